/*
 * Routes one callback argument to one of two ValueHandler fields of a ClubItemAdapter. Kind 0
 * casts it to Long and passes it to firstProvider; any other kind casts it to Integer and passes
 * it to secondProvider. Both paths return Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DualCallbackAdapter implements Function1 {
   public final int kind;
   public final ClubItemAdapter holder;

   public DualCallbackAdapter(ClubItemAdapter holder, int kind) {
      this.kind = kind;
      this.holder = holder;
   }

   @Override
   public final Object invoke(Object argument) {
      int kind = this.kind;
      Unit unit = Unit.INSTANCE;
      ClubItemAdapter holder = this.holder;
      switch(kind) {
      case 0:
         Long longValue = (Long)argument;
         // getClass() is called only so that a null argument throws NullPointerException before
         // the handler runs.
         longValue.getClass();
         ((ValueHandler)holder.firstProvider).invoke(longValue);
         return unit;
      default:
         Integer intValue = (Integer)argument;
         intValue.getClass();
         ((ValueHandler)holder.secondProvider).invoke(intValue);
         return unit;
      }
   }
}
