/*
 * Chainable setter contract for the donation choice row; each call returns the builder so settings
 * can be strung together, and the click listener is typed to the concrete model and its Holder.
 */
package nz.co.fenrevel.feature.account.sellingoptions.donation;

import com.airbnb.epoxy.OnModelClickListener;
import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public interface DonationOptionEpoxyModelBuilder {
  DonationOptionEpoxyModelBuilder id_2(Number... id);

  DonationOptionEpoxyModelBuilder title(String title);

  DonationOptionEpoxyModelBuilder subtitle(String subtitle);

  DonationOptionEpoxyModelBuilder imageResource(String imageResource);

  DonationOptionEpoxyModelBuilder isDonationChecked(boolean isDonationChecked);

  DonationOptionEpoxyModelBuilder onClickListener(
      OnModelClickListener<DonationOptionEpoxyModel_, DonationOptionEpoxyModel.Holder> listener);
}
