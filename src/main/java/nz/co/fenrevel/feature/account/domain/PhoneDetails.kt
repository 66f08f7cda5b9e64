/*
 * Mobile and landline numbers, carried as the phone kind of ContactDetails.
 */
package nz.co.fenrevel.feature.account.domain

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class PhoneDetails(
    val mobileNumber: String = "",
    val landLineNumber: String = ""
) : ContactDetails()
