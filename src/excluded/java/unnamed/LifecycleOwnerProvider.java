/*
 * Resolves, once at class load, the composition local that localLifecycleOwner exposes. It looks
 * up the platform getter by name through reflection and takes its value only when the getter
 * carries no DeprecationMarker annotation and returns a ProvidableCompositionLocal. A missing
 * class or method, or a failed call, is caught, and in each of these cases a Scheduler built from
 * SwitchLambda(17) is used instead.
 */
package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;

import kotlin.Result;

public abstract class LifecycleOwnerProvider {
    public static final ProvidableCompositionLocal localLifecycleOwner;

    static {
        Object result;
        try {
            ClassLoader classLoader = ClassLoaderAnchor.class.getClassLoader();
            Method method = classLoader.loadClass("androidx.compose.ui.platform.AndroidCompositionLocals_androidKt").getMethod("getLocalLifecycleOwner", new Class[0]);
            ProvidableCompositionLocal found = null;
            Annotation[] annotations = method.getAnnotations();
            int i = 0;
            // The platform local is only used when its getter lacks the marker annotation.
            while (true) {
                if (i >= annotations.length) {
                    Object invoke = method.invoke(null, new Object[0]);
                    if (invoke instanceof ProvidableCompositionLocal) {
                        found = (ProvidableCompositionLocal) invoke;
                    }
                    break;
                } else if (annotations[i] instanceof DeprecationMarker) {
                    break;
                } else {
                    i++;
                }
            }
            result = found;
        } catch (Throwable th) {
            result = new Result.Failure(th);
        }
        // A recorded failure and a null lookup both end in the fallback below, so the field is
        // never null.
        ProvidableCompositionLocal lifecycleOwnerLocal = (ProvidableCompositionLocal) (!(result instanceof Result.Failure) ? result : null);
        if (lifecycleOwnerLocal == null) {
            SwitchLambda factory = new SwitchLambda(17);
            lifecycleOwnerLocal = new Scheduler(factory);
        }
        localLifecycleOwner = lifecycleOwnerLocal;
    }
}
