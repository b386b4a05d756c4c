/*
 * Creates instances through a stored reflective method, called statically with the target class
 * and Object.class. It does this only when IndexTable.checkInstantiable finds no problem with that
 * class.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class MethodAllocator extends InstanceAllocator {
    public final Method newInstanceMethod;

    public MethodAllocator(Method method) {
        this.newInstanceMethod = method;
    }

    @Override
    public final Object allocateInstance(Class cls) throws IllegalAccessException, InvocationTargetException {
        String problem = IndexTable.checkInstantiable(cls);
        if (problem == null) {
            return this.newInstanceMethod.invoke(null, new Object[]{cls, Object.class});
        }
        // Any problem text is reported, and null is returned in place of an instance.
        ErrorReporter.reportError("UnsafeAllocator is used for non-instantiable type: " + problem);
        return null;
    }
}
