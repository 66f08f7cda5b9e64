package nz.co.fenrevel.enquiryform.api

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Data class for property files request
 *
 * @param isUnlockPropertyFilesRequest boolean indicator for whether this request is a property files request
 * @param shouldShowPropertyFilesConfirmation show property files confirmation dialog
 * @param isHavingActualFiles whether actual property files are available
 * @param agentImage image of the agent
 * @param agentName name of the agent
 */
@Parcelize
public data class PropertyFilesRequestData(
    val isUnlockPropertyFilesRequest: Boolean = false,
    val shouldShowPropertyFilesConfirmation: Boolean = false,
    val isHavingActualFiles: Boolean = false,
    val agentImage: String? = null,
    val agentName: String? = null
) : Parcelable
