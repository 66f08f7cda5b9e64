/*
 * Assigns the logger straight to the activity's lateinit field, which Kotlin exposes to Java with
 * the property's public visibility.
 */
package nz.co.fenrevel.property.feature.listingdetails.activity;

import nz.co.fenrevel.property.feature.base.userreviewprompt.UserEngagementLogger;

public final class ListingDetailsActivity_MembersInjector {
  public static void injectUserEngagementLogger(ListingDetailsActivity instance, UserEngagementLogger userEngagementLogger) {
    instance.userEngagementLogger = userEngagementLogger;
  }
}
