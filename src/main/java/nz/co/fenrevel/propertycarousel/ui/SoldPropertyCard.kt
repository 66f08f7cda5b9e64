/*
 * Renders a tappable card for a sold or estimated property: a fixed-height photo area with
 * overlaid tags, a tracking toggle and room counts, then a price row and a two-line address, with
 * agent avatars floated over the photo's lower edge. All data arrives as parameters, and clicks
 * and toggles go straight back through the two callbacks, so the card holds no state of its own.
 * Layering relies on a Box drawing later children on top, so the order of children inside each Box
 * matters.
 */
package nz.co.fenrevel.propertycarousel.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.ProvideTextStyle
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.times
import androidx.compose.ui.util.fastForEachIndexed
import coil.compose.AsyncImage
import coil.request.ImageRequest
import nz.co.fenrevel.propertycarousel.R
import nz.co.fenrevel.propertycarousel.ui.model.PropertyCardAgency
import nz.co.fenrevel.propertycarousel.ui.model.PropertyCardAgent
import nz.co.fenrevel.propertycarousel.ui.tags.PropertyCarouselTag
import nz.co.fenrevel.propertycarousel.ui.tags.PropertySaleTypeTag
import nz.co.fenrevel.propertycarousel.ui.tags.PropertySaleTypeTagType
import nz.co.fenrevel.propertycarousel.ui.tags.PropertyTextTag
import nz.co.fenrevel.propertytrackhome.data.model.PropertyTrackingStatus
import nz.norbenex.compose.TGCard
import nz.norbenex.compose.TGHeader2
import nz.norbenex.compose.theme.TangramTheme
import nz.norbenex.compose.theme.bluffoyster900

/**
 * Only price, address, position, tracking status and the click callback are required; a missing
 * tag, agent list or agency is simply not drawn, while a missing photo falls back to the empty
 * state. The card passes its own position to the click callback so a list can tell which item was
 * tapped.
 */
