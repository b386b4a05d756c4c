package unnamed;

import android.content.Context;
import android.view.View;

import com.google.android.material.button.MaterialButton;

import net.obvario.clupy.ui.profile.ClupyPreferencesFragment;
import net.obvario.clupy.ui.profile.DeleteClubConfirmListener;

// Shared click listener; the type selects which of the captured objects' actions runs.
public final class MultiActionClickListener implements View.OnClickListener {
    public final int type;
    public final Object source;
    public final Object target;

    /**
     * type picks the branch in onClick. source and target must be the types that branch casts them
     * to, or the click throws ClassCastException.
     */
    public MultiActionClickListener(int i, Object obj, Object obj2) {
        this.type = i;
        this.source = obj;
        this.target = obj2;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 27:
                ClupyPreferencesFragment clupyPreferencesFragment = (ClupyPreferencesFragment) this.source;
                MaterialButton materialButton2 = (MaterialButton) this.target;
                Context context = clupyPreferencesFragment.requireView().getContext();
                String string = materialButton2.getContext().getString(2132018076);
                // The dialog is built on requireView()'s context, but its texts come from the button's
                // context.
                DialogUtils.showConfirmDialog(context, string, materialButton2.getContext().getString(2132018078), null, null, null, new DeleteClubConfirmListener(clupyPreferencesFragment), 56);
                return;
            default:
                return;
        }
    }
}
