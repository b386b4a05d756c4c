/*
 * Declares one callback that receives the ConnectionResult of a failed connection.
 */
package unnamed;

import com.google.android.gms.common.ConnectionResult;

public interface ConnectionFailureListener {
    public void onConnectionFailed(ConnectionResult result);
}
