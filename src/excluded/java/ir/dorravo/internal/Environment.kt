package ir.dorravo.internal

import java.util.Locale

internal enum class Environment {
    DEVELOPMENT, ALPHA, BETA, STABLE;

    override fun toString(): String {
        // STABLE prints as "stable". The lowercasing uses the device's default locale.
        return name.toLowerCase(Locale.getDefault())
    }
}
