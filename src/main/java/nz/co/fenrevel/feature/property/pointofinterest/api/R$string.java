/*
 * String ids in the point-of-interest api package: a fallback when no address is available, edit,
 * delete and save-address labels, saved-place type labels and per-mode travel-time texts. Their
 * values fill the gaps left in the feature package's string class, so the two classes can be used
 * together without clashes.
 */
package nz.co.fenrevel.feature.property.pointofinterest.api;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$string {
    /**
     * The only id here without the poi_ prefix, and well below the others in value.
     */
    public static final int no_address_available = 2132018554;
    public static final int poi_action_delete = 2132018731;
    public static final int poi_action_edit = 2132018735;
    public static final int poi_action_save_address = 2132018739;
    public static final int poi_ldp_saved_places = 2132018765;
    public static final int poi_not_specified = 2132018772;
    public static final int poi_saved_label_custom = 2132018777;
    public static final int poi_saved_label_family = 2132018778;
    public static final int poi_saved_label_gym = 2132018779;
    public static final int poi_saved_label_home = 2132018780;
    public static final int poi_saved_label_school = 2132018783;
    public static final int poi_saved_label_work = 2132018784;
    public static final int poi_travel_mode_bike_travel_time = 2132018799;
    public static final int poi_travel_mode_car_refinement_ui = 2132018800;
    public static final int poi_travel_mode_car_travel_time = 2132018801;
    public static final int poi_travel_mode_public_transport_travel_time = 2132018802;
    public static final int poi_travel_mode_walk_travel_time = 2132018803;
    public static final int poi_travel_time_minutes = 2132018805;
}
