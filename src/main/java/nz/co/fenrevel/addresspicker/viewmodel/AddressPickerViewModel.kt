/*
 * Drives the address picker dialog by running repository calls and folding each outcome into
 * AddressPickerState. Every repository call goes through the private execute helper, which runs a
 * suspend block on ioDispatcher and hands each Async result to a reducer along with the current
 * state. Picking a suggestion happens in two steps: retrieveAndAddAddress loads the full details,
 * and only on Success does its reducer start addUserAddress's save. Save outcomes are written to
 * addressResultState and showProgressDialog, and a save that returns true also clears the
 * suggestions and hides the picker.
 */
package nz.co.fenrevel.addresspicker.viewmodel

import kotlinx.coroutines.CoroutineDispatcher
import nz.co.fenrevel.addresspicker.data.AddressPickerRepository
import nz.co.fenrevel.addresspicker.data.model.AddressDetails
import nz.co.fenrevel.addresspicker.data.model.AddressItem
import nz.co.fenrevel.addresspicker.data.model.UserAddress
import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.chassis.Async.Error
import nz.co.fenrevel.chassis.Async.Loading
import nz.co.fenrevel.chassis.Async.Success
import nz.co.fenrevel.chassis.Async.Uninitialized
import nz.co.fenrevel.chassis.ChassisViewModel

class AddressPickerViewModel internal constructor(
    private val repository: AddressPickerRepository,
    private val ioDispatcher: CoroutineDispatcher
) : ChassisViewModel<AddressPickerState>(AddressPickerState()) {

    fun search(query: String) {
        // The reducer stores every Async value, Loading and Error included, so addressSuggestions
        // always mirrors the latest search.
        execute(
            { repository.getSuggestedAddresses(query) },
            ioDispatcher,
            onSuccess = { state, suggestions ->
                state.copy(addressSuggestions = suggestions)
            }
        )
    }

    fun retrieveAndAddAddress(name: String, address: AddressItem) {
        execute(
            { repository.getAddressFromId(address.addressId) },
            ioDispatcher,
            onSuccess = { state, result ->
                when (result) {
                    is Success -> {
                        // The save is started from inside this reducer, and the state is returned
                        // unchanged here, so addUserAddress's reducer takes over the progress and
                        // result fields.
                        addUserAddress(name, result())
                        state
                    }
                    is Error -> {
                        state.copy(addressResultState = Error(result.error), showProgressDialog = false)
                    }
                    else -> {
                        // Any state other than Success or Error is shown as Loading with the
                        // progress dialog visible.
                        state.copy(addressResultState = Loading(), showProgressDialog = true)
                    }
                }
            })
    }

    fun addOrEditAddress(address: UserAddress, isEdit: Boolean) {
        execute(
            {
                // isEdit only chooses the repository call; the reducer below handles both calls
                // the same way.
                if (isEdit) {
                    repository.updateDeliveryAddress(address)
                } else {
                    repository.addDeliveryAddress(address)
                }
            },
            ioDispatcher,
            onSuccess = { state, result ->
                when (result) {
                    is Error -> {
                        state.copy(addressResultState = result, showProgressDialog = false)
                    }
                    is Success -> {
                        // A Success carrying false is still stored as the result, but the picker
                        // stays open and only the progress dialog is hidden.
                        if (result()) state.copy(
                            addressSuggestions = Uninitialized,
                            addressResultState = result,
                            userAddress = Success(address),
                            showAddressPicker = false,
                            showProgressDialog = false
                        ) else state.copy(addressResultState = result, showProgressDialog = false)
                    }
                    else -> {
                        // Here the result is reset to Uninitialized while progress shows, whereas
                        // retrieveAndAddAddress sets Loading in the same case.
                        state.copy(addressResultState = Uninitialized, showProgressDialog = true)
                    }
                }
            }
        )
    }

    /**
     * customName becomes the address's name, and the remaining fields are copied from the resolved
     * details.
     */
    private fun addUserAddress(customName: String, addressDetails: AddressDetails) {
        val userAddress = UserAddress(
            customName,
            addressDetails.suburb,
            addressDetails.country,
            addressDetails.address1,
            addressDetails.address2,
            addressDetails.city,
            addressDetails.postcode
        )

        execute(
            { repository.addDeliveryAddress(userAddress) },
            ioDispatcher,
            onSuccess = { state, result ->
                when {
                    result is Success && result() -> {
                        state.copy(
                            addressSuggestions = Uninitialized,
                            addressResultState = result,
                            userAddress = Success(userAddress),
                            showAddressPicker = false,
                            showProgressDialog = false
                        )
                    }
                    else -> state.copy(
                        addressResultState = result,
                        showProgressDialog = result is Loading
                    )
                }
            }
        )
    }

    /**
     * Adapts the receiver-style reducer, where the current state is this, into a two-argument
     * lambda so callers get the state and the Async explicitly.
     */
    private fun <T> execute(block: suspend () -> T, dispatcher: CoroutineDispatcher, onSuccess: (AddressPickerState, Async<T>) -> AddressPickerState) =
        block.execute(dispatcher) { onSuccess(this, it) }

    /**
     * Both flags default to false, so calling this with no arguments hides both the picker and the
     * progress dialog.
     */
    fun updatePickerVisibility(pickerVisibility: Boolean = false, progressVisibility: Boolean = false) {
        setState {
            copy(showAddressPicker = pickerVisibility, showProgressDialog = progressVisibility)
        }
    }
}
