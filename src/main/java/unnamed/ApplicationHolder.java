/*
 * Wraps an Android Application so it can be passed as one value.
 */
package unnamed;

import android.app.Application;

public final class ApplicationHolder {
    public final Application application;

    public ApplicationHolder(Application application) {
        this.application = application;
    }
}
