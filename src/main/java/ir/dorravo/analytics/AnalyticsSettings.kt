package ir.dorravo.analytics

import ir.dorravo.internal.MetrixConfig

/** The analytics' remote switch (config "analyticsEnabled", on unless the config turns it off). */
object AnalyticsSettings {
    @JvmStatic
    fun isEnabled(config: MetrixConfig) = config.getBoolean("analyticsEnabled", true)
}
