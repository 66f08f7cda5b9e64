/*
 * Integer drawable resource identifiers for the property home module, covering its icons,
 * placeholders and back arrow. Code holds only the int and resolves the drawable through the
 * platform resources when it draws. Each number must match the packaged resource table, so a value
 * changed here by hand would point at a different resource or at none.
 */
package nz.co.fenrevel.propertyhome;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$drawable {
    public static final int ic_appraisal = 2131231557;
    public static final int ic_bathroom = 2131231566;
    public static final int ic_bedroom = 2131231568;
    public static final int ic_clock = 2131231595;
    public static final int ic_house_16 = 2131231630;
    /**
     * The ic_icon_ constants form one set with one id per listing kind: commercial lease and sale,
     * flatmates, residential rent and sale, retirement, and rural sale.
     */
    public static final int ic_icon_commercial_for_lease = 2131231634;
    public static final int ic_icon_commercial_for_sale = 2131231635;
    public static final int ic_icon_flatmates = 2131231636;
    public static final int ic_icon_residential_for_rent = 2131231637;
    public static final int ic_icon_residential_for_sale = 2131231638;
    public static final int ic_icon_retirement = 2131231639;
    public static final int ic_icon_rural_for_sale = 2131231640;
    public static final int ic_parking = 2131231684;
    public static final int ic_price_tag = 2131231689;
    public static final int ic_profile_agent = 2131231692;
    /**
     * The dark and light start-listing icons are two separate ids, so any caller has to pick one
     * of them itself.
     */
    public static final int ic_start_listing_dark = 2131231720;
    public static final int ic_start_listing_light = 2131231721;
    public static final int ic_track_your_home = 2131231725;
    /**
     * The added and empty watchlist icons are distinct ids, and code showing watchlist state
     * chooses between the two.
     */
    public static final int ic_watchlist_added = 2131231737;
    public static final int ic_watchlist_empty = 2131231741;
    public static final int placeholder_property = 2131232009;
    public static final int sold_icon_24 = 2131232140;
    public static final int tg_arrow_back = 2131232207;
}
