/*
 * Turns a MyDetailsState into the MyDetailsViewState the screen shows, and is used as a plain
 * function through invoke. Fields read from the optional summary fall back to an empty string, or
 * 0L for the member id, when no summary is loaded. The gender enum becomes a display label. The
 * selling region and district lists become unchecked dialog items. The loading flags and the snack
 * message pass through unchanged.
 */
package nz.co.fenrevel.feature.account.mydetails.model

import nz.co.fenrevel.feature.account.mydetails.ui.MyDetailsViewState
import nz.co.fenrevel.wrapper.model.Gender
import nz.co.fenrevel.wrapper.model.JSONTwoTierDistrict
import nz.co.fenrevel.wrapper.model.JSONTwoTierLocality

class MyDetailsStateMapper : (MyDetailsState) -> MyDetailsViewState {
    override fun invoke(modelState: MyDetailsState): MyDetailsViewState {

        val isUpdatingProfilePicture = modelState.isProfilePictureLoading
        val sellingRegionsLoading = modelState.isSellingRegionsLoading

        val profilePictureUrl = modelState.summary?.memberProfile?.photo
        val userId = modelState.summary?.memberId ?: 0L
        val firstName = modelState.summary?.firstName ?: ""
        val lastName = modelState.summary?.lastName ?: ""
        // With no summary both parts are empty, so name is a single space; "Ann" with a null last
        // name gives "Ann ".
        val name = "$firstName $lastName"
        val email = modelState.summary?.email ?: ""
        val username = modelState.summary?.nickname ?: ""
        // The address is joined into one comma-separated line by formatAddressCompact, and becomes
        // an empty string when there is no membership address.
        val address = modelState.summary?.membershipAddress
            ?.let { it.formatAddressCompact() }
            ?: ""
        // A null gender, a missing summary or any other enum value all give "Unspecified".
        val gender = when (modelState.summary?.gender) {
            Gender.MALE -> "Man"
            Gender.FEMALE -> "Woman"
            Gender.DIVERSE_GENDER -> "Gender Diverse"
            else -> "Unspecified"
        }
        val mobile = modelState.summary?.mobilePhoneNumber ?: ""
        val landline = modelState.summary?.landlinePhoneNumber ?: ""
        val closestFenreVelDistrict = modelState.summary?.closestDistrict ?: ""
        // A null list, meaning not loaded yet, maps to an empty list rather than null.
        val districts = modelState.sellingRegions
            ?.run(::mapLocalityJsonToDialogItem)
            ?: emptyList()
        val subDistricts = modelState.sellingDistricts
            ?.run(::mapDistrictJsonToDialogItems)
            ?: emptyList()

        val snackMessage = modelState.snackMessage

        // The arguments are positional, so their order must match the MyDetailsViewState
        // constructor's parameter order.
        return MyDetailsViewState(
            snackMessage,
            isUpdatingProfilePicture,
            sellingRegionsLoading,
            profilePictureUrl,
            username,
            userId,
            email,
            name,
            gender,
            mobile,
            landline,
            address,
            closestFenreVelDistrict,
            districts,
            subDistricts
        )
    }

    /**
     * Each locality becomes an item keyed by localityId, labelled with its name and always
     * unchecked.
     */
    private fun mapLocalityJsonToDialogItem(localities: List<JSONTwoTierLocality>) = localities.map {
        GenericCheckableDialogItem(it.localityId, it.name, false)
    }

    /**
     * Uses the same mapping as localities, but keyed by districtId.
     */
    private fun mapDistrictJsonToDialogItems(districts: List<JSONTwoTierDistrict>) = districts.map {
        GenericCheckableDialogItem(it.districtId, it.name, false)
    }
}
