package nz.co.fenrevel.trackedhomes.exception

/**
 * My homes needs a member's session, and none has been set up yet.
 */
class SessionNotInitializedException : IllegalStateException("The session is not initialised")
