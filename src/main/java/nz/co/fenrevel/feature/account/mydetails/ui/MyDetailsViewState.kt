/*
 * Immutable snapshot of everything the My Details screen shows: profile fields, two loading flags,
 * an optional pending snack message and the region and district choice lists. The screen gets a
 * new state by copying this one with changed fields. The companion supplies a blank starting
 * value.
 */
package nz.co.fenrevel.feature.account.mydetails.ui

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.feature.account.internalutils.SnackMessage
import nz.co.fenrevel.feature.account.mydetails.model.GenericCheckableDialogItem

@Instrumented
data class MyDetailsViewState(
    val snackMessage: SnackMessage?,
    val isProfilePictureLoading: Boolean,
    val isSellerLocationsLoading: Boolean,
    val memberPhoto: String?,
    val nickname: String,
    val memberId: Long,
    val email: String,
    val name: String,
    val gender: String,
    val mobile: String,
    val landline: String,
    val address: String,
    val closestDistrict: String,
    val regionLocations: List<GenericCheckableDialogItem>,
    val districtLocations: List<GenericCheckableDialogItem>
) {

    companion object {
        /**
         * Every read returns the one Empty instance, which is created once with the companion,
         * rather than building a new state.
         */
        val empty: MyDetailsViewState
            get() = Empty

        /**
         * Blank defaults are empty strings and lists, memberId 0, no photo or snack message, and
         * both loading flags off. Gender starts as "UNSPECIFIED" rather than an empty string.
         */
        private val Empty = MyDetailsViewState(
            snackMessage = null,
            isProfilePictureLoading = false,
            memberPhoto = null,
            isSellerLocationsLoading = false,
            nickname = "",
            memberId = 0L,
            email = "",
            name = "",
            gender = "UNSPECIFIED",
            mobile = "",
            landline = "",
            address = "",
            closestDistrict = "",
            regionLocations = emptyList(),
            districtLocations = emptyList()
        )
    }
}
