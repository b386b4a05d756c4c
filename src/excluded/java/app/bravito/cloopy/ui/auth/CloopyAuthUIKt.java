/*
 * Builds the phone-number and one-time-code sign-in screens as Jetpack Compose functions that take
 * the Composer directly. authenticationUI observes the auth state's messages and club state, and
 * restarts one effect for each whenever its value changes. It then passes a content lambda, which
 * carries every callback and state holder, to textField. mobileNumberScreen and otpScreen each
 * emit a column of text, a field and a row of two buttons. otpDigitBox and otpTextField render a
 * single code cell and a text field whose cursor stays at the end. Every function follows the same
 * protocol: a restart group, $dirty change bits, remembered slots read in a fixed order, and
 * nested node emission closed by matching endNode calls.
 */
package app.bravito.cloopy.ui.auth;

import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import android.content.Context;

import androidx.compose.ui.unit.LayoutDirection;

import kotlin.text.Regex;

import unnamed.ScoutReportLambda;
import unnamed.ContractDefaults;
import androidx.compose.ui.Alignment;
import unnamed.PostComposable;
import unnamed.SlotUtil;
import unnamed.QuadLongValue;
import unnamed.TextSegment;
import unnamed.LayoutNodeCompanion;
import unnamed.AssetsCallbackAction;
import unnamed.TextStyleDefaults;
import unnamed.LocalTextStyle;
import unnamed.StateSetterAction;
import unnamed.CodeInputAction;
import unnamed.Scheduler;
import unnamed.BackHandlerState;
import unnamed.BorderModifier;
import unnamed.Dimension;
import unnamed.OnValueChangeLambda;
import unnamed.BorderSpec;
import unnamed.ShapeDefaults;
import unnamed.ViewUtils;
import unnamed.RangeLabelSource;
import unnamed.TextFieldComposables;
import unnamed.OtpTextLambda;
import unnamed.SwitchInvoker;
import unnamed.ArrayUtils;
import unnamed.ItemHolder;
import unnamed.ClubEffectState;
import unnamed.OffsetMappingUtils;
import unnamed.ThemeIcons;
import unnamed.ClipPainter;
import unnamed.ComponentSizes;
import unnamed.TextStyleValue;
import unnamed.AlignedTextStyle;
import unnamed.ColorSchemeHolder;
import unnamed.TaskClickLambda;
import unnamed.AppUtils;
import unnamed.ComposeNodes;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.ScopeUpdateScope;
import unnamed.WeightChecks;
import unnamed.TextRanges;
import androidx.compose.ui.layout.MeasurePolicy;
import unnamed.LocalContentColorKey;
import unnamed.ReviewStore;
import unnamed.ContentPadding;
import unnamed.SolidBrush;
import unnamed.ContentAlphas;
import unnamed.OutlinedFields;
import unnamed.ClupyColors;
import unnamed.KeyboardOptionsConfig;
import unnamed.TextOverflowOptions;
import unnamed.ColorUtils;
import unnamed.BasicTextFieldComposables;
import androidx.compose.runtime.State;
import unnamed.TextComposables;
import androidx.compose.foundation.layout.RowKt;
import unnamed.WeightSpec;
import unnamed.SharedDefaults;
import unnamed.TextFieldColorsHolder;
import unnamed.DensityScale;
import unnamed.ComposeLambdaWrapper;
import unnamed.DigitBoxUpdate;
import unnamed.FieldDefaults;
import unnamed.BuildersKt;
import unnamed.ScreenUpdate;
import unnamed.CompositionLocalDefaults;
import unnamed.ClubEffectContent;
import unnamed.OtpState;
import androidx.compose.runtime.CompositionLocalMap;
import unnamed.AppTheme;
import unnamed.AuthUiState;
import unnamed.ShapeTheme;
import unnamed.Typography;
import unnamed.FocusUtil;
import androidx.compose.foundation.layout.Arrangement;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.runtime.EffectsKt;

/**
 * Holds only static composable functions. Each one takes the Composer and a $changed bit set as
 * its last arguments, and re-registers itself for recomposition through endRestartGroup.
 */
