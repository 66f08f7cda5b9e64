/*
 * A home screen section that holds only a title. The deserializer builds it when a node's type is
 * CONTINUE_SEARCH, and its own type is fixed to match.
 */
package nz.co.fenrevel.wrapper.model.home.section

import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

import kotlinx.parcelize.Parcelize

import nz.co.fenrevel.wrapper.model.motors.home.HomeScreenSection

@Parcelize
data class ContinueSearch @JsonCreator constructor(
        @JsonProperty("Title") val title: String
) : HomeScreenSection(HomeScreenSection.Type.CONTINUE_SEARCH), Parcelable
