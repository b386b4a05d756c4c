/*
 * Builds a vertical form with a title, a minimum and a maximum number field and a range slider,
 * and fills the fields and slider from a RangeConfig. The constructor wires the slider and both
 * fields to handlers that receive this view. bindRange sets the model, formatter, title and
 * starting values, and setRangeValues pushes new values into the slider and fields together. Both
 * raise updatingValues while they write text and lower it afterward, so the flag is true exactly
 * during those programmatic writes. rangeListener is only stored here.
 */
package unnamed;

import com.google.android.material.color.MaterialColors;
import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.bravito.cloopy.R;

import com.jalvaren.obvario.widgets.TextViewFont;

import java.util.List;
import kotlin.collections.ArraysKt;
import kotlin.math.MathKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RangeInputView
extends LinearLayout {
    public RangeConfig rangeModel;
    /**
     * True only while bindRange or setRangeValues are writing into the fields.
     */
    public boolean updatingValues;
    public kotlin.jvm.functions.Function3 rangeListener;
    public ComponentWrapper formatter;
    public final TextViewFont titleView;
    public final AppEditText minInput;
    public final AppEditText maxInput;
    public final RangeSliderView slider;

    public RangeInputView(Context context) {
        super(context, null, 0);
        this.titleView = new TextViewFont(context, null, android.R.attr.textViewStyle);
        this.minInput = new AppEditText(context, null, android.R.attr.editTextStyle);
        this.maxInput = new AppEditText(context, null, android.R.attr.editTextStyle);
        this.slider = new RangeSliderView(context);
        // Orientation 1 is vertical; text size unit 2 is scaled pixels, and -16777216 (opaque
        // black) is the fallback color when the theme lacks the attribute.
        this.setOrientation(1);
        this.titleView.setTextSize(2, 16.0f);
        this.titleView.setBold(true);
        this.titleView.setTextColor(MaterialColors.getColor(context, android.R.attr.textColorPrimary, -16777216));
        this.addView((View) this.titleView, (ViewGroup.LayoutParams) new LinearLayout.LayoutParams(-2, -2));
        String minLabel = context.getString(2132017519);
        // The minimum row sits 8dp below the title, and the maximum row 24dp below the minimum
        // row.
        this.addView((View) this.createInputRow(minLabel, this.minInput, ViewUtils2.dpToPx(8)));
        String maxLabel = context.getString(2132017966);
        this.addView((View) this.createInputRow(maxLabel, this.maxInput, ViewUtils2.dpToPx(24)));
        this.slider.setLayoutParams((ViewGroup.LayoutParams) new LinearLayout.LayoutParams(-1, -2));
        this.addView((View) this.slider);
        this.slider.setOnRangeChangedListener(new MultiCaseLambda(this, 16));
        // A single text watcher and a single focus handler are shared, so a change in either field
        // reaches the same handler object.
        TextChangeHandler textWatcher = new TextChangeHandler(this, 4);
        this.minInput.addTextChangedListener(textWatcher);
        this.maxInput.addTextChangedListener(textWatcher);
        FocusChangeHandler focusHandler = new FocusChangeHandler(this, 2);
        this.minInput.setOnFocusChangeListener(focusHandler);
        this.maxInput.setOnFocusChangeListener(focusHandler);
    }

    /**
     * When bit 8 of n is set, displayNegative is forced to false whatever was passed. An empty
     * title hides the title view; otherwise it is shown with the text. The slider gets the model
     * transformed through RangeLambda(10), and the fields show min and max rounded to whole
     * numbers, so 2.5 shows as 3. With displayNegative true, a 1dp divider with 8dp vertical
     * margins is appended, and each such call appends another one.
     */
    public static void bindRange(RangeInputView rangeInputView, RangeConfig rangeModel, ComponentWrapper componentWrapper, boolean displayNegative, int n) {
        if ((n & 8) != 0) {
            displayNegative = false;
        }
        rangeInputView.rangeModel = rangeModel;
        rangeInputView.formatter = componentWrapper;
        Function1 callback2 = rangeModel.getTitle();
        Context context = rangeInputView.getContext();
        CharSequence title = (CharSequence) callback2.invoke(context);
        int length = title.length();
        TextView titleView = rangeInputView.titleView;
        if (length == 0) {
            ViewUtils2.hide(titleView);
        } else {
            ViewUtils2.show(titleView);
            titleView.setText(title);
        }
        rangeInputView.slider.setRange(RangeConfig.withTransform(rangeModel, new RangeLambda(10)));
        List list = ArraysKt.asList(new Float[]{(float) rangeModel.getMin(), (float) rangeModel.getMax()});
        // The flag wraps both setText calls, so text watchers triggered by them run while it is
        // true.
        rangeInputView.updatingValues = true;
        rangeInputView.minInput.setText((CharSequence) String.valueOf(MathKt.roundToInt(((Number) list.get(0)).floatValue())));
        rangeInputView.maxInput.setText((CharSequence) String.valueOf(MathKt.roundToInt(((Number) list.get(1)).floatValue())));
        rangeInputView.updatingValues = false;
        if (displayNegative) {
            View divider = new View(rangeInputView.getContext());
            LinearLayout.LayoutParams dividerParams = new LinearLayout.LayoutParams(-2, ViewUtils2.dpToPx(1));
            dividerParams.topMargin = ViewUtils2.dpToPx(8);
            dividerParams.bottomMargin = ViewUtils2.dpToPx(8);
            divider.setLayoutParams((ViewGroup.LayoutParams) dividerParams);
            Context dividerContext = rangeInputView.getContext();
            divider.setBackgroundColor(MaterialColors.getColor(dividerContext, R.attr.dividerColor, -16777216));
            rangeInputView.addView(divider);
        }
    }

    /**
     * Builds one horizontal row, vertically centered (gravity 16), holding the label at its
     * natural width and then the given field. Row margins are 16dp at start and end plus the given
     * top margin. The field accepts numbers only (input type 2) and is forced left-to-right; with
     * width 0 and weight 1 it fills the rest of the row minus a 144dp end margin.
     */
    public final LinearLayout createInputRow(String label, AppEditText input, int topMargin) {
        LinearLayout row = new LinearLayout(this.getContext());
        row.setOrientation(0);
        row.setGravity(16);
        LinearLayout.LayoutParams rowParams = new LinearLayout.LayoutParams(-1, -2);
        rowParams.topMargin = topMargin;
        rowParams.setMarginStart(ViewUtils2.dpToPx(16));
        rowParams.setMarginEnd(ViewUtils2.dpToPx(16));
        row.setLayoutParams(rowParams);
        TextViewFont labelView = new TextViewFont(row.getContext(), null, android.R.attr.textViewStyle);
        labelView.setText((CharSequence) label);
        labelView.setTextSize(2, 14.0f);
        labelView.setTextColor(MaterialColors.getColor(labelView.getContext(), android.R.attr.textColorTertiary, -16777216));
        row.addView((View) labelView, (ViewGroup.LayoutParams) new LinearLayout.LayoutParams(-2, -2));
        AppEditText appEditText = input;
        appEditText.setInputType(2);
        appEditText.setLayoutDirection(0);
        appEditText.setHint((CharSequence) "0");
        appEditText.setTextSize(2, 14.0f);
        ViewUtils2.applyThemeFont(appEditText, true);
        appEditText.setTextColor(MaterialColors.getColor(appEditText.getContext(), android.R.attr.textColorTertiary, -16777216));
        appEditText.setBackgroundTintList(ColorStateList.valueOf(MaterialColors.getColor(appEditText.getContext(), android.R.attr.textColorTertiary, -16777216)));
        ViewGroup.MarginLayoutParams inputParams = new LinearLayout.LayoutParams(0, -2, 1.0f);
        inputParams.setMarginEnd(ViewUtils2.dpToPx(144));
        row.addView((View) input, (ViewGroup.LayoutParams) inputParams);
        return row;
    }

    public final void setRangeValues(float min, float max) {
        this.updatingValues = true;
        // The slider is updated first, then both fields with values rounded to integers, all while
        // updatingValues is true.
        this.slider.setValues(min, max);
        String string = String.valueOf(MathKt.roundToInt(min));
        this.minInput.setText((CharSequence) string);
        String string3 = String.valueOf(MathKt.roundToInt(max));
        this.maxInput.setText((CharSequence) string3);
        this.updatingValues = false;
    }

    /**
     * Only stored; nothing in this class calls it.
     */
    public final void setOnRangeChangedListener(kotlin.jvm.functions.Function3 listener) {
        this.rangeListener = listener;
    }
}