public abstract class CloopyAuthUIKt {
    /**
     * Main Authentication UI Composable
     */
    public static final void authenticationUI(
        AuthUiState state,
        Function0 onSubmitPhone,
        Function0 onSubmitOtp,
        Function0 onResend,
        Function0 onBack,
        Composer $composer,
        int $changed
    ) {
        // Opens a restart group under a fixed key. Every path below reaches endRestartGroup, which
        // must pair with this call, so an early return placed between them would leave the group
        // unbalanced.
        $composer.startRestartGroup(1700938187);

        int $dirty = $changed;
        // Each parameter owns a 3-bit slot in $dirty. The values 4, 32, 256, 2048 and 16384 mark
        // the five parameters as changed; 2, 16, 128, 1024 and 8192 mark them as the same.
        // changedInstance compares by identity, so a freshly created lambda counts as changed even
        // when its behaviour is identical.
        $dirty |= $composer.changedInstance(state) ? 4 : 2;
        $dirty |= $composer.changedInstance(onSubmitPhone) ? 32 : 16;
        $dirty |= $composer.changedInstance(onSubmitOtp) ? 256 : 128;
        $dirty |= $composer.changedInstance(onResend) ? 2048 : 1024;
        $dirty |= $composer.changedInstance(onBack) ? 16384 : 8192;

        // Worked case: when all five arguments are unchanged, their "same" bits sum to
        // 2+16+128+1024+8192 = 9362. Masking with 9363 also keeps bit 0, so the body is skipped
        // only when every argument is unchanged and bit 0 is clear.
        if ($composer.shouldExecute(($dirty & 9363) != 9362, $dirty & 1)) {
            final RangeLabelSource phone = state.phone;
            // observeAsState turns both sources into composition state, so the getValue reads
            // below subscribe this scope and a new emission recomposes it. phone is used exactly
            // as given.
            final RangeLabelSource messages = PostComposable.observeAsState(state.messages, $composer);
            final RangeLabelSource clubState = PostComposable.observeAsState(state.clubState, $composer);
            // This holder is remembered across recompositions and handed to both effects and to
            // textField, so all three act on the same instance.
            final ItemHolder snackbarHostState = TextFieldComposables.rememberItemHolder($composer);
            final TextStyleValue textStyle = (TextStyleValue) $composer.consume(LocalTextStyle.TEXT_STYLE);

            // Remembered values are read slot by slot in call order, and
            // Composer.Companion.getEmpty marks a slot that has never been written. The string
            // state is therefore created once with "" and reused afterwards; adding or reordering
            // remember calls would shift which slot each read lands on.
            Object it$iv = $composer.rememberedValue();
            Object it2 = Composer.Companion.getEmpty();
            if (it$iv == it2) {
                it$iv = androidx.compose.runtime.SnapshotStateKt.mutableStateOf("", androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                $composer.updateRememberedValue(it$iv);
            }
            // This state is not read here; it is only passed into the content lambda.
            final RangeLabelSource localDigit = (RangeLabelSource) it$iv;

            // LaunchedEffect is keyed on the current club value, so each new value cancels the
            // running block and starts the remembered one again.
            final ClubEffectState clubEffectState = (ClubEffectState) clubState.getValue();
            // The block is rebuilt when the text style, the clubState holder or the snackbar
            // holder changes. The non-short-circuit | makes all three changed calls run on every
            // pass, so each one keeps its own slot.
            boolean clubEffectChanged = $composer.changed(textStyle) | $composer.changed(clubState) | $composer.changed(snackbarHostState);
            Object it$iv2 = $composer.rememberedValue();
            if (clubEffectChanged || it$iv2 == it2) {
                it$iv2 = new CloopyAuthUIKt$AuthenticationUI$3$1(textStyle, clubState, snackbarHostState, null);
                $composer.updateRememberedValue(it$iv2);
            }
            EffectsKt.LaunchedEffect(clubEffectState, (Function2) it$iv2, $composer, 0);

            // Same pattern for messages: each new messages value restarts a block built from
            // messages and snackbarHostState, and the block is rebuilt when either holder changes.
            final ClubEffectState clubEffectState2 = (ClubEffectState) messages.getValue();
            boolean messagesEffectChanged = $composer.changed(messages) | $composer.changed(snackbarHostState);
            Object it$iv3 = $composer.rememberedValue();
            if (messagesEffectChanged || it$iv3 == it2) {
                it$iv3 = new CloopyAuthUIKt$AuthenticationUI$4$1(messages, snackbarHostState, null);
                $composer.updateRememberedValue(it$iv3);
            }
            EffectsKt.LaunchedEffect(clubEffectState2, (Function2) it$iv3, $composer, 0);

            // The screen body reaches textField as a composable lambda remembered under a fixed
            // key. It carries the state, the four callbacks, localDigit and the three holders, and
            // snackbarHostState is the only other non-null argument.
            TextFieldComposables.textField(null, snackbarHostState, null, null, null, null, 0, false, null, 0.0F, 0L, 0L, 0L, 0L, 0L,
                AppUtils.rememberComposableLambda(-1673299123, new CloopyAuthContent(state, onSubmitPhone, onSubmitOtp, localDigit, onResend, onBack, phone, messages, clubState), $composer), $composer, 0, 131069);

        } else {
            // Reached when nothing changed; the composer keeps the group's stored content instead
            // of re-running the body.
            $composer.skipToGroupEnd();
        }

        // A scope is returned only when this group can be recomposed on its own. The wrapper
        // captures the original arguments and $changed, so a later recomposition re-enters
        // authenticationUI with exactly these values.
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposeLambdaWrapper(state, onSubmitPhone, onSubmitOtp, onResend, onBack, $changed));
        }
    }

    /**
     * Renders one cell of the code. It shows the character at index, or a space when index is at
     * or past the end of text. Only the cell whose index equals text.length() gets the
     * full-strength border and text; every other cell, typed or not, is faded. Example with text
     * "12": index 0 shows '1' faded, index 2 shows a space at full strength, and index 3 shows a
     * space faded.
     */
    public static final void otpDigitBox(final int index, final String text, Composer $composer, final int $changed) {
        $composer.startRestartGroup(138827224);
        int $dirty = $changed;
        // changed compares by value, giving 4 or 2 for index and 32 or 16 for text.
        $dirty |= $composer.changed(index) ? 4 : 2;
        $dirty |= $composer.changed(text) ? 32 : 16;
        // Skipped only when both arguments are unchanged (2+16 = 18) and bit 0 of 19 = 18|1 is
        // clear.
        if ($composer.shouldExecute(($dirty & 19) != 18, $dirty & 1)) {
            final boolean isFilled = text.length() == index;
            // The length guard keeps charAt within range for large indexes. index must not be
            // negative, because charAt would throw.
            final String digit = index == text.length() || index > text.length() ? " " : String.valueOf(text.charAt(index));
            // The cell has a fixed height of 40; its width comes from the glyph plus the padding
            // below.
            final Modifier modifier = ComponentSizes.heightOf(Modifier.Companion, 40.0f);
            final long boxColor = ColorUtils.UNSET_COLOR;
            TextComposables.text(
                digit,
                BuildersKt.paddingAll(OffsetMappingUtils.applyPointerOffset(modifier, boxColor, ShapeDefaults.uniformCorners(8.0f))
                        .then(new BorderModifier(1.0f, new SolidBrush(isFilled ? boxColor : ColorUtils.withAlpha(boxColor, 0.5f)), ShapeDefaults.uniformCorners(8.0f))), 8.0f),
                isFilled ? ColorUtils.ON_COLOR : ColorUtils.withAlpha(ColorUtils.ON_COLOR, 0.7f),
                0L, null, 0L,
                new TextOverflowOptions(3), 0L, 0, false, 0, 0,
                ((Typography) $composer.consume(TextStyleDefaults.defaultParagraphStyle)).h4,
                $composer, 0, 0, 65016
            );
        } else {
            // Skips the stored cell when index and text are unchanged.
            $composer.skipToGroupEnd();
        }

        // DigitBoxUpdate receives index, $changed, the constant 1 and text, so a recomposition
        // redraws the cell with the same arguments.
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new DigitBoxUpdate(index, $changed, 1, text));
        }
    }

    public static final void otpScreen(
        Function1 onEnteredCode,
        Function0 onResend,
        Function0 onVerify,
        OtpState otpState,
        ClubEffectState clubState,
        RangeLabelSource phone,
        Composer $composer,
        int $changed
    ) {
        // Lays out the code-entry screen: an outer column holding an inner column with title,
        // phone message, left-to-right code input and either a countdown or a resend link, then a
        // row of two buttons. The typed code lives in localDigit, remembered here. The first
        // button is gated on the code having exactly 4 characters, and its action is built from
        // onEnteredCode and localDigit.
        $composer.startRestartGroup(2020634110);

        int $dirty = $changed;
        $dirty |= $composer.changedInstance(onEnteredCode) ? 4 : 2;
        $dirty |= $composer.changedInstance(onResend) ? 32 : 16;
        $dirty |= $composer.changedInstance(onVerify) ? 256 : 128;
        // otpState goes through changed, which compares by value, not through changedInstance.
        // phone gets no slot check in this function.
        $dirty |= $composer.changed(otpState) ? 2048 : 1024;
        $dirty |= $composer.changedInstance(clubState) ? 16384 : 8192;

        // The five "same" bits give 9362; the extra 65536 is never set by any check here, so it
        // can come only from $changed. The body is skipped only when the caller supplies that bit,
        // all five checked arguments are unchanged and bit 0 is clear.
        if ($composer.shouldExecute(($dirty & 74899) != 74898, $dirty & 1)) {
            // Created once with "". This state holds the code text that the input lambda uses,
            // that the length check reads and that the first button's action captures.
            Object it$iv = $composer.rememberedValue();
            Object it = Composer.Companion.getEmpty();
            if (it$iv == it) {
                String str = "";
                it$iv = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(str, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                $composer.updateRememberedValue(it$iv);
            }
            final RangeLabelSource localDigit = (RangeLabelSource) it$iv;

            // rememberUpdatedState keeps the newest otpState.flow value in one stable State, so
            // the countdown check below always reads the value passed in the latest composition.
            final State flowAsState = androidx.compose.runtime.SnapshotStateKt.rememberUpdatedState(otpState.flow, $composer, 0);
            final Context context = (Context) $composer.consume(CompositionLocalDefaults.localContext);
            // The contract and a setter action built from localDigit and 6 are passed to
            // androidx.activity.compose.a.a. The setter is remembered once, and the call's result
            // is kept as requestSmsConsentLauncher.
            final ContractDefaults contract = new ContractDefaults(2);
            Object it$iv1 = $composer.rememberedValue();
            if (it$iv1 == it) {
                it$iv1 = new StateSetterAction(localDigit, 6);
                $composer.updateRememberedValue(it$iv1);
            }
            final BackHandlerState requestSmsConsentLauncher = androidx.activity.compose.a.a(contract, (Function1) it$iv1, $composer);

            // The block is rebuilt when the Context instance changes. Because the effect is keyed
            // on Unit, LaunchedEffect starts the block on first composition and does not restart
            // it when a rebuilt block is passed later.
            final boolean smsConsentChanged = $composer.changedInstance(context);
            Object it$iv2 = $composer.rememberedValue();
            if (smsConsentChanged || it$iv2 == it) {
                it$iv2 = new CloopyAuthUIKt$OtpScreen$4$1(context, null);
                $composer.updateRememberedValue(it$iv2);
            }
            EffectsKt.LaunchedEffect(Unit.INSTANCE, (Function2) it$iv2, $composer, 0);

            // Built from the context and the launcher result. With Unit as its key, the effect
            // runs once on entry, and its disposal runs when the screen leaves composition.
            final boolean launcherDisposeChanged = $composer.changedInstance(requestSmsConsentLauncher) | $composer.changedInstance(context);
            Object it$iv3 = $composer.rememberedValue();
            if (launcherDisposeChanged || it$iv3 == it) {
                it$iv3 = new SwitchInvoker(18, context, requestSmsConsentLauncher);
                $composer.updateRememberedValue(it$iv3);
            }
            EffectsKt.DisposableEffect(Unit.INSTANCE, (Function1) it$iv3, $composer, 0);

            // The outer column fills the width with 16 padding and centres its children both
            // vertically and horizontally.
            Modifier modifierPadding = BuildersKt.paddingAll(ComponentSizes.FULL_WIDTH, 16.0f);
            Alignment.Horizontal alignment = Alignment.Companion.getCenterHorizontally();
            MeasurePolicy policy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getCenter(), alignment, $composer, 54);
            long jCurrentCompositeKeyHash = $composer.getCompoundKeyHash();
            // Folds the 64-bit compound key hash into an int by XOR-ing its upper and lower
            // halves; for example 0x0000000100000002 becomes 3.
            final int hash = (int) (jCurrentCompositeKeyHash ^ (jCurrentCompositeKeyHash >>> 32));
            CompositionLocalMap density2 = $composer.getCurrentCompositionLocalMap();
            Modifier composedModifier = ComposedModifierKt.materializeModifier($composer, modifierPadding);
            LayoutNodeCompanion.DEFAULT.getClass();
            // Node protocol: startReusableNode, then createNode on first insertion or useNode to
            // reuse the existing node, then the setters. The last endNode in the body closes this
            // outer column, so everything emitted in between nests inside it.
            $composer.startReusableNode();

            if ($composer.getInserting()) {
                $composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                $composer.useNode();
            }

            // The setter functions are fetched once and reused for the inner column and the row,
            // which apply the same four properties in the same order.
            Function2 setMeasure = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeNodes.set(setMeasure, $composer, policy);
            Function2 setDensity = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeNodes.set(setDensity, $composer, density2);
            Integer valueOf = hash;
            Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeNodes.set(setHash, $composer, valueOf);
            ComposeNodes.complete($composer);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeNodes.set(setModifier, $composer, composedModifier);

            // The inner column stacks its children from the top, centred horizontally. The first
            // endNode below closes it.
            Alignment.Horizontal alignment2 = Alignment.Companion.getCenterHorizontally();
            MeasurePolicy policy2 = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), alignment2, $composer, 0);
            long jCurrentCompositeKeyHash2 = $composer.getCompoundKeyHash();
            int hash2 = (int) (jCurrentCompositeKeyHash2 ^ (jCurrentCompositeKeyHash2 >>> 32));
            CompositionLocalMap density3 = $composer.getCurrentCompositionLocalMap();
            Modifier modifier = Modifier.Companion;
            Modifier composedModifier2 = ComposedModifierKt.materializeModifier($composer, modifier);
            $composer.startReusableNode();

            if ($composer.getInserting()) {
                $composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                $composer.useNode();
            }

            ComposeNodes.set(setMeasure, $composer, policy2);
            ComposeNodes.set(setDensity, $composer, density3);
            ViewUtils.setCompositeHash(hash2, $composer, setHash, $composer);
            ComposeNodes.set(setModifier, $composer, composedModifier2);

            Scheduler typographyKey = TextStyleDefaults.defaultParagraphStyle;
            ReviewStore titleStyle = ((Typography) $composer.consume(typographyKey)).h3;
            long unsetColor = ColorUtils.UNSET_COLOR;
            // Fixed title text, centred, in unset colour with the h3 typography.
            TextComposables.text(
                "\u0631\u0645\u0632 \u06cc\u06a9\u0628\u0627\u0631 \u0645\u0635\u0631\u0641",
                new AlignedTextStyle(alignment2),
                unsetColor,
                0L, null, 0L, null, 0L, 0, false, 0, 0,
                titleStyle,
                $composer, 390, 0, 65528
            );

            // Fixed text surrounds phone.getValue(), which is read on every composition, so a new
            // phone value appears after recomposition.
            String string = "\u06a9\u062f \u062a\u0627\u06cc\u06cc\u062f \u0628\u0647 \u0634\u0645\u0627\u0631\u0647 "
                    + phone.getValue() + " \u067e\u06cc\u0627\u0645\u06a9 \u0634\u062f";
            ReviewStore bodyStyle = ((Typography) $composer.consume(typographyKey)).body;
            TextComposables.text(
                string,
                new AlignedTextStyle(alignment2),
                unsetColor,
                0L, null, 0L, null, 0L, 0, false, 0, 0,
                bodyStyle,
                $composer, 384, 0, 65528
            );

            final Modifier height = ComponentSizes.sizeOf(Modifier.Companion, 8.0f);
            SpacerKt.Spacer(height, $composer, 0);

            // Code input is always laid out left-to-right
            OffsetMappingUtils.provide(LocalTextStyle.LAYOUT_DIRECTION.provides(LayoutDirection.Ltr),
                AppUtils.rememberComposableLambda(1234951082, new CodeInputAction(localDigit, 1), $composer), $composer, 56);

            Modifier height2 = ComponentSizes.sizeOf(Modifier.Companion, 8.0f);
            SpacerKt.Spacer(height2, $composer, 0);

            // The countdown appears while the latest flow value is non-zero. Integer division by
            // 1000 shows 45999 as 45; at 0 the resend link replaces it. Distinct replaceable-group
            // keys keep each branch's slots apart, so switching branches never reuses the other
            // branch's remembered values.
            if (((Number) flowAsState.getValue()).longValue() != 0L) {
                $composer.startReplaceableGroup(850620188); // Resend countdown group
                String resendTextTicking = "\u0627\u0631\u0633\u0627\u0644 \u0645\u062c\u062f\u062f \u0628\u0639\u062f \u0627\u0632 "
                        + ((Number) flowAsState.getValue()).longValue() / 1000L + " \u062b\u0627\u0646\u06cc\u0647";
                AlignedTextStyle endAlignStyle = new AlignedTextStyle(Alignment.Companion.getEnd());
                TextComposables.text(
                    resendTextTicking,
                    endAlignStyle,
                    unsetColor,
                    0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                    $composer, 384, 0, 131064
                );
                // Must pair with startReplaceableGroup, or the groups that follow would be
                // misaligned.
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceableGroup(850845186); // Resend click group
                // The link takes its colour from the theme tone. ($dirty & 112) == 32 holds when
                // onResend's slot reported changed, so the click action is rebuilt only for a new
                // onResend.
                long clickableToneColor = ((ClupyColors) $composer.consume(AppTheme.typographyLocal)).getMaterialTone3();
                boolean changedReceive = ($dirty & 112) == 32;
                Object modifierClickable = $composer.rememberedValue();
                if (changedReceive || modifierClickable == it) {
                    modifierClickable = new TaskClickLambda(9, onResend);
                    $composer.updateRememberedValue(modifierClickable);
                }
                // The text is made clickable, with enabled fixed to true.
                TextComposables.text(
                    "\u062f\u0631\u06cc\u0627\u0641\u062a \u0645\u062c\u062f\u062f \u0631\u0645\u0632",
                    ArrayUtils.clickable(Modifier.Companion, true, null, (Function0) modifierClickable, 14),
                    clickableToneColor,
                    0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                    $composer, 6, 0, 131064
                );
                $composer.endReplaceGroup();
            }

            // Closes the inner column; the 24 spacer and the row below belong to the outer column.
            $composer.endNode();

            SpacerKt.Spacer(
                ComponentSizes.sizeOf(Modifier.Companion, 24.0f),
                $composer, 0);

            // The row arranges children from the start, centres them vertically and uses the
            // default size modifier.
            DensityScale rowModifier = ComponentSizes.DEFAULT_SIZE;
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getCenterVertically(), $composer, 0);
            long jCurrentCompositeKeyHash3 = $composer.getCompoundKeyHash();
            int hash3 = (int) (jCurrentCompositeKeyHash3 ^ (jCurrentCompositeKeyHash3 >>> 32));
            CompositionLocalMap density4 = $composer.getCurrentCompositionLocalMap();
            Modifier composedModifier3 = ComposedModifierKt.materializeModifier($composer, rowModifier);
            $composer.startReusableNode();

            if ($composer.getInserting()) {
                $composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                $composer.useNode();
            }

            ComposeNodes.set(setMeasure, $composer, rowPolicy);
            ComposeNodes.set(setDensity, $composer, density4);
            ViewUtils.setCompositeHash(hash3, $composer, setHash, $composer);
            ComposeNodes.set(setModifier, $composer, composedModifier3);

            // Exactly 4 characters are required: "123" and "12345" give false, "1234" gives true.
            boolean otpLengthMet = ((String) localDigit.getValue()).length() == 4;
            Dimension shape2 = ShapeDefaults.DEFAULT_SHAPE;

            // The weight is the constant 1, so the check always passes, and clamping to
            // Float.MAX_VALUE leaves it at 1. The fill flag is true.
            float weight = 1.0f;
            if (!(weight > 0.0d)) {
                WeightChecks.fail("invalid weight; must be greater than zero");
            }

            Modifier modifierWeight = BuildersKt.constrainedWeight(
                new WeightSpec(weight > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true),
                0.0f, 16.0f, 1
            );
            Modifier sizeOf = ComponentSizes.sizeOf(modifierWeight, 50.0f);

            // ($dirty & 14) == 4 holds when onEnteredCode's slot reported changed. The action is
            // then rebuilt with the new callback, still capturing localDigit.
            boolean verifyModifierChanged = ($dirty & 14) == 4;
            Object verifyModifier = $composer.rememberedValue();
            if (verifyModifierChanged || verifyModifier == it) {
                verifyModifier = new AssetsCallbackAction(3, onEnteredCode, localDigit);
                $composer.updateRememberedValue(verifyModifier);
            }

            // Receives the remembered action, the sized weighted modifier, otpLengthMet, the
            // default shape and a content lambda built from clubState with variant 1.
            androidx.compose.material.b.a((Function0) verifyModifier, sizeOf, otpLengthMet, null, shape2, null, null, null,
                AppUtils.rememberComposableLambda(700641096, new ClubEffectContent(clubState, 1), $composer), $composer, 805306368, 472);

            Modifier height3 = ComponentSizes.heightOf(Modifier.Companion, 16.0f);
            SpacerKt.Spacer(height3, $composer, 0);

            ContentPadding contentPadding = FieldDefaults.defaultPadding;
            // Outlined colours are built from the content colour and the unset colour; the second
            // button uses them together with a 1-wide border in unset colour.
            QuadLongValue outlinedFieldColors = FieldDefaults.outlinedTextFieldColors(ColorUtils.CONTENT_COLOR, unsetColor, $composer, 4);
            BorderSpec outlineBorder = ArrayUtils.borderStroke(unsetColor, 1.0f);
            float weight2 = 1.0f;

            // ($dirty & 896) == 256 holds when onVerify's slot reported changed, so only a new
            // onVerify rebuilds this action.
            boolean verifyHandlerChanged = ($dirty & 896) == 256;
            Object verifyHandler = $composer.rememberedValue();
            if (verifyHandlerChanged || verifyHandler == it) {
                verifyHandler = new TaskClickLambda(11, onVerify);
                $composer.updateRememberedValue(verifyHandler);
            }

            if (!(weight2 > 0.0d)) {
                WeightChecks.fail("invalid weight; must be greater than zero");
            }
            Modifier modifierWeight2 = BuildersKt.constrainedWeight(
                new WeightSpec(weight2 > Float.MAX_VALUE ? Float.MAX_VALUE : weight2, true),
                0.0f, 16.0f, 1
            );
            Modifier fillWidth2 = ComponentSizes.sizeOf(modifierWeight2, 50.0f);

            // The second button gets the same weight-1 recipe, the shared default shape, the
            // outline border and colours, and the trailing slot content.
            androidx.compose.material.b.d((Function0) verifyHandler, fillWidth2, shape2, outlineBorder, outlinedFieldColors, SlotUtil.TRAILING_SLOT, $composer);

            $composer.endNode(); // End row
            $composer.endNode(); // End main column for OTP screen

        } else {
            $composer.skipToGroupEnd();
        }

        // ScreenUpdate with variant 0 re-enters otpScreen with the captured arguments.
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ScreenUpdate(onEnteredCode, onResend, onVerify, otpState, clubState, phone, $changed, 0));
        }
    }

    public static final void otpTextField(Modifier modifier, String text, Function2 onValueChange, Composer $composer, int $changed) {
        // Shows text in a basic text field whose selection is always collapsed at the end. Edits
        // are reported through a remembered wrapper around onValueChange, and the decoration
        // lambda is built from text.
        $composer.startRestartGroup(1170918090);

        int $dirty = $changed;
        $dirty |= $composer.changed(modifier) ? 4 : 2;
        $dirty |= $composer.changed(text) ? 32 : 16;

        // modifier and text contribute 2 and 16; the other 1152 bits of 1170 come only from
        // $changed. The body is skipped only on a full match with bit 0 clear.
        if ($composer.shouldExecute(($dirty & 1171) != 1170, $dirty & 1)) {
            // ($dirty & 112) == 32 holds when text changed, which rebuilds the effect block. With
            // the Unit key, only the block present at first composition is launched.
            boolean changedTextEffect = ($dirty & 112) == 32;
            Object it$iv = $composer.rememberedValue();
            Object it = Composer.Companion.getEmpty();
            if (changedTextEffect || it$iv == it) {
                it$iv = new OtpTextFieldKt$OtpTextField$1$1(text, null);
                $composer.updateRememberedValue(it$iv);
            }
            EffectsKt.LaunchedEffect(Unit.INSTANCE, (Function2) it$iv, $composer, 0);

            // The selection is collapsed at text.length(): "123" gives the range (3,3), so the
            // cursor sits after the last character. The value is rebuilt on every composition, so
            // the cursor returns to the end whenever text is recomposed.
            TextSegment textFieldValue = new TextSegment(text, TextRanges.of(text.length(), text.length()), 4);
            KeyboardOptionsConfig keyboardOptions = new KeyboardOptionsConfig(8, 123);

            // Created only when the slot is empty, so the wrapper keeps the onValueChange from the
            // first composition.
            Object it$iv2 = $composer.rememberedValue();
            if (it$iv2 == it) {
                it$iv2 = new OnValueChangeLambda(0, onValueChange);
                $composer.updateRememberedValue(it$iv2);
            }

            // $dirty << 6 & 896 moves modifier's bits 1-3 into bits 7-9, the slot of the third
            // argument, where modifier is passed. Example: changed bit 4 becomes 256.
            BasicTextFieldComposables.basicTextField(
                textFieldValue,
                (Function1) it$iv2,
                modifier,
                false, null, keyboardOptions, null, 0, 0, null, null, null,
                AppUtils.rememberComposableLambda(-508400531, new OtpTextLambda(text, 0), $composer),
                $composer, 1572864 | ($dirty << 6 & 896)
            );
        } else {
            $composer.skipToGroupEnd();
        }

        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ScoutReportLambda(modifier, text, onValueChange, $changed));
        }
    }

    /**
     * Builds the phone-entry screen: a centred column with a label, an outlined field bound to
     * phone, a row with a submit button enabled at 11 characters and a second button for onNext,
     * and legal links wired to onTermsClick and onPrivacyClick.
     */
    public static final void mobileNumberScreen(
        Function1 onSubmit,
        Function0 onNext,
        Function0 onTermsClick,
        Function0 onPrivacyClick,
        ClubEffectState clubState,
        RangeLabelSource phone,
        Composer $composer,
        int $changed
    ) {
        $composer.startRestartGroup(1017337943);

        int $dirty = $changed;
        $dirty |= $composer.changedInstance(onSubmit) ? 4 : 2;
        $dirty |= $composer.changedInstance(onNext) ? 32 : 16;
        $dirty |= $composer.changedInstance(onTermsClick) ? 256 : 128;
        $dirty |= $composer.changedInstance(onPrivacyClick) ? 2048 : 1024;
        $dirty |= $composer.changedInstance(clubState) ? 16384 : 8192;

        // Same skip rule as otpScreen: 9362 from the five checks plus 65536, which comes only from
        // $changed.
        if ($composer.shouldExecute(($dirty & 74899) != 74898, $dirty & 1)) {
            Object it$iv = $composer.rememberedValue();
            Object it = Composer.Companion.getEmpty();
            if (it$iv == it) {
                // Compiled once and remembered. It matches strings made only of digits, including
                // the empty string: "123" and "" match, "12a" does not.
                it$iv = new Regex("^\\d*$");
                $composer.updateRememberedValue(it$iv);
            }
            final Regex regex = (Regex) it$iv;

            Modifier modifierPadding = BuildersKt.paddingAll(ComponentSizes.FULL_WIDTH, 16.0f);
            Alignment.Horizontal alignment = Alignment.Companion.getCenterHorizontally();
            MeasurePolicy policy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getCenter(), alignment, $composer, 54);

            long jCurrentCompositeKeyHash = $composer.getCompoundKeyHash();
            CompositionLocalMap density2 = $composer.getCurrentCompositionLocalMap();
            Modifier composedModifier = ComposedModifierKt.materializeModifier($composer, modifierPadding);

            LayoutNodeCompanion.DEFAULT.getClass();
            $composer.startReusableNode();

            boolean isInserting = $composer.getInserting();
            // The hash is computed after startReusableNode here, which is still before the node's
            // setters run.
            int hash = (int) (jCurrentCompositeKeyHash ^ (jCurrentCompositeKeyHash >>> 32));

            if (isInserting) {
                $composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                $composer.useNode();
            }

            Function2 setMeasure = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeNodes.set(setMeasure, $composer, policy);
            Function2 setDensity = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeNodes.set(setDensity, $composer, density2);
            Integer valueOf = hash;
            Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeNodes.set(setHash, $composer, valueOf);
            ComposeNodes.complete($composer);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeNodes.set(setModifier, $composer, composedModifier);

            ((ShapeTheme) $composer.consume(AppTheme.shapesLocal)).getClass();
            // The consumed shape theme is read but not used; the label style comes from
            // ShapeTheme.current().
            ReviewStore labelStyle = ShapeTheme.current().labelStyle;
            long unsetColor = ColorUtils.UNSET_COLOR;
            Alignment.Horizontal alignmentH = Alignment.Companion.getCenterHorizontally();
            AlignedTextStyle textStyle = new AlignedTextStyle(alignmentH);
            TextComposables.text(
                "\u0634\u0645\u0627\u0631\u0647 \u0645\u0648\u0628\u0627\u06cc\u0644",
                textStyle,
                unsetColor,
                0L, null, 0L, null, 0L, 0, false, 0, 0, labelStyle,
                $composer, 390, 0, 65528
            );

            Modifier height = ComponentSizes.sizeOf(Modifier.Companion, 8.0f);
            SpacerKt.Spacer(height, $composer, 0);

            // The field's text is read from phone once per composition.
            String text2 = (String) phone.getValue();
            KeyboardOptionsConfig keyboardOptions = new KeyboardOptionsConfig(3, 123);
            Modifier modifierFillMaxWidth = ComponentSizes.DEFAULT_SIZE;
            ReviewStore currentTextStyle = (ReviewStore) $composer.consume(TextComposables.localTextStyle);
            Object consumedLayout = $composer.consume(LocalTextStyle.LAYOUT_DIRECTION);
            // The copy's alignment argument is 2 under a right-to-left layout and 1 otherwise; the
            // mask 16711679 leaves every other property at the current style's value.
            boolean isRtl = consumedLayout == LayoutDirection.Rtl;
            ReviewStore textStyleRtl = ReviewStore.copy(
                currentTextStyle, 0L, 0L, null, null, 0L, isRtl ? 2 : 1,
                0L, null, null, 16711679
            );

            ((ThemeIcons) $composer.consume(AppTheme.iconsLocal)).getClass();
            // The field shape comes from ThemeIcons.DEFAULT.size, not from the consumed icons
            // local.
            Dimension shapeDefaults = ThemeIcons.DEFAULT.size;

            long textColor = ColorUtils.ON_COLOR;
            long contentColor = ColorUtils.CONTENT_COLOR;

            // The mask is constant, so these default-value branches are never taken
            if ((0x1fff9a & 1) != 0) {
                textColor = ColorUtils.withAlpha(((ColorUtils) $composer.consume(SharedDefaults.defaults)).value, ((Number) $composer.consume(ContentAlphas.LOCAL_ALPHA)).floatValue());
            }

            LocalContentColorKey contentColorKey = SharedDefaults.defaults;
            long localContentColor = ((ColorUtils) $composer.consume(contentColorKey)).value;
            Scheduler colorsKey = ColorSchemeHolder.LocalColors;
            if (((ClipPainter) $composer.consume(colorsKey)).isDark()) {
                FocusUtil.luminance(localContentColor);
            } else {
                FocusUtil.luminance(localContentColor);
            }
            // The disabled text colour is ON_COLOR at 0.38 alpha.
            long disabledTextColor = ColorUtils.withAlpha(textColor, 0.38f);

            long backgroundColor;
            // 0x1fff9a & 4 is 0, because the low byte 0x9a is 128+16+8+2, so backgroundColor is
            // always unsetColor.
            if ((0x1fff9a & 4) != 0) {
                backgroundColor = ColorUtils.withAlpha(((ClipPainter) $composer.consume(colorsKey)).primaryColor(), 0.12f);
            } else {
                backgroundColor = unsetColor;
            }

            // The cursor uses the surface colour and the error cursor uses the background colour.
            long cursorColor = ((ClipPainter) $composer.consume(colorsKey)).surfaceColor();
            long errorCursorColor = ((ClipPainter) $composer.consume(colorsKey)).backgroundColor();

            long focusedIndicatorColor;
            // 0x20 is not among the bits of 0x9a, so the focused indicator is always contentColor.
            if ((0x1fff9a & 0x20) != 0) {
                long focusedBase = ((ClipPainter) $composer.consume(colorsKey)).surfaceColor();
                long focusedContent = ((ColorUtils) $composer.consume(contentColorKey)).value;
                focusedIndicatorColor = ColorUtils.withAlpha(focusedBase, (((ClipPainter) $composer.consume(colorsKey)).isDark() ? FocusUtil.luminance(focusedContent) > 0.5 : FocusUtil.luminance(focusedContent) < 0.5) ? 1.0f : 0.87f);
            } else {
                focusedIndicatorColor = contentColor;
            }

            long unfocusedIndicatorColor;
            // 0x40 is not among the bits of 0x9a either, so the unfocused indicator is
            // contentColor and its disabled form is contentColor at 0.38.
            if ((0x1fff9a & 0x40) != 0) {
                unfocusedIndicatorColor = ColorUtils.withAlpha(((ClipPainter) $composer.consume(colorsKey)).primaryColor(), 0.42f);
            } else {
                unfocusedIndicatorColor = contentColor;
            }

            long indicatorContentColor = ((ColorUtils) $composer.consume(contentColorKey)).value;
            if (((ClipPainter) $composer.consume(colorsKey)).isDark()) {
                FocusUtil.luminance(indicatorContentColor);
            } else {
                FocusUtil.luminance(indicatorContentColor);
            }
            long disabledIndicatorColor = ColorUtils.withAlpha(unfocusedIndicatorColor, 0.38f);
            long errorIndicatorColor = ((ClipPainter) $composer.consume(colorsKey)).backgroundColor();

            // Leading and trailing icons are the primary colour at 0.54 alpha, with disabled forms
            // at 0.38; leadingIconColor fills two positions of the holder.
            long leadingIconColor = ColorUtils.withAlpha(((ClipPainter) $composer.consume(colorsKey)).primaryColor(), 0.54f);
            long leadingContentColor = ((ColorUtils) $composer.consume(contentColorKey)).value;
            if (((ClipPainter) $composer.consume(colorsKey)).isDark()) {
                FocusUtil.luminance(leadingContentColor);
            } else {
                FocusUtil.luminance(leadingContentColor);
            }
            long disabledLeadingIconColor = ColorUtils.withAlpha(leadingIconColor, 0.38f);

            long trailingIconColor = ColorUtils.withAlpha(((ClipPainter) $composer.consume(colorsKey)).primaryColor(), 0.54f);
            long trailingContentColor = ((ColorUtils) $composer.consume(contentColorKey)).value;
            if (((ClipPainter) $composer.consume(colorsKey)).isDark()) {
                FocusUtil.luminance(trailingContentColor);
            } else {
                FocusUtil.luminance(trailingContentColor);
            }
            long disabledTrailingIconColor = ColorUtils.withAlpha(trailingIconColor, 0.38f);
            long errorTrailingIconColor = ((ClipPainter) $composer.consume(colorsKey)).backgroundColor();

            long focusedLabelBase = ((ClipPainter) $composer.consume(colorsKey)).surfaceColor();
            long focusedLabelContent = ((ColorUtils) $composer.consume(contentColorKey)).value;
            // Alpha is 1.0 when a dark scheme meets content luminance above 0.5, or a light scheme
            // meets luminance below 0.5, and 0.87 otherwise. Example: dark scheme with luminance
            // 0.8 gives 1.0.
            long focusedLabelColor = ColorUtils.withAlpha(focusedLabelBase, (((ClipPainter) $composer.consume(colorsKey)).isDark() ? FocusUtil.luminance(focusedLabelContent) > 0.5 : FocusUtil.luminance(focusedLabelContent) < 0.5) ? 1.0f : 0.87f);

            long unfocusedLabelBase = ((ClipPainter) $composer.consume(colorsKey)).primaryColor();
            long unfocusedLabelContent = ((ColorUtils) $composer.consume(contentColorKey)).value;
            // Same test as the focused label, but it picks 0.74 or 0.6 on the primary colour.
            long unfocusedLabelColor = ColorUtils.withAlpha(unfocusedLabelBase, (((ClipPainter) $composer.consume(colorsKey)).isDark() ? FocusUtil.luminance(unfocusedLabelContent) > 0.5 : FocusUtil.luminance(unfocusedLabelContent) < 0.5) ? 0.74f : 0.6f);

            long disabledLabelContent = ((ColorUtils) $composer.consume(contentColorKey)).value;
            if (((ClipPainter) $composer.consume(colorsKey)).isDark()) {
                FocusUtil.luminance(disabledLabelContent);
            } else {
                FocusUtil.luminance(disabledLabelContent);
            }
            // The disabled label is the unfocused label colour at 0.38 alpha.
            long disabledLabelColor = ColorUtils.withAlpha(unfocusedLabelColor, 0.38f);
            long errorLabelColor = ((ClipPainter) $composer.consume(colorsKey)).backgroundColor();

            long placeholderBase = ((ClipPainter) $composer.consume(colorsKey)).primaryColor();
            long placeholderContent = ((ColorUtils) $composer.consume(contentColorKey)).value;
            // The placeholder follows the unfocused-label rule, 0.74 or 0.6 on the primary colour,
            // and its disabled form is 0.38 of that.
            long placeholderColor = ColorUtils.withAlpha(placeholderBase, (((ClipPainter) $composer.consume(colorsKey)).isDark() ? FocusUtil.luminance(placeholderContent) > 0.5 : FocusUtil.luminance(placeholderContent) < 0.5) ? 0.74f : 0.6f);

            long disabledPlaceholderContent = ((ColorUtils) $composer.consume(contentColorKey)).value;
            if (((ClipPainter) $composer.consume(colorsKey)).isDark()) {
                FocusUtil.luminance(disabledPlaceholderContent);
            } else {
                FocusUtil.luminance(disabledPlaceholderContent);
            }
            long disabledPlaceholderColor = ColorUtils.withAlpha(placeholderColor, 0.38f);

            // All arguments are positional longs, so swapping two of them still compiles yet
            // recolours the field; the order must follow the holder's constructor.
            final TextFieldColorsHolder colors = new TextFieldColorsHolder(
                textColor, disabledTextColor, cursorColor, errorCursorColor,
                focusedIndicatorColor, unfocusedIndicatorColor, errorIndicatorColor,
                disabledIndicatorColor, leadingIconColor, disabledLeadingIconColor,
                leadingIconColor, trailingIconColor, disabledTrailingIconColor,
                errorTrailingIconColor, backgroundColor, focusedLabelColor,
                unfocusedLabelColor, disabledLabelColor, errorLabelColor,
                placeholderColor, disabledPlaceholderColor
            );

            // The change handler is built from regex and phone, but only a new regex instance
            // rebuilds it. Since regex is remembered once, the handler is usually created once.
            boolean textChangedListener = $composer.changedInstance(regex);
            Object outlinedTextFieldStyle = $composer.rememberedValue();
            if (textChangedListener || outlinedTextFieldStyle == it) {
                outlinedTextFieldStyle = new SwitchInvoker(19, regex, phone);
                $composer.updateRememberedValue(outlinedTextFieldStyle);
            }

            // Shows text2 in the outlined field, using the remembered handler, the full-width
            // modifier, the direction-aware style, the keyboard options, the shape and the colour
            // holder.
            OutlinedFields.render(text2, (Function1) outlinedTextFieldStyle, modifierFillMaxWidth, false, textStyleRtl, null, keyboardOptions, null, 0, 0, shapeDefaults, colors, $composer, 384);

            Modifier height2 = ComponentSizes.sizeOf(Modifier.Companion, 24.0f);
            SpacerKt.Spacer(height2, $composer, 0);

            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getCenterVertically(), $composer, 0);
            long jCurrentCompositeKeyHash2 = $composer.getCompoundKeyHash();
            int hash2 = (int) (jCurrentCompositeKeyHash2 ^ (jCurrentCompositeKeyHash2 >>> 32));
            CompositionLocalMap density3 = $composer.getCurrentCompositionLocalMap();
            Modifier composedModifier2 = ComposedModifierKt.materializeModifier($composer, modifierFillMaxWidth);

            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                $composer.useNode();
            }

            ComposeNodes.set(setMeasure, $composer, rowPolicy);
            ComposeNodes.set(setDensity, $composer, density3);
            ViewUtils.setCompositeHash(hash2, $composer, setHash, $composer);
            ComposeNodes.set(setModifier, $composer, composedModifier2);

            // Exactly 11 characters enable submit: "0912345678" gives false, and one more
            // character gives true.
            boolean isPhoneLenValid = ((String) phone.getValue()).length() == 11;
            Dimension shape2 = ShapeDefaults.DEFAULT_SHAPE;

            float paddingVal = 1.0f;
            if (!(paddingVal > 0.0d)) {
                WeightChecks.fail("invalid weight; must be greater than zero");
            }

            Modifier constraints = BuildersKt.constrainedWeight(
                new WeightSpec(paddingVal > Float.MAX_VALUE ? Float.MAX_VALUE : paddingVal, true),
                0.0f, 16.0f, 1
            );
            Modifier fillWidth = ComponentSizes.sizeOf(constraints, 50.0f);

            // ($dirty & 14) == 4 holds when onSubmit's slot reported changed. The action captures
            // onSubmit and phone.
            boolean isSubmitClicked = ($dirty & 14) == 4;
            Object submitAction = $composer.rememberedValue();
            if (isSubmitClicked || submitAction == it) {
                submitAction = new AssetsCallbackAction(2, onSubmit, phone);
                $composer.updateRememberedValue(submitAction);
            }

            androidx.compose.material.b.a((Function0) submitAction, fillWidth, isPhoneLenValid, null, shape2, null, null, null,
                AppUtils.rememberComposableLambda(-1066610655, new ClubEffectContent(clubState, 0), $composer), $composer, 805306368, 472);

            Modifier height3 = ComponentSizes.heightOf(Modifier.Companion, 16.0f);
            SpacerKt.Spacer(height3, $composer, 0);

            QuadLongValue btnColors = FieldDefaults.outlinedTextFieldColors(contentColor, unsetColor, $composer, 4);
            BorderSpec border = ArrayUtils.borderStroke(unsetColor, 1.0f);

            float btnWeight = 1.0f;
            if (!(btnWeight > 0.0d)) {
                WeightChecks.fail("invalid weight; must be greater than zero");
            }

            Modifier heightLockConst = BuildersKt.constrainedWeight(
                new WeightSpec(btnWeight > Float.MAX_VALUE ? Float.MAX_VALUE : btnWeight, true),
                0.0f, 16.0f, 1
            );
            Modifier heightLockFill = ComponentSizes.sizeOf(heightLockConst, 50.0f);

            // ($dirty & 112) == 32 holds when onNext's slot reported changed, so only a new onNext
            // rebuilds the second button's action.
            boolean otpSubmitChanged = ($dirty & 112) == 32;
            Object heightLock = $composer.rememberedValue();
            if (otpSubmitChanged || heightLock == it) {
                heightLock = new TaskClickLambda(10, onNext);
                $composer.updateRememberedValue(heightLock);
            }

            // Same weight-1 recipe as submit, so both buttons share the row, with the outlined
            // border, these colours and the leading slot.
            androidx.compose.material.b.d((Function0) heightLock, heightLockFill, shape2, border, btnColors, SlotUtil.LEADING_SLOT, $composer);

            $composer.endNode(); // End row

            // $dirty >> 3 & 1008 moves the onTermsClick and onPrivacyClick slots (bits 7-12) into
            // bits 4-9, the slots of the second and third arguments where they are passed.
            OffsetMappingUtils.legalLinks(modifierFillMaxWidth.then(new AlignedTextStyle(alignmentH)), onTermsClick, onPrivacyClick, $composer, $dirty >> 3 & 1008);

            $composer.endNode(); // End root Column

        } else {
            $composer.skipToGroupEnd();
        }

        // ScreenUpdate with variant 1 re-enters mobileNumberScreen with the captured arguments and
        // $changed.
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ScreenUpdate(onSubmit, onNext, onTermsClick, onPrivacyClick, clubState, phone, $changed, 1));
        }
    }
}
