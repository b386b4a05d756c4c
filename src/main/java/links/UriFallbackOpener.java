package links;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens a link that no deep link of the app matches in the browser instead.
 */
public final class UriFallbackOpener {
    private UriFallbackOpener() {
    }

    public static void open(Activity activity, Uri uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW, uri).addCategory(Intent.CATEGORY_BROWSABLE);
        // The browser, not this app again (its own links would come straight back here).
        intent.setSelector(Intent.makeMainSelectorActivity(Intent.ACTION_MAIN, Intent.CATEGORY_APP_BROWSER));
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // No browser: the link is dropped.
        }
    }
}
