package app.bravito.cloopy.ui.auth;

import app.bravito.cloopy.R;

import ir.dorravo.sentry.f_2;

import unnamed.AuthStepState;
import unnamed.CancelledState;
import unnamed.CloopyAuthViewModel;
import unnamed.EnterMobileState;
import unnamed.LoggedInState;
import unnamed.VerifyOtpState;
import unnamed.an1;
import unnamed.bw0;
import unnamed.c21;
import unnamed.ca2;
import unnamed.e40;
import unnamed.gm3;
import unnamed.hk5;
import unnamed.hw0;
import unnamed.ip2;
import unnamed.iy4;
import unnamed.jy3;
import unnamed.k91;
import unnamed.kr4;
import unnamed.kx3;
import unnamed.l46;
import unnamed.lf3;
import unnamed.lj2;
import unnamed.m82;
import unnamed.mj3;
import unnamed.n46;
import unnamed.n72;
import unnamed.nv2;
import unnamed.o72;
import unnamed.p95;
import unnamed.pj3;
import unnamed.ps0;
import unnamed.rt1;
import unnamed.sm5;
import unnamed.td;
import unnamed.u72;
import unnamed.v04;

/**
 * Auth screen body. It draws the background image, a full-size overlay and the logo, then the step
 * chosen by authState. authState is read once per pass into obj, and that value picks the branch.
 */
public final class CloopyAuthContent implements u72 {
   public final CloopyAuthViewModel viewModel;
   public final n72 onTermsClick;
   public final n72 onHelpClick;
   public final gm3 focusState;
   public final n72 onLoginSuccess;
   public final n72 onCancel;
   public final gm3 authState;
   public final gm3 mobileInput;
   public final gm3 otpInput;

