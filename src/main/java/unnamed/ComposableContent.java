package unnamed;

/**
 * A single-method interface, so implementations can be written as lambdas.
 */
public interface ComposableContent {
    void content(Object obj, androidx.compose.runtime.internal.a aVar, ComposerHandle composer, int i);
}
