/*
 * Static setters that write each LaunchActivity dependency straight into its package-visible
 * field. preferences and appPreferences take the same AppPreferences type but target different
 * fields, so both setters must be called to fill both.
 */
package nz.co.fenrevel.property.feature.app.ui;

import nz.co.fenrevel.property.feature.base.configuration.AppPreferences;
import nz.co.fenrevel.property.feature.base.configuration.ApplicationConfig;
import nz.co.fenrevel.wrapper.FenreVelWrapper;

public final class LaunchActivity_MembersInjector {
  public static void injectPreferences(LaunchActivity instance, AppPreferences preferences) {
    instance.preferences = preferences;
  }

  public static void injectApplicationConfig(LaunchActivity instance,
      ApplicationConfig applicationConfig) {
    instance.applicationConfig = applicationConfig;
  }

  public static void injectAppPreferences(LaunchActivity instance, AppPreferences appPreferences) {
    instance.appPreferences = appPreferences;
  }

  public static void injectWrapper(LaunchActivity instance, FenreVelWrapper wrapper) {
    instance.wrapper = wrapper;
  }
}
