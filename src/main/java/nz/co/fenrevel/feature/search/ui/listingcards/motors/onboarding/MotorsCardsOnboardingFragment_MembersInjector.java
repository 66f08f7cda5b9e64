/*
 * Sets a MotorsCardsOnboardingFragment's view-model factory from outside the fragment by writing
 * the field directly, so the fragment sees the factory only after this call.
 */
package nz.co.fenrevel.feature.search.ui.listingcards.motors.onboarding;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.common2.arch.ViewModelFactory;

@Instrumented
public final class MotorsCardsOnboardingFragment_MembersInjector {
    public static void injectViewModelFactory(MotorsCardsOnboardingFragment instance,
            final ViewModelFactory<MotorsCardsOnboardingViewModel> viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
