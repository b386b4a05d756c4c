/*
 * Renders the body of the authentication screen as a Compose content lambda that takes the inner
 * padding. It emits one Box node that fills the padded area and stacks, in order, a full-size
 * background image, a half-transparent black scrim and a logo. It then picks the step content from
 * the current authState value. The view-model calls handed to each step are remembered inside that
 * step's replace group and are rebuilt only when the viewModel instance changes, while mobileInput
 * and otpInput feed the step screens. The logged-in and cancelled states draw no step and instead
 * fire onLoginSuccess or onCancel.
 */
package app.bravito.cloopy.ui.auth;

import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.Composer;
import app.bravito.cloopy.R;

import ir.dorravo.sentry.f_2;

import unnamed.AuthStepState;
import unnamed.CancelledState;
import unnamed.EnterMobileState;
import unnamed.LoggedInState;
import unnamed.VerifyOtpState;
import unnamed.an1;
import unnamed.bw0;
import unnamed.c21;
import androidx.compose.foundation.ImageKt;
import unnamed.e40;
import androidx.compose.runtime.MutableState;
import unnamed.hk5;
import unnamed.ip2;
import unnamed.iy4;
import unnamed.jy3;
import androidx.compose.ui.res.PainterResources_androidKt;
import unnamed.kr4;
import unnamed.kx3;
import unnamed.l46;
import unnamed.lf3;
import unnamed.lj2;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.reflect.KFunction;
import unnamed.ps0;
import unnamed.rt1;
import unnamed.td;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.ComposedModifierKt;
import unnamed.ComposeNodes;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.layout.MeasurePolicy;
import unnamed.ComposeBridges;

public final class CloopyAuthContent implements Function3 {
   public final CloopyAuthViewModel viewModel;
   public final Function0 onTermsClick;
   public final Function0 onHelpClick;
   /**
    * Passed unchanged to both the mobile-number screen and the OTP screen, so both steps share one
    * focus state.
    */
   public final MutableState focusState;
   public final Function0 onLoginSuccess;
   public final Function0 onCancel;
   /**
    * Drives the branch choice in invoke; in the verify step its whole VerifyOtpState value is also
    * handed to otpScreen.
    */
   public final MutableState authState;
   public final MutableState mobileInput;
   public final MutableState otpInput;

   public CloopyAuthContent(CloopyAuthViewModel viewModel, Function0 onTermsClick, Function0 onHelpClick, MutableState focusState, Function0 onLoginSuccess, Function0 onCancel, MutableState authState, MutableState mobileInput, MutableState otpInput) {
      this.viewModel = viewModel;
      this.onTermsClick = onTermsClick;
      this.onHelpClick = onHelpClick;
      this.focusState = focusState;
      this.onLoginSuccess = onLoginSuccess;
      this.onCancel = onCancel;
      this.authState = authState;
      this.mobileInput = mobileInput;
      this.otpInput = otpInput;
   }

   @Override
   public final Object invoke(Object innerPaddingArg, Object composerArg, Object changedArg) {
      kx3 innerPadding = (kx3) innerPaddingArg;
      Composer composer = (Composer) composerArg;
      int changed = (Integer) changedArg;
      innerPadding.getClass();
      // When the caller gave no stability bits for the padding (bits 1 and 2 both clear), the
      // composer is asked instead: 4 means changed and 2 means unchanged. For example, changed = 0
      // with a new padding value becomes 4.
      if ((changed & 6) == 0) {
         changed |= composer.changed(innerPadding) ? 4 : 2;
      }

      // The body runs unless the masked bits equal 18, meaning the padding is known unchanged, and
      // the composer allows skipping. For example, 4 & 0x13 = 4, which is not 18, so it runs. A
      // skip keeps the previous output through skipToGroupEnd.
      if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
         Modifier boxModifier = PaddingKt.padding(Modifier.Companion, innerPadding);
         // This one fill-max-size modifier is reused by the background image and the scrim, so
         // both cover the whole box.
         Modifier fillMaxSize = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
         Modifier boxModifier2 = boxModifier.then(fillMaxSize);
         // Children align to the top start, and false keeps the parent's minimum constraints from
         // being passed on to them.
         MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);

         long pointerOffset = composer.getCompoundKeyHash();
         // Folds the 64-bit compound key hash into an int by XOR-ing its high and low halves, for
         // the node's key-hash setter.
         int tagLaunchedEffect = (int)(pointerOffset >>> 32 ^ pointerOffset);
         CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
         Modifier modifier = ComposedModifierKt.materializeModifier(composer, boxModifier2);

         ComposeUiNode.Companion.getClass();

