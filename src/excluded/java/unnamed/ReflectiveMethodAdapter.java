/*
 * Moshi adapter built on MethodAdapterBase that chooses its behaviour by mode. Mode 1 reads by
 * calling invoke. Mode 0 writes by reflectively calling the stored method on the stored adapter
 * object. Every other mode, and the direction a mode does not handle, falls through to the base
 * class.
 */
package unnamed;

import com.squareup.moshi.JsonAdapter;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.Set;

public final class ReflectiveMethodAdapter extends MethodAdapterBase {
    /**
     * Value 0 changes only toJson and value 1 only fromJson.
     */
    public final int mode;

    public ReflectiveMethodAdapter(Type type, Set set, Object obj, Method method, int i, int i2, boolean z, int i3) {
        super(type, set, obj, method, i, i2, z);
        this.mode = i3;
    }

    @Override
    public Object fromJson(com.squareup.moshi.d reader) throws InvocationTargetException {
        switch (this.mode) {
            case 1:
                return invoke(reader);
            default:
                return super.fromJson(reader);
        }
    }

    @Override
    public void toJson(JsonOutput writer, Object obj) throws InvocationTargetException {
        switch (this.mode) {
            case 0:
                JsonAdapter[] jsonAdapterArr = this.jsonAdapters;
                // The arguments are laid out as writer, value, then each entry of jsonAdapters;
                // with two adapters the array has length 4, holding the adapters at indexes 2 and
                // 3.
                Object[] objArr = new Object[jsonAdapterArr.length + 2];
                objArr[0] = writer;
                objArr[1] = obj;
                System.arraycopy(jsonAdapterArr, 0, objArr, 2, jsonAdapterArr.length);
                try {
                    this.method.invoke(this.adapter, objArr);
                } catch (IllegalAccessException e) {
                    // Only IllegalAccessException is routed here; an InvocationTargetException
                    // propagates to the caller.
                    ErrorReporter.fail();
                }
                return;
            default:
                super.toJson(writer, obj);
                return;
        }
    }
}
