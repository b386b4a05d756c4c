/*
 * Mutable holder pairing a tag string with an InAppMessage payload; both start null.
 */
package unnamed;

public final class RequestHolder {
    public String tag;
    public InAppMessage payload;
}
