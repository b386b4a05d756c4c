/*
 * Runs one teardown action through b(), with kind choosing how target and payload are cast and
 * used. Kinds 1, 4, 6 and the default take payload out of something held by target: a receiver, an
 * observer or a collection entry. Kind 0 clears view-tree owner tags on two views, and kind 5
 * emits and clears a held value. No state is kept beyond the three final fields.
 */
package unnamed;

import androidx.lifecycle.LiveData;
import androidx.compose.runtime.MutableState;
import android.content.Context;
import android.view.View;

import app.bravito.cloopy.R;
import kotlin.jvm.functions.Function1;

public final class CleanupTask implements ti1 {
   /**
    * Values 0 to 6 have their own branch, and any other value takes the default branch; target and
    * payload must match that branch's casts, or b() throws ClassCastException.
    */
   public final int kind;
   public final Object target;
   public final Object payload;

   public CleanupTask(int kind, Object target, Object payload) {
      this.kind = kind;
      this.target = target;
      this.payload = payload;
   }

   @Override
   public final void b() {
      int kind = this.kind;
      Object payload = this.payload;
      Object target = this.target;
      switch(kind) {
      case 0: {
         com.skydoves.balloon.compose.a composeView = (com.skydoves.balloon.compose.a)target;
         composeView.getBalloon().e();
         // The same three owner tags are cleared on the compose view here and on the payload view
         // below.
         composeView.setTag(R.id.view_tree_lifecycle_owner, null);
         composeView.setTag(R.id.view_tree_view_model_store_owner, null);
         composeView.setTag(R.id.view_tree_saved_state_registry_owner, null);
         View owner = (cw0)payload;
         // getClass() throws NullPointerException for a null payload, after the compose view's
         // tags have already been cleared.
         owner.getClass();
         owner.setTag(R.id.view_tree_saved_state_registry_owner, null);
         owner.setTag(R.id.view_tree_lifecycle_owner, null);
         owner.setTag(R.id.view_tree_view_model_store_owner, null);
         break;
      }
      case 1:
         ((Context)target).unregisterReceiver((nl)payload);
         break;
      case 2: {
         androidx.compose.animation.core.c transition = (androidx.compose.animation.core.c)target;
         bl2 entry = (bl2)payload;
         transition.a.k(entry);
         break;
      }
      case 3:
         ((o13)target).c.k(payload);
         break;
      case 4:
         ((LiveData)target).removeObserver((ay)payload);
         break;
      case 5: {
         MutableState state = (MutableState)target;
         k64 value = (k64)state.getValue();
         // Only a non-null value is wrapped and forwarded; setting the state to null afterwards
         // makes a second call do nothing.
         if (value != null) {
            j64 event = new j64(value);
            nl3 source = (nl3)payload;
            if (source != null) {
               source.b(event);
            }

            state.setValue(null);
         }
         break;
      }
      case 6:
         ((androidx.compose.foundation.text.h)target).c.remove((Function1)payload);
         break;
      // Reached for kind 7 and for any other value outside 0 to 6.
      default:
         ((si5)target).g.remove((mi5)payload);
      }

   }
}
