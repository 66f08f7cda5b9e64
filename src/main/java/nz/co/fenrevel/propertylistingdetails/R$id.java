/*
 * Android view IDs for this package's layouts, matched against views with findViewById or view
 * binding. findViewById returns null when no view in the searched hierarchy carries the ID.
 */
package nz.co.fenrevel.propertylistingdetails;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$id {
  /**
   * These IDs mix naming styles, such as commentEditText beside first_name_edit_text. Each field
   * name must match the android:id name in the layouts exactly, so neither side may be renamed
   * alone.
   */
  public static final int agentBranding = 2131361938;

  public static final int background = 2131361992;

  public static final int button_enquire = 2131362056;

  public static final int commentEditText = 2131362215;

  public static final int comment_count_label = 2131362216;

  public static final int compose_view = 2131362221;

  public static final int emailEditText = 2131362379;

  public static final int email_me_copy_spacer = 2131362386;

  public static final int enquiry_form = 2131362401;

  public static final int first_name_edit_text = 2131362518;

  public static final int last_name_edit_text = 2131362683;

  public static final int phoneEditText = 2131363025;

  public static final int property_enquiry_confirmation_dialog = 2131363076;

  public static final int renti_disclaimer = 2131363108;

  public static final int switch_appraisal_request = 2131363327;

  public static final int switch_email_me_copy = 2131363329;

  public static final int view_appraisal_request = 2131363516;

  public static final int view_appraisal_request_divider = 2131363517;

  public static final int view_email_me_copy = 2131363518;

  public static final int viewing_time_icon_imageview = 2131363528;

  public static final int viewing_time_layout = 2131363529;

  public static final int viewing_time_textview = 2131363530;
}
