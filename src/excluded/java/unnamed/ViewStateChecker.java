/*
 * Reports validity by reading the attached flag of the node's kind, after casting the node to
 * BaseViewModel.
 */
package unnamed;

public final class ViewStateChecker implements StateCheck {
    public static final ClubUiLambda2 DEFAULT_FACTORY = new ClubUiLambda2(5);
    public final NodeHandle node;


    public ViewStateChecker(NodeHandle node) {
        this.node = node;
    }

    @Override
    public final boolean isValid() {
        return ((BaseViewModel) node).kind.attached;
    }
}
