package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.jalvaren.obvario.model.enums.FlavorMarket;

import java.util.Arrays;

/**
 * The store page to leave a comment on, per market (moved out of ComposeHelpers unchanged).
 */
public abstract class StoreIntents {
    /**
     * Builds the intent that opens the market's review page. Only Myket and Cafe Bazaar differ
     * from storeDetailIntent.
     */
    public static final Intent storeCommentIntent(Context context, FlavorMarket market) {
        market.getClass(); // null check on FlavorMarket parameter
        Context appCtx = context.getApplicationContext();
        String packageName = appCtx.getPackageName();
        packageName.getClass(); // null check on package name
        switch (market) {
            case MYKET: {
                // Myket comment
                Object[] args = new Object[1];
                args[0] = packageName;
                String url = String.format("myket://comment?id=%s", Arrays.copyOf(args, 1));
                return new Intent("android.intent.action.VIEW", Uri.parse(url));
            }
            case CAFE_BAZAAR: {
                // Cafe Bazaar comment: uses EDIT action, formatted URI
                Object[] args = new Object[1];
                args[0] = packageName;
                String url = String.format("bazaar://details?id=%s", Arrays.copyOf(args, 1));
                return new Intent("android.intent.action.EDIT", Uri.parse(url));
            }
            case MI_GETAPP: {
                // Mi Getapp comment
                String url = "mimarket://details?id=".concat(packageName);
                return new Intent("android.intent.action.VIEW", Uri.parse(url));
            }
            case GOOGLE_PLAY: {
                // Google Play comment: market:// URI with setPackage vending
                String url = "market://details?id=".concat(packageName);
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                intent.setPackage("com.android.vending");
                return intent;
            }
            default: {
                String url = "market://details?id=".concat(packageName);
                return new Intent("android.intent.action.VIEW", Uri.parse(url));
            }
        }
    }
}
