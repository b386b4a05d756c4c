/*
 * Reads clan and academy values from the app settings once in the constructor and keeps them in
 * final fields, substituting fixed defaults wherever a settings object or value is missing. The
 * static helpers build Assets from a list of integers, and clanCupRules falls back to a built-in
 * rule list when settings have none. Fields are not re-read later, so they reflect the settings
 * the view was built with, while clanCupRules consults appSettings on every call.
 */
package unnamed;

import com.bravito.setting.model.ads.ClupyAcademySettings;
import com.bravito.setting.model.ads.ClupySettings;

import java.util.List;
import java.util.Map;

import net.obvario.clupy.dto.ClupyAppSettings;
import net.obvario.clupy.model.Assets;
import kotlin.collections.CollectionsKt;

public final class ClanSettingsView {
    public final ClupyAppSettings appSettings;
    public final AppEnvironment source;
    public final int fullCapacityCount;
    public final String promoteDuration;
    /**
     * Null when the academy settings carry no promote-cost map; otherwise an Assets with any
     * missing currency set to 0.
     */
    public final Assets promoteCost;
    /**
     * Four fixed tip strings in a fixed-size list from Arrays.asList, so add and remove throw
     * UnsupportedOperationException.
     */
    public final List tips;

    public ClanSettingsView(ClupyAppSettings appSettings, AppEnvironment source) {
        Assets assets;
        this.appSettings = appSettings;
        this.source = source;
        String[] strArr = new String[4];
        strArr[0] = "\u0627\u062a\u062d\u0627\u062f\u0647\u0627\u06cc \u0641\u0639\u0627\u0644 \u0628\u0631 \u0627\u0633\u0627\u0633 \u0645\u0634\u0627\u0631\u06a9\u062a \u0627\u0639\u0636\u0627 \u0628\u0635\u0648\u0631\u062a \u0647\u0641\u062a\u06af\u06cc \u0631\u062a\u0628\u0647 \u0628\u0646\u062f\u06cc \u0645\u06cc\u200c\u0634\u0648\u0646\u062f.";
        strArr[1] = "\u062f\u0631 \u067e\u0627\u06cc\u0627\u0646 \u0647\u0631 \u0647\u0641\u062a\u0647 \u0628\u0647 \u0627\u062a\u062d\u0627\u062f\u0647\u0627\u06cc \u0627\u0648\u0644 \u062a\u0627 \u0633\u0648\u0645 \u0628\u0647 \u062a\u0631\u062a\u06cc\u0628 <strong>\u06f1\u06f0\u06f0\u06f0 \ud83d\udc8e</strong>\u060c <strong>\u06f7\u06f5\u06f0 \ud83d\udc8e</strong> \u0648 <strong>\u06f5\u06f0\u06f0\ud83d\udc8e</strong> \u0627\u0647\u062f\u0627 \u062e\u0648\u0627\u0647\u062f \u0634\u062f.";
        strArr[2] = "\u0627\u062a\u062d\u0627\u062f\u0647\u0627\u06cc \u0628\u0631\u062a\u0631 \u0646\u06cc\u0632 \u0628\u0631 \u0627\u0633\u0627\u0633 \u0627\u0645\u062a\u06cc\u0627\u0632 \u0627\u0639\u0636\u0627 \u0631\u062a\u0628\u0647 \u0628\u0646\u062f\u06cc \u0645\u06cc\u200c\u0634\u0648\u0646\u062f.";
        strArr[3] = "\u062f\u0631 \u067e\u0627\u06cc\u0627\u0646 \u0647\u0631 \u0647\u0641\u062a\u0647 \u0628\u0647 \u0627\u062a\u062d\u0627\u062f \u0628\u0631\u062a\u0631 <strong>\u06f5\u06f0\u06f0\ud83d\udc8e</strong> \u0627\u0647\u062f\u0627 \u062e\u0648\u0627\u0647\u062f \u0634\u062f.";
        this.tips = java.util.Arrays.asList(strArr);
        Integer clubsFullCapacityCount = null;
        ClupySettings clupySettings = appSettings.getClupySettings();
        if (clupySettings != null) {
            clubsFullCapacityCount = clupySettings.getClubsFullCapacityCount();
        }
        // Falls back to 11 when either the settings object or its count is null.
        this.fullCapacityCount = clubsFullCapacityCount != null ? clubsFullCapacityCount.intValue() : 11;
        ClupySettings clupySettings2 = appSettings.getClupySettings();
        ClupyAcademySettings academy = clupySettings2 != null ? clupySettings2.getAcademy() : null;
        // A missing academy is replaced by a fresh ClupyAcademySettings, whose own promote
        // duration may still be null and then takes the fixed default below.
        if (academy == null) {
            academy = new ClupyAcademySettings();
        }
        String duration = academy.getPromoteDuration();
        // Only a null duration is replaced by the fixed default string.
        this.promoteDuration = duration == null ? "\u06f1 \u0633\u0627\u0639\u062a" : duration;
        ClupySettings clupySettings3 = appSettings.getClupySettings();
        ClupyAcademySettings academy2 = clupySettings3 != null ? clupySettings3.getAcademy() : null;
        if (academy2 == null) {
            academy2 = new ClupyAcademySettings();
        }
        Map<String, Integer> promoteCost = academy2.getPromoteCost();
        // A null cost map leaves promoteCost null, while a present map with absent keys gives
        // zeros: {"coins": 500} becomes Assets(500, 0).
        if (promoteCost != null) {
            Integer coins = promoteCost.get("coins");
            Integer gems = promoteCost.get("gems");
            assets = new Assets(coins != null ? coins.intValue() : 0, gems != null ? gems.intValue() : 0);
        } else {
            assets = null;
        }
        this.promoteCost = assets;
    }

