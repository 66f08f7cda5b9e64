/*
 * Sets the web view and remote config fields on an existing PropertySettingsFragment. The two
 * assignments are independent and write package-visible fields directly.
 */
package nz.co.fenrevel.property.feature.app.ui.mytrademe.settings;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.webview.api.TMWebView;

@Instrumented
public final class PropertySettingsFragment_MembersInjector {
  public static void injectWebView(PropertySettingsFragment instance, TMWebView webView) {
    instance.webView = webView;
  }

  public static void injectAppConfig(PropertySettingsFragment instance, RemoteConfig appConfig) {
    instance.appConfig = appConfig;
  }
}
