/*
 * Two raw resource ids, named for a dark and a light custom map style.
 */
package nz.co.fenrevel.feature.property.pointofinterest;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$raw {
    public static final int poi_custom_map_style_dark = 2131951627;
    public static final int poi_custom_map_style_light = 2131951628;
}
