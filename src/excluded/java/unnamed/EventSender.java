/*
 * Subclass of sv5 whose c passes field c, ew5.a(i) and groupNode.d() to yt4.o.
 */
package unnamed;

public final class EventSender extends sv5 {
    public EventSender() {}

    @Override
    public void c(int i, jm2 groupNode) {
        yt4.o(c, ew5.a(i), groupNode.d());
    }

    public EventSender(fw5 fw) {
        super(fw);
    }
}
