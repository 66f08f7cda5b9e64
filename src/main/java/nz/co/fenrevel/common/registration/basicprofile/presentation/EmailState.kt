package nz.co.fenrevel.common.registration.basicprofile.presentation

/**
 * emailEverEntered defaults to true so no error shows before any availability check has run.
 */
data class EmailState(
    val emailAddress: String? = null,
    val emailAddressLoading: Boolean = false,
    val emailEverEntered: Boolean = true
)
