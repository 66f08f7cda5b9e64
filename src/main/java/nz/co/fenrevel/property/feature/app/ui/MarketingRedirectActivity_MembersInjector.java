/*
 * Sets the redirect resolver and application config fields on a MarketingRedirectActivity, one
 * static setter per dependency, so an injector can fill them after the activity is constructed.
 */
package nz.co.fenrevel.property.feature.app.ui;

import nz.co.fenrevel.property.feature.app.util.RedirectResolver;
import nz.co.fenrevel.property.feature.base.configuration.ApplicationConfig;

public final class MarketingRedirectActivity_MembersInjector {
  public static void injectRedirectResolver(MarketingRedirectActivity instance,
      RedirectResolver redirectResolver) {
    instance.redirectResolver = redirectResolver;
  }

  public static void injectAppConfig(MarketingRedirectActivity instance, ApplicationConfig appConfig) {
    instance.appConfig = appConfig;
  }
}
