/*
 * Exposes a wrapped protobuf message through ProtoInterface. Each getter casts the stored instance
 * to MetricMessage and returns its value unchanged.
 */
package unnamed;

public final class ProtoDelegate extends ProtoBase implements ProtoInterface {
    public ProtoDelegate(com.google.protobuf.h message) {
        super(message);
    }

    @Override // unnamed.ProtoInterface
    public final boolean isHidden() {
        // Every getter here throws ClassCastException if the wrapped message is not a
        // MetricMessage.
        return ((MetricMessage) this.instance).isHidden();
    }

    @Override // unnamed.ProtoInterface
    public final boolean isSelected() {
        return ((MetricMessage) this.instance).isSelected();
    }

    @Override // unnamed.ProtoInterface
    public final ColorValue getLayer() {
        return ((MetricMessage) this.instance).getLayer();
    }

    @Override // unnamed.ProtoInterface
    public final boolean isAnimated() {
        return ((MetricMessage) this.instance).isAnimated();
    }

    @Override // unnamed.ProtoInterface
    public final CounterInfo getStyle() {
        return ((MetricMessage) this.instance).getStyle();
    }

    @Override // unnamed.ProtoInterface
    public final PaintValue getPaint() {
        return ((MetricMessage) this.instance).getPaint();
    }
}
