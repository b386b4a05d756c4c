package ir.dorravo.internal.task

import android.os.Handler
import android.os.Looper
import ir.dorravo.internal.log.Mlog
import ir.dorravo.utils.common.Time
import java.util.concurrent.TimeUnit

/**
 * Runs the SDK's tasks, one of each (by task id) at a time: a task that asks for a retry runs again
 * after its backoff (doubling, 30 s at first), up to its attempts; a periodic task runs again after
 * its interval.
 */
class TaskScheduler {
    private val handler = Handler(Looper.getMainLooper())
    private val running = mutableSetOf<String>()

    /** A task that runs now and then again every [interval]. */
    abstract class PeriodicTask(val interval: Time) : TaskOptions()

    @JvmOverloads
    fun scheduleTask(options: TaskOptions, initialDelay: Time? = null) {
        val id = options.taskId() ?: options.javaClass.name
        synchronized(running) { if (!running.add(id)) return }
        run(options, id, 1, initialDelay?.toMillis() ?: 0L)
    }

    fun schedulePeriodicTask(task: PeriodicTask) {
        scheduleTask(task)
    }

    private fun run(options: TaskOptions, id: String, attempt: Int, delay: Long) {
        handler.postDelayed({
            options.task().perform(TaskResult(
                { finish(options, id) },
                {
                    val max = options.maxAttemptsCount()
                    if (max in 1..attempt) {
                        Mlog.warn("Task", "Task $id failed after $attempt attempts")
                        finish(options, id)
                    } else {
                        val backoff = options.backoffDelay()?.toMillis() ?: TimeUnit.SECONDS.toMillis(30)
                        run(options, id, attempt + 1, backoff shl (attempt - 1).coerceAtMost(10))
                    }
                },
                { finish(options, id) }
            ))
        }, delay)
    }

    private fun finish(options: TaskOptions, id: String) {
        if (options is PeriodicTask) return run(options, id, 1, options.interval.toMillis())
        synchronized(running) { running.remove(id) }
    }
}
