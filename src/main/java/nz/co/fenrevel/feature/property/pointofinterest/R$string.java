/*
 * Lists int ids of string resources for the point-of-interest feature: action labels, dialog text,
 * error messages, accessibility descriptions, empty-state text and screen titles. Each value is
 * larger than the one before, in the same order as the names. The gaps in the values are filled by
 * ids declared in the api package's string class, and the two classes share no value.
 */
package nz.co.fenrevel.feature.property.pointofinterest;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$string {
    /**
     * The poi_action_ ids name labels and dialog text for actions on a place; the values skipped
     * between them, 2132018731, 2132018735 and 2132018739, belong to the api string class.
     */
    public static final int poi_action_change_location = 2132018729;
    public static final int poi_action_choose_on_map = 2132018730;
    public static final int poi_action_delete_description = 2132018732;
    public static final int poi_action_delete_dialog_message = 2132018733;
    public static final int poi_action_delete_dialog_title = 2132018734;
    public static final int poi_action_ok = 2132018736;
    public static final int poi_action_refresh = 2132018737;
    public static final int poi_action_save = 2132018738;
    public static final int poi_action_save_this_address = 2132018740;
    public static final int poi_address_bar_placeholder = 2132018741;
    public static final int poi_address_info_text = 2132018742;
    public static final int poi_apply = 2132018743;
    public static final int poi_button_login = 2132018744;
    public static final int poi_cancel = 2132018745;
    public static final int poi_clear_all = 2132018746;
    /**
     * By Android convention, content descriptions are text that accessibility services read out
     * rather than text shown on screen, so these four ids are kept apart from the visible labels.
     */
    public static final int poi_content_description_current_location = 2132018747;
    public static final int poi_content_description_hybrid_map = 2132018748;
    public static final int poi_content_description_normal_map = 2132018749;
    public static final int poi_content_description_pin = 2132018750;
    public static final int poi_delete = 2132018751;
    public static final int poi_delete_success_snackbar_message = 2132018752;
    /**
     * Error ids for failed saves and deletes, the poi_ldp_ screen, location fetching, location
     * permission and lost network, each a separate string rather than one shared message.
     */
    public static final int poi_error_delete_save_place = 2132018753;
    public static final int poi_error_general_save_place = 2132018754;
    public static final int poi_error_ldp_description = 2132018755;
    public static final int poi_error_ldp_title = 2132018756;
    public static final int poi_error_location_fetching = 2132018757;
    public static final int poi_error_location_permission = 2132018758;
    public static final int poi_error_no_network = 2132018759;
    public static final int poi_info_description = 2132018760;
    public static final int poi_info_max_time_content_description = 2132018761;
    public static final int poi_info_title = 2132018762;
    /**
     * The value 2132018765 between poi_ldp_save_a_new_place and poi_ldp_see_all is taken by
     * poi_ldp_saved_places in the api string class.
     */
    public static final int poi_ldp_add_first_address = 2132018763;
    public static final int poi_ldp_save_a_new_place = 2132018764;
    public static final int poi_ldp_see_all = 2132018766;
    public static final int poi_ldp_title = 2132018767;
    public static final int poi_ldp_view_travel_time = 2132018768;
    public static final int poi_ldp_view_travel_time_description = 2132018769;
    public static final int poi_location_search_no_results = 2132018770;
    public static final int poi_message_login_error_generic = 2132018771;
    /**
     * Empty-state and saved-place ids; the type labels for custom, family, gym, home, school and
     * work sit in the api class at 2132018777 to 2132018780 and 2132018783 to 2132018784, between
     * poi_saved_label and poi_saved_label_optional_description.
     */
    public static final int poi_saved_empty_action_label = 2132018773;
    public static final int poi_saved_empty_description = 2132018774;
    public static final int poi_saved_empty_title = 2132018775;
    public static final int poi_saved_label = 2132018776;
    public static final int poi_saved_label_optional = 2132018781;
    public static final int poi_saved_label_optional_description = 2132018782;
    public static final int poi_saved_place_snackbar_message = 2132018785;
    public static final int poi_saved_preferred_transport = 2132018786;
    public static final int poi_saved_title = 2132018787;
    public static final int poi_selected_location_content_description = 2132018788;
    /**
     * The poi_title_ ids label the screens and sections, from the address title through recent
     * entries to saved places.
     */
    public static final int poi_title_address = 2132018789;
    public static final int poi_title_choose_a_point = 2132018790;
    public static final int poi_title_login_error_generic = 2132018791;
    public static final int poi_title_max_travel_time = 2132018792;
    public static final int poi_title_recent = 2132018793;
    public static final int poi_title_save_new_place = 2132018794;
    public static final int poi_title_saved_place = 2132018795;
    public static final int poi_title_saved_places = 2132018796;
    /**
     * Comes after the api class's travel-mode ids 2132018799 to 2132018803 and before its
     * poi_travel_time_minutes at 2132018805.
     */
    public static final int poi_travel_time = 2132018804;
}
