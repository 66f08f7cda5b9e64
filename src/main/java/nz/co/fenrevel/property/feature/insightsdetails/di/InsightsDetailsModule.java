/*
 * Holds the recipes for building the feature's presenters and its section view holder factory. The
 * Factory classes in this package call these static methods, passing in dependencies they take
 * from their providers.
 */
package nz.co.fenrevel.property.feature.insightsdetails.di;

import nz.co.fenrevel.common.analytics.Analytics;
import nz.co.fenrevel.property.feature.base.configuration.ApplicationConfig;
import nz.co.fenrevel.property.feature.base.session.Session;
import nz.co.fenrevel.property.feature.insightsdetails.ui.adapter.viewholder.SectionViewHolderFactory;
import nz.co.fenrevel.property.feature.insightsdetails.ui.presenter.InsightsDetailsPresenter;
import nz.co.fenrevel.property.feature.insightsdetails.ui.presenter.InsightsEstimateInfoPresenter;
import nz.co.fenrevel.wrapper.FenreVelWrapper;

public class InsightsDetailsModule {
  /**
   * Builds a new presenter on every call, and nothing here keeps it.
   */
  static InsightsDetailsPresenter providePresenter(FenreVelWrapper wrapper, Analytics analytics, Session session) {
    return new InsightsDetailsPresenter(wrapper, analytics, session);
  }

  static SectionViewHolderFactory provideSectionViewHolderFactory() {
    return new SectionViewHolderFactory();
  }

  /**
   * Only the application configuration is needed to build the estimate-info presenter.
   */
  static InsightsEstimateInfoPresenter provideInsightEstimateInfoPresenter(ApplicationConfig applicationConfig) {
    return new InsightsEstimateInfoPresenter(applicationConfig);
  }
}
