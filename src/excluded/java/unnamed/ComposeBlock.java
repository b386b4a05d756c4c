/*
 * Adapts a three-argument composable block to a two-argument composable lambda. Case 0 reads cl5.b
 * from the composer, passes field k of that value through me5.a, and hands the result to qd5.a
 * with a remembered lambda, keyed by -2001396045, that wraps the inner case.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Case 0 wraps a new ComposeBlock with caseId 1 over the same block. That inner one takes the
 * default branch and calls block.invoke with tl4.a and 0.
 */
public final class ComposeBlock implements Function2 {
  public final Function3 block;
  public final int caseId;

  public ComposeBlock(Function3 block, int i) {
    this.caseId = i;
    this.block = block;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    switch (this.caseId) {
      case 0:
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        // shouldExecute gets true as its first argument unless the low two bits of the flags equal
        // 2, and bit 0 is passed as its second argument; for example, intValue = 2 gives false
        // there.
        if (composer.shouldExecute((intValue & 3) != 2, 1 & intValue)) {
          qd5.a(me5.a(((zk5) composer.consume(cl5.b)).k, 0L, vw.a, null, null, 0L, 0, 0L, null, null, 16777213),
              ComposableLambdaKt.rememberComposableLambda(-2001396045, true, new ComposeBlock(this.block, 1), composer, 54), composer, 48);
        } else {
          composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
      default:
        Composer composer2 = (Composer) obj;
        int intValue2 = ((Integer) obj2).intValue();
        if (composer2.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
          // tl4.a goes in as the block's first argument, and 0 as its flags.
          this.block.invoke(tl4.a, composer2, 0);
        } else {
          composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
  }
}
