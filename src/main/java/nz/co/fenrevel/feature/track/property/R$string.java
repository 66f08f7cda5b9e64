/*
 * Holds integer Android resource ids for the strings of the track-property feature. Code passes
 * these R.string ids to the resource system, which resolves each one to text for the current
 * configuration. The values are opaque keys into the packaged resource table.
 */
package nz.co.fenrevel.feature.track.property;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$string {
    public static final int empty_state_search = 2132017726;

    public static final int error_state_retry = 2132017787;

    public static final int make_sure_you_re_connected_to_the_internet = 2132018290;

    public static final int search_by_address = 2132018968;

    public static final int track_button = 2132019269;

    public static final int track_property_empty_state_body = 2132019277;

    public static final int track_property_empty_state_title = 2132019278;

    public static final int track_property_title = 2132019280;

    public static final int unable_to_load_addresses = 2132019316;
}
