/*
 * Holds the account feature's layout identifiers as compile-time int constants, which Java inlines
 * into readers; values ascend in the same order as the names.
 */
package nz.co.fenrevel.feature.account;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$layout {
  public static final int account_details_fragment = 2131558429;

  public static final int account_fragment = 2131558430;

  public static final int account_full_screen_dialog = 2131558431;

  /**
   * The account_ layouts run from 2131558429 to 2131558436 but skip 2131558432 between
   * account_full_screen_dialog and account_in_trade_fragment, so counting up from account_fragment
   * does not land on a given layout.
   */
  public static final int account_in_trade_fragment = 2131558433;

  public static final int account_statement_fragment = 2131558434;

  public static final int account_statement_loading_indicator_item = 2131558435;

  public static final int account_statement_transaction_item = 2131558436;

  public static final int change_email_fragment = 2131558517;

  public static final int change_name_fragment = 2131558518;

  public static final int change_password_fragment = 2131558519;

  public static final int change_phone_fragment = 2131558520;

  public static final int dialog_fingerprint_container = 2131558568;

  public static final int fragment_account_selling_options = 2131558598;

  public static final int payment_template_edit_fragment = 2131558752;

  public static final int payment_template_fragment = 2131558753;

  public static final int selling_options_charity_option = 2131558802;

  public static final int selling_options_charity_title = 2131558803;

}
