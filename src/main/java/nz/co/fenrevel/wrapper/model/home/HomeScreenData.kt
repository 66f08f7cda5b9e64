/*
 * Holds a parsed home screen response: an optional experiment variant and a list of sections, each
 * element decoded by HomeScreenSectionDeserializer. The class is Parcelable so the whole result
 * can be written to a Parcel.
 */
package nz.co.fenrevel.wrapper.model.home

import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.annotation.JsonDeserialize

import kotlinx.parcelize.Parcelize

import nz.co.fenrevel.wrapper.model.motors.home.HomeScreenSection

@Parcelize
data class HomeScreenData @JsonCreator constructor(
        @JsonProperty("ExperimentVariant")
        val experimentVariant: String?,
        @JsonProperty("Sections")
        @JsonDeserialize(contentUsing = HomeScreenSectionDeserializer::class)
        val sections: List<HomeScreenSection>
) : Parcelable
