/*
 * Holds two Lottie JsonReader option sets, one for the key "ef" and one for "nm" and "v", plus
 * five mutable slots for one parsed colour value and four float values.
 */
package unnamed;

import com.airbnb.lottie.model.animatable.AnimatableColorValue;
import com.airbnb.lottie.model.animatable.AnimatableFloatValue;
import com.airbnb.lottie.parser.moshi.JsonReader;

public final class PropertyKeys {
    public static final JsonReader.Options EF_KEY = JsonReader.Options.of("ef");
    public static final JsonReader.Options NM_KEY = JsonReader.Options.of("nm", "v");
    public AnimatableColorValue primary;
    public AnimatableFloatValue secondary;
    public AnimatableFloatValue tertiary;
    public AnimatableFloatValue quaternary;
    public AnimatableFloatValue quinary;
}
