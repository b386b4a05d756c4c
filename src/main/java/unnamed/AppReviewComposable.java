/*
 * Provides two composable bodies for the review dialog fragment, with type choosing which one.
 * Type 0 wraps the content in the app theme, using a remembered lambda that is a type 1 instance
 * over the same fragment. Type 1 builds the rating card with two callbacks kept in composer
 * memory. Both types skip their body when the composer reports nothing to redo. Both return Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import app.bravito.cloopy.ui.review.AppReviewDialogFragment;
import app.bravito.cloopy.ui.review.ReviewComposablesKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;

public final class AppReviewComposable implements Function2 {
    public final int type;
    public final AppReviewDialogFragment fragment;

    public AppReviewComposable(AppReviewDialogFragment fragment, int activity) {
        this.type = activity;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object composer, Object arg) {
        Unit unit = Unit.INSTANCE;
        switch (this.type) {
            case 0: {
                Composer composer2 = (Composer) composer;
                // The low two bits of arg are Compose's changed flags. A value of 2 lets the
                // composer skip, and the previous output stays on screen; any other value, for
                // example 0, runs the body.
                if (composer2.shouldExecute((((Integer) arg).intValue() & 3) != 2, ((Integer) arg).intValue() & 1)) {
                    // The nested content is a type 1 instance of this class, so theming wraps the
                    // rating card.
                    AppTheme.ApplyThemeContent(false, (androidx.compose.runtime.internal.ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(1503867233, true, new AppReviewComposable(this.fragment, 1), composer2, 54), composer2, 48);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                Composer composer2 = (Composer) composer;
                if (composer2.shouldExecute((((Integer) arg).intValue() & 3) != 2, ((Integer) arg).intValue() & 1)) {
                    AppReviewDialogFragment fragment = this.fragment;
                    // The submit callback is rebuilt only when the fragment differs from the last
                    // composition or nothing has been remembered yet, which is the Empty sentinel;
                    // otherwise the same instance is reused.
                    boolean changed = composer2.changed(fragment);
                    Object rememberedObj = composer2.rememberedValue();
                    Object cupNavigator = Composer.Companion.getEmpty();
                    if (changed || rememberedObj == cupNavigator) {
                        rememberedObj = new ReviewDialogCallback(fragment, 0);
                        composer2.updateRememberedValue(rememberedObj);
                    }
                    Function0 onSubmit = (Function0) rememberedObj;
                    AppReviewDialogFragment fragment2 = this.fragment;
                    boolean changed2 = composer2.changed(fragment2);
                    // rememberedValue reads the next slot in call order, so these two remember
                    // steps must stay in the same order on every composition.
                    Object rememberedObj2 = composer2.rememberedValue();
                    if (changed2 || rememberedObj2 == cupNavigator) {
                        // Type 1 of ReviewDialogCallback becomes the cancel action, while type 0
                        // above is the submit action.
                        rememberedObj2 = new ReviewDialogCallback(fragment2, 1);
                        composer2.updateRememberedValue(rememberedObj2);
                    }
                    Function0 onCancel = (Function0) rememberedObj2;
                    ReviewComposablesKt.RatingCard(onSubmit, onCancel, composer2, 0);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
