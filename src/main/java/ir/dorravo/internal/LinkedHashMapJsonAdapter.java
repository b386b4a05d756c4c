/*
 * Lets Moshi read and write JSON objects as LinkedHashMap<String, Object>. It hands the JSON work
 * to Moshi's adapter for Map<String, Object> and, when reading, copies that adapter's result into
 * a new LinkedHashMap. The static getFactory and the Companion both return createAdapter as a
 * JsonAdapter.Factory.
 */
package ir.dorravo.internal;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;
import unnamed.OffsetMappingUtils;

public final class LinkedHashMapJsonAdapter extends JsonAdapter<LinkedHashMap<String, Object>> {
    private final JsonAdapter<Map<String, Object>> delegate;


    public static final JsonAdapter.Factory getFactory() {
        return FACTORY;
    }

    private static JsonAdapter.Factory FACTORY = LinkedHashMapJsonAdapter::createAdapter;

    public static final class Companion {
        public final JsonAdapter.Factory getFactory() {
            return LinkedHashMapJsonAdapter.getFactory();
        }
    }

    public static final Companion Companion = new Companion();

    public LinkedHashMapJsonAdapter(Moshi moshi) {
        moshi.getClass();
        this.delegate = moshi.adapter(Types.newParameterizedType(Map.class, String.class, Object.class), Util.NO_ANNOTATIONS, null);
    }

    // Supplies this adapter only for LinkedHashMap types; other types are left to other factories
    public static final JsonAdapter createAdapter(Type type, Set set, Moshi moshi) {
        // Only the raw type is compared, so any type arguments of the requested LinkedHashMap are
        // ignored and the annotation set is not checked.
        if (Intrinsics.areEqual(Types.getRawType(type), LinkedHashMap.class)) {
            return new LinkedHashMapJsonAdapter(Objects.requireNonNull(moshi));
        }
        // Returning null lets Moshi try its other factories for this type.
        return null;
    }

    @Override // com.squareup.moshi.JsonAdapter
    public LinkedHashMap<String, Object> fromJson(JsonReader reader) throws IOException {
        reader.getClass();
        Map<String, Object> map = delegate.fromJson(reader);
        // A JSON null read by the delegate comes back as null rather than as an empty map.
        if (map == null) {
            return null;
        }
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        // putAll keeps the delegate map's iteration order in the copy.
        linkedHashMap.putAll(map);
        return linkedHashMap;
    }

    @Override // com.squareup.moshi.JsonAdapter
    public void toJson(JsonWriter writer, LinkedHashMap<String, Object> linkedHashMap) throws IOException {
        writer.getClass();
        delegate.toJson(writer, linkedHashMap);
    }
}
