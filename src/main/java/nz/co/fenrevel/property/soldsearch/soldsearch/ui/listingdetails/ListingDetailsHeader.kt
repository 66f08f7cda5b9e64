/*
 * Builds the header at the top of a sold listing's details screen. The public composable reads the
 * photos and title data from the view model's state and passes them to a private stateless
 * overload. When there are no images, that overload shows an empty-photo placeholder. Otherwise it
 * shows a media pager at the given height. In both cases a sale-type tag is drawn at the
 * bottom-left, but only when the title data carries a listing type. Taps on an image go back to
 * the view model's onMediaClicked with the tapped position.
 */
package nz.co.fenrevel.property.soldsearch.soldsearch.ui.listingdetails

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.chassis.extensions.collectAsStateWithLifecycle
import nz.co.fenrevel.media.data.Media
import nz.co.fenrevel.media.ui.MediaPager
import nz.co.fenrevel.property.soldsearch.soldsearch.ui.components.PropertySaleTypeTag
import nz.co.fenrevel.property.soldsearch.soldsearch.ui.listingdetails.titlesection.TitleSectionUiData
import nz.co.fenrevel.propertycarousel.ui.SoldPropertyEmptyPhotoState

@Composable
fun ListingDetailsHeader(
    modifier: Modifier = Modifier,
    viewModel: SoldListingDetailsViewModel,
    height: Dp
) {
    // Photos and title data are collected as two separate state values; the title value is invoked
    // below to get the nullable TitleSectionUiData.
    val imageList by viewModel.collectAsStateWithLifecycle(SoldListingDetailsState::photos)
    val titleSectionUiData by viewModel.collectAsStateWithLifecycle(SoldListingDetailsState::titleSectionUiData)
    ListingDetailsHeader(
        modifier,
        imageList,
        height,
        viewModel::onMediaClicked,
        titleSectionUiData()
    )
}

@Composable
private fun BoxScope.TypeTag(titleSectionUiData: TitleSectionUiData? = null) {
    // Both a null titleSectionUiData and a null listingType leave the tag out; the null check also
    // lets listingType pass as non-null.
    if (titleSectionUiData?.listingType != null) {
        PropertySaleTypeTag(
            modifier = Modifier
                .padding(16.dp)
                .align(Alignment.BottomStart),
            date = titleSectionUiData.soldDate,
            type = titleSectionUiData.listingType,
        )
    }
}

@Composable
private fun ListingDetailsHeader(
    modifier: Modifier = Modifier,
    imageList: List<Media>,
    height: Dp,
    onImageClick: (position: Int) -> Unit = {},
    titleSectionUiData: TitleSectionUiData? = null
) {
    // The tag is stacked over the placeholder inside a Box, because TypeTag needs a BoxScope to
    // align itself to BottomStart.
    if (imageList.isEmpty()) {
        Box(contentAlignment = Alignment.TopStart) {
            SoldPropertyEmptyPhotoState(modifier = modifier, contentModifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 96.dp)
                .height(height))
            TypeTag(titleSectionUiData = titleSectionUiData)
        }
    } else {
        MediaPager(
            modifier = modifier
                .fillMaxWidth()
                .height(height),
            mediaList = imageList,
            onMediaClicked = { position, _ -> onImageClick(position) },
            photoCountAlignment = Alignment.BottomEnd,
            overlay = { TypeTag(titleSectionUiData = titleSectionUiData) }
        )
    }
}
