/*
 * Declares the injection entry points for the insights-details feature. Each inject overload takes
 * an activity, fragment, dialog fragment or adapter that already exists and fills in its
 * dependencies, and this must happen before that object uses them.
 */
package nz.co.fenrevel.property.feature.insightsdetails.di;

import nz.co.fenrevel.common.dagger.DaggerComponent;
import nz.co.fenrevel.property.feature.insightsdetails.ui.InsightsDetailsActivity;
import nz.co.fenrevel.property.feature.insightsdetails.ui.InsightsInfoActivity;
import nz.co.fenrevel.property.feature.insightsdetails.ui.adapter.InsightsAdapter;
import nz.co.fenrevel.property.feature.insightsdetails.ui.fragment.InsightsDetailsFragment;
import nz.co.fenrevel.property.feature.insightsdetails.ui.fragment.InsightsEstimateInfoDialogFragment;
import nz.co.fenrevel.property.feature.insightsdetails.ui.fragment.InsightsRVInfoDialogFragment;

/**
 * Extends DaggerComponent, so it can be passed wherever that type is expected. The overloads
 * differ only by parameter type, so the compiler picks one from the caller's static type.
 */
public interface InsightsDetailsComponent extends DaggerComponent {
  void inject(InsightsDetailsActivity insightsDetailsActivity);
  void inject(InsightsDetailsFragment insightsDetailsFragment);
  void inject(InsightsInfoActivity insightsInfoActivity);
  void inject(InsightsRVInfoDialogFragment insightsRVInfoDialogFragment);
  void inject(InsightsEstimateInfoDialogFragment insightsEstimateInfoDialogFragment);
  void inject(InsightsAdapter insightsAdapter);
}
