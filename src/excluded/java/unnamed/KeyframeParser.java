/*
 * Reads the keyframe list of one animated property from JSON, then links neighbouring keyframes.
 * parseKeyframes walks the property object and sends each value under "k" to sw2.b. It then passes
 * the list to fixKeyframes, which copies each next keyframe's g into h, fills a missing c from the
 * next b, and drops an incomplete last keyframe.
 */
package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader$Token;

import java.util.ArrayList;

public abstract class KeyframeParser {
    public static final u54 keyframeKey = u54.t("k");

    public static ArrayList parseKeyframes(com.airbnb.lottie.parser.moshi.a jsonReader, q93 composition, float scale, fp5 valueFactory, boolean isFixedDurationKeyframe) {
        ArrayList arrayList = new ArrayList();
        // A string here is reported to the composition, and an empty list is returned without
        // running fixKeyframes.
        if (jsonReader.D() == JsonReader$Token.STRING) {
            composition.a("Lottie doesn't support expressions.");
            return arrayList;
        }
        jsonReader.c();
        while (jsonReader.s()) {
            if (jsonReader.O(keyframeKey) != 0) {
                jsonReader.R();
            } else if (jsonReader.D() == JsonReader$Token.BEGIN_ARRAY) {
                jsonReader.b();
                // A number first means the whole array is one value, parsed with the fifth
                // argument false; otherwise each element is a keyframe parsed with it true.
                if (jsonReader.D() == JsonReader$Token.NUMBER) {
                    arrayList.add(sw2.b(jsonReader, composition, scale, valueFactory, false, isFixedDurationKeyframe));
                } else {
                    while (jsonReader.s()) {
                        arrayList.add(sw2.b(jsonReader, composition, scale, valueFactory, true, isFixedDurationKeyframe));
                    }
                }
                jsonReader.h();
            } else {
                arrayList.add(sw2.b(jsonReader, composition, scale, valueFactory, false, isFixedDurationKeyframe));
            }
        }
        jsonReader.l();
        fixKeyframes(arrayList);
        return arrayList;
    }

    public static void fixKeyframes(ArrayList keyframes) {
        int size = keyframes.size();
        // For example, with three keyframes, keyframe 0 takes h from keyframe 1's g and keyframe 1
        // takes it from keyframe 2's, while the last keeps its own h.
        for (int i = 0; i < size - 1; i++) {
            qw2 keyframe = (qw2) keyframes.get(i);
            qw2 nextKeyframe = (qw2) keyframes.get(i + 1);
            keyframe.h = nextKeyframe.g;
            if (keyframe.c == null && nextKeyframe.b != null) {
                keyframe.c = nextKeyframe.b;
                if (keyframe instanceof ez3) {
                    ((ez3) keyframe).d();
                }
            }
        }
        // The last element is read in every case, so the list must not be empty; it is removed
        // only when its b or c is null and at least one other keyframe remains.
        qw2 lastKeyframe = (qw2) keyframes.get(size - 1);
        if ((lastKeyframe.b == null || lastKeyframe.c == null) && keyframes.size() > 1) {
            keyframes.remove(lastKeyframe);
        }
    }
}
