/*
 * Assigns the config straight to the activity's public lateinit field, which Java code can set
 * directly.
 */
package nz.co.fenrevel.property.feature.listingdetails.activity;

import nz.co.fenrevel.property.feature.base.configuration.ApplicationConfig;

public final class YouTubePlayerActivity_MembersInjector {
  public static void injectApplicationConfig(YouTubePlayerActivity instance, ApplicationConfig applicationConfig) {
    instance.applicationConfig = applicationConfig;
  }
}
