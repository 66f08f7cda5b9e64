/*
 * Layout resource ids for the property landing and saved search fragments.
 * FragmentSavedSearchBinding.inflate inflates the saved-search layout by its constant.
 */
package nz.co.fenrevel.propertyhome;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$layout {
    public static final int fragment_property_landing = 2131558617;
    public static final int fragment_saved_search = 2131558618;
}
