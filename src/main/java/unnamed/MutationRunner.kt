/*
 * Declares a suspending mutate call that runs a two-argument block under a MutatePriority.
 */
package unnamed

import kotlin.jvm.functions.Function2 as BinaryLambdaInvoker

import androidx.compose.foundation.MutatePriority

interface MutationRunner {
    suspend fun mutate(priority: MutatePriority, block: BinaryLambdaInvoker<Any?, Any?, Any?>): Any?
}
