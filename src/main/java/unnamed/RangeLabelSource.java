/*
 * Compose State whose value can also be set, which also exposes a one-argument label formatter
 * function.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.State;

public interface RangeLabelSource
extends State {
    public Object getValue();

    public void setValue(Object value);

    public Function1 getLabelFormatter();
}
