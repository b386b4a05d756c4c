package ir.dorravo.internal.messaging.message

/** Restoring the persisted messages failed. */
class MessageRestoreException(message: String, cause: Throwable) : Exception(message, cause)
