/*
 * Declares what a hit-test strategy supplies: a depth, filters for nodes and children, and a hit
 * test that records into a result from a layout node and a position.
 */
package unnamed;

/**
 * Callbacks used while hit testing nodes of type b.
 */
public interface HitTestNode {
    int getHitTestDepth();

    boolean isChildInteractive(ModifierNode node);

    boolean acceptsNode(ModifierNode node);

    void hitTest(androidx.compose.ui.node.LayoutNode node, long position, HitTestResult result, int type, boolean inLayer);

    boolean hitTestChild(HitTestResult hitTestResult, androidx.compose.ui.node.LayoutNode coordinates);

    boolean isHitTestTarget(androidx.compose.ui.node.LayoutNode coordinates);
}
