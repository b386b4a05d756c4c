/*
 * Describes one tab of a club's details: a name from string resources, no icon, and a freshly
 * built matches fragment that receives the club id.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

import kotlin.Pair;

import net.obvario.clupy.ui.clubdetail.matches.ClubMatchesFragment;
import androidx.core.os.BundleKt;

public final class ClubMatchesTabItem implements IconSource2 {
    public final int clubId;

    public ClubMatchesTabItem(int i) {
        this.clubId = i;
    }

    @Override
    public final String getName() {
        String string = AppUtils.getString(2132017501);
        // getClass throws NullPointerException if the lookup returned null.
        string.getClass();
        return string;
    }

    @Override
    public final Drawable loadIcon(Context context) {
        return null;
    }

    @Override
    public final androidx.fragment.app.Fragment getActivity() {
        // Every call builds a new fragment, whose arguments bundle holds the id under club_id.
        androidx.fragment.app.Fragment fragment = new ClubMatchesFragment();
        fragment.setArguments(BundleKt.bundleOf(new Pair[]{new Pair("club_id", Integer.valueOf(this.clubId))}));
        return fragment;
    }
}
