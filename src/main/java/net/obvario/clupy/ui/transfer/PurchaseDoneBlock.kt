/*
 * Has an empty suspend execute that does nothing when called.
 */
package net.obvario.clupy.ui.transfer

internal class PurchaseDoneBlock {
    suspend fun execute() {
    }
}
