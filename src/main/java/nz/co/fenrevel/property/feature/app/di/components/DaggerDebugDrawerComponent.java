/*
 * Implements DebugDrawerComponent by filling a DebugView's fields from an ApplicationComponent
 * passed in through the nested Builder. The builder rejects a null component at the setter and a
 * missing one at build(). The constructor stores the component and sets up the environment
 * provider. Each inject call fetches every dependency from that parent at the moment of injection
 * and null-checks it, and it builds a fresh InsightsHintDisplayManager. The environment reaches
 * the view as a Provider rather than a value.
 */
package nz.co.fenrevel.property.feature.app.di.components;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import nz.co.fenrevel.property.feature.app.di.component.ApplicationComponent;
import nz.co.fenrevel.property.feature.app.ui.debug.DebugView;
import nz.co.fenrevel.property.feature.app.ui.debug.DebugView_MembersInjector;
import nz.co.fenrevel.property.feature.insightsmap.managers.InsightsHintDisplayManager;
import nz.co.fenrevel.wrapper.network.Environment;

@SuppressWarnings("Unchecked cast")
public final class DaggerDebugDrawerComponent implements DebugDrawerComponent {
  private final ApplicationComponent applicationComponent;

  private final DaggerDebugDrawerComponent debugDrawerComponent = this;

  /**
   * Assigned once in initialize. Each get() asks the parent again and caches nothing.
   */
  private Provider<Environment> getCurrentEnvironmentProvider;

  /**
   * Private, so instances come only from Builder.build(), which has already checked that the
   * parent component is present.
   */
  private DaggerDebugDrawerComponent(ApplicationComponent applicationComponentParam) {
    this.applicationComponent = applicationComponentParam;
    initialize(applicationComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Not cached: every call creates a new manager from the parent's context, app config and
   * preferences, so each injected DebugView gets its own instance.
   */
  private InsightsHintDisplayManager insightsHintDisplayManager() {
    return new InsightsHintDisplayManager(Preconditions.checkNotNullFromComponent(applicationComponent.getApplicationContext()), Preconditions.checkNotNullFromComponent(applicationComponent.getAppConfig()), Preconditions.checkNotNullFromComponent(applicationComponent.getAppPreferences()));
  }

  @SuppressWarnings("unchecked")
  private void initialize(final ApplicationComponent applicationComponentParam) {
    this.getCurrentEnvironmentProvider = new GetCurrentEnvironmentProvider(applicationComponentParam);
  }

  @Override
  public void inject(DebugView debugView) {
    injectDebugView(debugView);
  }

  /**
   * Sets the fields through DebugView_MembersInjector in a fixed order. Every value fetched from
   * the parent passes through checkNotNullFromComponent, which throws if the parent returns null,
   * so one missing binding aborts the injection partway. The same instance is returned.
   */
  private DebugView injectDebugView(DebugView instance) {
    DebugView_MembersInjector.injectSession(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getSession()));
    DebugView_MembersInjector.injectApplicationConfig(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getApplicationConfig()));
    DebugView_MembersInjector.injectSharedPreferences(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getMainSharedPreferences()));
    DebugView_MembersInjector.injectOnboardingSharedPreferences(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getOnboardingSharedPreferences()));
    DebugView_MembersInjector.injectUserReviewPromptSharedPreferences(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getUserReviewPromptSharedPreferences()));
    DebugView_MembersInjector.injectSearchEtagSharedPreferenceStorage(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getFavouritesEtagSharedPreferenceStorage()));
    DebugView_MembersInjector.injectSearchPreferences(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getSearchPreferences()));
    // Passes the Provider itself instead of a resolved value, so the view gets whatever the parent
    // returns at the moment it calls get().
    DebugView_MembersInjector.injectCurrentEnvironment(instance, getCurrentEnvironmentProvider);
    DebugView_MembersInjector.injectInsightsHintDisplayManager(instance, insightsHintDisplayManager());
    DebugView_MembersInjector.injectUserEngagementManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getUserEngagementManager()));
    DebugView_MembersInjector.injectUserEngagementLogger(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getUserEngagementLogger()));
    DebugView_MembersInjector.injectTravelDestinationsStorage(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getTravelDestinationsStorage()));
    DebugView_MembersInjector.injectWrapper(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getFenreVelWrapper()));
    return instance;
  }

  /**
   * Adapts the parent's getCurrentEnvironment() to the Provider interface. get() throws if the
   * parent returns null.
   */
  private static final class GetCurrentEnvironmentProvider implements Provider<Environment> {
    private final ApplicationComponent applicationComponent;

    GetCurrentEnvironmentProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Environment get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getCurrentEnvironment());
    }
  }

  /**
   * applicationComponent(...) must be called before build().
   */
  public static final class Builder {
    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      // A null argument fails here immediately rather than later at build().
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    public DebugDrawerComponent build() {
      // Throws IllegalStateException if applicationComponent(...) was never called.
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerDebugDrawerComponent(applicationComponent);
    }
  }
}
