package unnamed;

/**
 * Holds every argument of one ScoutingContainer call, so the call can be repeated with the same
 * values and a fresh composer.
 */
public final class ContentLambda2 implements r72 {
    public final Hook hook;
    public final Action2 primaryAction;
    public final Callback2 firstCallback;
    public final Callback2 secondCallback;
    public final Callback2 thirdCallback;
    public final Callback2 fourthCallback;
    public final Callback2 fifthCallback;
    public final Callback2 sixthCallback;
    public final Callback2 seventhCallback;
    public final Integer selectedIndex;
    public final Action2 secondaryAction;
    public final int changedFlags;
    public final int defaultFlags;

    public ContentLambda2(Hook hook, Action2 function0, Callback2 function1, Callback2 function12, Callback2 function13, Callback2 function14, Callback2 function15, Callback2 function16, Callback2 function17, Integer num, Action2 function02, int i, int i2) {
        this.hook = hook;
        this.primaryAction = function0;
        this.firstCallback = function1;
        this.secondCallback = function12;
        this.thirdCallback = function13;
        this.fourthCallback = function14;
        this.fifthCallback = function15;
        this.sixthCallback = function16;
        this.seventhCallback = function17;
        this.selectedIndex = num;
        this.secondaryAction = function02;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        m82 composer = (m82) obj;
        ((Integer) obj2).intValue();
        // changedFlags is passed with bit 0 forced on, while defaultFlags is passed through
        // unchanged.
        int iG = UiHelpers.interleaveBits(this.changedFlags | 1);
        ScoutsOverviewComposablesKt.ScoutingContainer(this.hook, this.primaryAction, this.firstCallback, this.secondCallback, this.thirdCallback, this.fourthCallback, this.fifthCallback, this.sixthCallback, this.seventhCallback, this.selectedIndex, this.secondaryAction, composer, iG, this.defaultFlags);
        return sm5.a;
    }
}
