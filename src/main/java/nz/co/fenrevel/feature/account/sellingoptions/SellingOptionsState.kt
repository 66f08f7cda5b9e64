/*
 * Holds the selling-options screen state and turns each SellingOptionsEvent into a new copy of
 * itself. A null field, or an empty donations list, means that part has not been loaded yet.
 */
package nz.co.fenrevel.feature.account.sellingoptions

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import nz.co.fenrevel.scaffold.Reducible

@Parcelize
data class SellingOptionsState(

    val authenticatedMembersOnlySelected: Boolean? = null,

    val selectedCharityType: Int? = null,

    val donations: List<Donation> = listOf(),

    val inTrade: Boolean? = null) : Reducible<SellingOptionsEvent, SellingOptionsState>, Parcelable {

    override fun reduce(event: SellingOptionsEvent): SellingOptionsState {
        // CharitiesOptionSelected indexes donations directly, so an index outside the list throws.
        // For example, index 1 in [No thanks (type 0), charity (type 5)] sets selectedCharityType
        // to 5 and leaves only the second entry checked.
        return when (event) {
            is SellingPreferencesLoaded -> copy(
                authenticatedMembersOnlySelected = event.sellingOptionsModel.authenticatedMembersOnly,
                selectedCharityType = event.sellingOptionsModel.charityType)
            is CharitiesLoaded -> copy(donations = event.donations)
            is CharitiesOptionSelected -> copy(
                selectedCharityType = donations[event.selectedDonationRecipientIndex].charityType,
                donations = donations.map { it.copy(isChecked = event.selectedDonationRecipientIndex == donations.indexOf(it)) }
            )
            is AuthenticatedMembersToggled -> copy(
                authenticatedMembersOnlySelected = event.toggled
            )
            is SetInTradeStatus -> copy(inTrade = event.inTrade)
        }
    }
}
