/*
 * Carries one value offered for a composition local, with flags for whether it may be overridden
 * and whether it may be cached; pending starts true when built.
 */
package unnamed;

import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.SnapshotMutationPolicy;
import kotlin.KotlinNothingValueException;
import kotlin.jvm.functions.Function1;

public final class ProvidedValue2 {
   public final androidx.compose.runtime.ProvidableCompositionLocal locals;
   public final boolean canOverride;
   public boolean pending;
   public final SnapshotMutationPolicy state;
   public final Function1 policy;
   public final boolean cacheable;
   public final Object value;

   public ProvidedValue2(androidx.compose.runtime.ProvidableCompositionLocal providableCompositionLocal, Object object, boolean canOverride, SnapshotMutationPolicy state, Function1 policy, boolean cacheable) {
      super();
      this.locals = providableCompositionLocal;
      this.canOverride = canOverride;
      this.state = state;
      this.policy = policy;
      this.cacheable = cacheable;
      this.value = object;
      this.pending = true;
   }

   /**
    * Returns null for an overridable entry. Otherwise it returns the stored value, and a null
    * stored value is reported as a compose runtime error and never returned.
    */
   public final Object resolveValue() {
      if (this.canOverride) {
         return null;
      } else {
         Object object = this.value;
         if (object != null) {
            return object;
         } else {
            ComposerKt.composeImmediateRuntimeError("Unexpected form of a provided value");
            throw new KotlinNothingValueException();
         }
      }
   }
}
