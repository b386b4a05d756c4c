/*
 * Wraps a length of time with its unit. Comparison, equality and hashing all go through
 * milliseconds, so one second equals 1000 milliseconds.
 */
package ir.dorravo.utils.common

import java.util.concurrent.TimeUnit

/** A span of time in a unit. */
class Time(val time: Long, val unit: TimeUnit) : Comparable<Time> {
    fun toMillis(): Long = unit.toMillis(time)

    override fun compareTo(other: Time) = toMillis().compareTo(other.toMillis())
    override fun equals(other: Any?) = other is Time && other.toMillis() == toMillis()
    override fun hashCode() = toMillis().hashCode()
    override fun toString() = "${toMillis()} ms"
}

fun Long.millis() = Time(this, TimeUnit.MILLISECONDS)
/**
 * TimeUnit.toMillis caps at Long.MAX_VALUE when the result would overflow.
 */
fun Long.days() = Time(this, TimeUnit.DAYS)
fun seconds(value: Long) = Time(value, TimeUnit.SECONDS)
