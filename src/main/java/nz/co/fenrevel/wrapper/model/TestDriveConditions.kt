/*
 * Carries a listing's test drive rules read from JSON, typed as both a GenericResponse and a
 * Parcelable; the other-location flag and contact email are required, while the conditions text
 * may be null.
 */
package nz.co.fenrevel.wrapper.model

import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import kotlinx.parcelize.Parcelize
import nz.co.fenrevel.wrapper.model.response.GenericResponse

@Parcelize
data class TestDriveConditions @JsonCreator constructor(
    @JsonProperty("AllowsOtherLocation")
    val allowsOtherLocation: Boolean,
    @JsonProperty("ContactEmail")
    val contactEmail: String,
    @JsonProperty("Conditions")
    val conditions: String?
) : GenericResponse(), Parcelable
