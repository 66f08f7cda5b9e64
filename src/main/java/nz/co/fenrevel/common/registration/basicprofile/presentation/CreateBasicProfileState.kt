package nz.co.fenrevel.common.registration.basicprofile.presentation

import nz.co.fenrevel.chassis.ChassisState

/**
 * A null step means the flow is finished; ViewResetEvent as the default event means no navigation
 * happens until an event is set.
 */
data class CreateBasicProfileState(
    val step: BasicProfileSteps? = BasicProfileSteps.EMAIL,
    val loading: Boolean = false,
    val event: NavigationEvent = ViewResetEvent,
    val emailState: EmailState = EmailState(),
    val firstName: String? = null,
    val lastName: String? = null,
    val password: String? = null,
    val recaptchaLoading: Boolean = false,
    val errorMessage: String? = null,
    val errorEvent: Boolean = false
) : ChassisState
