/*
 * Static helpers for serialization support: reading a public static field by reflection, a modulo
 * that never goes negative for a positive modulus, writing maps and lists of maps to a Moshi
 * JsonWriter, and copying a map while dropping null values. writeList hands each element to
 * writeMap, which recurses into nested maps, so deep map trees come out as nested JSON objects.
 */
package ir.dorravo.data;

import ir.dorravo.internal.log.MetrixLogger;
import ir.dorravo.internal.log.Mlog;
import ir.dorravo.utils.common.Time;

import java.lang.reflect.Field;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;

import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import java.io.IOException;

public final class JsonUtils {

    public static Object getStaticField(String packName, String fieldName, Object target, int flags, Object extra) throws Exception {
        // getField finds only public fields, and get(null) works only for static ones; a missing
        // class or field throws, and this method passes the exception on.
        Field field = Class.forName(packName).getField(fieldName);
        return field.get(null);
    }

    public static final int floorMod(long value, int modulus) {
        long divisor = (long) modulus;
        // Java's % keeps the sign of the dividend, so the modulus is added back: value -7 with
        // modulus 3 gives -1, then 2, then 2.
        return (int) (((value % divisor) + divisor) % divisor);
    }

    public static final void writeList(Moshi moshi, JsonWriter writer, List<? extends Map<String, ? extends Object>> list) throws IOException {
        writer.beginArray();
        Iterator<? extends Map<String, ? extends Object>> it = list.iterator();
        while (it.hasNext()) {
            writeMap(moshi, writer, (Map) it.next());
        }
        writer.endArray();
    }

    public static final void writeMap(Moshi moshi, JsonWriter writer, Map<String, ? extends Object> map) throws IOException {
        writer.beginObject();
        for (Map.Entry<String, ? extends Object> next : map.entrySet()) {
            String key = next.getKey();
            Object value = next.getValue();
            // Null entries are skipped entirely, so neither the key nor the value appears in the
            // output.
            if (value != null) {
                if ((value instanceof String) || (value instanceof Boolean) || (value instanceof Number) || (value instanceof Long) || (value instanceof Double) || (value instanceof Time) || (value instanceof Map)) {
                    if (value instanceof Map) {
                        writer.name(key);
                        writeMap(moshi, writer, (Map) value);
                    } else {
                        writer.name(key);
                        if (value instanceof String) {
                            writer.value((String) value);
                        } else if (value instanceof Boolean) {
                            writer.value((Boolean) value);
                        } else if (value instanceof Number) {
                            writer.value((Number) value);
                        } else if (value instanceof Long) {
                            writer.value(((Number) value).longValue());
                        } else if (value instanceof Double) {
                            writer.value(((Number) value).doubleValue());
                        } else if (value instanceof Time) {
                            writer.value(((Time) value).toMillis());
                        }
                    }
                } else {
                    // Values of any other type are logged with their key and class name and then
                    // omitted, leaving the rest of the object intact.
                    MetrixLogger logger = Mlog.INSTANCE;
                    logger.error("Utils", "Unhandled json type found in serializing", new Pair<>("key", key), new Pair<>("type", value.getClass().getCanonicalName()));
                }
            }
        }
        writer.endObject();
    }

    public static final Map<String, Object> copyNonNull(Map<String, ? extends Object> map) {
        Map<String, Object> linkedHashMap = new LinkedHashMap<>();
        for (Map.Entry<String, ? extends Object> next : map.entrySet()) {
            String key = next.getKey();
            Object value = next.getValue();
            if (value instanceof Map) {
                // Nested maps are copied recursively even when every value in them is null, so
                // they remain as empty maps rather than being dropped; LinkedHashMap keeps the
                // source iteration order.
                linkedHashMap.put(key, copyNonNull((Map) value));
            } else if (value != null) {
                linkedHashMap.put(key, value);
            }
        }
        return linkedHashMap;
    }
}