    // Takes the first two list entries, falling back to the given defaults.
    public static Assets toAssets(int i, int i2, List list) {
        // The second entry becomes the first Assets argument and the first entry the second, so
        // [10, 20] gives Assets(20, 10), [10] gives Assets(i2, 10) and a null or empty list gives
        // Assets(i2, i).
        Integer first = list != null ? (Integer) CollectionsKt.firstOrNull(list) : null;
        int firstValue = first != null ? first.intValue() : i;
        // Entries are cast to Integer, so a non-Integer element throws ClassCastException, while a
        // null element falls back like a missing one.
        Integer second = list != null ? (Integer) (list.size() < 2 ? null : list.get(1)) : null;
        return new Assets(second != null ? second.intValue() : i2, firstValue);
    }

    public static Assets toAssetsDefault(ClanSettingsView clanSettingsView, List list, int i, int mask) {
        // Bit 1 of mask replaces i with 0, so mask 1 with i 7 passes 0 and mask 0 passes 7; the
        // second default is always 0.
        int value = (mask & 1) != 0 ? 0 : i;
        // Throws NullPointerException when the view is null, even though toAssets does not take
        // the view.
        clanSettingsView.getClass();
        return toAssets(value, 0, list);
    }

    public final List clanCupRules() {
        List clanCupRules;
        ClupySettings clupySettings = this.appSettings.getClupySettings();
        // Returns the settings' rule list when both the settings and that list are present,
        // otherwise a fixed-size list of seven built-in rule strings.
        return (clupySettings == null || (clanCupRules = clupySettings.getClanCupRules()) == null) ? java.util.Arrays.asList(new String[]{"\u0641\u0642\u0637 \u0645\u062f\u06cc\u0631 \u0627\u062a\u062d\u0627\u062f \u0645\u06cc\u200c\u062a\u0648\u0627\u0646\u062f \u062f\u0631\u062e\u0648\u0627\u0633\u062a \u062c\u0627\u0645 \u062f\u0647\u062f \u0648 \u06cc\u0627 \u062f\u0631\u062e\u0648\u0627\u0633\u062a \u062c\u0627\u0645 \u0631\u0627 \u062a\u0627\u06cc\u06cc\u062f \u06a9\u0646\u062f.",
                "\u062a\u0631\u062a\u06cc\u0628 \u0686\u06cc\u0646\u0634 \u06a9\u0644\u0627\u0628\u200c\u0647\u0627\u06cc \u062c\u0627\u0645 \u0628\u0631 \u0627\u0633\u0627\u0633 \u062a\u0631\u062a\u06cc\u0628 \u0627\u0646\u062a\u062e\u0627\u0628 \u0646\u0645\u0627\u06cc\u0646\u062f\u0647\u200c\u0647\u0627\u06cc \u0627\u062a\u062d\u0627\u062f \u0645\u06cc\u200c\u0628\u0627\u0634\u0646\u062f.",
                "\u0627\u0639\u0636\u0627\u06cc \u0627\u062a\u062d\u0627\u062f \u0646\u0645\u06cc \u062a\u0648\u0627\u0646\u0646\u062f \u0647\u0645\u0632\u0645\u0627\u0646 \u062f\u0631 \u062f\u0648 \u062c\u0627\u0645 \u0628\u06cc\u0646 \u0627\u062a\u062d\u0627\u062f \u0634\u0631\u06a9\u062a \u06a9\u0646\u0646\u062f.",
                "\u062a\u0627 \u0632\u0645\u0627\u0646 \u067e\u0627\u06cc\u0627\u0646 \u062c\u0627\u0645\u060c \u06a9\u0644\u0627\u0628 \u0647\u0627\u06cc \u0634\u0631\u06a9\u062a \u06a9\u0646\u0646\u062f\u0647 \u0646\u0645\u06cc\u200c\u062a\u0648\u0627\u0646\u0646\u062f \u0627\u062a\u062d\u0627\u062f \u0631\u0627 \u062a\u0631\u06a9 \u06a9\u0646\u0646\u062f \u06cc\u0627 \u0627\u062e\u0631\u0627\u062c \u0634\u0648\u0646\u062f.",
                "\u062f\u0631 \u0635\u0648\u0631\u062a \u0644\u063a\u0648 \u062c\u0627\u0645 \u06f2\u06f0 \u0627\u0644\u0645\u0627\u0633 \u06a9\u0633\u0631 \u0634\u062f\u0647 \u0648 \u0628\u0627\u0642\u06cc \u0647\u0632\u06cc\u0646\u0647\u200c\u0647\u0627 \u0628\u0647 \u062d\u0633\u0627\u0628 \u0627\u062a\u062d\u0627\u062f \u0628\u0627\u0632 \u0645\u06cc\u200c\u06af\u0631\u062f\u062f.",
                "\u06a9\u0644\u0627\u0628 \u0628\u0631\u0646\u062f\u0647 \u06f2\u06f0 \u0627\u0645\u062a\u06cc\u0627\u0632 \u0648 \u06a9\u0644\u0627\u0628 \u062f\u0648\u0645 \u06f1\u06f0 \u0627\u0645\u062a\u06cc\u0627\u0632 \u062f\u0631 \u067e\u0627\u06cc\u0627\u0646 \u062c\u0627\u0645 \u062f\u0631\u06cc\u0627\u0641\u062a \u062e\u0648\u0627\u0647\u0646\u062f \u06a9\u0631\u062f.",
                "\u0627\u062a\u062d\u0627\u062f \u0628\u0631\u0646\u062f\u0647 \u0646\u06cc\u0632 \u062c\u062f\u0627 \u0627\u0632 \u062c\u0627\u06cc\u0632\u0647 \u062c\u0627\u0645\u060c \u06f5\u06f0 \u0627\u0645\u062a\u06cc\u0627\u0632 \u0641\u0639\u0627\u0644\u06cc\u062a \u06a9\u0633\u0628 \u0645\u06cc\u200c\u06a9\u0646\u062f."}) : clanCupRules;
    }
}
