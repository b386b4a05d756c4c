/*
 * Turns revenue and custom-event calls into queued messages. Each method checks AnalyticsSettings
 * against the held config, logs its inputs, and then hands a Revenue or Action message to the
 * courier with WHENEVER priority. When analytics is disabled, nothing is logged or sent.
 */
package ir.dorravo.analytics.events

import ir.dorravo.analytics.AnalyticsSettings
import ir.dorravo.analytics.messaging.Action
import ir.dorravo.analytics.messaging.Revenue
import ir.dorravo.analytics.messaging.RevenueCurrency
import ir.dorravo.internal.MetrixConfig
import ir.dorravo.internal.log.Mlog
import ir.dorravo.internal.messaging.SendPriority
import ir.dorravo.internal.messaging.message.MessageCourier

internal class EventSender(val courier:MessageCourier, val config:MetrixConfig) {

    /**
     * Sends [Revenue] event.
     */
    fun trackRevenue(slug: String? = null, customName: String? = null, revenue: Double, currency: RevenueCurrency) {
        // When analytics is disabled the event is dropped silently, and the caller gets no signal.
        if (AnalyticsSettings.isEnabled(config)) {
            Mlog.info.message("New revenue received").withTag("Action")
                .withData("Slug", slug)
                .withData("CustomName", customName)
                .withData("Revenue", revenue)
                .logCatData()
                .log()

            // The currency is sent with the message, but it is not included in the log entry
            // above.
            courier.newMessage(Revenue(slug, customName, revenue, currency), SendPriority.WHENEVER)
        }
    }

    /**
     * Sends [Action] event.
     */
    fun trackCustomEvent(slug: String? = null, customName: String? = null, attributes: Map<String, Any>?) {
        if (AnalyticsSettings.isEnabled(config)) {
            Mlog.info.message("New custom event received").withTag("Action")
                .withData("Slug", slug)
                .withData("CustomName", customName)
                .withData("Attributes", attributes)
                .logCatData()
                .log()

            // A null attributes map is sent as an empty map, so an Action never carries null
            // attributes.
            courier.newMessage(Action(slug, customName, attributes ?: emptyMap()), SendPriority.WHENEVER)
        }
    }

}
