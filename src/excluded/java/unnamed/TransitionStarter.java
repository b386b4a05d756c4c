/*
 * Starts a pending scene transition on the first pre-draw of its scene root, after which it
 * unregisters itself. If the root is still pending, it records the transition as running for that
 * root, pauses the ones already running and captures values. It pairs start and end values through
 * up to four matching passes in the transition's match order. It then cancels animators in the
 * same window that the new values make obsolete, and finally creates and runs the animators. If
 * the root detaches first, the pending state is dropped instead and the root's running transitions
 * are paused.
 */
package unnamed;

import android.animation.Animator;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowId;

import java.util.ArrayList;

public final class TransitionStarter implements ViewTreeObserver.OnPreDrawListener, View.OnAttachStateChangeListener {
    /**
     * The root both listeners are attached to; the registry entries are keyed by it.
     */
    public ViewGroup sceneRoot;
    public SceneTransition transition;

    @Override
    public final boolean onPreDraw() {
        SceneTransition transition = this.transition;
        ViewGroup viewGroup = this.sceneRoot;
        // Both listeners are removed first, so each registration triggers this method at most
        // once.
        viewGroup.getViewTreeObserver().removeOnPreDrawListener(this);
        viewGroup.removeOnAttachStateChangeListener(this);
        // If the root is no longer pending, for example because it detached first, nothing starts;
        // returning true lets the frame draw.
        if (!TransitionRegistry.pendingRoots.remove(viewGroup)) {
            return true;
        }

        ArrayHashMap runningTransitions = TransitionRegistry.getRunningTransitions();

        ArrayList arrayList = (ArrayList) runningTransitions.get(viewGroup);
        ArrayList arrayList2 = null;
        if (arrayList == null) {
            arrayList = new ArrayList();
            runningTransitions.put(viewGroup, arrayList);
        } else if (arrayList.size() > 0) {
            // The transitions already running are set aside before the new one is added, so the
            // new transition is never paused by the loop below.
            arrayList2 = new ArrayList(arrayList);
        }
        arrayList.add(transition);
        // The end listener is registered before values are captured and animators run.
        transition.addListener(new TransitionEndListener(this, runningTransitions));
        transition.captureValues(viewGroup, false);

        if (arrayList2 != null) {
            int pendingCount = arrayList2.size();
            for (int p = 0; p < pendingCount; p++) {
                SceneTransition pending = (SceneTransition) arrayList2.get(p);
                pending.pause(viewGroup);
            }
        }

        // Fresh lists for every run; start and end entries are always added in pairs, so the same
        // index in both lists describes one view.
        transition.startValuesList = new ArrayList();
        transition.endValuesList = new ArrayList();
        MessagingState startState = transition.startValues;
        MessagingState endState = transition.endValues;
        // Each matching pass removes the entries it pairs, so whatever remains after all passes is
        // unmatched.
        ArrayHashMap startMap = new ArrayHashMap((ArrayHashMap) startState.first);
        ArrayHashMap endMap = new ArrayHashMap((ArrayHashMap) endState.first);

        // Passes run in the transition's chosen order, and an entry paired by an earlier pass
        // cannot be paired again by a later one.
        for (int i = 0; i < transition.matchOrder.length; i++) {
            switch (transition.matchOrder[i]) {
                case 1:
                    // Walks backwards because removeAt shifts later entries down, and a backward
                    // walk keeps the indices not yet visited valid.
                    for (int i2 = startMap.count - 1; i2 >= 0; i2--) {
                        View view = (View) startMap.keyAt(i2);
                        if (view != null && transition.isValidTarget(view)) {
                            TransitionValues endValues = (TransitionValues) endMap.remove(view);
                            if (endValues != null && transition.isValidTarget(endValues.view)) {
                                TransitionValues transitionValues = (TransitionValues) startMap.removeAt(i2);

                                transition.startValuesList.add(transitionValues);
                                transition.endValuesList.add(endValues);
                            }
                        }
                    }
                    break;

                case 2:
                    // Pairs views whose entries in the fourth maps share a key.
                    ArrayHashMap startIds = (ArrayHashMap) startState.fourth;
                    ArrayHashMap endIds = (ArrayHashMap) endState.fourth;
                    int idCount = startIds.count;
                    for (int r = 0; r < idCount; r++) {
                        View view4 = (View) startIds.valueAt(r);
                        if (view4 != null && transition.isValidTarget(view4)) {
                            View view5 = (View) endIds.get(startIds.keyAt(r));
                            if (view5 != null && transition.isValidTarget(view5)) {
                                TransitionValues transitionValues4 = (TransitionValues) startMap.get(view4);
                                TransitionValues transitionValues5 = (TransitionValues) endMap.get(view5);
                                if (transitionValues4 != null && transitionValues5 != null) {
                                    transition.startValuesList.add(transitionValues4);
                                    transition.endValuesList.add(transitionValues5);
                                    startMap.remove(view4);
                                    endMap.remove(view5);
                                }
                            }
                        }
                    }
                    break;

                case 3:
                    // Pairs views registered under the same int key in the start and end sparse
                    // arrays.
                    SparseArray sparseArray = (SparseArray) startState.second;
                    SparseArray sparseArray2 = (SparseArray) endState.second;
                    int viewIdCount = sparseArray.size();
                    for (int i3 = 0; i3 < viewIdCount; i3++) {
                        View view6 = (View) sparseArray.valueAt(i3);
                        if (view6 != null && transition.isValidTarget(view6)) {
                            View view7 = (View) sparseArray2.get(sparseArray.keyAt(i3));
                            if (view7 != null && transition.isValidTarget(view7)) {
                                TransitionValues transitionValues6 = (TransitionValues) startMap.get(view6);
                                TransitionValues transitionValues7 = (TransitionValues) endMap.get(view7);
                                if (transitionValues6 != null && transitionValues7 != null) {
                                    transition.startValuesList.add(transitionValues6);
                                    transition.endValuesList.add(transitionValues7);
                                    startMap.remove(view6);
                                    endMap.remove(view7);
                                }
                            }
                        }
                    }
                    break;

                case 4:
                    // Pairs views registered under the same long key in the start and end arrays.
                    LongKeyedArray startItemIds = (LongKeyedArray) startState.third;
                    LongKeyedArray endItemIds = (LongKeyedArray) endState.third;
                    int k = startItemIds.size();
                    for (int i4 = 0; i4 < k; i4++) {
                        View view8 = (View) startItemIds.valueAt(i4);
                        if (view8 != null && transition.isValidTarget(view8)) {
                            View view9 = (View) endItemIds.get(startItemIds.keyAt(i4));
                            if (view9 != null && transition.isValidTarget(view9)) {
                                TransitionValues transitionValues8 = (TransitionValues) startMap.get(view8);
                                TransitionValues transitionValues9 = (TransitionValues) endMap.get(view9);
                                if (transitionValues8 != null && transitionValues9 != null) {
                                    transition.startValuesList.add(transitionValues8);
                                    transition.endValuesList.add(transitionValues9);
                                    startMap.remove(view8);
                                    endMap.remove(view9);
                                }
                            }
                        }
                    }
                    break;
            }
        }

        // Leftover start values describe views with no end state; each valid one is paired with
        // null so that the two lists stay the same length.
        for (int i5 = 0; i5 < startMap.count; i5++) {
            TransitionValues transitionValues10 = (TransitionValues) startMap.valueAt(i5);
            if (transition.isValidTarget(transitionValues10.view)) {
                transition.startValuesList.add(transitionValues10);
                transition.endValuesList.add(null);
            }
        }

        // Leftover end values describe views with no start state and are paired with null on the
        // start side.
        for (int i6 = 0; i6 < endMap.count; i6++) {
            TransitionValues transitionValues11 = (TransitionValues) endMap.valueAt(i6);
            if (transition.isValidTarget(transitionValues11.view)) {
                transition.endValuesList.add(transitionValues11);
                transition.startValuesList.add(null);
            }
        }

        final ArrayHashMapBase runningAnimators = SceneTransition.getRunningAnimators();

        int size = runningAnimators.count;
        final ViewUtilsImpl windowIdImpl = ViewUtilsCompat.IMPL;
        final WindowId windowId = viewGroup.getWindowId();

        // Walks backwards because entries may be removed from the map during the loop.
        for (int i7 = size - 1; i7 >= 0; i7--) {
            final Animator animator = (Animator) runningAnimators.keyAt(i7);
            if (animator != null) {
                final AnimationInfo info = (AnimationInfo) runningAnimators.get(animator);
                if (info != null) {
                    final View view10 = info.view;
                    // Only animators whose view lives in the same window as the scene root are
                    // considered.
                    if (view10 != null && info.windowInfo.windowId.equals(windowId)) {
                        final TransitionValues oldValues = info.values;
                        final TransitionValues current = transition.getTransitionValues(view10, true);
                        TransitionValues matched = transition.getMatchedTransitionValues(view10, true);
                        // Falls back to the raw end values when neither lookup found values for
                        // that view.
                        if (current == null && matched == null) {
                            matched = (TransitionValues) ((ArrayHashMap) transition.endValues.first).get(view10);
                        }
                        if (current != null || matched != null) {
                            // An animator is dropped only when its own transition reports a change
                            // between its old values and the new matched values; a running or
                            // started one is cancelled, and any other one is removed from the map.
                            if (info.transition.isTransitionRequired(oldValues, matched)) {
                                if (animator.isRunning() || animator.isStarted()) {
                                    animator.cancel();
                                } else {
                                    runningAnimators.remove(animator);
                                }
                            }
                        }
                    }
                }
            }
        }

        // The animators are built from the paired lists, in which a null on either side marks a
        // view that is only appearing or only disappearing.
        transition.createAnimators(viewGroup, transition.startValues, transition.endValues,
                transition.startValuesList, transition.endValuesList);
        transition.runAnimators();
        return true;
    }

    @Override
    public final void onViewAttachedToWindow(View view) {

    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        // Detaching before the pre-draw unregisters both listeners and removes the pending mark,
        // so a later pre-draw would return early.
        ViewGroup viewGroup = this.sceneRoot;
        viewGroup.getViewTreeObserver().removeOnPreDrawListener(this);
        viewGroup.removeOnAttachStateChangeListener(this);
        TransitionRegistry.pendingRoots.remove(viewGroup);

        ArrayHashMap runningTransitions = TransitionRegistry.getRunningTransitions();
        ArrayList arrayList = (ArrayList) runningTransitions.get(viewGroup);
        // Every transition still running on this root is paused, not ended.
        if (arrayList != null && arrayList.size() > 0) {
            int size = arrayList.size();
            for (int i = 0; i < size; i++) {
                SceneTransition pending = (SceneTransition) arrayList.get(i);
                pending.pause(viewGroup);
            }
        }
        // Captured values are dropped, so the transition keeps no values from the detached root.
        this.transition.clearValues(true);
    }
}
