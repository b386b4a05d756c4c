/*
 * Pairs a non-null AppInfo payload with its non-null PreferencesStore owner and stamps the
 * wall-clock creation time in milliseconds.
 */
package unnamed;

public final class TimedPayload {
    public final PreferencesStore owner;
    public final AppInfo payload;
    public long createdAt;

    public TimedPayload(PreferencesStore owner, AppInfo payload) {
        owner.getClass();
        payload.getClass();
        this.owner = owner;
        this.payload = payload;
        this.createdAt = System.currentTimeMillis();
    }

}
