/*
 * Mutable value that also exposes its Compose snapshot StateRecord.
 */
package unnamed;
import androidx.compose.runtime.snapshots.StateRecord;

public interface StateProvider extends MutableValue {
    StateRecord getStateRecord();
}
