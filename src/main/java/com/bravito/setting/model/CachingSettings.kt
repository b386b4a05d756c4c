/*
 * Caching options for stories and reels, with a default for every field.
 */
package com.bravito.setting.model

data class CachingSettings(
    val story: StoryCacheSettings = StoryCacheSettings.DEFAULT,
    val reels: ReelsCacheSettings = ReelsCacheSettings.DEFAULT,
    val percent: Int = DEFAULT_DOWNLOAD_PERCENT,
    val isEnabled: Boolean = DEFAULT_IS_ENABLED,
    val continueOnVideos: Boolean = false,
    val parallelDownloads: Int = DEFAULT_PARALLEL_DOWNLOADS,
) {
    companion object {
        /**
         * Defaults are 10 percent, caching enabled and two parallel downloads.
         */
        private const val DEFAULT_DOWNLOAD_PERCENT = 10
        private const val DEFAULT_IS_ENABLED = true
        private const val DEFAULT_PARALLEL_DOWNLOADS = 2
        /**
         * Builds a new instance on each access instead of sharing one.
         */
        val DEFAULT: CachingSettings
            get() = CachingSettings()
    }
}
