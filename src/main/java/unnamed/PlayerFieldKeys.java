/*
 * Holds three JSON field names that a reader matches by index, 0 to 2.
 */
package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

public abstract class PlayerFieldKeys {
    public static final JsonReader.Options KEYS = JsonReader.Options.of("nm",  "r",  "hd");
}
