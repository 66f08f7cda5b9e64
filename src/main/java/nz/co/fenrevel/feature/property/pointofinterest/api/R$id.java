/*
 * Two view ids, poi_title and poi_address, naming views in point-of-interest layouts.
 */
package nz.co.fenrevel.feature.property.pointofinterest.api;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$id {
    public static final int poi_address = 2131363037;
    public static final int poi_title = 2131363038;
}
