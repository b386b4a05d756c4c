package unnamed;

/**
 * The game server's environment, as the club Retrofit is built with it; the server it talks to
 * is the app environment's (DefaultAppEnvironment.getServerUrl).
 */
public final class ClubEnvironment {
}
