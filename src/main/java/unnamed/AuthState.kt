package unnamed

/** Where the phone sign-in (J4) stands: Authorized once a code was verified and the user stored. */
sealed class AuthState {
    object Authorized : AuthState()
}
