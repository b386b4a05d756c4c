/*
 * Stores a two-argument function, set once at construction, in a final field.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ActionFlow extends kotlinx.coroutines.flow.a {
  public final Function2 source;

  public ActionFlow(Function2 source) {
    this.source = source;
  }
}
