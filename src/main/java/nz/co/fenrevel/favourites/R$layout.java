/*
 * Declares int constants for the two layouts that the binding classes' inflate methods pass to
 * LayoutInflater.
 */
package nz.co.fenrevel.favourites;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$layout {
    public static final int dialog_onboarding_favourited_search = 2131558572;
    public static final int update_favourites_dialog_new = 2131558818;
}
