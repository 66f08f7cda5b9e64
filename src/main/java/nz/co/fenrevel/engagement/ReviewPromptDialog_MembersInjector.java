/*
 * Static setters that write a review-prompt config, an EngagementManager and a CoroutineScope into
 * a ReviewPromptDialog's fields. Each one assigns its argument as given, null included, so those
 * dialog fields must be accessible from this package.
 */
package nz.co.fenrevel.engagement;

import com.newrelic.agent.android.instrumentation.Instrumented;

import kotlinx.coroutines.CoroutineScope;

import nz.co.fenrevel.engagement.config.ReviewPromptSubConfig;

@Instrumented
public final class ReviewPromptDialog_MembersInjector {
  public static void injectConfig(ReviewPromptDialog dialog, ReviewPromptSubConfig config) {
    dialog.config = config;
  }
  
  public static void injectEngagementManager(ReviewPromptDialog dialog, EngagementManager engagementManager) {
    dialog.engagementManager = engagementManager;
  }
  
  public static void injectCoroutineScope(ReviewPromptDialog dialog, CoroutineScope coroutineScope) {
    dialog.coroutineScope = coroutineScope;
  }
}
