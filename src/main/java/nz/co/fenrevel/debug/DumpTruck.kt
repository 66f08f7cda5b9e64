/*
 * Declares an empty, open, instrumented class with no members.
 */
package nz.co.fenrevel.debug

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
open class DumpTruck
