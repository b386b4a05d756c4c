package unnamed;

/**
 * Case 0 wraps a new ComposeBlock with caseId 1 over the same block. That inner one takes the
 * default branch and calls block.a with tl4.a and 0.
 */
public final class ComposeBlock implements r72 {
  public final u72 block;
  public final int caseId;

  public ComposeBlock(u72 block, int i) {
    this.caseId = i;
    this.block = block;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    switch (this.caseId) {
      case 0:
        m82 composer = (m82) obj;
        int intValue = ((Integer) obj2).intValue();
        // 3 masks the bits of value 2 and 1; only intValue & 3 == 2 gives false.
        if (composer.N(1 & intValue, (intValue & 3) != 2)) {
          qd5.a(me5.a(((zk5) composer.j(cl5.b)).k, 0L, vw.a, null, null, 0L, 0, 0L, null, null, 16777213),
              k90.V(-2001396045, new ComposeBlock(this.block, 1), composer), composer, 48);
        } else {
          composer.Q();
        }
        return sm5.a;
      default:
        m82 composer2 = (m82) obj;
        int intValue2 = ((Integer) obj2).intValue();
        if (composer2.N(intValue2 & 1, (intValue2 & 3) != 2)) {
          this.block.a(tl4.a, composer2, 0);
        } else {
          composer2.Q();
        }
        return sm5.a;
    }
  }
}
