/*
 * Holds a poll interval, rollout fraction and metric interval, defaulting to 300 seconds, 0.2 and
 * 120 seconds.
 */
package com.bravito.setting.model

data class RemoteConfigerSettings(val pollIntervalSeconds: Long = DEFAULT_POLL_INTERVAL_SECONDS,
                                  val rollout: Double = DEFAULT_ROLLOUT,
                                  val metricIntervalSeconds: Long = DEFAULT_METRIC_INTERVAL_SECONDS) {

    /**
     * Returns true whatever the rollout or intervals hold.
     */
    fun shouldBeEnabled(): Boolean = true

    companion object {

        private const val DEFAULT_ROLLOUT: Double = 0.2
        private const val DEFAULT_POLL_INTERVAL_SECONDS: Long = 300L
        private const val DEFAULT_METRIC_INTERVAL_SECONDS: Long = 120L

        /**
         * The getter builds a new default instance on each read.
         */
        val DEFAULT_REMOTE_CONFIGER: RemoteConfigerSettings
            get() = RemoteConfigerSettings()
    }
}
