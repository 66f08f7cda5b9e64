/*
 * Names three header entries, in order: photo, title and tabs.
 */
package nz.co.fenrevel.feature.property.homeowner.ui.layout

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
internal enum class HeaderItems {
    Photo,
    Title,
    Tabs,
}