         // On first insertion a new layout node is created, and on recomposition the existing one
         // is reused. The setters below apply to whichever node is current until endNode closes
         // it.
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(ComposeUiNode.Companion.getConstructor());
         } else {
            composer.useNode();
         }

         ComposeNodes.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, measurePolicy);
         ComposeNodes.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
         ComposeNodes.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, tagLaunchedEffect);
         kr4.l(composer);
         ComposeNodes.set(ComposeUiNode.Companion.getSetModifier(), composer, modifier);
         // Children draw in emission order, so the scrim covers the background and the logo sits
         // on top of both.
         jy3 backgroundImage = PainterResources_androidKt.painterResource(R.drawable.bg_club_auth, composer, 0);
         l46 scale0 = c21.a;
         ImageKt.Image(backgroundImage, "Background Image", fillMaxSize, null, scale0, 0.0F, null, composer, 25016, 104);
         // A black fill at alpha 0.5 over the full area dims the background image.
         BoxKt.Box(ComposeBridges.background(fillMaxSize, ComposeBridges.withAlpha(ComposeBridges.black(), 0.5F), RectangleShapeKt.getRectangleShape()), composer, 6);
         // The logo is 188 wide with 24 of padding and shares the same scale value as the
         // background image.
         ImageKt.Image(PainterResources_androidKt.painterResource(R.drawable.ic_club_logotype, composer, 0), "logo", ComposeBridges.padding(ComposeBridges.width(hk5.c0(), 188.0F), 24.0F), null, scale0, 0.0F, null, composer, 24632, 104);
         Object obj = this.authState.getValue();
         CloopyAuthViewModel viewModel = this.viewModel;
         MutableState focusState = this.focusState;
         // Sentinel that rememberedValue returns for a slot that has never been written.
         Object rememberedValue = Composer.Companion.getEmpty();
         if (obj instanceof EnterMobileState) {
            // Each state gets its own replace group with a distinct key, so moving between states
            // drops the previous step's remembered slots.
            composer.startReplaceGroup(563667232);
            boolean invalid = composer.changedInstance(viewModel);
            Object it = composer.rememberedValue();
            // The sendOtp reference is rebuilt only when h reports the viewModel changed or the
            // stored value is Composer.Companion.getEmpty(). Otherwise the stored instance is reused.
            if (invalid || it == rememberedValue) {
               CloopyAuthUIKt$AuthenticationUI$5$1$1$1 it2 = new CloopyAuthUIKt$AuthenticationUI$5$1$1$1(1, viewModel, CloopyAuthViewModel.class, "sendOtp", "sendOtp(Ljava/lang/String;)V", 0);
               composer.updateRememberedValue(it2);
               it = it2;
            }

            // sendOtp takes the entered mobile string, so the remembered reference is used as a
            // one-argument function.
            Function1 onSubmit = (Function1)(KFunction)it;
            boolean invalid2 = composer.changedInstance(viewModel);
            Object backValue = composer.rememberedValue();
            if (invalid2 || backValue == rememberedValue) {
               CloopyAuthUIKt$AuthenticationUI$5$1$2$1 it3 = new CloopyAuthUIKt$AuthenticationUI$5$1$2$1(0, viewModel, CloopyAuthViewModel.class, "back", "back()V", 0);
               composer.updateRememberedValue(it3);
               backValue = it3;
            }

            Function0 onBack = (Function0)(KFunction)backValue;
            AuthStepState state = (AuthStepState)this.mobileInput.getValue();
            // Hands the current mobile-input step state to the screen, along with the terms and
            // help callbacks from the constructor.
            CloopyAuthUIKt.mobileNumberScreen(onSubmit, onBack, this.onTermsClick, this.onHelpClick, state, focusState, composer, 196608);
            composer.endReplaceGroup();
         } else if (obj instanceof VerifyOtpState) {
            composer.startReplaceGroup(294207036);
            // Remembered slots are read by position, so the order verifyOtp, resendOtp, back must
            // stay fixed; reordering would hand one slot's stored reference to another's cast.
            boolean invalid = composer.changedInstance(viewModel);
            Object it = composer.rememberedValue();
            if (invalid || it == rememberedValue) {

               it = new CloopyAuthUIKt$AuthenticationUI$5$1$3$1(1, viewModel, CloopyAuthViewModel.class, "verifyOtp", "verifyOtp(Ljava/lang/String;)Lkotlinx/coroutines/Job;", 8);
               composer.updateRememberedValue(it);
            }

            Function1 onVerifyClick = (Function1)it;
            boolean invalid2 = composer.changedInstance(viewModel);
            Object resendValue = composer.rememberedValue();
            if (invalid2 || resendValue == rememberedValue) {
               CloopyAuthUIKt$AuthenticationUI$5$1$4$1 onResend = new CloopyAuthUIKt$AuthenticationUI$5$1$4$1(0, viewModel, CloopyAuthViewModel.class, "resendOtp", "resendOtp()V", 0);
               composer.updateRememberedValue(onResend);
               resendValue = onResend;
            }

            KFunction resendAction = (KFunction)resendValue;
            boolean invalid3 = composer.changedInstance(viewModel);
            Object it4 = composer.rememberedValue();
            if (invalid3 || it4 == rememberedValue) {
               CloopyAuthUIKt$AuthenticationUI$5$1$5$1 it5 = new CloopyAuthUIKt$AuthenticationUI$5$1$5$1(0, viewModel, CloopyAuthViewModel.class, "back", "back()V", 0);
               composer.updateRememberedValue(it5);
               it4 = it5;
            }

            KFunction backAction = (KFunction)it4;
            // authState is read again here; the cast depends on the value still being the
            // VerifyOtpState matched above.
            VerifyOtpState otpState = (VerifyOtpState)this.authState.getValue();
            AuthStepState otpInput = (AuthStepState)this.otpInput.getValue();
            CloopyAuthUIKt.otpScreen(onVerifyClick, (Function0)resendAction, (Function0)backAction, otpState, otpInput, focusState, composer, 196608);
            composer.endReplaceGroup();
         } else if (Intrinsics.areEqual(obj, LoggedInState.INSTANCE)) {
            composer.startReplaceGroup(294597543);
            composer.endReplaceGroup();
            this.onLoginSuccess.invoke();
         } else {
            // Any state besides the four handled ones ends here. It returns null, not Unit.INSTANCE, and
            // skips the closing p(true).
            if (!Intrinsics.areEqual(obj, CancelledState.INSTANCE)) {
               composer.startReplaceGroup(563665589);
               composer.endReplaceGroup();
               f_2.a();
               return null;
            }

            composer.startReplaceGroup(294699657);
            composer.endReplaceGroup();
            this.onCancel.invoke();
         }

         // Closes the Box node opened by startReusableNode above.
         composer.endNode();
      } else {
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
