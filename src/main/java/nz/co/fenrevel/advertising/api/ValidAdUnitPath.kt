/*
 * Contract for turning a possibly null ad unit path into a usable one.
 */
package nz.co.fenrevel.advertising.api

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
interface ValidAdUnitPath {
    fun validPath(path: String?): String
}
