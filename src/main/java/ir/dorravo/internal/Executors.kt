package ir.dorravo.internal

import android.os.Handler
import android.os.Looper
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

private val io: ExecutorService = Executors.newCachedThreadPool { Thread(it, "metrix-io").apply { isDaemon = true } }
private val cpu: ExecutorService = Executors.newSingleThreadExecutor { Thread(it, "metrix-cpu").apply { isDaemon = true } }
private val ui = Handler(Looper.getMainLooper())

/** The SDK's network calls' executor. */
fun ioExecutor(): ExecutorService = io

/** The SDK's own work: network answers and tasks run on it, one at a time. */
fun cpuExecutor(): ExecutorService = cpu

/** Runs [action] on the main thread. */
fun uiExecutor(action: () -> Unit) {
    ui.post(action)
}
