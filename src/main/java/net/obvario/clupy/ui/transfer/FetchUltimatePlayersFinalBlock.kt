/*
 * Has an empty suspend execute that FetchUltimatePlayersBlock passes to mapResult on failure.
 */
package net.obvario.clupy.ui.transfer

class FetchUltimatePlayersFinalBlock {
    suspend fun execute() {
    }
}
