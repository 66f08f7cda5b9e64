package nz.co.fenrevel.common.registration.basicprofile.presentation

import nz.co.fenrevel.chassis.ChassisState

/**
 * A null step means the flow is finished; ViewResetEvent as the default means no navigation
 * happens until an event is set.
 */
data class CreateBasicProfileState(
    val step: BasicProfileSteps? = BasicProfileSteps.EMAIL,
    private val updated: Boolean = false,
    val navigationEvent: NavigationEvent = ViewResetEvent,
    val emailState: EmailState = EmailState(),
    val firstName: String? = null,
    val lastName: String? = null,
    val password: String? = null,
    val isUpdating: Boolean = false,
    val confirmError: String? = null,
    val registrationFailed: Boolean = false
) : ChassisState
