/*
 * Declares one callback that receives a Bundle to store state in.
 */
package unnamed;

import android.os.Bundle;

public interface StateSaver {

	void saveState(Bundle state);
}
