/*
 * Sets how many story groups, and how many stories in each group, are cached, with defaults of 15
 * and 5.
 */
package com.bravito.setting.model

data class StoryCacheSettings(
    val groupsCount: Int = DEFAULT_STORY_GROUPS_TO_BE_CACHE,
    val storiesCount: Int = DEFAULT_STORIES_IN_GROUP_TO_BE_CACHE,
) {
    companion object {
        /**
         * A getter, so each read builds a new instance with both defaults.
         */
        val DEFAULT: StoryCacheSettings
            get() = StoryCacheSettings()
        private const val DEFAULT_STORY_GROUPS_TO_BE_CACHE = 15
        private const val DEFAULT_STORIES_IN_GROUP_TO_BE_CACHE = 5
    }
}
