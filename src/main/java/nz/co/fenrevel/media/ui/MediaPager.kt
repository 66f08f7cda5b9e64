/*
 * Shows a list of media items in a horizontal pager that appears endless, picking a view for each
 * item type, with an optional item counter, caller overlay and thumbnail row below. Every page
 * number is mapped to an item by taking it modulo the list size, so the tap handler, the counter
 * and the thumbnails all read the one shared pagerState and reduce its page the same way. Taps on
 * the two outer strips step one page back or forward and play a ripple on a transparent strip
 * drawn on top, while taps in between report the current item to the caller.
 */
package nz.co.fenrevel.media.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.indication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag

import kotlinx.coroutines.launch

import nz.co.fenrevel.media.data.InstavidSpin
import nz.co.fenrevel.media.data.Media
import nz.co.fenrevel.media.data.Photo
import nz.co.fenrevel.media.data.ThreeDTour
import nz.co.fenrevel.media.data.Video
import nz.co.fenrevel.theme.FenreVelTheme
import nz.co.fenrevel.theme.colors.LocalCommonColors
import nz.norbenex.compose.theme.color.LocalTangramColors

/**
 * tapZonePercent is the fraction of the width given to each side strip: with 0.2, the left 20%
 * steps back, the right 20% steps forward and the middle 60% counts as a click on the item.
 */
