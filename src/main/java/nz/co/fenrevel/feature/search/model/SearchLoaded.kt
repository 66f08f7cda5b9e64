/*
 * Header state event holding two parameter lists, suggested and user-added; as a data class,
 * equality compares both lists.
 */
package nz.co.fenrevel.feature.search.model

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.search.info.api.parameter.Parameter

@Instrumented
data class SearchLoaded(val suggestedParameters: List<Parameter>, val userAddedParameters: List<Parameter>) : SearchHeaderStateEvent()
