/*
 * Mutable holder with no behaviour: it groups a data source, two views, a dialog, a saved Bundle,
 * an item model, a listener, four int coordinates and several boolean flags, all public and unset
 * until assigned.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

public final class ScreenState {

    public ScreenDataSource dataSource;

    public View contentView;

    public View anchorView;

    public boolean visible;

    public int startY;

    public int startX;

    public int endY;

    public int endX;

    public boolean expanded;

    public androidx.appcompat.app.k dialog;

    public Bundle savedState;

    public ScreenItem itemModel;

    public boolean changed;

    public boolean enabled;

    public boolean selected;

    public ScreenListener listener;
}