@Composable
fun MediaPager(
    modifier: Modifier = Modifier,
    mediaList: List<Media>,
    onMediaClicked: ((Int, Media) -> Unit)? = null,
    tapZonePercent: Float = 0.2f,
    scale: ContentScale = ContentScale.Crop,
    showThumbnails: Boolean = false,
    photoCountAlignment: Alignment = Alignment.BottomStart,
    photoCountPadding: PaddingValues = PaddingValues(),
    initialPage: Int = 0,
    overlay: (@Composable BoxScope.() -> Unit)? = null
) {
    FenreVelTheme {
        Column(
            modifier = modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Out-of-range pages start in the middle of the virtually endless range, on the first item
            val actualInitialPage = mediaList.size.let { count ->
                if (count == 0) {
                    // An empty list gets page 0, which matches the page count of zero below.
                    0
                } else if (initialPage < 1 || initialPage >= count) {
                    (Int.MAX_VALUE / 2).let { it - it % count }
                } else {
                    // Only values from 1 to count - 1 are kept as given; the default of 0 takes
                    // the middle branch. Example with 5 items: Int.MAX_VALUE / 2 is 1073741823,
                    // and 1073741823 % 5 is 3, giving 1073741820, which divides by 5 and so shows
                    // item 0.
                    initialPage
                }
            }
            // The page count is Int.MAX_VALUE (zero for an empty list) so the pager can be swiped in
            // either direction for a long time. Every page index is reduced modulo mediaList.size to
            // pick the item it shows.
            val pagerState = rememberPagerState(actualInitialPage) {
                if (mediaList.isEmpty()) 0 else Int.MAX_VALUE
            }
            // This scope launches the page scrolls requested from the tap handler and the
            // thumbnail callback, which run outside composition.
            val coroutineScope = rememberCoroutineScope()
            Box(
                modifier = modifier
                    .fillMaxSize()
                    .weight(1f),
                contentAlignment = Alignment.TopStart
            ) {
                // Each side strip has its own interaction source, so the tap handler can play a
                // ripple on just the strip that was hit.
                val leftInteractionSource = remember { MutableInteractionSource() }
                val rightInteractionSource = remember { MutableInteractionSource() }
                HorizontalPager(
                    state = pagerState,
                    modifier = Modifier
                        .fillMaxSize()
                        .background(LocalCommonColors.current.imageBackground)
                        .pointerInput("TapGestures") {
                            // Tap positions are in the pager's pixels, so dividing by size.width
                            // gives a fraction from 0 to 1 to compare with tapZonePercent. The
                            // middle branch hands onMediaClicked the reduced item index, from 0 to
                            // size - 1, not the raw page. The key is a constant string, so this
                            // gesture block keeps running across recompositions instead of
                            // restarting.
                            detectTapGestures(
                                onTap = {
                                    if (mediaList.isEmpty()) return@detectTapGestures
                                    val xPosition = it.x / size.width
                                    val currentPage = pagerState.currentPage % mediaList.size
                                    when {
                                        xPosition < tapZonePercent -> {
                                            // A press followed at once by its release drives the
                                            // ripple on the left strip, which has no pointer
                                            // handling of its own.
                                            coroutineScope.launch {
                                                val interaction = PressInteraction.Press(it)
                                                leftInteractionSource.emit(interaction)
                                                leftInteractionSource.emit(
                                                    PressInteraction.Release(interaction)
                                                )
                                                // The step counts from targetPage, the page a
                                                // running scroll is heading for, and is clamped to 0
                                                // until pageCount, so a tap on page 0 stays on page
                                                // 0.
                                                pagerState.scrollToPage(
                                                    (pagerState.targetPage - 1)
                                                        .coerceIn(0..<pagerState.pageCount)
                                                )
                                            }
                                        }

                                        xPosition > 1f - tapZonePercent -> {
                                            coroutineScope.launch {
                                                // The press position is moved into the right strip's
                                                // own coordinates so the ripple starts under the
                                                // finger: with a width of 1000 px and tapZonePercent
                                                // 0.2, a tap at x = 900 becomes x = 100 inside the
                                                // strip that begins at 800.
                                                val interaction = PressInteraction.Press(
                                                    it.copy(
                                                        x = it.x -
                                                            (
                                                                size.width *
                                                                    (1f - tapZonePercent)
                                                                )
                                                    )
                                                )
                                                rightInteractionSource.emit(interaction)
                                                rightInteractionSource.emit(
                                                    PressInteraction.Release(interaction)
                                                )
                                                // Clamping keeps the pager on the last page when it
                                                // is already there.
                                                pagerState.scrollToPage(
                                                    (pagerState.targetPage + 1)
                                                        .coerceIn(0..<pagerState.pageCount)
                                                )
                                            }
                                        }

                                        else -> onMediaClicked?.invoke(
                                            currentPage,
                                            mediaList[currentPage]
                                        )
                                    }
                                }
                            )
                        }
                ) { position ->
                    when (val item = mediaList[position % mediaList.size]) {
                        is Photo -> PhotoView(item, scale)
                        is Video -> VideoView(item, scale)
                        is ThreeDTour -> ThreeDTourView(item, scale)
                        is InstavidSpin -> InstavidSpinView(item, scale)
                    }
                }
                // LocalInspectionMode is true in preview tooling. The counter is 1-based: page
                // 1073741822 with 5 items gives 1073741822 % 5 = 2, shown as 3 of 5.
                if (mediaList.isNotEmpty() || LocalInspectionMode.current) {
                    PhotoCountIndicator(
                        modifier = Modifier
                            .align(photoCountAlignment)
                            .padding(photoCountPadding),
                        position = (pagerState.currentPage % mediaList.size) + 1,
                        photoCount = mediaList.size
                    )
                }
                // The overlay is composed after the pager and counter, so it draws above them but
                // below the two tap strips.
                overlay?.let { it() }
                // The strips are transparent and carry only an indication, so they show the ripple
                // without handling taps; the test tags let UI tests find each strip.
                Box(
                    modifier = Modifier
                        .fillMaxWidth(tapZonePercent)
                        .fillMaxHeight()
                        .background(Color.Transparent)
                        .semantics { testTag = "leftTapZone" }
                        .indication(
                            interactionSource = leftInteractionSource,
                            indication =
                            ripple(color = LocalTangramColors.current.TGPrimary)
                        )
                )
                // Aligning to TopEnd puts this strip over the rightmost tapZonePercent of the
                // width.
                Box(
                    modifier = Modifier
                        .fillMaxWidth(tapZonePercent)
                        .align(Alignment.TopEnd)
                        .fillMaxHeight()
                        .background(Color.Transparent)
                        .semantics { testTag = "rightTapZone" }
                        .indication(
                            interactionSource = rightInteractionSource,
                            indication =
                            ripple(color = LocalTangramColors.current.TGPrimary)
                        )
                )
            }
            if (showThumbnails) {
                // Remembering with these keys hands MediaThumbnails the same callback across
                // recompositions; it animates to the page number it is given, unchanged.
                val scrollToItem: (Int) -> Unit = remember(coroutineScope, pagerState) {
                    { index: Int ->
                        coroutineScope.launch {
                            pagerState.animateScrollToPage(index)
                        }
                    }
                }
                // Because this is a lambda, it reads pagerState.currentPage each time it is called
                // and so follows page changes, while it is only rebuilt when the pager state or
                // list size changes.
                val currentIndex = remember(pagerState, mediaList.size) {
                    { pagerState.currentPage % mediaList.size }
                }
                MediaThumbnails(
                    mediaList = mediaList,
                    onClick = scrollToItem,
                    currentIndex = currentIndex
                )
            }
        }
    }
}
