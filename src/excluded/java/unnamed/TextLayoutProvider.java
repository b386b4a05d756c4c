package unnamed;

/**
 * Single-method interface whose implementors supply a TextLayoutState through getLayout.
 */
public interface TextLayoutProvider {
    TextLayoutState getLayout();
}
