package nz.co.fenrevel.session.api

/**
 * Callback triggered when session ending process is completed. Implement this in order to get notified when logout tasks have completed
 */
fun interface CompleteCallback {

    /**
     * Called when the session ending process is finished.
     * The parameter [success] determines if manual logout using authenticator was successful [success] == `true`,
     * or if it has failed [success] == `false`
     */
    fun completed(success: Boolean)
}
