/*
 * Assigns the given MIME type array straight to the EditorInfo's contentMimeTypes field, without
 * copying it.
 */
package unnamed;

import android.view.inputmethod.EditorInfo;

public abstract class EditorInfoCompat {
    public static void setContentMimeTypes(EditorInfo editorInfo, String[] contentMimeTypes) {
        editorInfo.contentMimeTypes = contentMimeTypes;
    }
}
