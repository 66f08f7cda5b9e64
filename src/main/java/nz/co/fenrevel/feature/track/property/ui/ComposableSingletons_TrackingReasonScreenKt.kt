/*
 * Keeps three composable lambdas for the tracking-reason screen. Two of them draw
 * TrackingReasonScreen with fixed sample data: one in the loading state with no reasons, and one
 * with a loaded preview and five reasons. The third picks which preview card to show for an Async
 * state inside animated content. Only the third is internal, so other code in the module can reach
 * it.
 */
package nz.co.fenrevel.feature.track.property.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.propertytrackhome.data.TrackPropertyConfig
import nz.co.fenrevel.propertytrackhome.data.model.TrackedHomePreview
import nz.co.fenrevel.propertytrackhome.data.model.TrackingReason
import nz.co.fenrevel.propertytrackhome.data.model.TrackingReasons
import nz.co.fenrevel.propertytrackhome.ui.TrackedHomePreviewCard
import nz.co.fenrevel.propertytrackhome.ui.TrackedHomePreviewLoadingCard

/**
 * Holds the composable lambdas of TrackingReasonScreen.
 */
internal object `ComposableSingletons$TrackingReasonScreenKt` {
    /**
     * A Loading preview with an empty reasons list and no selection shows the screen before any
     * data arrives. Only the tracking text is filled in.
     */
    private val `lambda$-1519054914`: @Composable () -> Unit = {
        TrackingReasonScreen(
            trackedHomePreview = Async.Loading(),
            trackingReasons = TrackingReasons("", emptyList(), null),
            config = TrackPropertyConfig(
                suggestedReasonKeys = emptyList(),
                trackingText = "Help us understand your interest so " +
                        "we can provide the most relevant updates.",
            ),
        )
    }

    /**
     * The range 1..5 yields reasons keyed "1" to "5" and labelled "Reason 1" to "Reason 5", with
     * none selected and no suggested keys.
     */
    private val `lambda$1369496376`: @Composable () -> Unit = {
        val previewSuccess = Async.Success(
            TrackedHomePreview(
                photoUrl = "",
                displayCity = "Wellington",
                displayAddressShort = "2 Bla Road",
                displayPrice = "Estimate: $1,450,000",
                displayBedrooms = "2",
                displayBathrooms = "2",
            ),
        )

        TrackingReasonScreen(
            trackedHomePreview = previewSuccess,
            trackingReasons = TrackingReasons(
                propertyId = "",
                reasons = (1..5).map { TrackingReason(it.toString(), "Reason $it") },
                selectedReasonKey = null,
            ),
            config = TrackPropertyConfig(
                suggestedReasonKeys = emptyList(),
                trackingText = "",
            ),
        )
    }

    /**
     * Error draws the same placeholder card as Loading, so a failed preview shows no separate
     * error card here. Uninitialized draws nothing at all.
     */
    internal val `lambda$88841030`: @Composable AnimatedContentScope.(Async<TrackedHomePreview>) -> Unit = { trackedHomePreview ->
        when (trackedHomePreview) {
            is Async.Loading,
            is Async.Error -> {
                TrackedHomePreviewLoadingCard(
                    modifier = Modifier.padding(horizontal = 16.dp),
                )
            }

            is Async.Uninitialized -> Unit

            is Async.Success -> {
                TrackedHomePreviewCard(
                    modifier = Modifier.padding(horizontal = 16.dp),
                    trackedHomePreview = trackedHomePreview(),
                )
            }
        }
    }
}
