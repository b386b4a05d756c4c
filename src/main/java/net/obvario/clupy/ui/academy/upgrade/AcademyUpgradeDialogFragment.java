package net.obvario.clupy.ui.academy.upgrade;

import androidx.fragment.app.g;

import kotlin.a;

import net.obvario.clupy.model.AcademyModel;
import net.obvario.clupy.ui.academy.dashboard.AcademyViewModel;

import unnamed.Action2;
import unnamed.AppTheme;
import unnamed.AppUtils;
import unnamed.BundleFactory;
import unnamed.ClassReferences;
import unnamed.ClupyColors;
import unnamed.Composer;
import unnamed.ComposerConstants;
import unnamed.DialogEventHandler;
import unnamed.FragmentBindingHolder;
import unnamed.InvalidationScope;
import unnamed.LambdaDispatcher2;
import unnamed.LambdaSupplier;
import unnamed.Lazy;
import unnamed.LazyDelegate;
import unnamed.LiveDataObserver;
import unnamed.TaskLambda;
import unnamed.UpgradeContentAction;
import unnamed.ViewModelDelegate;

/**
 * Bottom sheet for upgrading an academy; the view model behind it is obtained through the
 * "academy" lazy value built in the constructor.
 */
public final class AcademyUpgradeDialogFragment extends Hilt_AcademyUpgradeDialogFragment {
    public final ViewModelDelegate viewModel;

    public AcademyUpgradeDialogFragment() {
        // The same Lazy instance is handed to both helpers below, so both read one value rather
        // than each building its own.
        Lazy academy = a.a(new LambdaSupplier(3, this, "academy"));
        viewModel = g.a(this, ClassReferences.kotlinClass(AcademyViewModel.class), new LazyDelegate(academy, 5), new LambdaSupplier(2, this, academy));
    }

    public final void showUpgradeContent(AcademyModel academy, Composer composer, int i) {
        academy.getClass();
        composer.X(644579919);
        // Bit flags recording which parameters changed since the last composition.
        int dirty;
        // When bits 6 are zero the caller left the academy's state open, so it is settled here: 4
        // marks it changed, 2 unchanged. With i = 0 and a passing check, dirty = 4.
        if ((i & 6) == 0) {
            dirty = (((i & 8) == 0 ? composer.f(academy) : composer.h(academy)) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        // Same scheme for this, three bits higher: 32 means changed, 16 unchanged.
        if ((i & 48) == 0) {
            dirty |= ((i & 64) == 0 ? composer.f(this) : composer.h(this)) ? 32 : 16;
        }
        // 18 is 16 | 2, both parameters unchanged; with bit 1 also clear, dirty & 19 == 18 and the
        // body may be skipped.
        if (composer.N(dirty & 1, (dirty & 19) != 18)) {
            long materialTone3;
            // Only an academy that is both purchased and current gets material tone 3; any other
            // gets surfaceDim.
            if (academy.isPurchased() && academy.isCurrent()) {
                composer.V(966019768);
                materialTone3 = ((ClupyColors) composer.j(AppTheme.typographyLocal)).getMaterialTone3();
            } else {
                composer.V(966020825);
                materialTone3 = ((ClupyColors) composer.j(AppTheme.typographyLocal)).surfaceDim;
            }
            composer.p(false);
            // The action is rebuilt when either parameter is marked changed; otherwise the stored
            // action is reused and keeps the academy it was built with.
            boolean invalid = ((dirty & 112) == 32 || ((dirty & 64) != 0 && composer.h(this)))
                    | ((dirty & 14) == 4 || ((dirty & 8) != 0 && composer.h(academy)));
            Object K = composer.K();
            if (invalid || K == ComposerConstants.empty) {
                K = new UpgradeContentAction(this, academy, 0);
                composer.f0(K);
            }
            BundleFactory.ModalSheet(100663680, 233, materialTone3, 0L, null, (Action2) K, composer, null, null, AppUtils.rememberComposableLambda(1308175233, new LambdaDispatcher2(2, academy, this), composer), true);
        } else {
            composer.Q();
        }
        InvalidationScope r = composer.r();
        if (r != null) {
            r.tracker = new TaskLambda(this, academy, i, 9);
        }
    }

    @Override
    public final float getHeightFraction() {
        return 0.7f;
    }

    @Override
    public final void onContentCreated(FragmentBindingHolder fragmentBindingHolder) {
        ((AcademyViewModel) this.viewModel.getValue()).events.observe(fragmentBindingHolder, new LiveDataObserver(new DialogEventHandler(this, 0), 2));
        ((AcademyViewModel) this.viewModel.getValue()).displayLiveData.observe(fragmentBindingHolder, new LiveDataObserver(new DialogEventHandler(this, 1), 2));
    }
}
