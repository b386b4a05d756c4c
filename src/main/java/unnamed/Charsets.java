/*
 * Holds one shared UTF-8 Charset, looked up by name once at class load.
 */
package unnamed;

import java.nio.charset.Charset;

public abstract class Charsets {
    public static final Charset utf8 = Charset.forName("UTF-8");
}
