/*
 * Material card with a title view and a subtitle view, built in code according to style. Style 1
 * stacks two bold centered labels in a vertical column. Every other style puts the title in a
 * horizontal row beside an outlined, transparent text button. Both layouts store their views in
 * titleText and subtitleText. bind then sets the title, builds the subtitle from subTitle and the
 * edit string, and colors the card stroke by the checked flag, so one view can be bound again and
 * again.
 */
package unnamed;

import com.google.android.material.color.MaterialColors;
import androidx.core.content.ContextCompat;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.bravito.cloopy.R;

import com.google.android.material.card.MaterialCardView;
import com.jalvaren.obvario.widgets.ButtonFont;
import com.jalvaren.obvario.widgets.TextViewFont;

public final class SelectableCardView extends MaterialCardView {

    public final TextView subtitleText;
    public final TextViewFont titleText;

    public SelectableCardView(Context context, int style) {
        super(context, null, 0);
        // default is written first but handles every style other than 1, 0 included.
        switch (style) {
            default:
                setRadius((float) ViewUtils2.dpToPx(16));

                int contentPadding = ViewUtils2.dpToPx(8);
                setContentPadding(contentPadding, contentPadding, contentPadding, contentPadding);

                // No shadow; the 1 dp stroke marks the card edge instead.
                setCardElevation(0);
                setStrokeWidth(ViewUtils2.dpToPx(1));

                // Falls back to black if the theme does not resolve dividerColor; bind later
                // replaces this stroke color.
                setStrokeColor(MaterialColors.getColor(context, R.attr.dividerColor, Color.BLACK));

                LinearLayout linear = new LinearLayout(context);
                linear.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                linear.setOrientation(LinearLayout.HORIZONTAL);
                linear.setGravity(Gravity.CENTER_VERTICAL);

                TextViewFont title = new TextViewFont(context);

                // Width 0 with weight 1 gives the title all the space the button leaves, which
                // pushes the button to the row's end.
                LinearLayout.LayoutParams titleParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1F);
                // Keeps 8 dp between the title and the button.
                titleParams.setMarginEnd(ViewUtils2.dpToPx(8));

                title.setLayoutParams(titleParams);

                title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                // Padding for any compound drawable set on the title later.
                title.setCompoundDrawablePadding(ViewUtils2.dpToPx(8));
                title.setBold(true);
                title.setTextColor(MaterialColors.getColor(context, android.R.attr.textColorTertiary, Color.BLACK));

                titleText = title;

                // Starts from the text-button style, then adds a 1 dp outline in the theme's
                // primary color.
                ButtonFont subtitle = new ButtonFont(context, null, R.style.Widget_Clupy_Button_TextButton);
                subtitle.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                subtitle.setStrokeWidth(ViewUtils2.dpToPx(1));
                subtitle.setStrokeColor(ColorStateList.valueOf(UiUtils2.resolveThemeAttr(context, R.attr.colorPrimary)));

                subtitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                subtitle.setTextColor(UiUtils2.resolveThemeAttr(context, R.attr.colorPrimary));
                subtitle.setTypeface(subtitle.getTypeface(), Typeface.BOLD);
                // A transparent tint hides the button fill so only the outline and text show.
                subtitle.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(context, android.R.color.transparent)));
                // 16 dp left and right, 12 dp top and bottom.
                subtitle.setPadding(ViewUtils2.dpToPx(16), ViewUtils2.dpToPx(12), ViewUtils2.dpToPx(16), ViewUtils2.dpToPx(12));

                subtitleText = subtitle;

                linear.addView(title);
                linear.addView(subtitle);

                // The row is the card's only child.
                addView(linear);
                break;

            case 1:
                setRadius((float) ViewUtils2.dpToPx(16));
                setCardElevation(0);
                setStrokeWidth(ViewUtils2.dpToPx(1));

                // Surface-colored background; no stroke color is set here, so bind supplies it.
                setCardBackgroundColor(MaterialColors.getColor(context, R.attr.colorSurface, Color.BLACK));
                int innerPadding = ViewUtils2.dpToPx(4);
                setContentPadding(innerPadding, innerPadding, innerPadding, innerPadding);

                LinearLayout ll = new LinearLayout(context);
                ll.setOrientation(LinearLayout.VERTICAL);
                ll.setGravity(Gravity.CENTER);
                ll.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

                TextViewFont t = new TextViewFont(context);
                t.setGravity(Gravity.CENTER);
                t.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                t.setTextColor(MaterialColors.getColor(context, android.R.attr.textColorPrimary, Color.BLACK));
                t.setBold(true);

                titleText = t;

                TextViewFont st = new TextViewFont(context);
                st.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
                st.setTextColor(MaterialColors.getColor(context, android.R.attr.textColorTertiary, Color.BLACK));
                st.setBold(true);

                // Only the 4 dp top margin matters here; it spaces the subtitle below the title.
                FrameLayout.LayoutParams pp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                pp.topMargin = ViewUtils2.dpToPx(4);

                st.setLayoutParams(pp);

                subtitleText = st;

                ll.addView(t);
                ll.addView(st);
                addView(ll);
        }
    }

    /**
     * Can be called repeatedly; each call overwrites both texts and the stroke color.
     */
    public void bind(String title, String subTitle, boolean checked) {
        titleText.setText(title);

        ((TextViewFont) subtitleText).setText(HashHelper.concat(subTitle, " ", getContext().getString(R.string.setting_edit)));

        // Checked cards get the primary-color stroke and unchecked ones the highlight color, which
        // falls back to gray.
        int primary = UiUtils2.resolveThemeAttr(getContext(), R.attr.colorPrimary);
        int colorControlHighlight = MaterialColors.getColor(getContext(), R.attr.colorControlHighlight, Color.GRAY);
        setStrokeColor(checked ? primary : colorControlHighlight);
    }
}
