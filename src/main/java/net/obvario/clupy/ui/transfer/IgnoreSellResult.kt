/*
 * Accepts any result, null included, and discards it, always returning Unit.
 */
package net.obvario.clupy.ui.transfer

internal fun ignoreSellResult(
    result: Any?
) = Unit
