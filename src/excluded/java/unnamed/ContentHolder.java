/*
 * Read contract for a list of items, a list strategy and a loaded flag.
 */
package unnamed;

import java.util.List;

public interface ContentHolder {

    List getItems();

    ListStrategy getConfig();

    boolean isLoaded();

}
