/*
 * Closed set of actions the listing screen can take after an activity returns, so a when over them
 * needs no else branch.
 */
package nz.co.fenrevel.propertylistingdetails.activityresult

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
sealed class ListingActivityResultAction {
  @Instrumented
  data object RequestAViewing : ListingActivityResultAction()

  @Instrumented
  data object ReloadListing : ListingActivityResultAction()

  @Instrumented
  data object ViewingBooked : ListingActivityResultAction()

  @Instrumented
  data object ReportListing : ListingActivityResultAction()

  @Instrumented
  data object ToggleWatchlist : ListingActivityResultAction()

  @Instrumented
  data object AddFavourite : ListingActivityResultAction()

  @Instrumented
  data object ListingWithdraw : ListingActivityResultAction()

  /**
   * Unlike its siblings, AfterLogin is a plain class holding which login flow finished, so two
   * instances are equal only when they are the same object.
   */
  @Instrumented
  class AfterLogin(val loginResult: LoginResult) : ListingActivityResultAction()

  @Instrumented
  data object NoAction : ListingActivityResultAction()
}
