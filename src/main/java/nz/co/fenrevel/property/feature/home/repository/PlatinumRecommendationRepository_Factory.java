/*
 * Turns a provider of FenreVelWrapper into PlatinumRecommendationRepository instances that can be
 * requested through the Factory interface.
 */
package nz.co.fenrevel.property.feature.home.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import nz.co.fenrevel.wrapper.FenreVelWrapper;

/**
 * Creates a PlatinumRecommendationRepository around a FenreVelWrapper. Each get() builds a new
 * repository instance.
 */
public final class PlatinumRecommendationRepository_Factory implements Factory<PlatinumRecommendationRepository> {
  private final Provider<FenreVelWrapper> wrapperProvider;

  public PlatinumRecommendationRepository_Factory(Provider<FenreVelWrapper> wrapperProvider) {
    this.wrapperProvider = wrapperProvider;
  }

  @Override
  public PlatinumRecommendationRepository get() {
    // The wrapper is fetched from its provider on each call rather than once, so the provider's
    // scoping decides whether repositories share a wrapper.
    return newInstance(wrapperProvider.get());
  }

  public static PlatinumRecommendationRepository_Factory create(
      Provider<FenreVelWrapper> wrapperProvider) {
    return new PlatinumRecommendationRepository_Factory(wrapperProvider);
  }

  /**
   * Static path for callers that already hold a wrapper and need no provider.
   */
  public static PlatinumRecommendationRepository newInstance(FenreVelWrapper wrapper) {
    return new PlatinumRecommendationRepository(wrapper);
  }
}
