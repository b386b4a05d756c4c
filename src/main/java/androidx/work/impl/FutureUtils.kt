/*
 * Suspends a coroutine until a ListenableFuture completes, returning its value or throwing the
 * cause of an ExecutionException. A future that is already done is read synchronously: get() is
 * retried after each thread interrupt, and the interrupt flag is restored afterwards. Otherwise a
 * listener on a direct executor resumes the coroutine, and cancelling the coroutine cancels the
 * future with interruption.
 */
package androidx.work.impl

import androidx.work.DirectExecutor
import com.google.common.util.concurrent.ListenableFuture
import java.util.concurrent.CancellationException
import java.util.concurrent.ExecutionException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine
import androidx.work.Logger
import androidx.work.ListenableWorker

@JvmField
internal val TAG: String = Logger.tagWithPrefix("WorkerWrapper")

suspend fun <T> ListenableFuture<T>.awaitInterruptable(worker: ListenableWorker): T {
    // fast path
    if (isDone) {
        var interrupted = false
        try {
            while (true) {
                try {
                    return get()
                } catch (ignore: InterruptedException) {
                    // The interrupt is only recorded here so the loop can keep waiting for the
                    // value; the finally block re-raises it on the current thread.
                    interrupted = true
                }
            }
        } catch (e: ExecutionException) {
            // unwrap ExecutionException
            throw e.cause!!
        } finally {
            if (interrupted) Thread.currentThread().interrupt()
        }
    }
    return suspendCancellableCoroutine { cont ->
        addListener({
            try {
                cont.resume(get())
            } catch (e: ExecutionException) {
                // unwrap ExecutionException
                cont.resumeWithException(e.cause!!)
            } catch (e: CancellationException) {
                // A cancelled future cancels the coroutine instead of resuming it with an
                // exception.
                cont.cancel(e)
            } catch (e: Throwable) {
                cont.resumeWithException(e)
            }
        }, DirectExecutor.INSTANCE)
        cont.invokeOnCancellation {
            // Passing true lets a running task be interrupted when the awaiting coroutine is
            // cancelled.
            cancel(true)
        }
    }
}
