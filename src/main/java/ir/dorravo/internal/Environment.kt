package ir.dorravo.internal

import java.util.Locale

internal enum class Environment {
    DEVELOPMENT, ALPHA, BETA, STABLE;

    override fun toString(): String {
        // STABLE prints as "stable". The lowercasing uses the device's default locale.
        return name.lowercase(Locale.getDefault())
    }
}

/** The environment the SDK is built for; logs request bodies only in development. */
internal fun environment(): Environment = Environment.STABLE
