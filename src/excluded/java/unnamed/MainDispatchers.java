/*
 * Builds one shared main-thread dispatcher in a static initializer, so it runs once per class
 * load. It reads a system property, wraps the single AndroidMainFactory in an iterator, copies it
 * into a list through SequenceHelpers, and keeps the first entry. With a factory and a main Looper
 * it wraps a handler for that looper in a LooperDispatcher. Otherwise it calls ErrorReporter.fail
 * with a message; if that call returns, mainDispatcher is set to null.
 */
package unnamed;

import android.os.Looper;

import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

/**
 * Resolves the main-thread dispatcher once, when the class is loaded.
 */
public abstract class MainDispatchers {
    /**
     * Null when setup failed and ErrorReporter.fail returned instead of throwing.
     */
    public static final LooperDispatcher mainDispatcher;

    static {
        int availableProcessors = CoroutineSystemProps.availableProcessors;
        AndroidMainFactory factory = null;
        String fastLoader = null;
        try {
            // A SecurityException from reading the property is swallowed, leaving fastLoader null.
            fastLoader = System.getProperty("kotlinx.coroutines.fast.service.loader");
        } catch (SecurityException e) {
        }
        if (fastLoader != null) {
            Boolean.parseBoolean(fastLoader);
        }
        Iterator iterator;
        try {
            // Any failure while building the factory list is rethrown as
            // ServiceConfigurationError, keeping the original cause.
            iterator = Arrays.asList(new AndroidMainFactory[]{new AndroidMainFactory()}).iterator();
        } catch (Throwable e) {
            throw new ServiceConfigurationError(e.getMessage(), e);
        }
        Iterator factories = ((Iterable) SequenceHelpers.toList(SequenceHelpers.asSequence(iterator))).iterator();
        if (factories.hasNext()) {
            factory = (AndroidMainFactory) factories.next();
            // Only the first factory is used; the rest are walked past
            while (factories.hasNext()) {
                factories.next();
            }
        }
        LooperDispatcher main = null;
        if (factory != null) {
            Looper mainLooper = Looper.getMainLooper();
            if (mainLooper != null) {
                main = new LooperDispatcher(LooperHandlers.createHandler(mainLooper));
            } else {
                ErrorReporter.fail("The main looper is not available");
            }
        } else {
            ErrorReporter.fail("Module with the Main dispatcher is missing. Add dependency providing the Main dispatcher, e.g. 'kotlinx-coroutines-android' and ensure it has the same version as 'kotlinx-coroutines-core'");
        }
        mainDispatcher = main;
    }
}
