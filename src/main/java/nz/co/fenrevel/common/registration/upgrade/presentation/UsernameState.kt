/*
 * Username step state: loading flag, old and entered names, a suggested name and field error,
 * defaulting to false and null.
 */
package nz.co.fenrevel.common.registration.upgrade.presentation

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
internal data class UsernameState(
    val isLoading: Boolean = false,
    val oldUserName: String? = null,
    val userName: String? = null,
    val suggestedName: String? = null,
    val fieldError: String? = null
)
