package com.bravito.push.pubsub.palang

/** The socket is closing. */
object SocketClosing

/** The socket failed with [cause]. */
data class SocketFailure(val cause: Throwable)
