package nz.co.fenrevel.propertylistingdetails.activityresult

import com.newrelic.agent.android.instrumentation.Instrumented

// Request code of the login flow paired with the login-successful result code (1405)
@Instrumented
enum class LoginResult(val request: Int, val result: Int) {
  ADD_FAVOURITE(301, 1405),
  REPORT_LISTING(306, 1405),
  TOGGLE_WATCHLIST(300, 1405),
  TRACKER_ENQUIRY(307, 1405),
  REQUEST_VIEWING(310, 1405),
  INVALID(0,0);

  companion object {
    /**
     * Unmatched pairs, including a zero request with a zero result, map to INVALID rather than
     * null.
     */
    fun from(requestCode: Int, resultCode: Int): LoginResult =
      values().find { it.request == requestCode && it.result == resultCode }
        ?: INVALID
  }
}
