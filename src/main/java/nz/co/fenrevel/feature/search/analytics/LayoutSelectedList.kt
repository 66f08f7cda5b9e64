package nz.co.fenrevel.feature.search.analytics

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.categorymanager.api.model.Category

/**
 * Carries the category so the layout choice is tied to it.
 */
@Instrumented
data class LayoutSelectedList constructor(val category: Category) : Event()
