/*
 * Name tables for a streaming JSON reader. A name's position in each table is the index that
 * selectName returns, so reordering breaks the callers.
 */
package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

public abstract class TextDocumentKeys {
    public static final JsonReader.Options charKeys = JsonReader.Options.of("ch", "size", "w", "style", "fFamily", "data");
    public static final JsonReader.Options shapeKeys = JsonReader.Options.of("shapes");
}
