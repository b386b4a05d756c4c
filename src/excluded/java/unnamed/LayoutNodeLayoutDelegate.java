/*
 * Tracks the layout state of one layout node and keeps two counters in step up the tree: l for
 * regular layout and o for lookahead. Setting either of j or k adds one to l, and setting either
 * of m or n adds one to o. When a counter moves between zero and nonzero, d and e carry that
 * change to the parent's counter. b() sets these flags from the current layout state, c(long) runs
 * a lookahead measure pass, and j() copies changed parent data and asks the parent to remeasure.
 */
package unnamed;

import androidx.compose.ui.node.LayoutNode$LayoutState;
import androidx.compose.ui.platform.AndroidComposeView;

public final class LayoutNodeLayoutDelegate {
   public boolean b_3;
   public boolean c;
   public boolean e;
   public boolean f;
   public boolean g;
   public int h;
   public int i;
   public boolean j;
   public boolean k;
   /**
    * l is kept as one for this node's own j or k flag, plus one for each child whose l is nonzero;
    * o is kept the same way from m, n and the children's o.
    */
   public int l;
   public boolean m;
   public boolean n;
   public int o;
   public androidx.compose.ui.node.c q;
   public final androidx.compose.ui.node.LayoutNode a;
   public LayoutNode$LayoutState d;
   public final androidx.compose.ui.node.d p;

   public LayoutNodeLayoutDelegate(androidx.compose.ui.node.LayoutNode node) {
      this.a = node;
      this.d = LayoutNode$LayoutState.Idle;
      this.p = new androidx.compose.ui.node.d(this);
   }

   public final rq3 a() {
      return this.a.F.d;
   }

   /**
    * Reads the state in a.G. During either laying-out state it sets j when p.B is true and k
    * otherwise; during lookahead laying out it also sets m when q.v is true and n otherwise, and
    * each new flag raises a counter through d or e.
    */
   public final void b() {
      LayoutNode$LayoutState state = this.a.G.d;
      if (state == LayoutNode$LayoutState.LayingOut || state == LayoutNode$LayoutState.LookaheadLayingOut) {
         if (this.p.B) {
            this.g(true);
         } else {
            this.f(true);
         }
      }

      if (state == LayoutNode$LayoutState.LookaheadLayingOut) {
         androidx.compose.ui.node.c lookahead = this.q;
         if (lookahead != null && lookahead.v) {
            this.i(true);
            return;
         }
         this.h(true);
      }

   }

   // Runs the lookahead measure block under snapshot observation.
   public final void c(long constraints) {
      androidx.compose.ui.node.c lookahead = this.q;
      if (lookahead != null) {
         LayoutNode$LayoutState state = LayoutNode$LayoutState.LookaheadMeasuring;
         // All writes below go to lookahead.f, the delegate read from the lookahead object, rather
         // than to this.
         LayoutNodeLayoutDelegate delegate = lookahead.f;
         delegate.d = state;
         androidx.compose.ui.node.LayoutNode node = delegate.a;
         delegate.e = false;
         lookahead.z = constraints;
         ex3 snapshotObserver = ((AndroidComposeView) ey2.a(node)).getSnapshotObserver();
         l93 block = lookahead.A;
         vm3 onChanged = snapshotObserver.b;
         snapshotObserver.a.c(node, onChanged, block);
         delegate.f = true;
         delegate.g = true;
         boolean lookaheadRoot = zy5.u(node);
         androidx.compose.ui.node.d measureDelegate = delegate.p;
         // A node that passes zy5.u marks both w and x on its measure delegate; any other node
         // marks only v.
         if (lookaheadRoot) {
            measureDelegate.w = true;
            measureDelegate.x = true;
         } else {
            measureDelegate.v = true;
         }
         // State goes back to Idle only after the flags are set, so LookaheadMeasuring stays
         // visible while the observed block runs.
         delegate.d = LayoutNode$LayoutState.Idle;
      }

   }

   public final void d(int count) {
      int previous = this.l;
      this.l = count;
      // Only a move between zero and nonzero is passed up: 0 to 1 raises the parent's count by
      // one, 1 to 0 lowers it by one, and 2 to 3 leaves the parent alone. A parent that crosses
      // zero in turn repeats this toward the root.
      if ((previous == 0 ? 1 : 0) != (count == 0 ? 1 : 0)) {
         androidx.compose.ui.node.LayoutNode parent = this.a.v();
         LayoutNodeLayoutDelegate parentDelegate;
         if (parent != null) {
            parentDelegate = parent.G;
         } else {
            parentDelegate = null;
         }

         if (parentDelegate != null) {
            int parentCount = parentDelegate.l;
            if (count == 0) {
               parentCount--;
               parentDelegate.d(parentCount);
               return;
            }
            parentDelegate.d(parentCount + 1);
         }
      }

   }

