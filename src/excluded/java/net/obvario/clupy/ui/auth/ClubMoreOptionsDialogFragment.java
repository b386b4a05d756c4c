/*
 * Sets up a club options menu dialog whose title is the club's name and whose one menu option
 * carries a fixed label and a ClubLambda action. Its view model is created lazily in a store that
 * comes from a lazily resolved parent value.
 */
package net.obvario.clupy.ui.auth;

import reflection.ClassReflection;

import viewmodelstores.ViewModelStoreLambda;

import common.ListFactory;

import arguments.ArgumentLambda;

import java.util.List;


import net.obvario.clupy.model.ClubModel;

import menus.MenuOption;

import clubs.ClubLambda;

import viewmodels.LazyViewModel;
import androidx.fragment.app.FragmentViewModelLazyKt;
import kotlin.LazyKt;
import kotlin.Lazy;

public final class ClubMoreOptionsDialogFragment extends Hilt_ClubMoreOptionsDialogFragment {
    /**
     * Lazy holder for the club; it is forced inside the constructor, so its initializer runs while
     * the fragment is being constructed.
     */
    public final Lazy clubModel = LazyKt.lazy(new ClubLambda(this, 0));
    public final LazyViewModel viewModel$delegate;
    public final String clubName;
    public final List menuOptions;

    @Override
    public final float getDimAmount() {
        return 0.0F;
    }

    @Override
    public final String getTitle() {
        return this.clubName;
    }

    @Override
    public final List getMenuOptions() {
        return this.menuOptions;
    }

    public ClubMoreOptionsDialogFragment() {
        Lazy parentViewModel$delegate = LazyKt.lazy(new ArgumentLambda(2, this, "auth"));
        ViewModelStoreLambda storeProducer = new ViewModelStoreLambda(parentViewModel$delegate, 5);
        // Neither lazy is resolved here, so the parent value and view model are only built on
        // first access to viewModel$delegate.
        this.viewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(this, ClassReflection.getKotlinClass(ClubMoreOptionsViewModel.class), storeProducer, new ArgumentLambda(1, this, parentViewModel$delegate));
        // Reading the name forces clubModel, so the title is fixed at construction and later
        // changes to the model are not reflected.
        this.clubName = ((ClubModel) this.clubModel.getValue()).getName();
        this.menuOptions = ListFactory.listOf(new MenuOption(0, new ClubLambda(this, 1), "حذف کلاب"));
    }
}
