/*
 * JSON adapter that forwards fromJson and toJson to a delegate assigned after construction. Until
 * delegate is set, either call goes to ThrowHelper.throwIllegalState with "JsonAdapter isn't
 * ready", and toString falls back to the default Object form. type, name and options are stored at
 * construction but not read by these methods.
 */
package unnamed;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;

import java.lang.reflect.Type;

public final class DelegatingJsonAdapter extends JsonAdapter {

    public JsonAdapter delegate;
    public final String name;
    public final Object options;
    public final Type type;

    public DelegatingJsonAdapter(Type type2, String name2, Object options2) {
        this.type = type2;
        this.name = name2;
        this.options = options2;
    }

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        JsonAdapter adapter = this.delegate;
        if (adapter != null) {
            return adapter.fromJson(reader);
        }
        ThrowHelper.throwIllegalState("JsonAdapter isn't ready");
        return null;
    }

    @Override
    public void toJson(JsonWriter writer, Object value) throws IOException {
        JsonAdapter adapter = this.delegate;
        if (adapter != null) {
            adapter.toJson(writer, value);
            return;
        }
        ThrowHelper.throwIllegalState("JsonAdapter isn't ready");
    }

    @Override
    public String toString() {
        JsonAdapter adapter = this.delegate;
        return adapter != null ? adapter.toString() : super.toString();
    }
}
