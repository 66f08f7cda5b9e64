package nz.co.fenrevel.common.registration.basicprofile.presentation

/**
 * @property step The step to navigate to next, or `null` when the flow is finished.
 */
data class ProfileDataEntered(val step: BasicProfileSteps?) : NavigationEvent()
