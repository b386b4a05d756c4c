/*
 * Builds a list strategy from the stored list, with the type code choosing both the strategy class
 * and the integer mode passed to it.
 */
package unnamed;

import java.util.List;

public final class ListStrategyFactory extends ListBase {

   public final int type;

   public  ListStrategyFactory(int type, List list) {
      // The list goes to ListBase with a fixed second argument of 0; the type is kept only to
      // choose the strategy.
      super(list, 0);
      this.type = type;
   }

   @Override
    public final ListStrategy createListStrategy() {
      // Types 0, 2 and any unknown value give IndexedListStrategy with mode 0, 1 and 2. Types 1, 3
      // and 4 give ModeListStrategy with mode 0, 1 and 2. Type 5 gives SingleListStrategy. For
      // example, type 9 yields IndexedListStrategy(2, list).
      switch (this.type) {
         case 0:
            return new IndexedListStrategy(
               0,
               (List) this.list
            );
         case 1:
            return new ModeListStrategy(
               0,
               (List) this.list
            );
         case 2:
            return new IndexedListStrategy(
               1,
               (List) this.list
            );
         case 3:
            return new ModeListStrategy(
               1,
               (List) this.list
            );
         case 4:
            return new ModeListStrategy(
               2,
               (List) this.list
            );
         case 5:
            return new SingleListStrategy(
               (List) this.list
            );
         default:
            return new IndexedListStrategy(
               2,
               (List) this.list
            );
      }
   }
}
