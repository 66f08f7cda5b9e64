/*
 * View and navigation resource ids for the property home module.
 * FragmentPropertyLandingBinding.bind looks up composeView and coordinatorLayout by these values
 * and throws if either one is absent.
 */
package nz.co.fenrevel.propertyhome;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$id {
    public static final int action_home_to_savedSearch = 2131361877;
    public static final int composeView = 2131362218;
    public static final int coordinatorLayout = 2131362254;
    public static final int property_home_navigation_graph = 2131363077;
}
