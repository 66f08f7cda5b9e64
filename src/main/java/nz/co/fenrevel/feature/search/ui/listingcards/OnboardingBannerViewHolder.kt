/*
 * Binds the dismissible onboarding banner cell in search results, in either its shipping or its
 * local-search variant. bind looks up the card's views on every call, fills in the variant's
 * title, subtitle, optional click description and icon, and then attaches the click and dismiss
 * listeners to the card and close button. The banner reports zero insets for both list and grid
 * layouts.
 */
package nz.co.fenrevel.feature.search.ui.listingcards

import android.content.Context
import android.graphics.Rect
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.card.MaterialCardView
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.feature.search.R
import nz.co.fenrevel.feature.search.model.SearchResultModelLocalSearchBanner
import nz.co.fenrevel.feature.search.model.SearchResultModelShippingBanner
import nz.co.fenrevel.feature.search.ui.layout.StaggeredLayoutInsetProvider
import nz.co.fenrevel.search.api.model.SearchResultModelOnBoardingBanner

@Instrumented
class OnboardingBannerViewHolder(
    private val containerView: View,
) : RecyclerView.ViewHolder(containerView), StaggeredLayoutInsetProvider {

    /**
     * The click description view may be absent from the layout. The shipping branch shows and
     * fills it only if it exists.
     */
    fun bind(
        cardType: SearchResultModelOnBoardingBanner,
        onClick: View.OnClickListener,
        onDismiss: View.OnClickListener
    ) = with(containerView) {
        val context: Context = containerView.context

        val titleView = findViewById<TextView>(R.id.bannerTitle)
        val subtitleView = findViewById<TextView>(R.id.bannerSubtitle)
        val clickDescriptionView = findViewById<TextView?>(R.id.bannerClickDescription)
        val imageView = findViewById<ImageView>(R.id.bannerImageView)
        val cardView = findViewById<MaterialCardView>(R.id.bannerCardView)
        val closeButton = findViewById<ImageButton>(R.id.bannerCloseButton)

        // The branches match the two banner objects by equality. A value that is neither still
        // gets its listeners but keeps whatever text and image the views already held.
        when (cardType) {
            SearchResultModelShippingBanner -> {
                titleView.text = context.getString(R.string.shipping_onboarding_title)
                subtitleView.text = context.getString(R.string.shipping_onboarding_subtitle)
                clickDescriptionView?.also {
                    it.visibility = View.VISIBLE
                    it.text = context.getString(R.string.shipping_onboaring_click_description)
                }
                imageView.setImageDrawable(
                    AppCompatResources.getDrawable(
                        context,
                        R.drawable.ic_shipping_onboarding
                    )
                )
            }
            SearchResultModelLocalSearchBanner -> {
                clickDescriptionView!!.visibility = View.GONE

                titleView.text = context.getString(R.string.find_listings_near_you)
                subtitleView.text = context.getString(R.string.browse_listings_available_for_pick_up_near_your_location)
                imageView.setImageDrawable(
                    AppCompatResources.getDrawable(
                        context,
                        R.drawable.ic_local_search
                    )
                )
            }
        }

        // The listeners are set after the content on every bind, so a recycled holder always calls
        // back for the banner it currently shows.
        cardView.setOnClickListener(onClick)
        closeButton.setOnClickListener(onDismiss)
    }

    /**
     * A fresh zero Rect is returned on each call, so the banner has no inset in the staggered
     * layout.
     */
    override fun itemInset(): Rect {
        return Rect(0, 0, 0, 0)
    }

    /**
     * The grid layout reuses the list inset, so it is also zero.
     */
    override fun gridItemInset(): Rect {
        return itemInset()
    }
}
