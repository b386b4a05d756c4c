/*
 * ListPopup whose drop-down list is a MenuDropDownList that reports hover to this popup. The popup
 * passes hover enter and exit on to an optional HoverDelegate. Static setup looks up PopupWindow's
 * setTouchModal by reflection, only on API 28 and below. On newer releases, or when the lookup
 * fails, the field stays null.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MenuItem;
import android.widget.PopupWindow;

import java.lang.reflect.Method;

public final class MenuPopup extends ListPopup implements ItemHoverListener {
    public static final Method setTouchModalMethod;
    public HoverDelegate callback;

    static {
        int i;

        i = Build.VERSION.SDK_INT;
        Method declaredMethod = null;

        try {
            // Above API 28 no lookup is attempted, so the field is null there.
            if (i <= 28) {
                declaredMethod = PopupWindow.class.getDeclaredMethod("setTouchModal", new Class[]{Boolean.TYPE});
            }
        } catch (final NoSuchMethodException ex) {
            // A missing method is only logged; the class still loads with a null field.
            Log.i("MenuPopupWindow", "Could not find method setTouchModal() on PopupWindow. Oh well.");
        }
        setTouchModalMethod = declaredMethod;
    }

    public MenuPopup(final Context context, final AttributeSet set, final int n, final int n2) {
        super(context, set, n, n2);
    }

    @Override
    public final void onItemHoverExit(final MenuModel menu, final MenuItem menuItem) {
        final HoverDelegate callback = this.callback;
        // With no callback assigned, hover events are dropped.
        if (callback != null) {
            callback.onItemHoverExit(menu, menuItem);
        }
    }

    @Override
    public final void onItemHoverEnter(final MenuModel menu, final MenuItemModel item) {
        final HoverDelegate callback = this.callback;
        if (callback != null) {
            callback.onItemHoverEnter(menu, item);
        }
    }

    @Override
    public final DropDownList createDropDownListView(final Context context, final boolean b) {
        final MenuDropDownList list = new MenuDropDownList(context, b);
        // Registering this popup as the list's hover listener is what connects list hover to the
        // callback.
        list.setHoverListener(this);
        return list;
    }
}
