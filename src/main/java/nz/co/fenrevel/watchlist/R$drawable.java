/*
 * Maps the names of drawable resources used by the watchlist code to the integer ids that Android
 * resource calls such as getDrawable or setImageResource take. Each field names one image. The
 * values are compile-time constants, so code passes and compares them as plain ints, and an id
 * means something only against the resource table it belongs to.
 */
package nz.co.fenrevel.watchlist;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$drawable {
    public static final int add_to_collection_disabled = 2131230970;
    public static final int calendar_plus = 2131231152;
    /**
     * A size in a name, as in caret_16 or ic_plus_24, is just part of that resource's name;
     * ic_edit and ic_edit_16 are two separate resources with their own ids.
     */
    public static final int caret_16 = 2131231186;
    public static final int collections_box_invalid = 2131231236;
    public static final int collections_box_join = 2131231237;
    public static final int create_collection = 2131231284;
    public static final int empty_collection = 2131231344;
    public static final int format_list_bulleted = 2131231484;
    public static final int ic_add_to_collection = 2131231553;
    public static final int ic_bathroom = 2131231566;
    public static final int ic_bedroom = 2131231568;
    public static final int ic_bin = 2131231572;
    public static final int ic_car = 2131231586;
    public static final int ic_collections_watchlist = 2131231601;
    public static final int ic_edit = 2131231606;
    public static final int ic_edit_16 = 2131231607;
    public static final int ic_feedback = 2131231616;
    public static final int ic_house = 2131231629;
    public static final int ic_house_land = 2131231632;
    public static final int ic_info = 2131231641;
    public static final int ic_plus_24 = 2131231688;
    public static final int ic_share_link = 2131231708;
    public static final int ic_sharing = 2131231709;
    public static final int ic_warning_triangle = 2131231735;
    /**
     * The no_photo entries give one fallback image for each category named in the suffix, next to
     * the general no_image and no_photo_small.
     */
    public static final int no_image = 2131231947;
    public static final int no_photo_jobs = 2131231949;
    public static final int no_photo_marketplace = 2131231951;
    public static final int no_photo_motors = 2131231953;
    public static final int no_photo_property = 2131231955;
    public static final int no_photo_services = 2131231957;
    public static final int no_photo_small = 2131231959;
    public static final int options_menu = 2131231977;
    public static final int placeholder_ad = 2131232007;
    public static final int profile_plus_24 = 2131232039;
    public static final int tick = 2131232242;
    public static final int watchlist_listings_error = 2131232342;
}
