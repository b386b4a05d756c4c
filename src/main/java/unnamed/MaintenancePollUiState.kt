package unnamed

/**
 * What the maintenance dialog shows while it polls the server: a countdown to the next check, or
 * the check under way; each with the server's maintenance message, if it gave one.
 */
sealed class MaintenancePollUiState {
    class Waiting(val message: String?, val secondsLeft: Int, val totalSeconds: Int) : MaintenancePollUiState()

    class Updating(val message: String?) : MaintenancePollUiState()
}
