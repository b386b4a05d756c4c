/*
 * Declares a suspending process call that takes a string and a callback.
 */
package unnamed

interface SuspendingStringProcessor {
    suspend fun process(input: String, callback: Function1<Any?, Any?>): Any?
}
