/*
 * Chainable setter contract for the donation heading row: a CharSequence id, a title and a
 * description.
 */
package nz.co.fenrevel.feature.account.sellingoptions.donation;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public interface DonationTitleEpoxyModelBuilder {
  DonationTitleEpoxyModelBuilder id_2(CharSequence id);

  DonationTitleEpoxyModelBuilder title(String title);

  DonationTitleEpoxyModelBuilder description(String description);
}
