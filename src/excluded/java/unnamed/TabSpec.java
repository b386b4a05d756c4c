/*
 * Describes one of two tabs chosen by kind: kind 0 is a league tab whose payload must be an
 * Integer, and any other kind is a players tab whose payload must be a ClubModel. Each kind reads
 * its title from a fixed string resource, both return a null icon, and createFragment builds the
 * matching fragment from the payload.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

import kotlin.Pair;

import net.obvario.clupy.model.ClubModel;
import net.obvario.clupy.ui.clubdetail.players.PlayerListFragment;
import net.obvario.clupy.ui.league.ClupyLeagueFragment;
import androidx.core.os.BundleKt;

public final class TabSpec implements IconSource2 {
    public final int kind;
    public final Object payload;

    public TabSpec(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final String getTitle() {
        switch (this.kind) {
            case 0:
                String string = AppUtils.getString2(2132017555);
                return string;
            default:
                String string2 = AppUtils.getString2(2132017919);
                return string2;
        }
    }

    @Override
    public final Drawable getIcon(Context context) {
        switch (this.kind) {
            case 0:
                return null;
            default:
                return null;
        }
    }

    @Override
    public final androidx.fragment.app.Fragment createFragment() {
        switch (this.kind) {
            case 0:
                ClupyLeagueFragment.companion.getClass();
                // Throws ClassCastException when the payload is not an Integer; true is a fixed
                // second argument.
                return LayoutStrategy.createLeagueFragment((Integer) this.payload, true);
            default:
                PlayerListFragment playerListFragment = new PlayerListFragment();
                // The club goes into a bundle under the key CLUB_INFO, which is passed to e0.
                playerListFragment.e0(BundleKt.bundleOf(new Pair("CLUB_INFO", (ClubModel) this.payload)));
                return playerListFragment;
        }
    }
}
