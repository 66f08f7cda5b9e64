/*
 * Renders the agency branding strip on a property listing card. The strip has a coloured band with
 * up to two overlapping circular agent photos on the left, agent names in the middle and an agency
 * logo on the right. AgentBrandingContainer decides whether anything is drawn, picks colours and
 * sizes from the branding data and tier definition, and places the three parts with
 * ConstraintLayout. It hands the photo list to AgentPhotos, which stacks the first two photos.
 * AgentPhotos draws each photo with IndividualAgentPhoto, which loads it with Coil.
 */
package nz.co.fenrevel.feature.search.ui.listingcards.property.view.branding

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.layout.requiredWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import coil.compose.AsyncImage
import coil.request.ImageRequest
import nz.co.fenrevel.extensions.listing.property.PropertyListingTierType
import nz.co.fenrevel.extensions.listing.property.PropertyTierUIDefinition
import nz.co.fenrevel.feature.search.R.drawable.ic_agent_avatar_placeholder
import nz.co.fenrevel.theme.FenreVelTheme
import nz.torvinex.R
import nz.norbenex.compose.TGCaptionBold
import nz.norbenex.compose.util.modifyIf

@Suppress("LongMethod")
@Composable
fun AgentBrandingContainer(
    brandingData: CardBrandingUIData,
    listingTier: PropertyTierUIDefinition,
    modifier: Modifier = Modifier,
) {
    if (listingTier == PropertyListingTierType.Basic) return // no branding on Basic tiers
    // With only a logo, or only photos, the strip still renders; the photo check is on the list,
    // not on the tier flag.
    if (brandingData.agentPhoto.isEmpty() && brandingData.logo == null) return // no photo/logo no branding

    // Each colour uses the brand-supplied packed value when present and otherwise falls back to
    // the theme colour, so a missing value never leaves the strip uncoloured.
    val backgroundColor =
        brandingData.backgroundColor?.let { Color(it) }
            ?: FenreVelTheme.propertyColors.agencyBrandBackgroundColor
    val agentTextColor =
        brandingData.textColor?.let { Color(it) }
            ?: FenreVelTheme.propertyColors.agencyBrandTextColor
    // The background is applied before the padding, so the colour also fills the 8dp start inset.
    // The strip's height is fixed by the tier, whatever its content.
    val boxModifier =
        modifier
            .background(backgroundColor)
            .height(listingTier.brandingContainerHeight.dp)
            .padding(start = 8.dp)
            .fillMaxWidth()

    Box(
        modifier = boxModifier,
        contentAlignment = Alignment.CenterStart,
    ) {
        ConstraintLayout(
            modifier =
                Modifier
                    .fillMaxWidth(),
        ) {
            val (agentPhotos, agentNameRef, agentLogo) = createRefs()

            // Photos need both the tier permission and at least one URL. This also guarantees the
            // non-empty list that AgentPhotos indexes at position 0.
            val showAgentPhotos = listingTier.showAgentImages && brandingData.agentPhoto.isNotEmpty()

            if (showAgentPhotos) {
                // Only a count of exactly two uses agentImageSize. One photo, or three or more,
                // uses the single override, and AgentPhotos draws at most the first two.
                val agentPhotoSize =
                    if (brandingData.agentPhoto.size == 2) {
                        listingTier.agentImageSize.dp
                    } else {
                        listingTier.agentImageSizeSingleOverride.dp
                    }

                AgentPhotos(
                    agentPhotos = brandingData.agentPhoto,
                    photoSize = agentPhotoSize,
                    modifier =
                        Modifier
                            .constrainAs(agentPhotos) {
                                start.linkTo(parent.start, 8.dp)
                            }.modifyIf(listingTier.offsetAgentImages > 0) {
                                // The offset is negated to move the photos upward:
                                // offsetAgentImages 10 gives y = -10dp, so they overhang the top
                                // of the strip. An offset does not move the constraint anchors.
                                this.offset(y = -(listingTier.offsetAgentImages.dp))
                            }.height(agentPhotoSize),
                )
            }

            // requiredWidth and requiredHeight force a 150x30dp box even against tighter
            // constraints. Fit scaling keeps the logo's aspect ratio inside that box, with one
            // drawable while loading and another on failure.
            brandingData.logo?.let { url ->
                AsyncImage(
                    modifier =
                        Modifier
                            .constrainAs(agentLogo) {
                                end.linkTo(parent.end)
                                centerVerticallyTo(parent)
                            }.requiredWidth(150.dp)
                            .requiredHeight(30.dp)
                            .testTag("agency logo"),
                    model =
                        ImageRequest
                            .Builder(LocalContext.current)
                            .data(url)
                            .crossfade(true)
                            .build(),
                    placeholder = painterResource(R.drawable.ic_empty_company_logo),
                    error = painterResource(R.drawable.error_loading_image),
                    contentDescription = null,
                    alignment = Alignment.Center,
                    contentScale = ContentScale.Fit,
                )
            }
            brandingData.agentNames?.let {
                TGCaptionBold(
                    text = it,
                    color = agentTextColor,
                    maxLines = 2,
                    overflow = TextOverflow.Ellipsis,
                    modifier =
                        Modifier
                            .constrainAs(agentNameRef) {
                                // Names sit 8dp after the photos only when the photos are shown
                                // and not offset. For example, offset 0 with photos anchors the
                                // names to the photos' end, while offset 12 anchors them 8dp from
                                // the parent start.
                                start.linkTo(
                                    if (listingTier.offsetAgentImages <= 0 && showAgentPhotos) {
                                        agentPhotos.end
                                    } else {
                                        parent.start
                                    },
                                    8.dp,
                                )
                                // The 8dp gap is added only when a logo exists; otherwise the
                                // names run to the parent's end with no margin.
                                end.linkTo(
                                    if (brandingData.logo != null) agentLogo.start else parent.end,
                                    if (brandingData.logo != null) 8.dp else 0.dp,
                                )
                                centerVerticallyTo(parent)
                                // fillToConstraints makes the text exactly as wide as the space
                                // between its two anchors. Together with maxLines 2 and ellipsis,
                                // long names wrap and truncate instead of running under the logo.
                                width = Dimension.fillToConstraints
                            }.semantics { testTag = "AgentNames" },
                )
            }
        }
    }
}

