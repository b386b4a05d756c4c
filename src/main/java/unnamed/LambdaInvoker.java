package unnamed;

public final class LambdaInvoker implements r72 {
    public final Modifier2 modifier;
    public final long startValue;
    public final long endValue;
    public final int flags;

    public LambdaInvoker(Modifier2 modifier2, long j7, long j8, int flags) {
        this.modifier = modifier2;
        this.startValue = j7;
        this.endValue = j8;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        m82 composer = (m82) obj;
        ((Integer) obj2).getClass();
        ComposeUtils.render(this.modifier, this.startValue, this.endValue, composer, UiHelpers.interleaveBits(this.flags | 1));
        return sm5.a;
    }
}
