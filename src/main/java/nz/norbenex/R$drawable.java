/*
 * Holds drawable resource ids, which a caller passes to ContextCompat.getDrawable or to a setter
 * such as ImageView.setImageResource to obtain the image. Each value is a compile-time constant
 * inlined into the classes that read it, values ascend in declaration order, and no two fields are
 * equal.
 */
package nz.norbenex;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$drawable {
    public static final int basic_plus_framed = 2131231054;
    public static final int bin = 2131231075;
    public static final int binoculars = 2131231078;
    public static final int drop_down_background = 2131231322;
    public static final int edit = 2131231326;
    public static final int edit_rotate = 2131231330;
    public static final int eye_24 = 2131231450;
    /**
     * heart_plus and heart_tick, like the house and ic_binoculars groups below, are separate ids;
     * moving a view between two of these images means passing it the other id, since nothing here
     * links them.
     */
    public static final int heart_plus = 2131231512;
    public static final int heart_tick = 2131231515;
    public static final int house_24 = 2131231527;
    public static final int house_modern_24 = 2131231538;
    public static final int house_plus = 2131231541;
    public static final int house_tick = 2131231545;
    public static final int ic_arrow_up_filled = 2131231563;
    public static final int ic_binoculars_minus = 2131231573;
    public static final int ic_binoculars_plus = 2131231574;
    public static final int ic_binoculars_tick = 2131231575;
    public static final int ic_clock_16 = 2131231596;
    public static final int ic_send_16 = 2131231706;
    public static final int ic_vd_call = 2131231729;
    public static final int link_external = 2131231793;
    public static final int location_1 = 2131231800;
    public static final int mail = 2131231845;
    public static final int phone = 2131231995;
    public static final int speech_bubble = 2131232150;
    /**
     * These three compact backgrounds are separate consecutive ids, 2131232201 to 2131232203;
     * showing the normal, error or success look means setting a different one of the three.
     */
    public static final int tangram_input_field_background_compact = 2131232201;
    public static final int tangram_input_field_background_compact_error = 2131232202;
    public static final int tangram_input_field_background_compact_success = 2131232203;
    public static final int tg_arrow_back = 2131232207;
    public static final int tg_bathroom_24 = 2131232209;
    public static final int tg_bedroom_24 = 2131232210;
    public static final int tg_caret = 2131232212;
    public static final int tg_close = 2131232218;
    public static final int tg_history = 2131232220;
    /**
     * tg_input_field_error and tg_input_field_success share names with R$color entries but hold
     * 2131232221 and 2131232222 here, which only a drawable lookup resolves.
     */
    public static final int tg_input_field_error = 2131232221;
    public static final int tg_input_field_success = 2131232222;
    public static final int tg_map = 2131232223;
    public static final int tg_more_vert = 2131232224;
    public static final int tg_parking_24 = 2131232225;
    public static final int tg_refine = 2131232226;
    public static final int tg_remove = 2131232227;
    public static final int tg_search = 2131232228;
    public static final int tg_tick = 2131232230;
    public static final int tg_truck_delivery = 2131232231;
    public static final int tg_view_bullet_list = 2131232232;
    public static final int tg_view_bullet_list_framed = 2131232233;
    public static final int tg_view_gallery_framed = 2131232234;
    public static final int tg_warning = 2131232235;
    public static final int vd_share = 2131232297;
}
