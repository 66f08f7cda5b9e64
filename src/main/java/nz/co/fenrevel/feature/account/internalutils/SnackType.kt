/*
 * Two snack kinds, and SnackMessage defaults to NORMAL.
 */
package nz.co.fenrevel.feature.account.internalutils

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
enum class SnackType {
    ERROR,
    NORMAL
}
