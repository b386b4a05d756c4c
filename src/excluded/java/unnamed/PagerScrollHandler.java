/*
 * Acts as a function whose behaviour is chosen by pagerIndex. Index 0 turns a float scroll delta
 * into a whole-pixel move of the pager position, clamped between state.h and state.g, and returns
 * how much was consumed. Any other index runs scope.a(state.e) with snapshot reads made
 * non-observable. The scroll branch writes shared state on the pager: the carried remainder i, the
 * last consumed amount j, the direction flags D and E, and the previous measure result b_3.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;
import kotlin.math.MathKt;
import androidx.compose.runtime.snapshots.Snapshot;

public final class PagerScrollHandler implements Function1 {
   /**
    * Used only as the switch selector: 0 picks the scroll branch and any other value picks the
    * snapshot branch.
    */
   public final int pagerIndex;
   public final androidx.compose.foundation.pager.e pagerState;

   public PagerScrollHandler(androidx.compose.foundation.pager.e pagerState, int pagerIndex) {
      this.pagerIndex = pagerIndex;
      this.pagerState = pagerState;
   }

   @Override
   public final Object invoke(Object arg) {
      int pagerIndex = this.pagerIndex;
      Function1 observer = null;
      ay3 result = null;
      androidx.compose.foundation.pager.e state = this.pagerState;
      switch (pagerIndex) {
         case 0: {
            // Applies a scroll delta and returns the part of it that was consumed.
            Float boxedDelta = (Float) arg;
            Number original = boxedDelta;
            float delta = boxedDelta;
            long position = p90.u(state);
            // The fractional remainder carries over in state.i between calls, and only the whole
            // part from MathKt.roundToLong moves the position. If MathKt.roundToLong(0.7) gives 1, i becomes -0.3.
            float accumulated = state.i + delta;
            long rounded = MathKt.roundToLong(accumulated);
            state.i = accumulated - rounded;
            // A delta smaller than 0.0001 in magnitude skips all further work and is returned
            // unchanged, although the remainder in i has already been updated.
            if (!(Math.abs(delta) < 0.0001F)) {
               long target = position + rounded;
               // Example: position 100, rounded 30 and bounds 0 and 120 give target 130, clamped
               // 120, consumed 20 and wasClamped true.
               long clamped = RangesKt.coerceIn(target, state.h, state.g);
               boolean wasClamped;
               if (target != clamped) {
                  wasClamped = true;
               } else {
                  wasClamped = false;
               }

               long consumed = clamped - position;
               float consumedFloat = consumed;
               state.j = consumedFloat;
               // D and E are rewritten only when something was consumed, so a scroll that is fully
               // clamped keeps the previous direction.
               if (Math.abs(consumed) != 0L) {
                  MutableState forwardState = state.D;
                  Boolean forward;
                  if (consumedFloat > 0.0F) {
                     forward = true;
                  } else {
                     forward = false;
                  }

                  ((t05) forwardState).setValue(forward);
                  MutableState backwardState = state.E;
                  Boolean backward;
                  if (consumedFloat < 0.0F) {
                     backward = true;
                  } else {
                     backward = false;
                  }

                  ((t05) backwardState).setValue(backward);
               }

               ay3 measureResult = (ay3) ((t05) state.m).getValue();
               int scrolled = (int) consumed;
               int offset = -scrolled;
               // The current measure result is shifted by -consumed. If a previous result exists
               // in b_3, it must be shiftable too; otherwise result stays null and the fallback
               // path below runs.
               ay3 shifted = measureResult.f(offset);
               if (shifted != null) {
                  ay3 previousResult = state.b_3;
                  if (previousResult != null) {
                     ay3 previousShifted = previousResult.f(offset);
                     if (previousShifted != null) {
                        state.b_3 = previousShifted;
                        result = shifted;
                     }
                  } else {
                     result = shifted;
                  }
               } else {
                  result = shifted;
               }

               if (result != null) {
                  state.h(result, state.a, true);
                  lj2.P(state.z);
               } else {
                  // Fallback path: the consumed pixels are added to the page offset as a fraction
                  // of owner.p(), with 0 used when p() is 0, so 50 pixels with p() of 200 add
                  // 0.25. The node in state.w then gets k().
                  i91 scrollPosition = state.d_2;
                  androidx.compose.foundation.pager.e owner = (androidx.compose.foundation.pager.e) scrollPosition.c;
                  m05 pageOffset = (m05) scrollPosition.f_3;
                  float fraction = owner.p() != 0 ? (float) scrolled / owner.p() : 0.0F;
                  pageOffset.k(pageOffset.j() + fraction);
                  androidx.compose.ui.node.LayoutNode node = (androidx.compose.ui.node.LayoutNode) ((t05) state.w).getValue();
                  if (node != null) {
                     node.k();
                  }
               }

               // A clamped scroll reports only the consumed pixels. An unclamped one returns the
               // original delta, not the rounded pixels, so the sub-pixel part also counts as
               // consumed.
               delta = (wasClamped ? Long.valueOf(consumed) : original).floatValue();
            }

            return delta;
         }
         default: {
            s03 scope = (s03) arg;
            Snapshot snapshot = Snapshot.Companion.getCurrentThreadSnapshot();
            if (snapshot != null) {
               observer = snapshot.getReadObserver();
            }

            // Reads inside scope.a are made with the current snapshot non-observable; the finally
            // block restores the previous snapshot and its read observer even if the call throws.
            Snapshot previousSnapshot = Snapshot.Companion.makeCurrentNonObservable(snapshot);

            try {
               scope.a(state.e);
            } finally {
               Snapshot.Companion.restoreNonObservable(snapshot, previousSnapshot, observer);
            }

            return Unit.INSTANCE;
         }
      }
   }
}