@Composable
fun SoldPropertyCard(
    modifier: Modifier = Modifier,
    imageUrl: String?,
    displayPrice: String,
    displayAddress: String,
    bedrooms: String?,
    bathrooms: String?,
    salePrice: String?,
    tag: PropertyCarouselTag?,
    position: Int,
    onCardClicked: (position: Int) -> Unit,
    agents: List<PropertyCardAgent> = emptyList(),
    agency: PropertyCardAgency? = null,
    homeTrackingStatus: PropertyTrackingStatus,
    onToggle: (Boolean) -> Unit = {},
    contentPadding: Dp = 16.dp,
    cardRadius: Dp = TangramTheme.cardProperties.cornerRadius,
    cardHeight: Dp = 150.dp,
    elevation: Dp = TangramTheme.cardProperties.elevation,
    containerColor: Color = TangramTheme.colors.TGSurface
) {
    // Avatar diameter; it also sets how far the avatars hang below the photo, since they are
    // shifted up by half of it.
    val avatarSize = 36.dp
    // Each avatar after the first moves right by avatarSize minus this, 28 dp with these values,
    // so neighbours overlap by 8 dp.
    val avatarOverlap = 8.dp

    // The outer Box only carries the caller's modifier, so it applies around the whole card.
    Box(modifier = modifier) {
        TGCard(
            containerColor = containerColor,
            cornerRadius = cardRadius,
            elevation = elevation,
            padding = contentPadding,
            onClick = { onCardClicked(position) }
        ) {
            // Stacks the text column and the avatars in the same space; the avatars come second,
            // so they paint over the column, and TopStart gives both the same origin that the
            // avatar padding measures from.
            Box(contentAlignment = Alignment.TopStart) {
                Column {

                    // A fixed height keeps cards the same size whether or not a photo exists; the
                    // overlays below align to this Box's corners.
                    Box(modifier = Modifier.height(cardHeight)) {
                        // Drawn first so it sits under the photo and stays visible wherever the
                        // image paints nothing, such as for a blank URL; the extra bottom padding
                        // keeps its content above the overlapping avatars.
                        SoldPropertyEmptyPhotoState(
                            modifier = Modifier.fillMaxSize(),
                            contentModifier = Modifier.fillMaxSize().padding(top = 16.dp, bottom = 32.dp)
                        )
                        // Null, empty and whitespace-only URLs all skip the request, leaving only
                        // the empty state; Crop fills the whole area and cuts off overflow instead
                        // of letterboxing.
                        if (!imageUrl.isNullOrBlank()) {
                            AsyncImage(
                                model = ImageRequest.Builder(context = LocalContext.current)
                                    .data(imageUrl)
                                    .crossfade(true)
                                    .build(),
                                contentDescription = "",
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .height(cardHeight),
                                contentScale = ContentScale.Crop,
                            )
                        }

                        if (tag != null) {

                            // A sale tag receives salePrice together with the sale type, while a
                            // text tag shows only its text; both are inset 8 dp from the photo's
                            // top-left corner.
                            when (tag) {
                                is PropertyCarouselTag.SaleTag -> PropertySaleTypeTag(
                                    modifier = Modifier.padding(8.dp),
                                    dateSoldOn = salePrice,
                                    tagType = tag.saleType
                                )

                                is PropertyCarouselTag.TextTag -> {
                                    PropertyTextTag(
                                        modifier = Modifier.padding(8.dp), tag.text
                                    )
                                }
                            }
                        }
                        // It sits flush in the top-right corner with no inset, unlike the other
                        // overlays, and is drawn after the tag so it stays on top if they meet.
                        HomeTrackingButton(
                            Modifier.align(Alignment.TopEnd),
                            status = homeTrackingStatus,
                            onToggle = onToggle
                        )
                        // Room counts go bottom-right with an 8 dp inset; both stay nullable and
                        // are passed on as they are.
                        BedroomBathroomTag(
                            Modifier.align(Alignment.BottomEnd).padding(8.dp),
                            bedrooms,
                            bathrooms
                        )
                    }

                    Row(
                        modifier = Modifier.fillMaxWidth()
                            .padding(top = 16.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Weight 1.8 against the attribution's 1.5 gives the price about 55% of
                        // the shared width (1.8 / 3.3); beside a logo, which has no weight, the
                        // price takes whatever is left after the logo's fixed 82 dp and its
                        // padding.
                        TGHeader2(
                            displayPrice,
                            modifier = Modifier.padding(horizontal = 16.dp).weight(1.8f),
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1
                        )

                        // The agency logo takes priority; the estimate attribution appears only
                        // when there is no agency, the tag is a SaleTag of type ESTIMATE, and the
                        // price text is non-empty. With neither, the price fills the row alone.
                        if (agency != null) {
                            AsyncImage(
                                model = ImageRequest.Builder(context = LocalContext.current)
                                    .data(agency.logoUrl)
                                    .crossfade(true)
                                    .build(),
                                contentDescription = agency.name,
                                modifier = Modifier
                                    .padding(horizontal = 16.dp)
                                    .height(16.dp)
                                    .width(82.dp),
                            )
                        } else if ((tag as? PropertyCarouselTag.SaleTag)?.saleType == PropertySaleTypeTagType.ESTIMATE && displayPrice.isNotEmpty()) {
                            // End arrangement keeps the attribution against the card's right edge
                            // even when its weighted slot is wider than its contents.
                            Row(
                                Modifier.padding(
                                    end = 16.dp,
                                ).weight(1.5f),
                                horizontalArrangement = Arrangement.End,
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                Image(
                                    painter = (painterResource(id = R.drawable.homes_logo)),
                                    contentDescription = "",
                                    modifier = Modifier.padding(end = 4.dp),
                                )
                                Text(
                                    text = "Powered by homes.co.nz",
                                    color = TangramTheme.colors.TGtextSecondary,
                                    fontSize = 10.sp,
                                    overflow = TextOverflow.Ellipsis,
                                    maxLines = 1
                                )
                            }
                        }
                    }

                    // Starts only 4 dp below the price so the address reads as its caption, and
                    // the 16 dp bottom padding closes the card.
                    Row(
                        modifier = Modifier.fillMaxWidth()
                            .padding(
                                top = (4).dp,
                                start = 16.dp,
                                end = 16.dp,
                                bottom = 16.dp
                            ),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Drops the font's extra top and bottom padding so the two address lines
                        // take just their line height.
                        ProvideTextStyle(
                            TangramTheme.typography.caption.copy(
                                platformStyle = PlatformTextStyle(includeFontPadding = false)
                            )
                        ) {
                            // Setting minLines equal to maxLines reserves two lines even for a
                            // short address, keeping card heights equal; longer text is cut with
                            // an ellipsis.
                            Text(
                                text = displayAddress,
                                modifier = Modifier.weight(3f),
                                color = TangramTheme.colors.TGtextSecondary,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 2,
                                minLines = 2
                            )
                        }
                    }
                }
                // Drawn last-to-first so the first agent sits on top; each avatar overlaps the one before it.
                agents.reversed()
                    .fastForEachIndexed { index, agent ->
                        val startOffset = (agents.size - 1 - index) * (avatarSize - avatarOverlap)
                        // Top padding of cardHeight minus half the avatar puts its centre near the
                        // photo's bottom edge, 150 - 18 = 132 dp down with the defaults. With
                        // three agents the reversed loop places the third at 56 dp, the second at
                        // 28 dp and the first at 0 dp, each plus the 16 dp inset. The box is 1 dp
                        // larger than the photo, so its background shows as a thin ring between
                        // overlapping avatars.
                        Box(
                            modifier = Modifier
                                .padding(top = cardHeight - avatarSize / 2)
                                .padding(start = 16.dp)
                                .padding(start = startOffset)
                                .clip(CircleShape)
                                .size(avatarSize + 1.dp)
                                .background(if (isSystemInDarkTheme()) bluffoyster900 else TangramTheme.colors.TGSurface)
                        ) {
                            // The same placeholder is used while loading and on error, so an agent
                            // with a missing or broken photo URL still gets a filled circle.
                            AsyncImage(
                                model = ImageRequest.Builder(LocalContext.current)
                                    .data(agent.photoUrl)
                                    .crossfade(true)
                                    .build(),
                                contentDescription = agent.name,
                                modifier = Modifier
                                    .clip(CircleShape)
                                    .size(avatarSize)
                                    .align(Alignment.Center),
                                placeholder = painterResource(id = R.drawable.agent_profile_placeholder),
                                error = painterResource(id = R.drawable.agent_profile_placeholder),
                            )
                        }
                    }
            }
        }
    }
}
