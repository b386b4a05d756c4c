/*
 * Groups a request queue, a request map and a closed flag that starts false.
 */
package unnamed;

import java.util.HashMap;

public final class RequestRegistry {
    public final RequestQueue queue = new RequestQueue(0);
    public final HashMap requestMap = new HashMap<>();
    public boolean closed = false;
}
