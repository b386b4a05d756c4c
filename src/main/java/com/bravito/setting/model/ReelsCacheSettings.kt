/*
 * Holds how many reels to cache, three unless set otherwise.
 */
package com.bravito.setting.model

data class ReelsCacheSettings(val reelsCount: Int = DEFAULT_REELS_TO_BE_CACHE) {

    companion object {

        private const val DEFAULT_REELS_TO_BE_CACHE = 3

        /**
         * The getter builds a new instance on each access.
         */
        val DEFAULT: ReelsCacheSettings
            get() = ReelsCacheSettings()
    }
}
