package unnamed;

import android.content.Context;
import android.view.PointerIcon;
import android.view.View;

public final class PointerIconHelper {
    public static final PointerIconHelper INSTANCE = new PointerIconHelper();

    public final void setPointerIcon(View view, StyleDefaults iconType) {
        Context context = view.getContext();
        // An nf supplies a system icon type. Any other StyleDefaults uses the icon from o6.h.
        android.view.PointerIcon pointerIcon = iconType instanceof nf ? PointerIcon.getSystemIcon(context, ((nf) iconType).b) : o6.h(context);
        // The icon is only set when it differs from the current one.
        if (!OffsetMappingUtils.equalsNullable(view.getPointerIcon(), pointerIcon)) {
            view.setPointerIcon(pointerIcon);
        }
    }
}
