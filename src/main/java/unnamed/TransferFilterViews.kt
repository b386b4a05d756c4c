// The market search's filter pickers (ui/transfer/purchase/filter/impl): the range slider, the post
// selector and the sort options, with the pieces that label and format their values.
package unnamed

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import com.google.android.material.slider.RangeSlider
import kotlin.math.roundToInt
import net.obvario.clupy.model.PlayerPost

/**
 * A titled two-thumb slider over a range's bounds; a change the user makes goes to the listener as
 * (this view, min, max).
 */
open class RangeSliderView(context: Context) : LinearLayout(context) {
    private val titleView = TextView(context)
    private val slider = RangeSlider(context)
    private var listener: Function3<Any?, Any?, Any?, Any?>? = null
    private var updating = false

    init {
        orientation = VERTICAL
        addView(titleView)
        addView(slider, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        slider.stepSize = 1f
        slider.addOnChangeListener { s, _, fromUser ->
            if (fromUser && !updating) listener?.invoke(this, s.values[0].roundToInt(), s.values[1].roundToInt())
        }
    }

    /** Takes the range's bounds, its title (an empty one hides it) and the format of its values. */
    fun bind(config: RangeConfig) {
        val title = config.label?.invoke(context) as CharSequence?
        titleView.text = title
        titleView.visibility = if (title.isNullOrEmpty()) GONE else VISIBLE
        slider.valueFrom = config.min.toFloat()
        slider.valueTo = maxOf(config.max, config.min + 1).toFloat()
        slider.values = listOf(slider.valueFrom, slider.valueTo)
        config.format?.let { format -> slider.setLabelFormatter { format.invoke(it).toString() } }
    }

    /** [bind] under the name the range input uses. */
    fun setRange(config: RangeConfig) = bind(config)

    fun setRangeValues(min: Int, max: Int) = setValues(min.toFloat(), max.toFloat())

    /** Moves the thumbs (within the bounds) without telling the listener. */
    fun setValues(min: Float, max: Float) {
        updating = true
        slider.values = listOf(min.coerceIn(slider.valueFrom, slider.valueTo), max.coerceIn(slider.valueFrom, slider.valueTo))
        updating = false
    }

    fun setOnRangeChangedListener(listener: Function3<Any?, Any?, Any?, Any?>?) {
        this.listener = listener
    }
}

/** A post's row of the post selector: the [post] it picks (null: any post) and its [label]. */
class PostOption(post: PlayerPost?, @JvmField val label: CharSequence) : FilterOption<PlayerPost?>(post, label)

/**
 * The post selector: a hint row, then one row per post (tagged with its PostOption); a tapped row
 * hands its post to [callback].
 */
class PostSelectorView(context: Context) : LinearLayout(context) {
    @JvmField val hintView = TextView(context)
    @JvmField var callback: Function1<Any?, Any?>? = null

    init {
        orientation = VERTICAL
        addView(hintView)
    }

    fun setOnSelectionChangedListener(listener: Function1<Any?, Any?>?) {
        callback = listener
    }
}

/** The sort picker: one radio row per option; the picked row's option goes to the listener. */
class SortOptionsView(context: Context) : RadioGroup(context) {
    private var listener: Function1<Any?, Any?>? = null

    fun setOptions(options: List<SortOptionItem>) {
        removeAllViews()
        for (option in options) {
            addView(RadioButton(context).apply {
                text = context.getString((option.title as ResId).resId)
                setOnClickListener { listener?.invoke(option) }
            })
        }
    }

    fun setOnOptionSelectedListener(listener: Function1<Any?, Any?>?) {
        this.listener = listener
    }
}

/**
 * Text watcher of a range input's min and max fields (kind 4): a typed value moves the slider and
 * goes to the range's listener as (key, min, max); values the view writes itself are skipped.
 */
class TextChangeHandler(@JvmField val target: Any, @JvmField val kind: Int) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable?) {
        val view = target as RangeInputView
        val config = view.rangeModel ?: return
        if (view.updatingValues) return
        val min = (view.minInput.text.toString().toIntOrNull() ?: config.min).coerceIn(config.min, config.max)
        val max = (view.maxInput.text.toString().toIntOrNull() ?: config.max).coerceIn(config.min, config.max)
        view.updatingValues = true
        view.slider.setValues(min.toFloat(), max.toFloat())
        view.updatingValues = false
        view.rangeListener?.invoke(config.getKey(), min, max)
    }
}

/** A slider's value label (kind 10): the value rounded to a whole number. */
class RangeLambda(@JvmField val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? = (value as Number).toFloat().roundToInt().toString()
}

/**
 * How a market range writes a value: coins (28) and diamonds (25) with thousands separators, power
 * (26), age (27) and the remote settings' ranges (23) as whole numbers.
 */
class ValueTransformer(@JvmField val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        val number = (value as Number).toFloat().roundToInt()
        return if (kind == 25 || kind == 28) FormatUtils.formatNumberEnglish(number) else number.toString()
    }
}

/** The title of a range read from the remote settings (kind 9): none, as those ranges only give bounds. */
class DefaultValueMapper(@JvmField val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(context: Any?): Any? = ""
}
