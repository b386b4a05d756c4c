package ir.dorravo.analytics.messaging

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import ir.dorravo.internal.messaging.message.SystemEvent

/**
 * Class for identify event.
 */
@JsonClass(generateAdapter = true)
internal data class Identify(
    @Json(name = "identity")
    val identity: String? = null
) : SystemEvent("identify")
