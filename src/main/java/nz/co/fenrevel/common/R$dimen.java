/*
 * Integer resource identifiers for shared dimensions: toolbar elevation, keylines, shimmer widths,
 * and search stripe corner and cut sizes, looked up through the resources at runtime.
 */
package nz.co.fenrevel.common;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$dimen {
  public static final int elevation_toolbar = 2131165429;

  public static final int first_keyline = 2131165470;

  public static final int home_stripe_shimmer_width = 2131165483;

  public static final int home_stripe_shimmer_width_center = 2131165484;

  public static final int search_stripe_corner = 2131166494;

  public static final int search_stripe_cut = 2131166495;

  public static final int second_keyline = 2131166518;
}
