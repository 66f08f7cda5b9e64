package nz.co.fenrevel.addresspicker.viewmodel

import kotlin.Pair
import nz.co.fenrevel.addresspicker.data.model.AddressDetails
import nz.co.fenrevel.addresspicker.data.model.AddressItem
import nz.co.fenrevel.addresspicker.data.model.UserAddress
import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.chassis.Async.Uninitialized
import nz.co.fenrevel.chassis.ChassisState

/**
 * Holds any data the address picker dialog needs to display to the user and retains any state that
 * survives configuration changes
 */
data class AddressPickerState(
    val addressSuggestions: Async<List<AddressItem>> = Uninitialized,
    private val addressDetails: Async<Pair<AddressItem, AddressDetails>> = Uninitialized,
    val addressResultState: Async<Boolean> = Uninitialized,
    val userAddress: Async<UserAddress> = Uninitialized,
    val showAddressPicker: Boolean = false,
    val showProgressDialog: Boolean = false
) : ChassisState
