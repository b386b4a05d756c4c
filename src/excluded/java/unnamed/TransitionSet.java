/*
 * Composite transition that holds child transitions and forwards settings and lifecycle calls to
 * them, playing them either all at once or one after another. Interpolator, propagation, epicenter
 * callback and start propagation each set a bit in mFlags when applied, and addTransition replays
 * every flagged setting onto children added later, so those settings reach children whether they
 * are set before or after adding. On start, one shared listener goes on every child and
 * transitionCount is set to the child count; a sequential set links each child to the next and
 * starts only the first. A new instance is sequential and already holds three children.
 */
package unnamed;

import android.animation.TimeInterpolator;
import android.util.AndroidRuntimeException;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

public final class TransitionSet extends Transition {
    /**
     * Children in play order; each one's parent points back to this set.
     */
    public ArrayList mTransitions = new ArrayList();
    public boolean mPlayTogether = true;

    public boolean mStarted = false;

    /**
     * Set to the number of children each time start runs.
     */
    public int transitionCount;

    /**
     * Each bit records that a setting was applied to the set, so addTransition can copy it to
     * children added afterwards.
     */
    private static final int FLAG_SET_INTERPOLATOR = 0x1;
    private static final int FLAG_SET_START_DELAY = 0x2;
    private static final int FLAG_SET_PROPAGATION = 0x4;
    private static final int FLAG_SET_EPICENTER_CALLBACK = 0x8;

    public int mFlags = 0;

    private EpicenterCallback mEpicenterCallback;

    /**
     * The three default children play in sequence: ModeTransition(2), then BasicTransition, then
     * ModeTransition(1).
     */
    public TransitionSet() {
        setOrdering(ORDERING_SEQUENTIAL);

        addTransition(new ModeTransition(2));
        addTransition(new BasicTransition());
        addTransition(new ModeTransition(1));
    }

    public final void addTransition(Transition transition) {
        mTransitions.add(transition);
        transition.parent = this;
        long startDelay = this.startDelay;
        // A negative start delay is never pushed to a child.
        if (startDelay >= 0) {
            transition.applyStartDelay(startDelay);
        }
        if ((mFlags & FLAG_SET_INTERPOLATOR) != 0) {
            transition.setInterpolator(interpolator);
        }
        if ((mFlags & FLAG_SET_START_DELAY) != 0) {
            // Bit 0x2 is set by propagateStart and replayed here as propagateStart on the new
            // child.
            transition.propagateStart();
        }
        if ((mFlags & FLAG_SET_PROPAGATION) != 0) {
            transition.setPropagation(propagation);
        }
        if ((mFlags & FLAG_SET_EPICENTER_CALLBACK) != 0) {
            transition.setEpicenterCallback(mEpicenterCallback);
        }
    }

    /**
     * Children are cloned one by one into a fresh list and reparented to the clone, so the clone
     * and the original never share child instances.
     */
    @Override
    public final Transition clone() {
        TransitionSet clone = (TransitionSet) super.clone();
        clone.mTransitions = new ArrayList();
        int numTransitions = mTransitions.size();
        for (int i = 0; i < numTransitions; ++i) {
            Transition tClone = ((Transition) mTransitions.get(i)).clone();
            clone.mTransitions.add(tClone);
            tClone.parent = clone;
        }
        return clone;
    }

    /**
     * Only stored on the set; createAnimators adds it to child durations.
     */
    @Override
    public final void setDuration(long duration) {
        this.duration = duration;
    }

    public final void setStartDelay(long delay) {
        startDelay = delay;
        // A negative delay is still stored on the set but not sent to the children.
        if (delay >= 0) {
            if (mTransitions != null) {
                int numTransitions = mTransitions.size();
                for (int i = 0; i < numTransitions; ++i) {
                    ((Transition) mTransitions.get(i)).applyStartDelay(delay);
                }
            }
        }
    }

    @Override
    public final void setInterpolator(TimeInterpolator interpolator) {
        applyInterpolator(interpolator);
    }

    public final void applyInterpolator(TimeInterpolator interpolator) {
        mFlags |= FLAG_SET_INTERPOLATOR;
        if (mTransitions != null) {
            int numTransitions = mTransitions.size();
            for (int i = 0; i < numTransitions; ++i) {
                ((Transition) mTransitions.get(i)).setInterpolator(interpolator);
            }
        }
        // The set keeps the interpolator as well, so addTransition can hand it to later children.
        this.interpolator = interpolator;
    }

    @Override
    public final void setPropagation(TransitionPropagation propagation) {
        // Flag and children are updated after the base class stores the propagation, which
        // addTransition later reads.
        super.setPropagation(propagation);
        mFlags |= FLAG_SET_PROPAGATION;
        if (mTransitions != null) {
            int numTransitions = mTransitions.size();
            for (int i = 0; i < numTransitions; ++i) {
                ((Transition) mTransitions.get(i)).setPropagation(propagation);
            }
        }
    }

    @Override
    public final void setEpicenterCallback(EpicenterCallback epicenterCallback) {
        // The set keeps the callback, and the flag bit lets addTransition pass it to later
        // children.
        super.setEpicenterCallback(epicenterCallback);
        mEpicenterCallback = epicenterCallback;
        mFlags |= FLAG_SET_EPICENTER_CALLBACK;
        int numTransitions = mTransitions.size();
        for (int i = 0; i < numTransitions; ++i) {
            ((Transition) mTransitions.get(i)).setEpicenterCallback(epicenterCallback);
        }
    }

