/*
 * Maps a returned activity's request and result codes to the action the listing screen should
 * take.
 */
package nz.co.fenrevel.propertylistingdetails.activityresult

import android.app.Activity

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.propertylistingdetails.viewmodel.ListingActivityResult

@Instrumented
internal object ActivityResultResolver {

  fun getAction(activityResult: ListingActivityResult): ListingActivityResultAction {

    val (requestCode, resultCode) = activityResult
    // 1405 is the result code returned after a successful login
    return when {
      // Branch order matters: request 321 with the login code yields ToggleWatchlist and never
      // reaches the generic AfterLogin branch.
      requestCode == 170 && resultCode == Activity.RESULT_OK -> ListingActivityResultAction.RequestAViewing
      requestCode == 172 && resultCode == Activity.RESULT_OK -> ListingActivityResultAction.ViewingBooked
      requestCode == 321 && resultCode == 1405 -> ListingActivityResultAction.ToggleWatchlist
      // Request 300 with 1405 gives AfterLogin(TOGGLE_WATCHLIST); an unlisted request code with
      // 1405 gives AfterLogin(INVALID).
      resultCode == 1405 -> ListingActivityResultAction.AfterLogin(
        LoginResult.from(requestCode, resultCode)
      )
      else -> ListingActivityResultAction.NoAction
    }
  }
}
