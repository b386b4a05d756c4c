package net.obvario.clupy.ui.myclub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.bravito.cloopy.ui.host.CloopyHostActivity;
import app.bravito.cloopy.ui.host.HostDriver;

import com.bravito.setting.repository.SettingRepository;

import gameserver.GameServer;

import java.time.Duration;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.MyClubAdapter;
import unnamed.TapsellNativeAdManager;

/**
 * Ads: the home screen's ad zone "clupyHome" loads through its Tapsell provider; the stand-in
 * has no fill, so the row stays empty and hidden under the club's cards.
 */
@RunWith(RobolectricTestRunner.class)
public class MyClubAdZoneTest {
    /** What the test launched ends with it. */
    @After
    public void finishHost() {
        HostDriver.finish();
    }

    @Before
    public void setUp() {
        HostDriver.startServer();
        GameServer.world().adZones = List.of(Map.of("zone_name", "clupyHome", "offset", 1,
                "provider_settings", List.of(Map.of("provider_name", "tapsell", "type", "Native", "zone", "home-zone", "is_enabled", true))));
    }

    @After
    public void tearDown() {
        GameServer.world().adZones = List.of();
    }

    @Test
    public void homeAdZoneWithoutFillShowsNoAd() throws Exception {
        HostDriver.signIn();
        // My club reads the zone from the settings it holds when it is made: as on a phone that has
        // run the app, they are fetched (with the zone) before the start.
        SettingRepository settings = (SettingRepository) HostDriver.component().settingRepositoryProvider.get();
        settings.fetchSettings();
        assertTrue(HostDriver.waitUntil(() -> settings.getAdSettings() != null && settings.getAdSettings().getZoneSettings("clupyHome") != null));
        CloopyHostActivity activity = HostDriver.launch(null);
        assertTrue(HostDriver.waitUntil(() -> list(activity.getWindow().getDecorView()) != null
                && list(activity.getWindow().getDecorView()).getAdapter().getItemCount() > 0));
        RecyclerView list = list(activity.getWindow().getDecorView());
        // The list is shorter than its cards: the row at the zone's offset (1) is brought into view
        // (a reload of the club binds the rows anew, so the row is looked up as the list shows it).
        assertTrue(HostDriver.waitUntil(() -> {
            list.scrollToPosition(1);
            return adRow(list) != null;
        }));
        // The club's three cards and the zone's row (at the zone's offset, 1).
        assertEquals(4, list.getAdapter().getItemCount());
        // The stand-in's "no fill" arrives on the main thread; the row is left empty and hidden.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        FrameLayout[] adRow = new FrameLayout[1];
        assertTrue(HostDriver.waitUntil(() -> (adRow[0] = adRow(list)) != null));
        assertEquals(View.GONE, adRow[0].getVisibility());
        assertEquals(0, adRow[0].getChildCount());
        assertTrue(TapsellNativeAdManager.adsByKey.isEmpty());
    }

    /** The ad row: the list's row at the zone's offset (1), a plain frame (the cards are inflated layouts); null until laid out. */
    private static FrameLayout adRow(RecyclerView list) {
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(1);
        return row != null && row.itemView.getClass() == FrameLayout.class ? (FrameLayout) row.itemView : null;
    }

    private static RecyclerView list(View view) {
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() instanceof MyClubAdapter) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                RecyclerView found = list(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