    /**
     * A child records start values only if both the set and that child accept the view, and each
     * such child is added to targetedTransitions.
     */
    @Override
    public final void captureStartValues(TransitionValues transitionValues) {
        View view = transitionValues.view;
        if (isValidTarget(view)) {
            for (Object o : mTransitions) {
                Transition transition = (Transition) o;
                if (transition.isValidTarget(view)) {
                    transition.captureStartValues(transitionValues);
                    transitionValues.targetedTransitions.add(transition);
                }
            }
        }
    }

    /**
     * No target checks here: every child sees every view.
     */
    @Override
    public final void captureStartValuesUnfiltered(TransitionValues startValues) {
        int numTransitions = mTransitions.size();
        for (int i = 0; i < numTransitions; ++i) {
            ((Transition) mTransitions.get(i)).captureStartValuesUnfiltered(startValues);
        }
    }

    @Override
    public final void captureEndValues(TransitionValues transitionValues) {
        View view = transitionValues.view;
        if (isValidTarget(view)) {
            for (Object o : mTransitions) {
                Transition transition = (Transition) o;
                if (transition.isValidTarget(view)) {
                    transition.captureEndValues(transitionValues);
                    transitionValues.targetedTransitions.add(transition);
                }
            }
        }
    }

    @Override
    public final void propagateStart() {
        mFlags |= FLAG_SET_START_DELAY;
        int numTransitions = mTransitions.size();
        for (int i = 0; i < numTransitions; ++i) {
            ((Transition) mTransitions.get(i)).propagateStart();
        }
    }

    @Override
    public final void applyStartDelay(long startDelay) {
        setStartDelay(startDelay);
    }

    /**
     * An empty set still dispatches start and then ends at once, so listeners get a matched start
     * and end.
     */
    @Override
    public final void start() {
        if (mTransitions.isEmpty()) {
            dispatchStart();
            end();
            return;
        }
        TransitionListener listener = new TransitionListener();
        listener.target = this;
        for (Object t : mTransitions) {
            ((Transition) t).addListener(listener);
        }
        transitionCount = mTransitions.size();
        // With 3 children, child 0 gets a listener for child 1 and child 1 one for child 2; only
        // child 0 is started here.
        if (!mPlayTogether) {
            // Chain each child so it starts when the previous one ends.
            for (int i = 1; i < mTransitions.size(); ++i) {
                Transition previousTransition = (Transition) mTransitions.get(i - 1);
                Transition nextTransition = (Transition) mTransitions.get(i);
                previousTransition.addListener(
                        new TransitionListener(nextTransition, 1));
            }
            Transition first = (Transition) mTransitions.get(0);
            // The null check covers a null stored as the first child.
            if (first != null) {
                first.start();
            }
        } else {
            // Together ordering starts every child at once.
            for (Object t : mTransitions) {
                ((Transition) t).start();
            }
        }
    }

    /**
     * The set's duration, held in a local named startDelay, is added to the child's own duration
     * when both are positive, or replaces it when the child's is 0 or less. Example: set duration
     * 100, children with 50 and 0 become 150 and 100; in sequential order only the first child is
     * changed.
     */
    @Override
    public final void createAnimators(ViewGroup sceneRoot,
                                      MessagingState startValues,
                                      MessagingState endValues,
                                      ArrayList startValuesList,
                                      ArrayList endValuesList) {
        long startDelay = duration;
        int numTransitions = mTransitions.size();
        for (int i = 0; i < numTransitions; ++i) {
            Transition transition = (Transition) mTransitions.get(i);
            if (startDelay > 0 && (mPlayTogether || i == 0)) {
                long delay = transition.duration;
                if (delay > 0) {
                    transition.setDuration(delay + startDelay);
                } else {
                    transition.setDuration(startDelay);
                }
            }
            transition.createAnimators(sceneRoot, startValues, endValues,
                    startValuesList, endValuesList);
        }
    }

    /**
     * Pause, resume and cancel each run the base class first, then every child in list order.
     */
    @Override
    public final void pause(View sceneRoot) {
        super.pause(sceneRoot);
        int numTransitions = mTransitions.size();
        for (int i = 0; i < numTransitions; ++i) {
            ((Transition) mTransitions.get(i)).pause(sceneRoot);
        }
    }

    @Override
    public final void resume(View sceneRoot) {
        super.resume(sceneRoot);
        int numTransitions = mTransitions.size();
        for (int i = 0; i < numTransitions; ++i) {
            ((Transition) mTransitions.get(i)).resume(sceneRoot);
        }
    }

    @Override
    public final void cancel() {
        super.cancel();
        int numTransitions = mTransitions.size();
        for (int i = 0; i < numTransitions; ++i) {
            ((Transition) mTransitions.get(i)).cancel();
        }
    }

    /**
     * 0 means together and 1 sequential; any other value throws AndroidRuntimeException.
     */
    public final void setOrdering(int ordering) {
        switch (ordering) {
            case ORDERING_SEQUENTIAL:
                mPlayTogether = false;
                break;
            case ORDERING_TOGETHER:
                mPlayTogether = true;
                break;
            default:
                throw new AndroidRuntimeException(
                        StringHelper.concat("Invalid parameter for TransitionSet ordering: ", ordering));
        }
    }

    /**
     * Each child's description follows on its own line, indented two spaces more than the set's,
     * and nested sets add two more per level.
     */
    @Override
    public final String describe(String indent) {
        String result = super.describe(indent);
        for (int i = 0; i < mTransitions.size(); ++i) {
            result = StringHelper.appendWith(result, "\n").append(
                    ((Transition) mTransitions.get(i)).describe(indent.concat("  "))).toString();
        }
        return result;
    }

    private static final int ORDERING_TOGETHER = 0;
    private static final int ORDERING_SEQUENTIAL = 1;
}
