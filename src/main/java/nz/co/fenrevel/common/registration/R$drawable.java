/*
 * Holds seven distinct named int constants, listed in ascending value order. Because they are
 * compile-time constants, their values are copied into any class that reads them.
 */
package nz.co.fenrevel.common.registration;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$drawable {
  public static final int address_box = 2131230971;

  public static final int date_box = 2131231300;

  public static final int ic_visibility = 2131231732;

  public static final int ic_visibility_off = 2131231733;

  public static final int illustration_username = 2131231757;

  public static final int phone_illustration = 2131231998;

  public static final int verify_upgrade = 2131232314;
}
