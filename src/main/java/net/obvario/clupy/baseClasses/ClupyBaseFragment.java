package net.obvario.clupy.baseClasses;

import android.content.Context;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import app.bravito.cloopy.R;

import com.bravito.base.fragment.BaseFragment;
import com.bravito.network.ResultState;

import unnamed.ClubEffectState;
import unnamed.ClupyViewModel;
import units.Dimensions;
import kotlin.jvm.functions.Function0;

/**
 * Base fragment for the Clupy module, using the Clupy day/night theme.
 */
public class ClupyBaseFragment extends BaseFragment<ClupyViewModel> {

    public ClupyBaseFragment() {}

    public ClupyBaseFragment(int layoutId) {
        super(layoutId);
    }

    /**
     * Not final here, unlike the dialog base, so subclasses may return another theme.
     */
    @Override
    public int getThemeResId() {
        return R.style.Theme_Clupy_DayNight;
    }

    /**
     * Shows a success or error toast derived from the given {@link ClubEffectState}.
     *
     * @param state   the action effect state to inspect; {@code null} is a no-op
     * @param message optional lambda that returns the success message string; if {@code null}
     *                only {@link ResultState#Error} states are handled (error message is taken
     *                from the state or falls back to {@code R.string.clupy_all_error_unknown})
     */
    public final void showResultToast(ClubEffectState state,
                                      Function0 message) {
        // A null state has no status and matches no branch, so nothing is shown.
        ResultState resultState = state != null ? state.status : null;
        if (resultState == ResultState.Success) {
            // Success shows a toast only when the lambda exists and returns non-null text.
            if (message != null) {
                String text = (String) message.invoke();
                if (text != null) {
                    Context context = requireContext();
                    View view = View.inflate(context, R.layout.widget_club_toast, null);
                    ((TextView) view.findViewById(R.id.toast_textView)).setText(text);
                    Toast toast = new Toast(context);
                    toast.setView(view);
                    toast.setGravity(80, 0, Dimensions.dpToPx(40));
                    toast.show();
                    return;
                }
            }
        } else if (resultState == ResultState.Error) {
            String msg = (state != null ? state.message : null);
            // Error states without their own message use the generic unknown-error text.
            if (msg == null) msg = getString(R.string.clupy_all_error_unknown);
            Context context = requireContext();
            View view = View.inflate(context, R.layout.widget_club_toast, null);
            // Same toast layout and arguments as the success branch and the dialog base class.
            ((TextView) view.findViewById(R.id.toast_textView)).setText(msg);
            Toast toast = new Toast(context);
            toast.setView(view);
            toast.setGravity(80, 0, Dimensions.dpToPx(40));
            toast.show();
        }
    }
}
