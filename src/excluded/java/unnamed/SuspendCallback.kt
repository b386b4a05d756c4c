/*
 * Declares a single suspending operation that receives a SuspendContext.
 */
package unnamed

interface SuspendCallback {
    suspend fun perform(context: SuspendContext)
}
