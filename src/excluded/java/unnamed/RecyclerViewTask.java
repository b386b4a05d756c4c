/*
 * Runnable holding a RecyclerView, with kind picking one of two jobs. Kind 0 rechecks layout flags
 * and either requests a layout, sets w, or calls o() at once. Any other kind starts the default
 * item animator's pending work in stages. Removals fade out at once, moves and changes start after
 * the remove duration when removals ran, and additions wait for removals plus the longer of moves
 * and changes. That branch then clears s0.
 */
package unnamed;

import android.view.View;
import android.view.ViewPropertyAnimator;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.WeakHashMap;

public final class RecyclerViewTask implements Runnable {
    public final int kind;
    public final RecyclerView recyclerView;

    public RecyclerViewTask(RecyclerView recyclerView2, int i) {
        this.kind = i;
        this.recyclerView = recyclerView2;
    }

    @Override
    public final void run() {
        int i = this.kind;
        RecyclerView recyclerView2 = this.recyclerView;
        switch (i) {
            case 0:
                // Nothing happens unless u is set and no layout is already requested.
                if (recyclerView2.u && !recyclerView2.isLayoutRequested()) {
                    // When s is false a plain requestLayout is used; when x is set only w is
                    // raised; otherwise o() runs now.
                    if (!recyclerView2.s) {
                        recyclerView2.requestLayout();
                        return;
                    } else if (recyclerView2.x) {
                        recyclerView2.w = true;
                        return;
                    } else {
                        recyclerView2.o();
                        return;
                    }
                } else {
                    return;
                }
            default:
                // The animator is cast to DefaultAnimator; its four pending lists decide which
                // stages start.
                ItemAnimatorBase itemAnimator = recyclerView2.R;
                if (itemAnimator != null) {
                    DefaultAnimator defaultAnimator = (DefaultAnimator) itemAnimator;
                    long j = defaultAnimator.removeDuration;
                    ArrayList arrayList = defaultAnimator.pendingRemovals;
                    boolean isEmpty = arrayList.isEmpty();
                    ArrayList arrayList2 = defaultAnimator.pendingMoves;
                    boolean isEmpty2 = arrayList2.isEmpty();
                    ArrayList arrayList3 = defaultAnimator.pendingChanges;
                    boolean isEmpty3 = arrayList3.isEmpty();
                    ArrayList arrayList4 = defaultAnimator.pendingAdditions;
                    boolean isEmpty4 = arrayList4.isEmpty();
                    // When all four pending lists are empty no animation starts, but s0 is still
                    // cleared below.
                    if (!isEmpty || !isEmpty2 || !isEmpty4 || !isEmpty3) {
                        int size = arrayList.size();
                        for (int i2 = 0; i2 < size; i2++) {
                            ItemHolder holder = (ItemHolder) arrayList.get(i2);
                            View view = holder.itemView;
                            ViewPropertyAnimator animate = view.animate();
                            // Each removal is tracked in removeAnimations and faded to alpha 0
                            // over removeDuration, with a RemoveAnimationListener given the
                            // animator, holder, property animator and view.
                            defaultAnimator.removeAnimations.add(holder);
                            animate.setDuration(j).alpha(0.0f).setListener(new RemoveAnimationListener(defaultAnimator, holder, animate, view)).start();
                        }
                        // Clearing the pending removals after the loop keeps the next run from
                        // starting them again.
                        arrayList.clear();
                        if (!isEmpty2) {
                            // Moves are copied into a new batch held in movesList before the
                            // pending list is cleared, so moves queued while this batch waits form
                            // a separate batch.
                            ArrayList arrayList5 = new ArrayList<>();
                            arrayList5.addAll(arrayList2);
                            defaultAnimator.movesList.add(arrayList5);
                            arrayList2.clear();
                            Runnable moveRunner = new PendingAnimationRunner(defaultAnimator, arrayList5, 0);
                            // With no removals the moves start now; otherwise they are posted on
                            // the first moved item's view to run on an animation frame after
                            // removeDuration milliseconds.
                            if (isEmpty) {
                                moveRunner.run();
                            } else {
                                View view2 = ((MoveInfo) arrayList5.get(0)).holder.itemView;
                                WeakHashMap weakHashMap = ViewCompatTags.registry;
                                view2.postOnAnimationDelayed(moveRunner, j);
                            }
                        }
                        if (!isEmpty3) {
                            // Changes use the same batching and the same removal-based delay as
                            // moves, posted on the first change's holder view.
                            ArrayList arrayList6 = new ArrayList<>();
                            arrayList6.addAll(arrayList3);
                            defaultAnimator.changesList.add(arrayList6);
                            arrayList3.clear();
                            Runnable changeRunner = new PendingAnimationRunner(defaultAnimator, arrayList6, 1);
                            if (isEmpty) {
                                changeRunner.run();
                            } else {
                                View view3 = ((ChangeInfo) arrayList6.get(0)).holder.itemView;
                                WeakHashMap weakHashMap2 = ViewCompatTags.registry;
                                view3.postOnAnimationDelayed(changeRunner, j);
                            }
                        }
                        if (!isEmpty4) {
                            ArrayList arrayList7 = new ArrayList<>();
                            arrayList7.addAll(arrayList4);
                            defaultAnimator.additionsList.add(arrayList7);
                            arrayList4.clear();
                            Runnable addRunner = new PendingAnimationRunner(defaultAnimator, arrayList7, 2);
                            // Additions start immediately only when there were no removals, moves
                            // or changes in this run.
                            if (isEmpty && isEmpty2 && isEmpty3) {
                                addRunner.run();
                            } else {
                                // Additions start after removals and the longer of moves and changes
                                long removeDelay = isEmpty ? 0L : j;
                                // Example: removeDuration 120, moveDuration 250 and changeDuration
                                // 300, with removals and moves but no changes, gives 120 +
                                // max(250, 0) = 370 ms.
                                long totalDelay = Math.max(!isEmpty2 ? defaultAnimator.moveDuration : 0L, !isEmpty3 ? defaultAnimator.changeDuration : 0L) + removeDelay;
                                View view4 = ((ItemHolder) arrayList7.get(0)).itemView;
                                WeakHashMap weakHashMap3 = ViewCompatTags.registry;
                                view4.postOnAnimationDelayed(addRunner, totalDelay);
                            }
                        }
                    }
                }
                // s0 is cleared on every path of this branch, whether or not an animator is set or
                // anything was pending.
                recyclerView2.s0 = false;
                return;
        }
    }
}
