/*
 * A coroutine Job that also exposes a trigger event provider object.
 */
package unnamed;

import kotlinx.coroutines.Job;

public interface ValueProvider3 extends Job {
    Object getGoogleTriggerEventProvider();
}
