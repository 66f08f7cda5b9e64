/*
 * Singleton property reference to TrackedHomesState.trackSuggestions, typed TrackedHomeSuggestions
 * by its descriptor; get() casts its receiver to the state and returns that value, throwing
 * ClassCastException for other receivers.
 */
package nz.co.fenrevel.trackedhomes.ui

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlin.jvm.internal.PropertyReference1Impl
import nz.co.fenrevel.trackedhomes.ui.viewmodel.TrackedHomesState

@Instrumented
internal object TrackSuggestionsGetter: PropertyReference1Impl(
    TrackedHomesState::class.java, "trackSuggestions", "getTrackSuggestions()Lnz/co/fenrevel/propertytrackhome/data/model/TrackedHomeSuggestions;", 0,
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as TrackedHomesState).trackSuggestions
    }
}
