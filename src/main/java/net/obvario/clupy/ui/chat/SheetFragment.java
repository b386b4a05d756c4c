package net.obvario.clupy.ui.chat;

import android.os.Bundle;
import android.view.View;

import app.bravito.cloopy.R;

import com.bravito.network.ResultState;
import com.jalvaren.obvario.widgets.CompoundRecyclerView;

import net.obvario.clupy.baseClasses.ClupyBaseFragment;

import unnamed.ClubEffectState;

/**
 * The chat screen's base: its view is set up in initUI, and loading shows on the screen's list.
 */
public abstract class SheetFragment extends ClupyBaseFragment {
    public SheetFragment(int layoutId) {
        super(layoutId);
    }

    public abstract void initUI(View view, Bundle savedInstanceState);

    @Override
    public void onViewReady(View view, Bundle savedInstanceState) {
        initUI(view, savedInstanceState);
    }

    /** Shows the list's loading while the state is loading, its error on an error, else the list. */
    public final void showLoading(Object state) {
        View root = getView();
        CompoundRecyclerView list = root != null ? (CompoundRecyclerView) root.findViewById(R.id.compoundRecyclerView) : null;
        if (list == null) return;
        ClubEffectState effect = state instanceof ClubEffectState ? (ClubEffectState) state : null;
        ResultState status = effect != null ? effect.status : null;
        if (status == ResultState.Loading) {
            list.showLoading();
        } else if (status == ResultState.Error) {
            list.showErrorState(effect.message);
        } else {
            list.hideLoading();
        }
    }
}
