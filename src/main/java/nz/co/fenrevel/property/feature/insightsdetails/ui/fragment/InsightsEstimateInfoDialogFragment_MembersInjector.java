/*
 * Writes the presenter straight into the fragment's package-private field, which is why that field
 * cannot be private.
 */
package nz.co.fenrevel.property.feature.insightsdetails.ui.fragment;

import nz.co.fenrevel.property.feature.insightsdetails.ui.presenter.InsightsEstimateInfoPresenter;

public final class InsightsEstimateInfoDialogFragment_MembersInjector
{

    public static void injectPresenter(InsightsEstimateInfoDialogFragment instance, InsightsEstimateInfoPresenter presenter) {
        instance.presenter = presenter;
    }
}
