/*
 * Pairs an Alertable with a private SnackType, which is NORMAL by default.
 */
package nz.co.fenrevel.feature.account.internalutils

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.common.alertables.Alertable

@Instrumented
data class SnackMessage(
    private val type: SnackType = SnackType.NORMAL,
    val alertable: Alertable
)
