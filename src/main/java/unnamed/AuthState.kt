package unnamed

/** Where the phone sign-in stands: Authorized once a code was verified and the user stored. */
sealed class AuthState {
    object Authorized : AuthState()
}
