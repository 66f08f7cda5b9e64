package nz.co.fenrevel.propertyhome.ui.landing

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
interface HomeownerOnboardingManager {
  /**
   * Determines whether to show the onboarding step
   */
  fun showOnboarding(): Boolean

  /**
   * Turn config off
   */
  fun turnConfigOff()

  /**
   * Attempts to show popup onboarding.
   */
  suspend fun showPopupOnboarding(): Boolean = false

  /**
   * Callback to let onboarding manager know that popup onboarding is displayed
   */
  suspend fun onPopupOnboardingDisplayed() = Unit

  /**
   * Dismisses popup onboarding forever
   */
  suspend fun dismissPopupOnboardingForever() = Unit
}
