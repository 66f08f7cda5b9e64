/*
 * Supplies a TMWebView from WebViewFeatureModule.Companion.provideFenreVelWebView, which needs no
 * inputs. The factory has no state, so create() returns one shared instance instead of building a
 * new factory each time.
 */
package nz.co.fenrevel.property.feature.app.di.module;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nz.co.fenrevel.webview.api.TMWebView;

@Instrumented
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WebViewFeatureModule_Companion_ProvideFenreVelWebViewFactory implements Factory<TMWebView> {
  @Override
  public TMWebView get() {
    // Sharing the factory does not share the web view: each get() calls the companion method
    // again.
    return provideFenreVelWebView();
  }

  public static WebViewFeatureModule_Companion_ProvideFenreVelWebViewFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TMWebView provideFenreVelWebView() {
    return Preconditions.checkNotNullFromProvides(WebViewFeatureModule.Companion.provideFenreVelWebView());
  }

  // The holder class is initialised only when create() first reads INSTANCE. The shared factory is
  // therefore made lazily and only once, and the JVM's class initialisation guards this across
  // threads.
  private static final class InstanceHolder {
    private static final WebViewFeatureModule_Companion_ProvideFenreVelWebViewFactory INSTANCE = new WebViewFeatureModule_Companion_ProvideFenreVelWebViewFactory();
  }
}