@Composable
private fun AgentPhotos(
    agentPhotos: List<String>,
    photoSize: Dp,
    modifier: Modifier = Modifier,
) {
    ConstraintLayout(
        modifier = modifier,
    ) {
        val (agentPhoto1Ref, agentPhoto2Ref) = createRefs()

        // zIndex 1 draws the first photo above the second where they overlap.
        Box(
            modifier =
                Modifier
                    .zIndex(1f)
                    .constrainAs(agentPhoto1Ref) {
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                    },
            contentAlignment = Alignment.TopStart,
        ) {
            IndividualAgentPhoto(
                photo = agentPhotos[0],
                size = photoSize,
                modifier = Modifier.testTag("Agent 1 Image"),
            )
        }
        if (agentPhotos.size == 2) {
            // The 40dp start padding shifts the second photo right, so photos wider than 40dp
            // overlap. With 48dp photos, the first ends at 48dp and the second starts at 40dp, an
            // 8dp overlap. The caller sets the container height to the photo size, so top and
            // bottom anchoring line up vertically.
            Box(
                modifier =
                    Modifier
                        .zIndex(0f)
                        .padding(start = 40.dp)
                        .constrainAs(agentPhoto2Ref) {
                            start.linkTo(parent.start)
                            end.linkTo(parent.end)
                            bottom.linkTo(parent.bottom)
                        },
                contentAlignment = Alignment.TopStart,
            ) {
                IndividualAgentPhoto(
                    photo = agentPhotos[1],
                    size = photoSize,
                    modifier = Modifier.testTag("Agent 2 Image"),
                )
            }
        }
    }
}

@Suppress("MagicNumber")
@Composable
private fun IndividualAgentPhoto(
    photo: String,
    size: Dp,
    modifier: Modifier = Modifier,
) {
    // The image is clipped to a circle before the border is added, so the white 1dp border traces
    // the circular edge. Crop scaling fills the circle without letterboxing. The same placeholder
    // is shown while loading and on error.
    AsyncImage(
        modifier =
            modifier
                .size(size)
                .clip(CircleShape)
                .border(1.dp, Color.White, CircleShape),
        model =
            ImageRequest
                .Builder(LocalContext.current)
                .data(photo)
                .crossfade(true)
                .build(),
        placeholder = painterResource(ic_agent_avatar_placeholder),
        error = painterResource(ic_agent_avatar_placeholder),
        contentDescription = null,
        contentScale = ContentScale.Crop,
    )
}
