/*
 * JUnit tests of PlayerModel's special-expiry check, run under Robolectric because the model uses
 * PointF and Parcel. Each case builds a player in which only the type and the expired flag change.
 */
package net.obvario.clupy.model;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.PointF;
import android.os.Parcel;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * PlayerModel.isSpecialTypeExpired: only a special (type 2) player can be expired.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayerModelTest {

    /**
     * Every other constructor argument is fixed, so a result can only come from type and
     * isExpired.
     */
    private static PlayerModel player(int type, boolean isExpired) {
        return new PlayerModel(7, "Player", new FaceModel(1, 1, 1, 1, 1, 1, 1, "face"), 24, 3, PlayerPost.ST,
                new PointF(0f, 0f), new Assets(10, 0), false, null, null, 0, true, null, null, 100,
                PlayerEnergyLevel.HIGH, 60, false, new ArrayList<>(), true, new PlayerParamsModel(), 1, false, false,
                0L, false, null, 0f, null, type, 0L, isExpired);
    }

    @Test
    public void specialPlayerPastItsTimeIsExpired() {
        assertTrue(player(2, true).isSpecialTypeExpired());
    }

    @Test
    public void specialPlayerInItsTimeIsNotExpired() {
        assertFalse(player(2, false).isSpecialTypeExpired());
    }

    @Test
    public void ordinaryPlayerIsNeverSpecialExpired() {
        // Type 1 with the flag set shows that the flag alone does not make a player expired.
        assertFalse(player(1, true).isSpecialTypeExpired());
    }

    @Test
    public void expiryOfASpecialPlayerSurvivesTheParcel() {
        Parcel parcel = Parcel.obtain();
        player(2, true).writeToParcel(parcel, 0);
        // Writing leaves the position at the end, so it is rewound before the read.
        parcel.setDataPosition(0);
        PlayerModel read = PlayerModel.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        assertTrue(read.isSpecialTypeExpired());
    }
}
