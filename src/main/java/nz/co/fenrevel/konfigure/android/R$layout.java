/*
 * Holds layout resource IDs. Each one is passed to LayoutInflater.inflate by the matching binding
 * class, for example view_holder_header by ViewHolderHeaderBinding.inflate.
 */
package nz.co.fenrevel.konfigure.android;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$layout {
    public static final int activity_config = 2131558441;

    public static final int edit_config_dialog = 2131558579;

    public static final int view_holder_divider = 2131558822;

    public static final int view_holder_editable_config = 2131558823;

    public static final int view_holder_header = 2131558825;

    public static final int view_holder_reset_to_default = 2131558826;
}
