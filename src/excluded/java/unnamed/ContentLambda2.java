/*
 * Replays one ScoutingContainer call as a two-argument function. The constructor captures the
 * hook, ten callback and value arguments, and two flag words. Each invoke takes a Composer and an
 * Integer, discards the Integer, and forwards the stored values with that composer in the same
 * order.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Holds every argument of one ScoutingContainer call, so the call can be repeated with the same
 * values and a fresh composer.
 */
public final class ContentLambda2 implements Function2 {
    public final Hook hook;
    public final Function0 primaryAction;
    public final Function1 firstCallback;
    public final Function1 secondCallback;
    public final Function1 thirdCallback;
    public final Function1 fourthCallback;
    public final Function1 fifthCallback;
    public final Function1 sixthCallback;
    public final Function1 seventhCallback;
    /**
     * Boxed and passed through as is; nothing here checks it for null.
     */
    public final Integer selectedIndex;
    public final Function0 secondaryAction;
    public final int changedFlags;
    public final int defaultFlags;

    /**
     * Arguments are stored in declaration order, and invoke forwards them in that order, so
     * swapping i and i2 would misroute the two flag words.
     */
    public ContentLambda2(Hook hook, Function0 function0, Function1 function1, Function1 function12, Function1 function13, Function1 function14, Function1 function15, Function1 function16, Function1 function17, Integer num, Function0 function02, int i, int i2) {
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
        // obj must be a Composer and obj2 an Integer, or a cast throws; a null obj2 throws on
        // intValue.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // changedFlags is passed with bit 0 forced on, while defaultFlags is passed through
        // unchanged.
        int iG = UiHelpers.interleaveBits(this.changedFlags | 1);
        // For example, changedFlags 6 reaches interleaveBits as 7.
        ScoutsOverviewComposablesKt.ScoutingContainer(this.hook, this.primaryAction, this.firstCallback, this.secondCallback, this.thirdCallback, this.fourthCallback, this.fifthCallback, this.sixthCallback, this.seventhCallback, this.selectedIndex, this.secondaryAction, composer, iG, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
