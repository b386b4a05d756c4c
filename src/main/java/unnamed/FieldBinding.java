/*
 * Immutable holder that keeps a name, a reflected Field and a Moshi JsonAdapter together as one
 * unit.
 */
package unnamed;

import com.squareup.moshi.JsonAdapter;

import java.lang.reflect.Field;

public final class FieldBinding {
    public final JsonAdapter adapter;
    public final Field field;
    public final String name;

    public FieldBinding(String name, Field field, JsonAdapter adapter) {
        this.name = name;
        this.field = field;
        this.adapter = adapter;
    }
}
