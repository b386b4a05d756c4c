/*
 * Thin wrappers over View's receive-content APIs, converting between ContentInfoCompat and the
 * platform ContentInfo.
 */
package unnamed;
import androidx.core.view.ContentInfoCompat;

import android.view.ContentInfo;
import android.view.View;

import java.util.Objects;

public abstract class ViewReceiveContentHelper {
    public static ContentInfoCompat receiveContent(View view, ContentInfoCompat payload) {
        ContentInfo contentInfo = Objects.requireNonNull(payload.toContentInfo());
        ContentInfo result = view.performReceiveContent(contentInfo);
        // Null means the view consumed all content; when the view returns the identical object,
        // the caller's own payload is returned instead of a new wrapper.
        if (result == null) {
            return null;
        } else {
            return result == contentInfo ? payload : ContentInfoCompat.toContentInfoCompat(result);
        }
    }

    public static String[] getMimeTypes(View view) {
        return view.getReceiveContentMimeTypes();
    }
}
