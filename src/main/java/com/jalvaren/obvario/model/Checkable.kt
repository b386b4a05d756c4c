/*
 * Pairs any value with a checked flag, which is unchecked by default.
 */
package com.jalvaren.obvario.model

data class Checkable<T>(
        val data: T,
        val isChecked: Boolean = false
)
