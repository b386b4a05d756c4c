/*
 * Builds an OkHttp client from a base client with its interceptors replaced. Also turns a Firebase
 * RemoteMessage's data map into a JSON string, where values that hold JSON text are embedded as
 * nested JSON.
 */
package unnamed;

import com.google.firebase.messaging.RemoteMessage;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kotlin.Result;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;

import org.json.JSONArray;
import org.json.JSONObject;
import kotlin.collections.MapsKt;

public final class RemoteMessageEncoder {
    public final OkHttpClient httpClient;
    public static final MediaType JSON_MEDIA_TYPE = MediaType.Companion.get("application/json");

    public RemoteMessageEncoder(OkHttpClient baseOkHttpClient, ChuckSettings requestInterceptor) {
        OkHttpClient.Builder builder = baseOkHttpClient.newBuilder();
        // Clearing both lists drops the interceptors taken from the base client, so only
        // requestInterceptor and then ResponseInterceptor run.
        builder.interceptors().clear();
        builder.networkInterceptors().clear();
        this.httpClient = builder.addInterceptor(requestInterceptor).addInterceptor(new ResponseInterceptor()).build();
    }

    public static String encodeDataAsJson(RemoteMessage remoteMessage) {
        Map data = remoteMessage.getData();
        // The data map is treated as an androidx ArrayMap; the LinkedHashMap keeps its iteration
        // order in the output.
        LinkedHashMap linkedHashMap = new LinkedHashMap(MapsKt.mapCapacity(((androidx.collection.SimpleArrayMap) data).size()));
        for (Map.Entry entry : (Set<Map.Entry>) ((androidx.collection.ArrayMap) data).entrySet()) {
            Object key = entry.getKey();
            String str = (String) entry.getValue();
            Object value = str;
            Object parsed;
            // Values that are JSON objects or arrays are embedded as such, others stay strings
            try {
                // An object parse is tried first and an array parse only if that fails; "[1,2]"
                // becomes an array and "hello" stays a string.
                parsed = new JSONObject(str);
            } catch (Throwable th) {
                parsed = new Result.Failure(th);
            }
            // Result.Failure only marks a failed parse here; its exception is checked but not
            // rethrown.
            Throwable error = parsed instanceof Result.Failure ? ((Result.Failure) parsed).exception : null;
            if (error != null) {
                try {
                    parsed = new JSONArray(str);
                } catch (Throwable th2) {
                    parsed = new Result.Failure(th2);
                }
            }
            if (!(parsed instanceof Result.Failure)) {
                value = parsed;
            }
            linkedHashMap.put(key, value);
        }
        String string = new JSONObject(linkedHashMap).toString();
        return string;
    }
}
