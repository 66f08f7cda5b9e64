/*
 * Holds the integer resource IDs of the views in the environment switcher layouts. The binding
 * classes pass these IDs to findChildViewById to locate each child, so each value must match an ID
 * in the inflated layout.
 */
package nz.co.fenrevel.environment.switcher;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$id {
  public static final int apiEnvironmentRecyclerView = 2131361959;

  public static final int contentLayout = 2131362245;

  public static final int debugIndicatorLayout = 2131362282;

  public static final int floatingSearchView = 2131362536;

  public static final int primaryTextView = 2131363058;

  public static final int rightIconImageView = 2131363120;

  public static final int statusIndicatorImageView = 2131363288;

  public static final int tertiaryTextView = 2131363354;

  public static final int textView = 2131363367;

  public static final int textViewEnvironment = 2131363370;
}
