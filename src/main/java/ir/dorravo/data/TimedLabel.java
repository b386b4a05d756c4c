package ir.dorravo.data;

import ir.dorravo.utils.common.Time;

import unnamed.Action2;

public final class TimedLabel {
    public Action2 callback;
    public final Time clock;
    public String label;

    public TimedLabel(Time clock) {
        this.clock = clock;
        // The label starts empty rather than null until a caller sets it.
        this.label = "";
    }
}
