package unnamed;

public final class ScrollAxisRange {

    public final Action2 value;

    public final Action2 maxValue;

    public ScrollAxisRange(Action2 value, Action2 maxValue) {
        this.value = value;
        this.maxValue = maxValue;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ScrollAxisRange(value=");
        sb.append(this.value.invoke());
        sb.append(", maxValue=");
        sb.append(this.maxValue.invoke());
        sb.append(", reverseScrolling=false)");
        return sb.toString();
    }
}
