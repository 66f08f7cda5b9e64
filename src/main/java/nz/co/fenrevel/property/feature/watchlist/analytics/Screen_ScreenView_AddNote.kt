/*
 * An add-note screen event that carries no fields and keeps the null key it inherits from Screen.
 */
package nz.co.fenrevel.property.feature.watchlist.analytics

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class `Screen$ScreenView$AddNote` protected constructor() : Screen()
