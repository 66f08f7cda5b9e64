/*
 * Injects the ad options manager, remote config, preferences and web view into an existing
 * PrivacyOptionsFragment by assigning each field directly. The four methods are independent of one
 * another, and they must run before the fragment uses the fields, because nothing else sets them.
 */
package nz.co.fenrevel.property.feature.app.ui.mytrademe.privacyoptions;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.property.config.PropertyPreferences;
import nz.co.fenrevel.property.feature.app.feature.ads.AdOptionsManager;
import nz.co.fenrevel.webview.api.TMWebView;

@Instrumented
public final class PrivacyOptionsFragment_MembersInjector {
  public static void injectAdOptionsManager(PrivacyOptionsFragment instance,
      AdOptionsManager adOptionsManager) {
    instance.adOptionsManager = adOptionsManager;
  }

  public static void injectRemoteConfig(PrivacyOptionsFragment instance,
      RemoteConfig remoteConfig) {
    instance.remoteConfig = remoteConfig;
  }

  public static void injectPreferences(PrivacyOptionsFragment instance,
      PropertyPreferences preferences) {
    instance.preferences = preferences;
  }

  /**
   * Stores the TMWebView reference as given; the fragment holds this reference, not a copy.
   */
  public static void injectWebView(PrivacyOptionsFragment instance, TMWebView webView) {
    instance.webView = webView;
  }
}
