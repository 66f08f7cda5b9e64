/*
 * Builds the token invalidator that registration uses, from the wrapper's auth service, a logger
 * and a dispatcher.
 */
package nz.co.fenrevel.common.registration.dagger

import com.newrelic.agent.android.instrumentation.Instrumented

import kotlinx.coroutines.CoroutineDispatcher

import nz.co.fenrevel.logging.api.Logger
import nz.co.fenrevel.wrapper.FenreVelWrapper
import nz.co.fenrevel.wrapper.auth.token.TokenInvalidator

@Instrumented
class SignUpModule {
    /**
     * The logger's log method is passed as a function reference, so the invalidator logs through
     * this logger.
     */
    fun provideTokenInvalidator(
        wrapper: FenreVelWrapper,
        logger: Logger,
        dispatcher: CoroutineDispatcher
    ): TokenInvalidator =
        TokenInvalidator(wrapper.authService, logger::log, dispatcher)
}
