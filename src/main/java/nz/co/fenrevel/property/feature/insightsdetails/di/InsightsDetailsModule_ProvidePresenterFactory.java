/*
 * Adapts InsightsDetailsModule.providePresenter to Dagger's Factory interface. create() stores
 * three providers. Each get() asks them, in order, for the wrapper, the analytics and the session,
 * then hands these to the static providePresenter. That method builds a presenter through the
 * module and fails on a null result.
 */
package nz.co.fenrevel.property.feature.insightsdetails.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nz.co.fenrevel.common.analytics.Analytics;
import nz.co.fenrevel.property.feature.base.session.Session;
import nz.co.fenrevel.property.feature.insightsdetails.ui.presenter.InsightsDetailsPresenter;
import nz.co.fenrevel.wrapper.FenreVelWrapper;

public final class InsightsDetailsModule_ProvidePresenterFactory
    implements Factory<InsightsDetailsPresenter> {
  /**
   * Providers are kept instead of values, so each dependency is fetched when get() runs, not when
   * the factory is built.
   */
  private final Provider<FenreVelWrapper> wrapperProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<Session> sessionProvider;

  public InsightsDetailsModule_ProvidePresenterFactory(
      Provider<FenreVelWrapper> wrapperProvider,
      Provider<Analytics> analyticsProvider,
      Provider<Session> sessionProvider) {
    this.wrapperProvider = wrapperProvider;
    this.analyticsProvider = analyticsProvider;
    this.sessionProvider = sessionProvider;
  }

  /**
   * Returns a new presenter on each call, since neither this method nor the module method keeps
   * the result.
   */
  @Override
  public InsightsDetailsPresenter get() {
    return providePresenter(wrapperProvider.get(), analyticsProvider.get(), sessionProvider.get());
  }

  public static InsightsDetailsModule_ProvidePresenterFactory create(
      Provider<FenreVelWrapper> wrapperProvider,
      Provider<Analytics> analyticsProvider,
      Provider<Session> sessionProvider) {
    return new InsightsDetailsModule_ProvidePresenterFactory(
        wrapperProvider, analyticsProvider, sessionProvider);
  }

  /**
   * Can also be called directly with dependencies that are already built. A null return from the
   * module makes checkNotNullFromProvides throw NullPointerException.
   */
  public static InsightsDetailsPresenter providePresenter(
      FenreVelWrapper wrapper, Analytics analytics, Session session) {
    return Preconditions.checkNotNullFromProvides(
        InsightsDetailsModule.providePresenter(wrapper, analytics, session));
  }
}
