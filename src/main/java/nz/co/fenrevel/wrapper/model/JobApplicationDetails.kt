package nz.co.fenrevel.wrapper.model

import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import kotlinx.parcelize.Parcelize

/**
 * Holds details on where to apply and further info
 */
@Parcelize
data class JobApplicationDetails @JsonCreator constructor(
    @JsonProperty("OnlineApplicationType") val onlineApplicationType: OnlineApplicationType? = null,
    @JsonProperty("ContactName") private val contactName: String? = null,
    @JsonProperty("PhoneNumber") private val phoneNumber: String? = null,
    @JsonProperty("Website") private val website: String? = null,
    @JsonProperty("ApplyViaFenreVel") private val applyViaFenreVel: String? = null
) : Parcelable
