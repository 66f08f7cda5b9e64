package nz.co.fenrevel.session

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.session.api.SessionHandle
import nz.co.fenrevel.session.api.SessionLogoutHandler

/**
 * Implementation of [SessionHandle] that does not invoke a logout.
 */
@Instrumented
public class SkipLogoutSessionHandle(private val sessionLogoutHandler: SessionLogoutHandler) :
  SessionHandle {
  /**
   * Ends the current session but skips logging out.
   */
  override suspend fun endSession(forcedLogout: Boolean) {
    // Always passes false whatever forcedLogout is, so the handler gets the same value as a forced
    // logout.
    sessionLogoutHandler.endSession(false)
  }
}
