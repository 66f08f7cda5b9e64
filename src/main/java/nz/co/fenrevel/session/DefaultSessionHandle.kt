package nz.co.fenrevel.session

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.session.api.SessionHandle
import nz.co.fenrevel.session.api.SessionLogoutHandler

/**
 * Default implementation of [SessionHandle].
 */
@Instrumented
class DefaultSessionHandle(private val sessionLogoutHandler: SessionLogoutHandler) : SessionHandle {
  /**
   * Ends the current session.
   *
   * @param forcedLogout The end session should be triggered due to a forced logout
   */
  override suspend fun endSession(forcedLogout: Boolean) {
    // The flag is inverted: a forced logout passes false to the handler, and a normal end passes
    // true.
    sessionLogoutHandler.endSession(!forcedLogout)
  }
}