   public final void e(int count) {
      int previous = this.o;
      this.o = count;
      // Works the same way as d, but on the lookahead counter o.
      if ((previous == 0 ? 1 : 0) != (count == 0 ? 1 : 0)) {
         androidx.compose.ui.node.LayoutNode parent = this.a.v();
         LayoutNodeLayoutDelegate parentDelegate;
         if (parent != null) {
            parentDelegate = parent.G;
         } else {
            parentDelegate = null;
         }

         if (parentDelegate != null) {
            int parentCount = parentDelegate.o;
            if (count == 0) {
               parentCount--;
               parentDelegate.e(parentCount);
               return;
            }
            parentDelegate.e(parentCount + 1);
         }
      }

   }

   /**
    * j and k together count once toward l. Starting with both false, f(true) raises l by one, a
    * later g(true) adds nothing, and l drops only when the second of the two is cleared.
    */
   public final void f(boolean enabled) {
      if (this.k != enabled) {
         this.k = enabled;
         if (enabled && !this.j) {
            this.d(this.l + 1);
            return;
         }
         if (!enabled && !this.j) {
            this.d(this.l - 1);
         }
      }

   }

   public final void g(boolean enabled) {
      if (this.j != enabled) {
         this.j = enabled;
         if (enabled && !this.k) {
            this.d(this.l + 1);
            return;
         }
         if (!enabled && !this.k) {
            this.d(this.l - 1);
         }
      }

   }

   /**
    * h and i do for n and m, against counter o, what f and g do for k and j.
    */
   public final void h(boolean enabled) {
      if (this.n != enabled) {
         this.n = enabled;
         if (enabled && !this.m) {
            this.e(this.o + 1);
            return;
         }
         if (!enabled && !this.m) {
            this.e(this.o - 1);
         }
      }

   }

   public final void i(boolean enabled) {
      if (this.m != enabled) {
         this.m = enabled;
         if (enabled && !this.n) {
            this.e(this.o + 1);
            return;
         }
         if (!enabled && !this.n) {
            this.e(this.o - 1);
         }
      }

   }

   public final void j() {
      androidx.compose.ui.node.d measureDelegate = this.p;
      LayoutNodeLayoutDelegate owner = measureDelegate.f;
      Object parentData = measureDelegate.s;
      androidx.compose.ui.node.LayoutNode node = this.a;
      // Parent data is refreshed only when r is set and either the cached or the current value is
      // non-null, so a node that never had parent data does not make its parent remeasure.
      if ((parentData != null || owner.a().x() != null) && measureDelegate.r) {
         measureDelegate.r = false;
         measureDelegate.s = owner.a().x();
         androidx.compose.ui.node.LayoutNode parent = node.v();
         if (parent != null) {
            parent.requestRemeasure$ui_release(false, true, true);
         }
      }

      androidx.compose.ui.node.c lookahead = this.q;
      if (lookahead != null) {
         LayoutNodeLayoutDelegate lookaheadOwner = lookahead.f;
         // With no cached lookahead parent data and none on the coordinator, there is nothing to
         // pass on, so the method returns before x is checked.
         if (lookahead.y == null) {
            j93 coordinator = lookaheadOwner.a().M0();
            coordinator.getClass();
            if (coordinator.u.x() == null) {
               return;
            }
         }

         if (lookahead.x) {
            lookahead.x = false;
            j93 coordinator = lookaheadOwner.a().M0();
            coordinator.getClass();
            lookahead.y = coordinator.u.x();
            // A node that passes zy5.u asks its parent for a regular remeasure; any other node
            // asks for a lookahead remeasure.
            if (zy5.u(node)) {
               androidx.compose.ui.node.LayoutNode parent = node.v();
               if (parent != null) {
                  parent.requestRemeasure$ui_release(false, true, true);
                  return;
               }
            } else {
               androidx.compose.ui.node.LayoutNode parent = node.v();
               if (parent != null) {
                  parent.requestLookaheadRemeasure$ui_release(false, true, true);
               }
            }
         }
      }

   }
}
