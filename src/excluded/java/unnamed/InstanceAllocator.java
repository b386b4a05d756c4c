/*
 * Picks, once at class load, a way to create objects through hidden platform hooks and publishes
 * it as INSTANCE. It tries sun.misc.Unsafe.allocateInstance first, then
 * ObjectStreamClass.newInstance, then ObjectInputStream.newInstance. Any exception in an attempt
 * falls through to the next one, and if all three fail an UnsupportedAllocator is used. Callers
 * only see allocateInstance on the shared instance.
 */
package unnamed;

import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public abstract class InstanceAllocator {
    public static final InstanceAllocator INSTANCE;

    public abstract Object allocateInstance(Class cls) throws IllegalAccessException, InvocationTargetException;

    static {
        InstanceAllocator allocator;
        try {
            Class<?> cls = Class.forName("sun.misc.Unsafe");
            Field declaredField = cls.getDeclaredField("theUnsafe");
            declaredField.setAccessible(true);
            // theUnsafe is a static field, so it is read with a null receiver.
            Object obj = declaredField.get(null);
            Method method = cls.getMethod("allocateInstance", Class.class);
            allocator = new UnsafeBackedAllocator(method, obj);
        } catch (Exception e) {
            try {
                Method declaredMethod = ObjectStreamClass.class.getDeclaredMethod("getConstructorId", Class.class);
                declaredMethod.setAccessible(true);
                // The constructor id is looked up once, for Object, and kept in the allocator for
                // every later call.
                int constructorId = (Integer) declaredMethod.invoke(null, Object.class);
                Method newInstanceMethod = ObjectStreamClass.class.getDeclaredMethod("newInstance", Class.class, Integer.TYPE);
                newInstanceMethod.setAccessible(true);
                allocator = new StreamClassAllocator(newInstanceMethod, constructorId);
            } catch (Exception e1) {
                try {
                    Method declaredMethod2 = ObjectInputStream.class.getDeclaredMethod("newInstance", Class.class, Class.class);
                    declaredMethod2.setAccessible(true);
                    allocator = new InputStreamAllocator(declaredMethod2);
                } catch (Exception e2) {
                    allocator = new UnsupportedAllocator();
                }
            }
        }
        INSTANCE = allocator;
    }
}
