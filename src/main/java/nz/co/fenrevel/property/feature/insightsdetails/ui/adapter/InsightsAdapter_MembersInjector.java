/*
 * Assigns InsightsAdapter's two @Inject fields from outside the class, which works because those
 * fields are package-private rather than private.
 */
package nz.co.fenrevel.property.feature.insightsdetails.ui.adapter;

import nz.co.fenrevel.property.feature.base.util.Toaster;
import nz.co.fenrevel.property.feature.insightsdetails.ui.adapter.viewholder.SectionViewHolderFactory;

public final class InsightsAdapter_MembersInjector
{
    public static void injectViewHolderFactory(InsightsAdapter instance, SectionViewHolderFactory viewHolderFactory) {
        instance.viewHolderFactory = viewHolderFactory;
    }

    public static void injectToaster(InsightsAdapter instance, Toaster toaster) {
        instance.toaster = toaster;
    }
}
