package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import ir.bravito.billingBazi.PurchaseInfo;

import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONObject;

/**
 * STAND-IN piece of the market billing library (see MarketBillingHelper): the purchases the market
 * reported, kept per item type in the default shared preferences. entries and purchases are the
 * one map under the two names the app's code uses; reload/ensureLoaded read it back, flush/save
 * write it.
 */
public class BillingCache {

    public final HashMap<String, PurchaseInfo> entries = new HashMap<>();
    public final HashMap<String, PurchaseInfo> purchases = entries;
    private final SharedPreferences preferences;
    private final String key;
    private boolean loaded;

    public BillingCache(Context context, String key) {
        this.preferences = android.preference.PreferenceManager.getDefaultSharedPreferences(context);
        this.key = key;
    }

    public void reload() {
        entries.clear();
        try {
            JSONObject json = new JSONObject(preferences.getString(key, "{}"));
            for (Iterator<String> it = json.keys(); it.hasNext(); ) {
                String sku = it.next();
                JSONObject item = json.getJSONObject(sku);
                entries.put(sku, new PurchaseInfo(item.optString("data"), item.optString("signature")));
            }
        } catch (Exception e) {
            entries.clear();
        }
        loaded = true;
    }

    public void ensureLoaded() {
        if (!loaded) {
            reload();
        }
    }

    public void flush() {
        JSONObject json = new JSONObject();
        try {
            for (String sku : entries.keySet()) {
                PurchaseInfo info = entries.get(sku);
                json.put(sku, new JSONObject().put("data", info.responseData).put("signature", info.signature));
            }
        } catch (Exception ignored) {
            // org.json only throws here for a null key, which a HashMap of SKUs never holds
        }
        preferences.edit().putString(key, json.toString()).apply();
    }

    public void save() {
        flush();
    }
}
