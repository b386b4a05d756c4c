/*
 * Declares operations to add, remove, look up and test the attachability of TreeNode children, and
 * to reach the root.
 */
package unnamed;

public interface NodeTree {
    boolean hasChildren();

    void addChild(TreeNode node);

    void removeChild(TreeNode node);

    boolean containsChild(TreeNode node);

    NodeTree getRoot();

    boolean canAttach(TreeNode node);

    boolean canDetach(TreeNode node);
}
