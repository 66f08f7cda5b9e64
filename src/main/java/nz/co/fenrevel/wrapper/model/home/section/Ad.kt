/*
 * A home screen section for an advertisement that carries only the ad unit path. Its type is fixed
 * to AD by the superclass constructor.
 */
package nz.co.fenrevel.wrapper.model.home.section

import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

import kotlinx.parcelize.Parcelize

import nz.co.fenrevel.wrapper.model.motors.home.HomeScreenSection

@Parcelize
data class Ad @JsonCreator constructor(
        @JsonProperty("AdUnitPath") val adUnitPath: String
) : HomeScreenSection(HomeScreenSection.Type.AD), Parcelable
