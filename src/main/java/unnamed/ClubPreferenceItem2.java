package unnamed;

import android.content.Context;
import kotlin.jvm.functions.Function1;

/**
 * Balloon definition whose keys and texts are fixed. The two keys are returned as the primary and
 * secondary keys, and every getPendingResult call returns the single NavigateFromView made in
 * the constructor.
 */
public final class ClubPreferenceItem2 extends ManagementCardBalloon {
    public final String prefKey;
    public final NavigateFromView infoSource;
    public final String shortcutKey;

    public ClubPreferenceItem2(PreferencesStore preferencesStore) {
        super(preferencesStore);
        this.infoSource = new NavigateFromView(6);
        this.prefKey = "CLUB_PREF_13";
        this.shortcutKey = "CLUB_PREF_SC_2";
    }

    @Override
    public final Function1 getPendingResult() {
        return this.infoSource;
    }

    @Override
    public final String getButtonText(Context context) {
        String string = context.getString(2132017698);
        return string;
    }

    @Override
    public final String getMessage(Context context) {
        return ContextStrings.stringNonNull(context, 2132017699);
    }

    @Override
    public final String getPrimaryKey() {
        return this.prefKey;
    }

    @Override
    public final String getSecondaryKey() {
        return this.shortcutKey;
    }

    @Override
    public final CharSequence getTitle(Context context) {
        return ContextStrings.stringNonNull(context, 2132017697);
    }
}
