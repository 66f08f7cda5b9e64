/*
 * View event asking for an error alert built from the given Alertable.
 */
package nz.co.fenrevel.feature.account.domain

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.common.alertables.Alertable

@Instrumented
data class ShowErrorAlert(val alertable: Alertable) : PersonalDetailsViewEvent()
