/*
 * Send priorities, each written in JSON as the lowercase name given by its @Json annotation.
 */
package ir.dorravo.internal.messaging;

import com.squareup.moshi.Json;

public enum SendPriority {
    @Json(name = "whenever") WHENEVER,
    @Json(name = "buffer") BUFFER,
    @Json(name = "immediate") IMMEDIATE
}
