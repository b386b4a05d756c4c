/*
 * Has an empty suspend execute that FirePlayerSellBlock passes to mapResult.
 */
package net.obvario.clupy.ui.transfer

internal class FirePlayerDoneBlock {
    suspend fun execute() {
    }
}
