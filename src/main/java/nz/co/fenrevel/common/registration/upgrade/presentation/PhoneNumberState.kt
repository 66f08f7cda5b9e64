/*
 * Phone step state: loading flag, entered number and field error, defaulting to false and null.
 */
package nz.co.fenrevel.common.registration.upgrade.presentation

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
internal data class PhoneNumberState(
    val isLoading: Boolean = false,
    val phoneNumber: String? = null,
    val fieldError: String? = null
)
