/*
 * Mutable holder pairing a fixed clock with a label that starts empty and an optional callback.
 */
package ir.dorravo.data;

import ir.dorravo.utils.common.Time;
import kotlin.jvm.functions.Function0;

public final class TimedLabel {
    public Function0 callback;
    public final Time clock;
    public String label;

    public TimedLabel(Time clock) {
        this.clock = clock;
        this.label = "";
    }
}
