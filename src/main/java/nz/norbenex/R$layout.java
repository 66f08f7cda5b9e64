/*
 * Holds layout resource ids for LayoutInflater.inflate or setContentView, which build a view tree
 * from the layout. These are not R$id values: searchview, 2131558796, names a whole layout, not
 * one view inside it.
 */
package nz.norbenex;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$layout {
    public static final int action_item_layout = 2131558440;
    public static final int divider_view = 2131558575;
    public static final int drop_down_view = 2131558577;
    public static final int floating_search_layout = 2131558596;
    public static final int fragment_container_bottom_sheet = 2131558603;
    public static final int infobox_view = 2131558634;
    public static final int input_field_view = 2131558635;
    public static final int list_item = 2131558648;
    public static final int overflow_action_item_layout = 2131558751;
    public static final int search_suggestion_item = 2131558795;
    public static final int searchview = 2131558796;
}
