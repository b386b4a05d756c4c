/*
 * One match result in a team's recent form.
 */
package com.jalvaren.obvario.model.standing

enum class FixtureForm {
    WIN, DRAW, LOSE
    ;

    companion object {
        fun fromChar(char: Char): FixtureForm? {
            // Case-insensitive, so 'w' also gives WIN; any other character gives null.
            return when (char.uppercaseChar()) {
                'W' -> WIN
                'D' -> DRAW
                'L' -> LOSE
                else -> null
            }
        }
    }
}
