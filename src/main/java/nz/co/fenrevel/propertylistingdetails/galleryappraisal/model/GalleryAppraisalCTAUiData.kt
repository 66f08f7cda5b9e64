/*
 * Holds the agent, agency and listing values that a composable view shows, and is parcelable so it
 * can be passed in a Bundle.
 */
package nz.co.fenrevel.propertylistingdetails.galleryappraisal.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import nz.co.fenrevel.common.mediaviewer.fragment.compose.ComposableViewData
import nz.co.fenrevel.wrapper.model.Agent
import nz.co.fenrevel.wrapper.model.Listing

@Parcelize
data class GalleryAppraisalCTAUiData(
    val agentPhotos: List<String?>?,
    val agentNames: String?,
    val agencyName: String?,
    val agents: List<Agent>,
    val areOfficeNumbersSame: Boolean,
    val listing: Listing,
    val bannerURL: String?,
    val smsBody: String?,
    val allowAppraisalRequest: Boolean
) : ComposableViewData, Parcelable
