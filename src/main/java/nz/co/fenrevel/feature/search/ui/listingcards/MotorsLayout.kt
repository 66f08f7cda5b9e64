/*
 * Common views of a motors search card, so that the wide and compact variants can be handled
 * through one type.
 */
package nz.co.fenrevel.feature.search.ui.listingcards

import android.view.View
import android.widget.ImageView
import android.widget.TextView

interface MotorsLayout {
    val root: View

    /**
     * Nullable because a layout may lack highlight bars, as the wide card does.
     */
    val leftHighlightBar: View?
    val rightHighlightBar: View?

    val odometer: TextView
    val instavid360Badge: ImageView
    val modelDetail: TextView
    val dealerText: TextView
    val dealerBrandingLogo: ImageView
    val savingAmount: TextView
    val wasPrice: TextView
    val footer: TextView
}
