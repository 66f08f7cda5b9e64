package nz.norbenex.compose;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$drawable {
    /**
     * These drawable IDs belong to nz.norbenex.compose. Other packages that reuse the same names
     * get their own R classes, which are kept in step by the build.
     */
    public static final int armchair_16 = 2131230987;
    public static final int arrow_down_16 = 2131230994;
    /**
     * This has the same value as the torvinex entry, so both classes resolve to one
     * resource.
     */
    public static final int basic_arrow_right_16 = 2131231050;
    public static final int basic_arrow_right_24 = 2131231051;
    public static final int bathroom_16 = 2131231060;
    public static final int bedroom_16 = 2131231067;
    public static final int binoculars_plus_24 = 2131231086;
    public static final int car_front_16 = 2131231176;
    public static final int circle_info = 2131231215;
    public static final int cross_16 = 2131231293;
    public static final int house_blueprint_16 = 2131231529;
    public static final int house_land_area_16 = 2131231535;
    public static final int ic_bathroom = 2131231566;
    public static final int ic_bedroom = 2131231568;
    public static final int ic_bin = 2131231572;
    public static final int ic_flag_16 = 2131231620;
    public static final int ic_info = 2131231641;
    public static final int ic_link_external_16 = 2131231659;
    public static final int ic_search = 2131231703;
    public static final int icon_close = 2131231747;
    public static final int info_framed_24 = 2131231764;
    public static final int location_fill_16 = 2131231806;
    public static final int location_fill_24 = 2131231807;
    public static final int question_framed_16 = 2131232044;
    public static final int star_filled = 2131232169;
    public static final int star_half_filled = 2131232174;
    public static final int star_unknown = 2131232179;
    public static final int tg_chevron_24 = 2131232214;
}
