/*
 * Holds ID constants, most of which the binding classes in the databinding package look up. Each
 * bind method passes an ID to ViewBindings.findChildViewById, and on failure getResourceName turns
 * the same ID back into a name for the error message.
 */
package nz.co.fenrevel.konfigure.android;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$id {
    public static final int action_search = 2131361895;

    public static final int configKeyTextView = 2131362227;

    public static final int configTextInputEditText = 2131362228;

    public static final int configTextInputLayout = 2131362229;

    /**
     * ActivityConfigBinding.bind looks this ID up first, so if this view is missing it is the one
     * that bind's error message names.
     */
    public static final int configView = 2131362230;

    public static final int dateTimeContainer = 2131362274;

    public static final int dateValueButton = 2131362275;

    public static final int descriptionTextView = 2131362319;

    public static final int emptyStateLayout = 2131362390;

    public static final int metadataContainer = 2131362842;

    public static final int resetToDefaultButton = 2131363110;

    public static final int timeValueButton = 2131363437;

    public static final int titleTextView = 2131363441;

    public static final int todaySetValueButton = 2131363445;

    public static final int toolbar = 2131363447;

    public static final int valueSwitch = 2131363497;

    public static final int valueTextView = 2131363498;
}
