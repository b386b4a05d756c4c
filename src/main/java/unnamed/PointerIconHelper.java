/*
 * Sets a view's pointer icon from a Compose PointerIcon, through one shared instance.
 */
package unnamed;

import android.content.Context;
import android.view.PointerIcon;
import android.view.View;

public final class PointerIconHelper {
    public static final PointerIconHelper INSTANCE = new PointerIconHelper();

    public final void setPointerIcon(View view, androidx.compose.ui.input.pointer.PointerIcon iconType) {
        Context context = view.getContext();
        // An AndroidPointerIconType supplies a system icon type. Any other PointerIcon uses the default system icon.
        android.view.PointerIcon pointerIcon = iconType instanceof androidx.compose.ui.input.pointer.AndroidPointerIconType ? PointerIcon.getSystemIcon(context, ((androidx.compose.ui.input.pointer.AndroidPointerIconType) iconType).getType()) : PointerIcon.getSystemIcon(context, PointerIcon.TYPE_DEFAULT);
        // setPointerIcon runs only when OffsetMappingUtils.equalsNullable finds the resolved icon
        // different from the current one, so repeated calls with the same type leave the view
        // alone.
        if (!OffsetMappingUtils.equalsNullable(view.getPointerIcon(), pointerIcon)) {
            view.setPointerIcon(pointerIcon);
        }
    }
}
