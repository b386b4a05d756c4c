/*
 * Bundles the collaborators that image requests share (the component registry, target factory,
 * bitmap pool, engine and registered components) inside a ContextWrapper over the application
 * context. The constructor only stores references and fixes logLevel at 4. The registry is
 * deferred behind a LazyValue built from glideContextResources. Request options are created on
 * first request and cached for every later caller.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;

import java.util.List;

public final class GlideAppContext extends ContextWrapper {

    public static final TransitionDefaults defaultFactory = new TransitionDefaults();

    public final CompositeAdapter registry;

    public final TargetFactory imageViewTargetFactory;

    public final BaseViewStrategy logger;

    public final List registeredComponents;

    public final com.bumptech.glide.load.engine.b engineConfig;

    public final int logLevel;

    public final LazyValue lazyRegistry;

    public RequestOptionsSet requestOptions;

    public final BitmapPoolRef bitmapPool;

    public final EngineRef engine;

    public GlideAppContext(Context context, EngineRef engine, ListenerOwner glideContextResources, CompositeAdapter registry, BaseViewStrategy logger, BitmapPoolRef bitmapPool, List registeredComponents, com.bumptech.glide.load.engine.b engineConfig, TargetFactory imageViewTargetFactory) {
        // Wraps the application context of whatever context is passed, so every instance wraps the
        // same long-lived context rather than the caller's.
        super(context.getApplicationContext());
        this.engine = engine;
        this.registry = registry;
        this.logger = logger;
        this.registeredComponents = registeredComponents;
        this.bitmapPool = bitmapPool;
        this.engineConfig = engineConfig;
        this.imageViewTargetFactory = imageViewTargetFactory;
        this.logLevel = 4;
        // Nothing registry-related is built here; the LazyValue receives glideContextResources and
        // is only read through getRegistry.
        this.lazyRegistry = new LazyValue(glideContextResources);
    }

    /**
     * Synchronized so that two threads racing on the first call still share one instance; locked
     * is set before the field is published, so no caller ever sees an unlocked set.
     */
    public final synchronized RequestOptionsSet getRequestOptions() {
        if (this.requestOptions == null) {
            RequestOptionsSet requestOptions = new RequestOptionsSet();
            requestOptions.locked = true;
            this.requestOptions = requestOptions;
        }
        return this.requestOptions;
    }

    public final ComponentRegistry getRegistry() {
        // Reads through lazyRegistry on each call; whatever it yields must be a ComponentRegistry
        // or the cast throws ClassCastException.
        return (ComponentRegistry) this.lazyRegistry.get();
    }
}
