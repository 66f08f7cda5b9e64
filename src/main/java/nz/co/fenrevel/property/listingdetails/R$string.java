/*
 * String resource IDs for the listing details module. Each constant is a static final int that a
 * resource lookup turns into text for the current locale, so the same ID can yield different text
 * when the language changes.
 */
package nz.co.fenrevel.property.listingdetails;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$string {
  public static final int agency_branding = 2132017245;

  public static final int agent = 2132017246;

  public static final int agent_appraised = 2132017247;

  public static final int apply = 2132017287;

  public static final int book_a_viewing = 2132017357;

  public static final int close = 2132017495;

  public static final int contact_time = 2132017569;

  public static final int council = 2132017612;

  public static final int council_record = 2132017613;

  public static final int data_source = 2132017638;

  public static final int email_enquiry = 2132017707;

  /**
   * The default and new homes_estimate link texts are separate IDs, so switching between them
   * means passing a different constant rather than changing one resource.
   */
  public static final int homes_estimate_default_link_text = 2132018040;

  public static final int homes_estimate_new_description_text = 2132018041;

  public static final int homes_estimate_new_link_text = 2132018042;

  public static final int internet_nz = 2132018075;

  public static final int learn_more = 2132018125;

  public static final int make_an_enquiry = 2132018279;

  public static final int more_properties_you_like = 2132018419;

  public static final int phone_agent = 2132018698;

  public static final int private_advertiser = 2132018818;

  public static final int property_partner = 2132018857;

  public static final int updated_today = 2132019328;

  public static final int view_more_from_this_office = 2132019355;
}