   public CloopyAuthContent(CloopyAuthViewModel viewModel, n72 onTermsClick, n72 onHelpClick, gm3 focusState, n72 onLoginSuccess, n72 onCancel, gm3 authState, gm3 mobileInput, gm3 otpInput) {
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
   public final Object a(Object innerPaddingArg, Object composerArg, Object changedArg) {
      kx3 innerPadding = (kx3) innerPaddingArg;
      m82 composer = (m82) composerArg;
      int changed = (Integer) changedArg;
      innerPadding.getClass();
      if ((changed & 6) == 0) {
         changed |= composer.f(innerPadding) ? 4 : 2;
      }

      // When N returns false, the whole body is skipped and Q is called instead. Every state
      // branch sits on the true side.
      if (composer.N(changed & 1, (changed & 0x13) != 18)) {
         pj3 boxModifier = td.H(mj3.a, innerPadding);
         rt1 fillMaxSize = iy4.c;
         pj3 boxModifier2 = boxModifier.b(fillMaxSize);
         lf3 measurePolicy = e40.d(an1.b_3, false);

         long pointerOffset = composer.T;
         // Folds the 64-bit value into an int by XOR-ing its high and low halves. For example,
         // high 1 and low 2 give 3.
         int tagLaunchedEffect = (int)(pointerOffset >>> 32 ^ pointerOffset);
         v04 localMap = composer.l();
         pj3 modifier = lj2.R(composer, boxModifier2);

         bw0.O.getClass();

         composer.Z();
         if (composer.S) {
            composer.k(androidx.compose.ui.node.b.X);
         } else {
            composer.i0();
         }

         kr4.m(p95.g, composer, measurePolicy);
         kr4.m(p95.f, composer, localMap);
         kr4.m(p95.h, composer, tagLaunchedEffect);
         kr4.l(composer);
         kr4.m(p95.e, composer, modifier);
         // Order sets layering: the background comes first, then the overlay box, then the logo.
         jy3 backgroundImage = k91.t(R.drawable.bg_club_auth, 0, composer);
         l46 scale0 = c21.a;
         ca2.c(backgroundImage, "Background Image", fillMaxSize, null, scale0, 0.0F, null, composer, 25016, 104);
         e40.a(ip2.q(fillMaxSize, ps0.b(ps0.b, 0.5F), lj2.h), composer, 6);
         ca2.c(k91.t(R.drawable.ic_club_logotype, 0, composer), "logo", td.I(iy4.i(hk5.c0(), 188.0F), 24.0F), null, scale0, 0.0F, null, composer, 24632, 104);
         Object obj = this.authState.getValue();
         CloopyAuthViewModel viewModel = this.viewModel;
         gm3 focusState = this.focusState;
         n46 rememberedValue = hw0.a;
         // Each branch opens with its own V key and ends with p(false). Keep exactly one p(false)
         // on every path, including the early return below.
         if (obj instanceof EnterMobileState) {
            composer.V(563667232);
            boolean invalid = composer.h(viewModel);
            Object it = composer.K();
            // The sendOtp reference is rebuilt only when h reports the viewModel changed or the
            // stored value is hw0.a. Otherwise the stored instance is reused.
            if (invalid || it == rememberedValue) {
               CloopyAuthUIKt$AuthenticationUI$5$1$1$1 it2 = new CloopyAuthUIKt$AuthenticationUI$5$1$1$1(1, viewModel, CloopyAuthViewModel.class, "sendOtp", "sendOtp(Ljava/lang/String;)V", 0);
               composer.f0(it2);
               it = it2;
            }

            o72 onSubmit = (o72)(nv2)it;
            boolean invalid2 = composer.h(viewModel);
            Object backValue = composer.K();
            // The same reuse rule applies to every bound callback below; each is keyed on
            // viewModel.
            if (invalid2 || backValue == rememberedValue) {
               CloopyAuthUIKt$AuthenticationUI$5$1$2$1 it3 = new CloopyAuthUIKt$AuthenticationUI$5$1$2$1(0, viewModel, CloopyAuthViewModel.class, "back", "back()V", 0);
               composer.f0(it3);
               backValue = it3;
            }

            n72 onBack = (n72)(nv2)backValue;
            AuthStepState state = (AuthStepState)this.mobileInput.getValue();
            CloopyAuthUIKt.mobileNumberScreen(onSubmit, onBack, this.onTermsClick, this.onHelpClick, state, focusState, composer, 196608);
            composer.p(false);
         } else if (obj instanceof VerifyOtpState) {
            composer.V(294207036);
            boolean invalid = composer.h(viewModel);
            Object it = composer.K();
            if (invalid || it == rememberedValue) {

               // Unlike the other references, verifyOtp's target returns a Job.
               it = new CloopyAuthUIKt$AuthenticationUI$5$1$3$1(1, viewModel, CloopyAuthViewModel.class, "verifyOtp", "verifyOtp(Ljava/lang/String;)Lkotlinx/coroutines/Job;", 8);
               composer.f0(it);
            }

            o72 onVerifyClick = (o72)it;
            boolean invalid2 = composer.h(viewModel);
            Object resendValue = composer.K();
            if (invalid2 || resendValue == rememberedValue) {
               CloopyAuthUIKt$AuthenticationUI$5$1$4$1 onResend = new CloopyAuthUIKt$AuthenticationUI$5$1$4$1(0, viewModel, CloopyAuthViewModel.class, "resendOtp", "resendOtp()V", 0);
               composer.f0(onResend);
               resendValue = onResend;
            }

            nv2 resendAction = (nv2)resendValue;
            boolean invalid3 = composer.h(viewModel);
            Object it4 = composer.K();
            if (invalid3 || it4 == rememberedValue) {
               CloopyAuthUIKt$AuthenticationUI$5$1$5$1 it5 = new CloopyAuthUIKt$AuthenticationUI$5$1$5$1(0, viewModel, CloopyAuthViewModel.class, "back", "back()V", 0);
               composer.f0(it5);
               it4 = it5;
            }

            nv2 backAction = (nv2)it4;
            // authState is read again here instead of reusing obj. The cast relies on the state
            // still being a VerifyOtpState.
            VerifyOtpState otpState = (VerifyOtpState)this.authState.getValue();
            AuthStepState otpInput = (AuthStepState)this.otpInput.getValue();
            CloopyAuthUIKt.otpScreen(onVerifyClick, (n72)resendAction, (n72)backAction, otpState, otpInput, focusState, composer, 196608);
            composer.p(false);
         } else if (ip2.o(obj, LoggedInState.INSTANCE)) {
            composer.V(294597543);
            composer.p(false);
            this.onLoginSuccess.invoke();
         } else {
            // Any state besides the four handled ones ends here. It returns null, not sm5.a, and
            // skips the closing p(true).
            if (!ip2.o(obj, CancelledState.INSTANCE)) {
               composer.V(563665589);
               composer.p(false);
               f_2.a();
               return null;
            }

            composer.V(294699657);
            composer.p(false);
            this.onCancel.invoke();
         }

         // Closes the box opened before the background was drawn.
         composer.p(true);
      } else {
         composer.Q();
      }

      return sm5.a;
   }
}
