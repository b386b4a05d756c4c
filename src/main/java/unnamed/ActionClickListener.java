/*
 * Click listener whose action code picks the reaction: codes 0 and 1 both call
 * showConfirmationOrRun with the clicked view's context, and every other code does nothing.
 */
package unnamed;

import android.content.Context;
import android.view.View;


import net.obvario.clupy.ui.profile.ClupyPreferencesFragment;
import net.obvario.clupy.utils.extension.ClupyUiHelper;
import kotlin.reflect.KProperty;

public final class ActionClickListener implements View.OnClickListener {
    public final int action;

    public ActionClickListener(int action) {
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        switch(this.action) {
            case 0:
            case 1: {
                KProperty[] properties = ClupyPreferencesFragment.delegatedProperties;
                Context context = view.getContext();
                ClupyUiHelper.showConfirmationOrRun(context);
                return;
            }
            default:
                return;
        }
    }

    private final void handleClick(View view) {
    }
}
