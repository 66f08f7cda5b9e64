package nz.co.fenrevel.feature.search.ui.listingcards.motors.onboarding

import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.feature.search.ui.listingcards.motors.onboarding.MotorsCardsOnboardingViewModel.State

/**
 * Turns the answer of [MotorsCardsOnboardingRepository.shouldDisplayOnboarding] into the
 * onboarding state.
 */
class MotorsCardsOnboardingMapper {

    /** Shown only on a successful true answer; loading and errors keep the onboarding hidden. */
    fun shouldDisplayOnboardingResult(state: State, result: Async<Boolean>): State =
        when (result) {
            is Async.Success -> if (result()) State.Shown else State.Hidden
            else -> State.Hidden
        }
}
