/*
 * Holds the current, new and confirmation password entries as one kind of ContactDetails.
 */
package nz.co.fenrevel.feature.account.domain

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class PasswordDetails(
    val currentPassword: String = "",
    val newPassword: String = "",
    val confirmPassword: String = ""
) : ContactDetails()
