/*
 * Models a snackbar message as either success or error, each with text and a nullable id.
 */
package nz.co.fenrevel.feature.property.pointofinterest.view

sealed interface POISnackbarMessage {
    data class Success(val message: String, val id: String?) : POISnackbarMessage
    /**
     * Only Error defaults id to null, so callers may omit it.
     */
    data class Error(val message: String, val id: String? = null) : POISnackbarMessage
}
