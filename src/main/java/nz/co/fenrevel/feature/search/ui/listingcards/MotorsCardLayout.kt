/*
 * Maps the wide motors card binding onto MotorsLayout, so that either card variant can be filled
 * through one interface. The wide card has no highlight bars, so both bar properties are null.
 */
package nz.co.fenrevel.feature.search.ui.listingcards

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.google.android.material.card.MaterialCardView
import nz.co.fenrevel.feature.search.databinding.CellSearchcardMotorsWideBinding

internal class MotorsCardLayout(
        binding: CellSearchcardMotorsWideBinding
) : MotorsLayout {
    override val leftHighlightBar: View? = null
    override val rightHighlightBar: View? = null

    override val root: MaterialCardView = binding.root

    /**
     * Each view is taken from the binding once, at construction; the binding itself is not kept.
     */
    override val odometer: TextView = binding.odometerTextView
    override val instavid360Badge: ImageView = binding.instavid360badge
    override val modelDetail: TextView = binding.modelDetailTextView
    override val dealerText: TextView = binding.dealerBrandingTextView
    override val dealerBrandingLogo: ImageView = binding.dealerBrandingImageView
    override val savingAmount: TextView = binding.textViewSearchCardCellPercentageOff
    override val wasPrice: TextView = binding.textViewSearchCardCellWasPrice
    override val footer: TextView = binding.footerTextView
}
