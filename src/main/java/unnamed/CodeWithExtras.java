/*
 * Holds an int code and a Bundle of extras in final fields.
 */
package unnamed;

import android.os.Bundle;

public final class CodeWithExtras {
    public final int code;
    public final Bundle extras;

    public CodeWithExtras(int code, Bundle extras) {
        this.code = code;
        this.extras = extras;
    }
}
