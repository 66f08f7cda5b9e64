/*
 * Holds whether the onboarding is visible, starting Hidden until the repository check made on
 * creation resolves through the mapper.
 */
package nz.co.fenrevel.feature.search.ui.listingcards.motors.onboarding

import nz.co.fenrevel.chassis.ChassisState
import nz.co.fenrevel.chassis.ChassisViewModel

class MotorsCardsOnboardingViewModel(
    private val repository: MotorsCardsOnboardingRepository,
    private val mapper: MotorsCardsOnboardingMapper
) : ChassisViewModel<MotorsCardsOnboardingViewModel.State>(
    State.Hidden
) {
    sealed interface State : ChassisState {
        data object Hidden : State
        data object Shown : State
    }

    init {
        suspend { repository.shouldDisplayOnboarding() }.execute(
            reducer = mapper::shouldDisplayOnboardingResult
        )
    }

    fun acknowledge() {
        // The stored flag keeps later checks false.
        suspend { repository.completeOnboarding() }.execute(
            reducer = { State.Hidden }
        )
    }

    fun dismiss() {
        // Nothing is stored, so a new view model will show the onboarding again.
        setState { State.Hidden }
    }
}
