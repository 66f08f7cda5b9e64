/*
 * Holds the my-details screen state. reduce builds each next state from an event as a copy and
 * leaves the current instance unchanged.
 */
package nz.co.fenrevel.feature.account.mydetails.model

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.feature.account.internalutils.SnackMessage
import nz.co.fenrevel.scaffold.Reducible
import nz.co.fenrevel.wrapper.model.JSONTwoTierDistrict
import nz.co.fenrevel.wrapper.model.JSONTwoTierLocality
import nz.co.fenrevel.wrapper.model.Summary

@Instrumented
data class MyDetailsState(
        val snackMessage: SnackMessage? = null,
        val summary: Summary? = null,
        val sellingRegions: List<JSONTwoTierLocality>? = null,
        val sellingDistricts: List<JSONTwoTierDistrict>? = null,
        val isSellingRegionsLoading: Boolean = false,
        val isProfilePictureLoading: Boolean = false
) : Reducible<MyDetailsEvent, MyDetailsState> {

    /**
     * Each branch copies only the fields its event touches. SummaryLoaded also clears
     * isProfilePictureLoading, so the upload spinner stops once the refreshed summary arrives,
     * even without ProfilePictureUploadingFinished. SellingRegionsLoaded clears
     * isSellingRegionsLoading, while SellingDistrictsLoaded leaves every loading flag as it is.
     * Because the when is exhaustive over the sealed events, a new event type will not compile
     * until it is handled here.
     */
    override fun reduce(event: MyDetailsEvent): MyDetailsState = when (event) {
        is SummaryLoaded -> copy(summary = event.summary, isProfilePictureLoading = false)
        is SellingRegionsLoaded -> copy(sellingRegions = event.regions, isSellingRegionsLoading = false)
        is SellingDistrictsLoaded -> copy(sellingDistricts = event.districts)
        is ProfilePictureUploading -> copy(isProfilePictureLoading = true)
        is ProfilePictureUploadingFinished -> copy(isProfilePictureLoading = false)
        is SnackMessageUpdated -> copy(snackMessage = event.snackMessage)
    }

}
