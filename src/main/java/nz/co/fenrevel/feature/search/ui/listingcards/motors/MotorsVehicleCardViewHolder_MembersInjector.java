/*
 * Assigns a supplied MotorsVehicleCardStateMapper to a view holder's mapper field, replacing any
 * value already set there.
 */
package nz.co.fenrevel.feature.search.ui.listingcards.motors;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class MotorsVehicleCardViewHolder_MembersInjector {
    public static void injectMapper(MotorsVehicleCardViewHolder instance,
            final MotorsVehicleCardStateMapper mapper) {
        instance.mapper = mapper;
    }
}
