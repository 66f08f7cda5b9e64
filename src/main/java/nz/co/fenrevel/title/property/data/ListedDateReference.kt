/*
 * Tells how a listing's listed date is worded: today, yesterday, or a given date.
 */
package nz.co.fenrevel.title.property.data

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
enum class ListedDateReference() {
    TODAY, YESTERDAY, DEFAULT
}
