/*
 * An empty marker interface that declares no members.
 */
package nz.co.fenrevel.search.info.api

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
interface SearchInfoGeneral
