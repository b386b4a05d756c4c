/*
 * Holds prebuilt key sets for Lottie's JsonReader; selectName returns a key's index in its list,
 * or -1 if the key is absent.
 */
package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

public abstract class PathSegments {
    public static final JsonReader.Options shortSegments = JsonReader.Options.of("s", "a");
    public static final JsonReader.Options errorSegments = JsonReader.Options.of("s", "e", "o", "r");
    public static final JsonReader.Options fieldSegments = JsonReader.Options.of("fc", "sc", "sw", "t", "o");
}
