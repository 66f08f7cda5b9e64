/*
 * Holds twelve distinct named int constants in ascending value order; each is a compile-time
 * constant whose value is copied into any class that reads it.
 */
package nz.co.fenrevel.common.registration;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$layout {
  public static final int address_suggestion_dropdown_layout = 2131558449;

  public static final int address_suggestion_popup_layout = 2131558450;

  /**
   * Values jump between neighbours, for example from 2131558450 to 2131558545 here, so none can be
   * reached from the one before it by arithmetic.
   */
  public static final int confirmation_activity = 2131558545;

  public static final int personal_registration_activity = 2131558756;

  public static final int personal_registration_email_content = 2131558757;

  public static final int personal_registration_location_content = 2131558758;

  public static final int personal_registration_name_content = 2131558759;

  public static final int personal_registration_username_content = 2131558760;

  public static final int progress_dialog_layout = 2131558779;

  public static final int registration_activity = 2131558786;

  public static final int registration_base_fragment = 2131558787;

  public static final int registration_confirmation_dialog_layout = 2131558788;
}
