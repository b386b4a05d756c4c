// An inline image in text: the drawable (bounds set by the caller) centred on the text line, [spacing] px before what follows.
package unnamed

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.style.ReplacementSpan

class DrawableSpan(private val drawable: Drawable, private val spacing: Int) : ReplacementSpan() {

    override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
        if (fm != null) {
            val textFm = paint.fontMetricsInt
            val height = drawable.bounds.height()
            val textHeight = textFm.descent - textFm.ascent
            // An image taller than the text grows the line evenly above and below the text's middle.
            val extra = maxOf(0, height - textHeight)
            fm.ascent = textFm.ascent - extra / 2
            fm.descent = textFm.descent + (extra - extra / 2)
            fm.top = fm.ascent
            fm.bottom = fm.descent
        }
        return drawable.bounds.width() + spacing
    }

    override fun draw(
        canvas: Canvas, text: CharSequence?, start: Int, end: Int,
        x: Float, top: Int, y: Int, bottom: Int, paint: Paint
    ) {
        val textFm = paint.fontMetricsInt
        val middle = y + (textFm.ascent + textFm.descent) / 2
        canvas.save()
        canvas.translate(x, (middle - drawable.bounds.height() / 2).toFloat())
        drawable.draw(canvas)
        canvas.restore()
    }
}
