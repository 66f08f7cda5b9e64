/*
 * Hosts a property card's photo area and agent branding in a Compose view driven from view code.
 * Content reads the state fields, so any setter call redraws it. The click and scroll callbacks
 * are plain fields, read only when an event fires. Nothing is drawn until setBrandingData has been
 * called, because Content returns early while the branding data is null.
 */
package nz.co.fenrevel.feature.search.ui.listingcards.property.view

import android.content.Context
import android.util.AttributeSet
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.extensions.listing.property.PropertyListingTierType
import nz.co.fenrevel.extensions.listing.property.PropertyTierUIDefinition
import nz.co.fenrevel.feature.search.ui.listingcards.property.view.branding.AgentBrandingContainer
import nz.co.fenrevel.feature.search.ui.listingcards.property.view.branding.CardBrandingUIData
import nz.co.fenrevel.feature.search.ui.listingcards.property.view.image.PlatinumOverlays
import nz.co.fenrevel.feature.search.ui.listingcards.property.view.image.PropertyImage
import nz.co.fenrevel.feature.search.ui.listingcards.property.view.image.PropertyImagePager
import nz.co.fenrevel.fenrevel.ui.listinginfo.ListingInfoTag
import nz.co.fenrevel.fenrevel.ui.listinginfo.ListingInfoTagType
import nz.co.fenrevel.theme.FenreVelTheme

/**
 * The top of a property search card: the photos (a pager unless scrolling is off, then the first
 * photo alone), the info tag over their top corner, and under them the agency's branding for the
 * listing's tier. Every setter is Compose state, so a rebind redraws the card.
 */
class ImageAndAgentBrandingComposeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AbstractComposeView(context, attrs, defStyleAttr) {

    /**
     * Null until setBrandingData is called. It also carries the images, so without it neither
     * photos nor branding can be drawn.
     */
    private var brandingDataState by mutableStateOf<CardBrandingUIData?>(null)
    /**
     * Basic until set; the tier sizes both the single-photo box and the branding strip.
     */
    private var listingTierState by mutableStateOf<PropertyTierUIDefinition>(PropertyListingTierType.Basic)
    private var imageScrollEnabledState by mutableStateOf(true)
    private var showVideoOverlayState by mutableStateOf(false)
    private var show3DOverlayState by mutableStateOf(false)
    private var platinumOverlaysState by mutableStateOf<List<PlatinumOverlays>>(emptyList())
    private var infoTagState by mutableStateOf<ListingInfoTagType?>(null)
    /**
     * Plain fields rather than state, so replacing a callback does not recompose. The lambdas in
     * Content read the field when an event fires, so the newest callback is the one invoked.
     */
    private var onAreaClick: (() -> Unit)? = null
    private var onViewMoreClick: (() -> Unit)? = null
    private var onImageScroll: ((Int) -> Unit)? = null

    fun setBrandingData(data: CardBrandingUIData) {
        brandingDataState = data
    }

    fun setListingTier(tier: PropertyTierUIDefinition) {
        listingTierState = tier
    }

    fun setOnAreaClick(onClick: () -> Unit) {
        onAreaClick = onClick
    }

    fun setOnViewMoreClick(onClick: () -> Unit) {
        onViewMoreClick = onClick
    }

    fun setImageScrollEnabled(enabled: Boolean) {
        // Read on every recomposition, so turning scrolling off while the pager is shown swaps in
        // the single first-photo box.
        imageScrollEnabledState = enabled
    }

    /** Told the page each time the photos settle on another one, starting with page 0. */
    fun setOnImageScroll(onScroll: (Int) -> Unit) {
        onImageScroll = onScroll
    }

    fun setShowVideoOverlay(show: Boolean) {
        showVideoOverlayState = show
    }

    fun setShow3DOverlay(show: Boolean) {
        show3DOverlayState = show
    }

    fun setPlatinumOverlays(overlays: List<PlatinumOverlays>) {
        platinumOverlaysState = overlays
    }

    /** The tag over the photos; null shows none. */
    fun setInfoTag(tag: ListingInfoTagType?) {
        infoTagState = tag
    }

    @Composable
    override fun Content() {
        // The early return comes before the theme, so a view without branding data draws nothing
        // at all.
        val data = brandingDataState ?: return
        FenreVelTheme {
            // A tap anywhere in the column, on photos or branding, goes to onAreaClick unless a
            // child handles it first.
            Column(modifier = Modifier.clickable { onAreaClick?.invoke() }) {
                Box {
                    // The pager is used only when scrolling is on and there are at least two
                    // images. One image, or scrolling off, falls to the single box, where the
                    // video, 3D and platinum overlays are not shown.
                    if (imageScrollEnabledState && data.images.size > 1) {
                        PropertyImagePager(
                            images = data.images,
                            listingTier = listingTierState,
                            hasVideo = showVideoOverlayState,
                            hasInsideView = show3DOverlayState,
                            platinumOverlays = platinumOverlaysState,
                            onSeeMore = { onViewMoreClick?.invoke() },
                            onPageChange = { onImageScroll?.invoke(it) },
                        )
                    } else {
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .aspectRatio(listingTierState.imageAspectRatio),
                        ) {
                            // With no images, the box still takes the tier's aspect ratio and
                            // stays empty.
                            data.images.firstOrNull()?.let { PropertyImage(imageUrl = it) }
                        }
                    }
                    // Declared after the photos in the same Box, which is what places the tag
                    // above them.
                    infoTagState?.let {
                        ListingInfoTag(
                            type = it,
                            modifier = Modifier
                                .align(Alignment.TopStart)
                                .padding(8.dp),
                        )
                    }
                }
                // The strip's height comes from the tier's brandingContainerHeight, taken as dp.
                AgentBrandingContainer(
                    brandingData = data,
                    listingTier = listingTierState,
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(listingTierState.brandingContainerHeight.dp),
                )
            }
        }
    }
}
