// The first commit's AcademyUpgradeDialogFragment as it was (Java Compose: it calls Compose by its
// compiled names, which javac can't reach). The built fragment keeps its class and hands its content to
// AcademyUpgradeContent.kt; this copy stays out of the build, unchanged, for the lines it holds.
package net.obvario.clupy.ui.academy.upgrade;

import androidx.compose.runtime.Composer;

import kotlin.LazyKt;

import net.obvario.clupy.model.AcademyModel;
import net.obvario.clupy.ui.academy.dashboard.AcademyViewModel;

import unnamed.AppTheme;
import unnamed.AppUtils;
import unnamed.BundleFactory;
import unnamed.ClassReferences;
import unnamed.ClupyColors;
import unnamed.ComposerConstants;
import unnamed.DialogEventHandler;
import androidx.compose.runtime.ScopeUpdateScope;
import unnamed.LambdaDispatcher2;
import unnamed.LambdaSupplier;
import kotlin.Lazy;
import unnamed.LazyDelegate;
import unnamed.LiveDataObserver;
import unnamed.TaskLambda;
import unnamed.UpgradeContentAction;
import unnamed.ViewModelDelegate;
import kotlin.jvm.functions.Function0;
import androidx.lifecycle.LifecycleOwner;
import androidx.fragment.app.FragmentViewModelLazyKt;

/**
 * Holds a lazily created AcademyViewModel, a composable body that shows one AcademyModel inside a
 * ModalSheet, and the LiveData bindings made once content exists.
 */
public final class AcademyUpgradeDialogFragment extends Hilt_AcademyUpgradeDialogFragment {
    public final ViewModelDelegate viewModel;

    /**
     * The academy Lazy is made first because both producers passed to createViewModelLazy capture
     * it. LazyKt.lazy computes its value at most once, so both producers share one result.
     */
    public AcademyUpgradeDialogFragment() {
        Lazy academy = LazyKt.lazy(new LambdaSupplier(3, this, "academy"));
        viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, ClassReferences.kotlinClass(AcademyViewModel.class), new LazyDelegate(academy, 5), new LambdaSupplier(2, this, academy));
    }

    /**
     * Composable body. The flags in i give each parameter a three-bit slot from bit 1 up, academy
     * first and this second. The getClass call throws NullPointerException at once if academy is
     * null.
     */
    public final void showUpgradeContent(AcademyModel academy, Composer composer, int i) {
        academy.getClass();
        composer.startRestartGroup(644579919);
        // Bit flags recording which parameters changed since the last composition.
        int dirty;
        // When academy's slot in i is empty, the composer compares it itself: 4 marks it changed
        // and 2 unchanged. Bit 8 chooses changedInstance over changed.
        if ((i & 6) == 0) {
            dirty = (((i & 8) == 0 ? composer.changed(academy) : composer.changedInstance(academy)) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 48) == 0) {
            dirty |= ((i & 64) == 0 ? composer.changed(this) : composer.changedInstance(this)) ? 32 : 16;
        }
        // The body can be skipped only when both slots read unchanged (2 plus 16 gives 18) and bit
        // 0 is clear.
        if (composer.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            long materialTone3;
            // A purchased and current academy gets the theme's material tone 3, and every other
            // academy gets surfaceDim. Each branch opens its own replace group, so switching
            // between them replaces only that group.
            if (academy.isPurchased() && academy.isCurrent()) {
                composer.startReplaceGroup(966019768);
                materialTone3 = ((ClupyColors) composer.consume(AppTheme.typographyLocal)).getMaterialTone3();
            } else {
                composer.startReplaceGroup(966020825);
                materialTone3 = ((ClupyColors) composer.consume(AppTheme.typographyLocal)).surfaceDim;
            }
            composer.endReplaceGroup();
            // True when this's slot reads changed (32), or has bit 64 set and changedInstance
            // reports a change, or when the same holds for academy with 4 and 8. The click action
            // is then rebuilt; otherwise the remembered one is reused.
            boolean invalid = ((dirty & 112) == 32 || ((dirty & 64) != 0 && composer.changedInstance(this)))
                    | ((dirty & 14) == 4 || ((dirty & 8) != 0 && composer.changedInstance(academy)));
            Object K = composer.rememberedValue();
            if (invalid || K == ComposerConstants.empty) {
                K = new UpgradeContentAction(this, academy, 0);
                composer.updateRememberedValue(K);
            }
            // The remembered action goes in as the Function0 argument. The sheet content is a
            // remembered composable lambda capturing academy and this.
            BundleFactory.ModalSheet(100663680, 233, materialTone3, 0L, null, (Function0) K, composer, null, null, AppUtils.rememberComposableLambda(1308175233, new LambdaDispatcher2(2, academy, this), composer), true);
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup gives null when there is nothing to restart. Otherwise the scope
        // receives a TaskLambda built from this, academy and the incoming i rather than dirty.
        ScopeUpdateScope r = composer.endRestartGroup();
        if (r != null) {
            r.updateScope(new TaskLambda(this, academy, i, 9));
        }
    }

    @Override
    public final float getHeightFraction() {
        return 0.7f;
    }

    /**
     * Both observers are bound to the given lifecycle owner, so LiveData stops delivering once
     * that owner is destroyed. Events go to DialogEventHandler kind 0 and displayLiveData to kind
     * 1. The first viewModel.getValue() here may be the one that creates the view model.
     */
    @Override
    public final void onContentCreated(LifecycleOwner fragmentBindingHolder) {
        ((AcademyViewModel) this.viewModel.getValue()).events.observe(fragmentBindingHolder, new LiveDataObserver(new DialogEventHandler(this, 0), 2));
        ((AcademyViewModel) this.viewModel.getValue()).displayLiveData.observe(fragmentBindingHolder, new LiveDataObserver(new DialogEventHandler(this, 1), 2));
    }
}
