/*
 * Aggregates the upgrade flow's screen state, meaning the current step, an updated flag, the
 * pending navigation event and each step's sub-state, as a ChassisState.
 */
package nz.co.fenrevel.common.registration.upgrade.presentation

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.chassis.ChassisState

/**
 * A fresh instance starts at ADDRESS, with updated false and ViewOpened as its navigation event.
 */
@Instrumented
internal data class UpgradeProfileState(
    val step: UpgradeSteps? = UpgradeSteps.ADDRESS,
    val updated: Boolean = false,
    val navigationEvent: NavigationEvent = ViewOpened,
    val addressState: AddressState = AddressState(),
    val usernameState: UsernameState = UsernameState(),
    val dobState: DobState = DobState(),
    val phoneNumberState: PhoneNumberState = PhoneNumberState()
) : ChassisState
