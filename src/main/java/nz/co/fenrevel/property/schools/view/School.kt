/*
 * A school row value; the private address still counts in equals, hashCode and toString.
 */
package nz.co.fenrevel.property.schools.view

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented 
data class School(val name: String, private val address: String, val distance: String, val inZone: ZoneStatus)
