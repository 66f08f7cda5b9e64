/*
 * School categories, each with a display label; only EarlyChildhood's label differs from its
 * constant name.
 */
package nz.co.fenrevel.property.schools.view

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented 
enum class SchoolType(val value: String) {
    All("All"),
    Primary("Primary"),
    Intermediate("Intermediate"),
    Secondary("Secondary"),
    EarlyChildhood("Early Childhood")
}
