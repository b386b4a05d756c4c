// The Java file facades' functions (BannerKt, StringValueKt) as the extensions Kotlin callers use.
package com.jalvaren.obvario.model

import android.content.Context

fun BannerDto.toModel(): Banner = BannerKt.toModel(this)

fun ActionDto.toModel(): Action = BannerKt.toModel(this)

/** The text of this value; a resource string needs a context (none gives ""). */
fun StringValue.asString(context: Context?): String = StringValueKt.asString(this, context)
