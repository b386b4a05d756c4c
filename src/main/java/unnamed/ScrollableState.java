package unnamed;
import kotlin.coroutines.Continuation;

import androidx.compose.foundation.MutatePriority;
import kotlin.jvm.functions.Function2;

/**
 * A scrollable component's state: whether it is scrolling, whether it can scroll in each
 * direction, raw delta dispatch and scrolling under a given mutate priority.
 */
public interface ScrollableState {
   boolean canScrollForward();

   boolean canScrollBackward();

   /**
    * The trailing continuation gives this the form of a suspending call.
    */
   Object scroll(MutatePriority mutatePriority, Function2 block, Continuation completion);

   boolean isScrollInProgress();

   float dispatchRawDelta(float delta);
}
