/*
 * JUnit tests of how StadiumModel's ownership check reads remaining days, one case each for -1, 12
 * and null.
 */
package net.obvario.clupy.model;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * StadiumModel.isOwned: the server marks the club's own stadium with remaining days -1.
 */
@RunWith(RobolectricTestRunner.class)
public class StadiumModelTest {

    /**
     * remainingDays is a boxed Integer so a test can pass null; the other arguments are fixed.
     */
    private static StadiumModel stadium(Integer remainingDays) {
        return new StadiumModel(3, "Stadium", 20000, new Assets(500, 0), false, remainingDays, new Assets(50, 0), "cover", 15000);
    }

    @Test
    public void remainingDaysMinusOneMeansOwned() {
        assertTrue(stadium(-1).isOwned());
    }

    @Test
    public void rentedStadiumIsNotOwned() {
        assertFalse(stadium(12).isOwned());
    }

    @Test
    public void stadiumWithoutRemainingDaysIsNotOwned() {
        assertFalse(stadium(null).isOwned());
    }
}
