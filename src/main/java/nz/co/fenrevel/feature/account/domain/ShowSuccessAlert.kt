/*
 * View event asking for a success alert built from the given Alertable.
 */
package nz.co.fenrevel.feature.account.domain

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.common.alertables.Alertable

@Instrumented
data class ShowSuccessAlert(val alertable: Alertable) : PersonalDetailsViewEvent()
