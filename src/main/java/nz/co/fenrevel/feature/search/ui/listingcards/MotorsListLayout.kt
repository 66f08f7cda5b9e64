/*
 * Maps the compact motors card binding onto MotorsLayout. Unlike the wide card, it supplies both
 * highlight bars. It reads the odometer, model detail, was-price and footer views from the nested
 * details include.
 */
package nz.co.fenrevel.feature.search.ui.listingcards

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.google.android.material.card.MaterialCardView
import com.google.android.material.imageview.ShapeableImageView
import nz.co.fenrevel.feature.search.databinding.CellSearchcardMotorsCompactBinding

internal class MotorsListLayout(
        binding: CellSearchcardMotorsCompactBinding
) : MotorsLayout {
    override val root: MaterialCardView = binding.root

    override val odometer: TextView = binding.detailsInclude.odometerTextView
    override val instavid360Badge: ImageView = binding.instavid360badge
    override val modelDetail: TextView = binding.detailsInclude.modelDetailTextView
    override val dealerText: TextView = binding.dealerBrandingTextView
    /**
     * Declared as ShapeableImageView, a narrower type than the interface requires, so code holding
     * this class directly can use its shape features.
     */
    override val dealerBrandingLogo: ShapeableImageView = binding.dealerBrandingImageView
    override val savingAmount: TextView = binding.textViewSearchCardCellPercentageOff

    override val leftHighlightBar: View = binding.highlightBarLeft
    override val rightHighlightBar: View = binding.highlightBarRight

    override val wasPrice: TextView = binding.detailsInclude.textViewSearchCardCellWasPrice

    /**
     * The footer here is the include's bottom caption view.
     */
    override val footer: TextView = binding.detailsInclude.textViewBottomCaption
}
