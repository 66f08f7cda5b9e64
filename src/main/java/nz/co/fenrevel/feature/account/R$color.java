/*
 * Holds four named int colour identifiers as compile-time constants, which Java inlines into each
 * class compiled against them.
 */
package nz.co.fenrevel.feature.account;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$color {
  /**
   * fingerprint_icon_fail and fingerprint_icon_success are adjacent values, 2131099885 and
   * 2131099886.
   */
  public static final int fingerprint_icon_fail = 2131099885;

  public static final int fingerprint_icon_success = 2131099886;

  public static final int ledger_positive_value = 2131099973;

  public static final int mdtp_accent_color = 2131100898;

}
