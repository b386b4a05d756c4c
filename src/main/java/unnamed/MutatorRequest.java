/*
 * Pairs a mutation priority with a coroutine Job; both are fixed at construction.
 */
package unnamed;

import kotlinx.coroutines.Job;

import androidx.compose.foundation.MutatePriority;

public final class MutatorRequest {
   public final MutatePriority priority;
   public final Job block;

   public MutatorRequest(MutatePriority priority, Job block) {
      this.priority = priority;
      this.block = block;
   }
}
