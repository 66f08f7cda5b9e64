package nz.co.fenrevel.common.registration.basicprofile.presentation

/**
 * isAvailable defaults to true so no error shows before any availability check has run.
 */
data class EmailState(
    val emailAddress: String? = null,
    val isLoading: Boolean = false,
    val isAvailable: Boolean = true
)
