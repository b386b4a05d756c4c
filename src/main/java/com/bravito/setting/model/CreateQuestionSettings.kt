/*
 * Question-creation toggle, off by default, with 90 and 25 character caps.
 */
package com.bravito.setting.model

data class CreateQuestionSettings constructor(
    val isEnabled: Boolean = false,
    val questionMaxChars: Int = 90,
    val optionsMaxChars: Int = 25
)
