package unnamed;

import net.obvario.clupy.utils.extension.ClupyUiHelper;

public final class ClipTransitionListener implements AnimationListener {

    public ClipTransitionListener() {
    }

    /**
     * The tab is marked selected when the animation begins and unselected when it finishes. Hold
     * changes nothing.
     */
    @Override
    public final void onAnimationFinish(TransitionRecord b) {
        ClupyUiHelper.setTabSelected(b, false);
    }

    @Override
    public final void onAnimationBegin(TransitionRecord b) {
        ClupyUiHelper.setTabSelected(b, true);
    }

    @Override
    public final void onAnimationHold(TransitionRecord b) {
    }
}
