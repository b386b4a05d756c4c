// A string resource read from a context, never null (moved out of MiscUtils2; the balloons' texts).
@file:JvmName("ContextStrings")

package unnamed

import android.content.Context

fun stringNonNull(
    context: Context,
    resId: Int
): String = context.getString(resId)
