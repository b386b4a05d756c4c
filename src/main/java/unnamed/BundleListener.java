/*
 * Callback interface with one method taking a Bundle payload and a string tag.
 */
package unnamed;

import android.os.Bundle;

public interface BundleListener {
    void onResult(Bundle payload, String tag);
}
