package unnamed;

import android.graphics.drawable.Drawable;
import android.widget.ListAdapter;

/**
 * Declares what a list popup exposes: whether it is showing, selected position and item,
 * background, width, height and offset, prompt text, list adapter, vertical offset and dismissal.
 */
public interface PopupWindowApi {
    boolean isShowing();

    void setSelection(int position);

    int getSelectedItemPosition();

    CharSequence getSelectedItem();

    Drawable getBackground();

    void setBackground(Drawable background);

    void setWidth(int width);

    void setHeight(int height);

    void setOffset(int x, int y);

    void setPromptText(CharSequence promptText);

    void setAdapter(ListAdapter adapter);

    int getVerticalOffset();

    void dismiss();
}
