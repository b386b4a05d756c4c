/*
 * The array is sized to ResultState.values().length and filled once at class load: indexes 0, 1
 * and 2 hold 1, 2 and 3, and any later indexes stay 0.
 */
package unnamed;

import com.bravito.network.ResultState;

/**
 * Maps {@link ResultState} ordinals to switch case numbers.
 */
public abstract class ResultStateOrdinals {
   public static final int[] $SwitchMap$com$bravito$network$ResultState;

   static {
      int[] ordinals = new int[ResultState.values().length];
      try {
         ordinals[0] = 1;
      } catch (NoSuchFieldError ignored) {}
      try {
         ordinals[1] = 2;
      } catch (NoSuchFieldError ignored) {}
      try {
         ordinals[2] = 3;
      } catch (NoSuchFieldError ignored) {}
      $SwitchMap$com$bravito$network$ResultState = ordinals;
   }
}
