/*
 * Binds the donation section header, putting title and description text into the views of a
 * binding made once per holder view.
 */
package nz.co.fenrevel.feature.account.sellingoptions.donation

import android.view.View

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder

import nz.co.fenrevel.feature.account.R
import nz.co.fenrevel.feature.account.databinding.SellingOptionsCharityTitleBinding

@EpoxyModelClass
abstract class DonationTitleEpoxyModel : EpoxyModelWithHolder<DonationTitleEpoxyModel.Holder>() {
    @EpoxyAttribute
    lateinit var title: String
    @EpoxyAttribute
    lateinit var description: String

    override fun getDefaultLayout(): Int = R.layout.selling_options_charity_title

    override fun bind(holder: Holder) {
        super.bind(holder)
        val binding = holder.binding
        // Both strings are lateinit, so each must be set before bind or access throws.
        binding.sellingOptionsCharitySectionTitle.text = title
        binding.sellingOptionsCharitySectionDescription.text = description
    }

    class Holder : BaseEpoxyHolder() {
        lateinit var binding: SellingOptionsCharityTitleBinding
        /**
         * Creates the binding after the base stores the view, and bind relies on this running
         * first.
         */
        override fun bindView(itemView: View) {
            super.bindView(itemView)
            binding = SellingOptionsCharityTitleBinding.bind(itemView)
        }
    }
}
