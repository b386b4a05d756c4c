/*
 * Allocator whose call invokes a static method through reflection, passing the stored class and
 * the boxed int, and returns that method's result.
 */
package unnamed;

import java.lang.reflect.Method;

public final class MethodInvoker extends Allocator {
    public final Class targetClass;
    public final Method method;
    public final int argument;

    public MethodInvoker(Method method, Class cls, int i) {
        this.method = method;
        this.targetClass = cls;
        this.argument = i;
    }

    @Override
    public final Object call() {
        try {
            return this.method.invoke(null, this.targetClass, Integer.valueOf(this.argument));
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    @Override
    public final String toString() {
        return this.targetClass.getName();
    }

    /**
     * Rethrows any throwable unchanged, checked ones included, through an unchecked generic cast.
     * Method.invoke wraps exceptions thrown by the target in InvocationTargetException, so that
     * wrapper is what propagates from call.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable t) throws T {
        throw (T) t;
    }
}
