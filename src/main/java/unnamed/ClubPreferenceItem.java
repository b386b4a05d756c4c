/*
 * Supplies BaseBalloonFactory with two fixed preference keys and a message string, and passes the
 * preferences store to the parent constructor. getPrimaryKey and getSecondaryKey return the two
 * keys.
 */
package unnamed;

import android.content.Context;

public final class ClubPreferenceItem extends BaseBalloonFactory {
    public final String prefKey;
    public final String scPrefKey;

    public ClubPreferenceItem(PreferencesStore preferences) {
        super(preferences);
        this.prefKey = "CLUB_PREF_34";
        this.scPrefKey = "CLUB_PREF_SC_3";
    }

    @Override
    public final String getMessage(Context context) {
        // The message is resolved from a fixed resource id through ContextStrings.stringNonNull.
        return ContextStrings.stringNonNull(context, 2132017681);
    }

    @Override
    public final String getPrimaryKey() {
        return this.prefKey;
    }

    @Override
    public final String getSecondaryKey() {
        return this.scPrefKey;
    }
}
