@file:JvmName("Dimensions")

package units

import android.content.res.Resources

/**
 * This many dp in pixels at the system display density (not the view's), the fraction truncated:
 * 3 dp at density 2.625 is 7.875, which gives 7 px.
 */
fun Int.dpToPx(): Int = (this * Resources.getSystem().displayMetrics.density).toInt()
