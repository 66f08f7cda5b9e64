/*
 * Builds the donation list from SellingOptionsState: one header model with fixed text, then one
 * option model per donation in list order. Each option uses its index as id, picks the dark or
 * light image by the current theme, and reports a click as that index to onDonationClick.
 */
package nz.co.fenrevel.feature.account.sellingoptions.donation

import android.content.res.Resources

import com.airbnb.epoxy.TypedEpoxyController

import nz.co.fenrevel.feature.account.R
import nz.co.fenrevel.feature.account.internalutils.isDarkMode
import nz.co.fenrevel.feature.account.sellingoptions.Donation
import nz.co.fenrevel.feature.account.sellingoptions.SellingOptionsState


class DonationsEpoxyController(
  private val resources: Resources,
  private val onDonationClick: (Int) -> Unit
) : TypedEpoxyController<SellingOptionsState>() {

  override fun onExceptionSwallowed(exception: RuntimeException) {
    super.onExceptionSwallowed(exception)
  }

  override fun buildModels(data: SellingOptionsState) {

    DonationTitleEpoxyModel_().apply {
      id("donation_title")
      title(resources.getString(R.string.sell_charity_header_title))
      description(resources.getString(R.string.sell_charity_header_body))
    }.addTo(this)

    data.donations.forEachIndexed { i, donation: Donation ->

      DonationOptionEpoxyModel_().apply {
        // Index ids stay stable only while the donation order does not change between builds.
        id(i)
        title(donation.title)
        subtitle(donation.subtitle)
        imageResource(if (resources.isDarkMode()) donation.darkModeImageSource else donation.imageSource)
        isDonationChecked(donation.isChecked)
        onClickListener { _, _, _, _ -> onDonationClick.invoke(i) }
      }.addIf(true, this)
    }
  }


}
