/*
 * Builds a ComposeViewFactory of ComposableViewData by passing the PhotoGalleryModule singleton a
 * RemoteConfig, Analytics, a TMWebView, a SessionManager and a LoginNavigator. The module is
 * reached through INSTANCE, so the factory holds only the five providers. On each get() they are
 * resolved left to right and handed to the static method. The static method rejects a null result.
 */
package nz.co.fenrevel.property.feature.app.di.module;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

import nz.co.fenrevel.common.analytics.Analytics;
import nz.co.fenrevel.common.mediaviewer.fragment.compose.ComposableViewData;
import nz.co.fenrevel.common.mediaviewer.fragment.compose.ComposeViewFactory;
import nz.co.fenrevel.login.api.LoginNavigator;
import nz.co.fenrevel.session.api.SessionManager;
import nz.co.fenrevel.webview.api.TMWebView;

@Instrumented
public final class PhotoGalleryModule_ProvideGalleryAppraisalCTAComposeViewFactoryFactory implements Factory<ComposeViewFactory<ComposableViewData>> {
  /**
   * The five providers are stored in the same order as the parameters of the static method, and
   * that order has to stay aligned when one is added or removed.
   */
  private final Provider<RemoteConfig> remoteConfigProvider;

  private final Provider<Analytics> analyticsProviderProvider;

  private final Provider<TMWebView> webviewProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<LoginNavigator> loginNavigatorProvider;

  public PhotoGalleryModule_ProvideGalleryAppraisalCTAComposeViewFactoryFactory(Provider<RemoteConfig> remoteConfigProvider, Provider<Analytics> analyticsProviderProvider, Provider<TMWebView> webviewProvider, Provider<SessionManager> sessionManagerProvider, Provider<LoginNavigator> loginNavigatorProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
    this.analyticsProviderProvider = analyticsProviderProvider;
    this.webviewProvider = webviewProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.loginNavigatorProvider = loginNavigatorProvider;
  }

  @Override
  public ComposeViewFactory<ComposableViewData> get() {
    // No value is cached; every call resolves all five providers again before asking the module.
    return provideGalleryAppraisalCTAComposeViewFactory(remoteConfigProvider.get(), analyticsProviderProvider.get(), webviewProvider.get(), sessionManagerProvider.get(), loginNavigatorProvider.get());
  }

  public static ComposeViewFactory<ComposableViewData> provideGalleryAppraisalCTAComposeViewFactory(
      RemoteConfig remoteConfig, Analytics analyticsProvider, TMWebView webview,
      SessionManager sessionManager, LoginNavigator loginNavigator) {
    // Throws NullPointerException if the module returns null, so a null view factory never reaches
    // callers.
    return Preconditions.checkNotNullFromProvides(PhotoGalleryModule.INSTANCE.provideGalleryAppraisalCTAComposeViewFactory(remoteConfig, analyticsProvider, webview, sessionManager, loginNavigator));
  }
}
