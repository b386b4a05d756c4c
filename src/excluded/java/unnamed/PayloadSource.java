/*
 * A SourceElement that also exposes an untyped payload through getPayload.
 */
package unnamed;

public interface PayloadSource extends SourceElement {
    Object getPayload();
}
