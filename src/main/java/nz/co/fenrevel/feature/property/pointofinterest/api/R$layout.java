package nz.co.fenrevel.feature.property.pointofinterest.api;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$layout {
    /**
     * Layout id for the point-of-interest info window view.
     */
    public static final int poi_info_window = 2131558762;
}
