package unnamed;

import androidx.compose.foundation.MutatePriority;

/**
 * Pairs a mutation priority with the job handle of its block.
 */
public final class MutatorRequest {
   public final MutatePriority priority;
   public final JobHandle block;

   public MutatorRequest(MutatePriority priority, JobHandle block) {
      this.priority = priority;
      this.block = block;
   }
}
