/*
 * Builds a WebViewProvider from an AboutSubConfig and a TMWebView. get resolves both providers,
 * the sub-config first, and passes them to AppModule.provideWebViewProvider on the held module.
 */
package nz.co.fenrevel.property.feature.app.di.module;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nz.co.fenrevel.common.registration.basicprofile.WebViewProvider;
import nz.co.fenrevel.feature.about.config.AboutSubConfig;
import nz.co.fenrevel.webview.api.TMWebView;

@Instrumented
public final class AppModule_ProvideWebViewProviderFactory implements Factory<WebViewProvider> {
  /**
   * The two providers are stored in the order the module method takes its arguments, and nothing
   * is resolved at creation.
   */
  public static AppModule_ProvideWebViewProviderFactory create(AppModule module,
      Provider<AboutSubConfig> aboutSubConfigProvider, Provider<TMWebView> tmWebViewProvider) {
    return new AppModule_ProvideWebViewProviderFactory(module, aboutSubConfigProvider, tmWebViewProvider);
  }

  public static WebViewProvider provideWebViewProvider(AppModule instance,
      AboutSubConfig aboutSubConfig, TMWebView tmWebView) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideWebViewProvider(aboutSubConfig, tmWebView));
  }

  private final AppModule module;

  private final Provider<AboutSubConfig> aboutSubConfigProvider;

  private final Provider<TMWebView> tmWebViewProvider;

  private AppModule_ProvideWebViewProviderFactory(AppModule module,
      Provider<AboutSubConfig> aboutSubConfigProvider, Provider<TMWebView> tmWebViewProvider) {
    this.module = module;
    this.aboutSubConfigProvider = aboutSubConfigProvider;
    this.tmWebViewProvider = tmWebViewProvider;
  }

  @Override
  public WebViewProvider get() {
    // get asks tmWebViewProvider every time. If that provider creates a new TMWebView per call,
    // each WebViewProvider gets its own instance.
    return provideWebViewProvider(module, aboutSubConfigProvider.get(), tmWebViewProvider.get());
  }
}
