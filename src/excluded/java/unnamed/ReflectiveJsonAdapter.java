/*
 * Moshi adapter that reads and writes a value through reflective read and write properties, and
 * hands the whole job to fallbackAdapter when the matching property is null. JSON null on read and
 * a null value on write are handled here without calling a property whose nullable flag is false.
 * A failure thrown inside a property call is unwrapped, so callers see either its IOException or a
 * JsonDataException carrying the JSON path.
 */
package unnamed;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Type;
import java.util.Set;

public final class ReflectiveJsonAdapter extends JsonAdapter {
    public final ReflectiveProperty writeMethod;
    public final JsonAdapter fallbackAdapter;
    public final ReflectiveProperty readMethod;
    public final Set annotations;
    public final Type type;

    public ReflectiveJsonAdapter(ReflectiveProperty writeMethod, JsonAdapter fallbackAdapter, com.squareup.moshi.h moshi, ReflectiveProperty readMethod, Set annotations, Type type) {
		this.writeMethod = writeMethod;
		this.fallbackAdapter = fallbackAdapter;
		this.readMethod = readMethod;
		this.annotations = annotations;
		this.type = type;
	}

	@Override
	public Object fromJson(JsonReader reader) throws IOException {
		ReflectiveProperty method = readMethod;
		if (method == null) {
			return fallbackAdapter.fromJson(reader);
		}

		if (!method.nullable && reader.peek() == JsonReader.Token.NULL) {
			reader.nextNull();
			return null;
		}

		try {
			return method.read(reader);
		} catch (InvocationTargetException invocationTargetException) {
			Throwable cause = invocationTargetException.getCause();
			// E.g. an IllegalStateException from the property becomes a JsonDataException whose
			// message ends in " at $.a" for that path.
			if (cause instanceof IOException ioException) {
				throw ioException;
			}
			throw new JsonDataException(cause + " at " + reader.getPath(), cause);
		}
	}

	@Override
	public void toJson(JsonOutputWriter writer, Object value) throws IOException {
		ReflectiveProperty method = writeMethod;
		if (method == null) {
			fallbackAdapter.toJson(writer, value);
			return;
		}

		if (!method.nullable && value == null) {
			writer.nullValue();
			return;
		}

		try {
			method.write(writer, value);
		} catch (InvocationTargetException invocationTargetException) {
			Throwable cause = invocationTargetException.getCause();
			if (cause instanceof IOException ioException) {
				throw ioException;
			}
			throw new JsonDataException(cause + " at " + writer.getPath(), cause);
		}
	}

	@Override
	public String toString() {
		// E.g. an empty annotation set and type int give "JsonAdapter[](int)".
		return "JsonAdapter" + annotations + "(" + type + ")";
	}
}
