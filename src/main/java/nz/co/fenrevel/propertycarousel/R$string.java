/*
 * Integer string resource identifiers for the property carousel, covering the track and untrack
 * content descriptions and the estimate, for rent, for sale and sold on labels.
 */
package nz.co.fenrevel.propertycarousel;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$string {
    public static final int content_description_track_home = 2132017597;
    public static final int content_description_untrack_home = 2132017598;
    public static final int estimate = 2132017792;
    public static final int for_rent = 2132017939;
    public static final int for_sale = 2132017941;
    public static final int sold_on = 2132019097;
}
