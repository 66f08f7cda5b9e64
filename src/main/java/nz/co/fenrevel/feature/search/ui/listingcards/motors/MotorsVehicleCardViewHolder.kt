/*
 * Shows a vehicle listing as a Compose card hosted in a RecyclerView holder. The init block
 * injects the mapper, and bind converts the listing to a MotorsVehicleCardUiState and replaces the
 * ComposeView's content. MotorsVehicleCard then lays out only what that state holds. Optional
 * parts such as the subtitle, date, price notes, badges and branding are drawn only when the state
 * carries them.
 */
package nz.co.fenrevel.feature.search.ui.listingcards.motors

import android.graphics.Rect
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.recyclerview.widget.RecyclerView
import coil.compose.AsyncImage
import nz.co.fenrevel.feature.search.databinding.CellSearchcardMotorsVehicleBinding
import nz.co.fenrevel.feature.search.di.searchFeatureComponent
import nz.co.fenrevel.feature.search.ui.layout.StaggeredLayoutInsetProvider
import nz.co.fenrevel.feature.search.ui.view.MotorsSearchCarBadges
import nz.co.fenrevel.theme.FenreVelTheme
import nz.co.fenrevel.wrapper.model.Listing
import nz.norbenex.compose.TGBody
import nz.norbenex.compose.TGBodyBold
import nz.norbenex.compose.TGCaption
import nz.norbenex.compose.TGHeader3

/**
 * A vehicle listing on the search results as the newer motors card: photo, title, price, key date,
 * up to three attributes and the seller. The mapper comes from the search component.
 */
class MotorsVehicleCardViewHolder(
    private val binding: CellSearchcardMotorsVehicleBinding,
    private val onListingClick: (Listing) -> Unit,
) : RecyclerView.ViewHolder(binding.root), StaggeredLayoutInsetProvider {

    /**
     * Injected by the search feature component in init, before any bind can run, so bind can
     * always use it.
     */
    lateinit var mapper: MotorsVehicleCardStateMapper

    init {
        itemView.context.searchFeatureComponent.inject(this)
        // DisposeOnDetachedFromWindow frees the composition when the card is detached from the
        // window; the next bind sets content again from the new state.
        binding.composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindow)
    }

    fun bind(listing: Listing) {
        // The state is mapped once per bind, outside the composition, so the mapper does not rerun
        // on recomposition. The click lambda captures this listing, so a tap reports the listing
        // last bound.
        val state = mapper.toUiState(listing)
        binding.composeView.setContent {
            FenreVelTheme {
                MotorsVehicleCard(state, onClick = { onListingClick(listing) })
            }
        }
    }

    /**
     * Vehicle cards add no inset of their own.
     */
    override fun itemInset(): Rect = Rect(0, 0, 0, 0)
}

@Composable
internal fun MotorsVehicleCard(state: MotorsVehicleCardUiState, onClick: () -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(bottom = 12.dp),
    ) {
        // Only the first page is used: a single photo gives its uri, a collage gives its first
        // uri, and no pages give null, which leaves just the grey 4:3 box.
        val photo = when (val page = state.photos.firstOrNull()) {
            is MotorsVehicleCardUiState.Page.SinglePhoto -> page.uri
            is MotorsVehicleCardUiState.Page.Collage -> page.uris.first
            else -> null
        }
        AsyncImage(
            model = photo,
            contentDescription = null,
            contentScale = ContentScale.Crop,
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(4f / 3f)
                .background(Color.LightGray),
        )
        Column(modifier = Modifier.padding(horizontal = 12.dp)) {
            // Only Sale tags are drawn; any other tag in the list is skipped.
            state.tags.forEach { tag ->
                if (tag is MotorsVehicleCardUiState.Tag.Sale) TGCaption(tag.text, modifier = Modifier.padding(top = 8.dp))
            }
            TGHeader3(state.title, modifier = Modifier.padding(top = 8.dp))
            state.subtitle?.let { TGBody(it, maxLines = 2, overflow = TextOverflow.Ellipsis) }
            // An empty model string draws nothing rather than an empty caption; the on-road costs
            // caption below follows the same rule.
            if (state.model.isNotEmpty()) TGCaption(state.model)
            state.date?.let { TGCaption(it.text, modifier = Modifier.padding(top = 4.dp)) }
            TGBodyBold(state.pricing.price, modifier = Modifier.padding(top = 8.dp))
            // When present, the was-price sits under the current price with a strike-through.
            state.pricing.wasPrice?.let {
                androidx.compose.material.Text(it, textDecoration = TextDecoration.LineThrough)
            }
            state.pricing.note?.let { TGCaption(it) }
            if (state.pricing.onRoadCostsCaption.isNotEmpty()) TGCaption(state.pricing.onRoadCostsCaption)
            Row(
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                modifier = Modifier.padding(top = 8.dp),
            ) {
                // Each attribute becomes a 16 dp icon, described by attribute.description for
                // accessibility, followed by its value, with attributes spaced 12 dp apart.
                state.attributes.forEach { attribute ->
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Image(
                            painter = painterResource(attribute.icon),
                            contentDescription = attribute.description,
                            modifier = Modifier.size(16.dp),
                        )
                        TGCaption(attribute.value, modifier = Modifier.padding(start = 4.dp))
                    }
                }
            }
            state.badges?.let { MotorsSearchCarBadges(modifier = Modifier.padding(top = 8.dp), badges = it) }
            // The two text variants draw the same caption here. The image variant loads a 96 by 32
            // dp logo over the branding colour.
            when (val branding = state.branding) {
                is MotorsVehicleCardUiState.Branding.WithText -> TGCaption(branding.text, modifier = Modifier.padding(top = 8.dp))
                is MotorsVehicleCardUiState.Branding.WithTextNarrow -> TGCaption(branding.text, modifier = Modifier.padding(top = 8.dp))
                is MotorsVehicleCardUiState.Branding.WithImage -> AsyncImage(
                    model = branding.imageUri,
                    contentDescription = null,
                    modifier = Modifier
                        .padding(top = 8.dp)
                        .size(width = 96.dp, height = 32.dp)
                        .background(Color(branding.color)),
                )
            }
        }
    }
}
