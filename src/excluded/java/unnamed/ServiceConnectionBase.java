/*
 * Abstract base joining ServiceCallbacks with Android's ServiceConnection, adding no members.
 */
package unnamed;

import android.content.ServiceConnection;

public abstract class ServiceConnectionBase implements ServiceCallbacks, ServiceConnection {
}
