/*
 * Maps drawable names to fixed int values as compile-time constants. Java copies these values into
 * any class compiled against them, so a changed value reaches only readers that are recompiled.
 * Values rise in the same order as the names sort, with gaps between some neighbours.
 */
package nz.co.fenrevel.feature.account;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$drawable {
  public static final int camera_plus = 2131231163;

  public static final int empty_state_transactions = 2131231359;

  public static final int grey_border = 2131231497;

  public static final int house = 2131231525;

  public static final int ic_clear = 2131231593;

  public static final int ic_fingerprint_error = 2131231618;

  public static final int ic_fingerprint_success = 2131231619;

  /**
   * The twelve kev_ fields take the consecutive values 2131231769 to 2131231780 in alphabetical
   * order of month name, not calendar order: kev_january is 2131231773, and adding one gives
   * kev_july, so pick these by name rather than by an offset from one of them.
   */
  public static final int kev_april = 2131231769;

  public static final int kev_august = 2131231770;

  public static final int kev_december = 2131231771;

  public static final int kev_february = 2131231772;

  public static final int kev_january = 2131231773;

  public static final int kev_july = 2131231774;

  public static final int kev_june = 2131231775;

  public static final int kev_march = 2131231776;

  public static final int kev_may = 2131231777;

  public static final int kev_november = 2131231778;

  public static final int kev_october = 2131231779;

  public static final int kev_september = 2131231780;

  public static final int location_pin_outline = 2131231810;

  public static final int location_pin_with_tick = 2131231811;

  public static final int primary_border = 2131232023;

  public static final int security_key = 2131232074;

  public static final int vd_person = 2131232294;

  public static final int vd_phone = 2131232295;

}
