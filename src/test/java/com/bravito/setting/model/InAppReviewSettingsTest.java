/*
 * Parses InAppReviewSettings with a snake_case Gson and checks the interval getter: an absent
 * interval gives the default, and a sent value is kept.
 */
package com.bravito.setting.model;

import static org.junit.Assert.assertEquals;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The review dialog's interval comes from the remote settings, with a default when it is absent. */
@RunWith(RobolectricTestRunner.class)
public class InAppReviewSettingsTest {
    private final Gson gson = new GsonBuilder()
            .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create();

    @Test
    public void intervalFallsBackToThirtyDaysWhenTheServerSendsNone() {
        InAppReviewSettings settings = gson.fromJson(
                "{\"is_enable\":true,\"screens\":{\"home\":3}}", InAppReviewSettings.class);
        // 30 comes back although the JSON has no interval_days key.
        assertEquals(30, settings.getIntervalDays());
        assertEquals(3, (int) settings.getScreens().get("home"));
    }

    @Test
    public void intervalFromTheServerIsKept() {
        InAppReviewSettings settings = gson.fromJson(
                "{\"is_enable\":true,\"interval_days\":0,\"screens\":{}}", InAppReviewSettings.class);
        // Zero is kept, so the default replaces only an absent key, not a value of 0.
        assertEquals(0, settings.getIntervalDays());
    }
}
