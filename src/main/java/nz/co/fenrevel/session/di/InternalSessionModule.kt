/*
 * Factory functions that wrap a given SessionLogoutHandler in one of two session-handle
 * implementations, each returned as the SessionHandle interface.
 */
package nz.co.fenrevel.session.di

import nz.co.fenrevel.session.DefaultSessionHandle
import nz.co.fenrevel.session.SkipLogoutSessionHandle
import nz.co.fenrevel.session.api.SessionHandle
import nz.co.fenrevel.session.api.SessionLogoutHandler

object InternalSessionModule {

    /**
     * Dependencies that should not be publicly exposed are placed here.
     */

    fun provideSessionHandle(
        sessionLogoutHandler: SessionLogoutHandler
    ): SessionHandle {
        return DefaultSessionHandle(sessionLogoutHandler)
    }

    /**
     * Takes the same input as provideSessionHandle but builds the SkipLogoutSessionHandle variant.
     */
    fun provideSkipLogoutSessionHandle(
        sessionLogoutHandler: SessionLogoutHandler
    ): SessionHandle {
        return SkipLogoutSessionHandle(sessionLogoutHandler)
    }
}
