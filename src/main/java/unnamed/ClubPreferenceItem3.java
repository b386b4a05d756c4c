/*
 * Supplies one fixed preference entry to its ManagementCardBalloon parent: two constant keys, a
 * NavigateFromView built with 22 as its pending-result function, and the lineup exit dialog's
 * title, message and button text read from string resources.
 */
package unnamed;

import android.content.Context;

import app.bravito.cloopy.R;
import kotlin.jvm.functions.Function1;

public final class ClubPreferenceItem3 extends ManagementCardBalloon {
    public final String primaryKey;
    public final NavigateFromView pendingResult;
    public final String secondaryKey;

    public ClubPreferenceItem3(PreferencesStore preferencesStore) {
        super(preferencesStore);
        this.primaryKey = "CLUB_PREF_11";
        this.pendingResult = new NavigateFromView(22);
        this.secondaryKey = "CLUB_PREF_SC_1";
    }

    /**
     * Returns the same instance on every call, since it is created once in the constructor.
     */
    @Override
    public final Function1 getPendingResult() {
        return this.pendingResult;
    }

    @Override
    public final String getButtonText(Context context) {
        // Unlike the title and message, this uses Context.getString directly rather than
        // ContextStrings.stringNonNull.
        String string = context.getString(R.string.lineup_feature_exit_dialog_button_text);
        return string;
    }

    @Override
    public final String getMessage(Context context) {
        return ContextStrings.stringNonNull(context, R.string.lineup_feature_exit_dialog_message);
    }

    @Override
    public final String getPrimaryKey() {
        return this.primaryKey;
    }

    @Override
    public final String getSecondaryKey() {
        return this.secondaryKey;
    }

    @Override
    public final CharSequence getTitle(Context context) {
        return ContextStrings.stringNonNull(context, R.string.lineup_feature_exit_dialog_title);
    }
}
