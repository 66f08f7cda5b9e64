/*
 * Holds string resource IDs as compile-time int constants, so code that reads them gets each value
 * copied in when it is compiled and must be rebuilt if a value changes.
 */
package nz.torvinex;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$string {
    public static final int ads_mrec_title = 2132017240;
    public static final int appraisal_header_cta_body = 2132017299;
    public static final int appraisal_request_cta_button = 2132017305;
    public static final int before_you_buy = 2132017334;
    public static final int book = 2132017355;
    public static final int booked = 2132017360;
    public static final int cancel_booking = 2132017427;
    public static final int content_description_back_button = 2132017581;
    public static final int dont_cancel = 2132017689;
    /**
     * Shares its name with error_loading_image in the drawable class but holds 2132017768, not
     * 2131231363, so using the wrong class refers to a different resource.
     */
    public static final int error_loading_image = 2132017768;
    /**
     * listed_on, listed_today and listed_yesterday take consecutive values 2132018138 to
     * 2132018140, following the names' sorted order.
     */
    public static final int listed_on = 2132018138;
    public static final int listed_today = 2132018139;
    public static final int listed_yesterday = 2132018140;
    public static final int no_times_have_been_scheduled = 2132018584;
    public static final int open_home_times = 2132018627;
    public static final int open_homes = 2132018628;
    public static final int open_homes_request_a_viewing = 2132018629;
    public static final int open_today = 2132018631;
    public static final int open_tomorrow = 2132018632;
    public static final int photos_n = 2132018703;
    public static final int photos_n_of_x = 2132018704;
    public static final int property_add_to_calendar = 2132018827;
    public static final int schools = 2132018962;
    public static final int see_x_more = 2132019028;
    public static final int three_d_media = 2132019233;
    public static final int today = 2132019256;
    public static final int tomorrow = 2132019257;
    public static final int video_media = 2132019350;
    public static final int viewing_times = 2132019362;
    /**
     * The three vt_ entries follow viewing_times at 2132019362 and run on consecutively to
     * 2132019365 in name order.
     */
    public static final int vt_cancel_book_confirm = 2132019363;
    public static final int vt_cancel_book_confirm_title = 2132019364;
    public static final int vt_cancel_booking_confirm = 2132019365;
}
