/*
 * Handles slider value changes in one of three ways chosen by mode. It can store a range slider's
 * values in a binder and report them to its callback. It can render a price label as text, a bold
 * formatted amount and a currency icon. Otherwise it passes the value, truncated to int, to a
 * function.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.SpannedString;
import android.text.style.StyleSpan;
import android.widget.TextView;

import com.google.android.material.slider.RangeSlider;
import com.google.android.material.slider.Slider;

import java.util.List;

import net.obvario.clupy.ui.transfer.sell.SellPlayerDialogFragment;
import net.obvario.clupy.utils.extension.ClupyUiHelper;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

/**
 * mode picks the branch in a(): state must be a RangeFilterBinder for 0, a
 * SellPlayerDialogFragment for 1, and an Function1 for any other mode.
 */
public final class SliderChangeListener implements iz {
    public final int mode;
    public final Object state;

    public SliderChangeListener(Object state, int mode) {
        this.mode = mode;
        this.state = state;
    }

    @Override
    public final void a(com.google.android.material.slider.b slider, float value) {
        int mode = this.mode;
        Object state = this.state;
        switch (mode) {
               case 0: {
                  RangeSlider rangeSlider = (RangeSlider) slider;
                  RangeFilterBinder binder = (RangeFilterBinder) state;
                  // The values are stored in the binder before the callback runs, and the callback
                  // reads indexes 0 and 1, so the slider must hold at least two values.
                  List<Float> values = rangeSlider.getValues();
                  values.getClass();
                  binder.setValues(values);
                  ValueChangeCallback callback = binder.callback;
                  if (callback != null) {
                     FilterParam param = binder.param;
                     // With a callback present but param never set, this throws after the values
                     // have already been stored.
                     if (param == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("param");
                        throw null;
                     }

                     // Both values are truncated by the int cast, so 12.9 and 40.2 are reported as
                     // 12 and 40.
                     callback.onRangeChanged(param.getKey(), (int) ((Number) values.get(0)).floatValue(), (int) ((Number) values.get(1)).floatValue());
                  }
                  return;
               }
               case 1: {
                  Slider valueSlider = (Slider) slider;
                  SellPlayerDialogFragment fragment = (SellPlayerDialogFragment) state;
                  KProperty[] properties = SellPlayerDialogFragment.bindingProperties;
                  TextView priceText = fragment.getBinding().priceText;
                  SpannableStringBuilder builder = new SpannableStringBuilder();
                  builder.append(fragment.getString(2132017875));
                  builder.append(" ");
                  StyleSpan boldSpan = new StyleSpan(1);
                  // The span starts after the label and the space, so it covers only the formatted
                  // amount.
                  int start = builder.length();
                  builder.append(MiscUtils.formatNumberEnglish(Integer.valueOf((int) value)));
                  builder.setSpan(boldSpan, start, builder.length(), 17);
                  // The icon is picked from fragment.currency and appended after the amount;
                  // getClass() throws if no drawable comes back.
                  Drawable currencyIcon = UiUtils.getDrawableCompat(fragment.requireContext(), ClupyUiHelper.getCurrencyIconRes(fragment.currency));
                  currencyIcon.getClass();
                  SpanUtils.appendImage(builder, currencyIcon, ViewUtils.dpToPx(4), ViewUtils.dpToPx(22));
                  priceText.setText(new SpannedString(builder));
                  return;
               }
               default: {
                  Slider valueSlider = (Slider) slider;
                  ((Function1) state).invoke((int) value);
                  return;
               }
            }

         }
      }
