/*
 * Callback told of a focus change with the previous and new FocusNode.
 */
package unnamed;

public interface TwoArgCallback {
    void onChanged(FocusNode from, FocusNode to);
}
