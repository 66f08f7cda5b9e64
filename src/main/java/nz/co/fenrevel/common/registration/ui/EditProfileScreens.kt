/*
 * Compose screens for completing a profile: address, date of birth and mobile number. They reuse
 * StepColumn and StepInput, take their state from the caller and report back through callbacks.
 * The address screen also shares a MutableState with its caller to switch into manual entry. The
 * only checks here are ones a screen can make alone: a digit count for the phone number, and a
 * caller-computed under-18 flag that blocks the birth-date step.
 */
package nz.co.fenrevel.common.registration.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.RadioButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.common.registration.R
import nz.co.fenrevel.wrapper.model.AddressSuggestion
import nz.norbenex.compose.TGBody
import nz.norbenex.compose.TGBodyBold
import nz.norbenex.compose.TGCaption
import nz.norbenex.compose.buttons.TGButtonDefault
import nz.norbenex.compose.buttons.TGButtonPrimary
import nz.norbenex.compose.theme.TangramTheme

/**
 * Only digits are counted, so "021 555 1234" has 10 and passes; spaces, dashes and "+" are
 * ignored.
 */
private const val MIN_PHONE_DIGITS = 7

/**
 * The address step: the address is picked from the suggestions for what is typed, or, when it
 * is not among them, entered field by field (the title then asks for it that way).
 */
@Composable
fun EditAddressScreen(
    isLoading: Boolean,
    changeTitle: MutableState<Boolean>,
    selectedAddress: AddressSuggestion?,
    suggestionList: List<AddressSuggestion>,
    isAddressEmpty: Boolean,
    onAddressEntered: (String) -> Unit,
    onSelectionCleared: () -> Unit,
    onAddressSelected: (AddressSuggestion) -> Unit,
    update: () -> Unit,
    onAddressNotAvailable: () -> Unit,
    onStreetChanged: (String) -> Unit,
    onSuburbChanged: (String) -> Unit,
    onCityChanged: (String) -> Unit,
    onPostCodeChanged: (String) -> Unit,
    openUrl: () -> Unit,
    onCountryChanged: (String) -> Unit,
    onSubmitError: String?,
) {
    // changeTitle is shared with the caller. Once true it selects manual entry, and nothing on
    // this screen sets it back.
    val manualEntry = changeTitle.value
    StepColumn(
        stringResource(R.string.what_address),
        stringResource(if (manualEntry) R.string.street_address else R.string.what_address_content),
    ) {
        // The caller's single flag marks every field at once, not only the empty ones.
        val required = if (isAddressEmpty) stringResource(R.string.address_required) else null
        if (manualEntry) {
            // A null initial means these fields start blank, whatever the caller already holds.
            StepInput(null, stringResource(R.string.street_address), required, onStreetChanged)
            StepInput(null, stringResource(R.string.delivery_suburb_hint), required, onSuburbChanged)
            StepInput(null, stringResource(R.string.delivery_city_hint), required, onCityChanged)
            StepInput(null, stringResource(R.string.delivery_postcode_hint), required, onPostCodeChanged)
            TGCaption(
                modifier = Modifier.clickable(onClick = openUrl),
                text = stringResource(R.string.find_my_postcode),
                color = TangramTheme.colors.TGPrimary,
            )
            // The choice is saved here as a string resource id, with New Zealand preselected.
            // onCountryChanged is called only when a row is tapped, so the caller hears nothing
            // for the default.
            var country by rememberSaveable { mutableStateOf(R.string.new_zealand) }
            listOf(R.string.new_zealand, R.string.australia).forEach { option ->
                val name = stringResource(option)
                Row(
                    modifier = Modifier.fillMaxWidth().clickable {
                        country = option
                        // Passes the displayed name, not the resource id.
                        onCountryChanged(name)
                    },
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // A null onClick leaves the tap to the row, so the whole row is the target.
                    RadioButton(selected = country == option, onClick = null)
                    TGBody(modifier = Modifier.padding(start = 8.dp), text = name)
                }
            }
        } else if (selectedAddress != null) {
            // A chosen suggestion replaces the input field. Clearing it goes through
            // onSelectionCleared, and the caller decides what follows.
            Row(verticalAlignment = Alignment.CenterVertically) {
                TGBodyBold(modifier = Modifier.weight(1f), text = selectedAddress.fullAddress.orEmpty())
                IconButton(onClick = onSelectionCleared) {
                    Icon(Icons.Default.Close, stringResource(R.string.cancel))
                }
            }
        } else {
            // Suggestions are a plain list under the field; the caller supplies and refreshes them
            // as the text changes.
            StepInput(null, stringResource(R.string.start_typing_adddress), required, onAddressEntered)
            suggestionList.forEach { suggestion ->
                TGBody(
                    modifier = Modifier.fillMaxWidth().clickable { onAddressSelected(suggestion) }.padding(vertical = 8.dp),
                    text = suggestion.fullAddress.orEmpty(),
                )
            }
            TGCaption(
                modifier = Modifier.clickable {
                    // Switches to manual entry before telling the caller, so the next composition
                    // already shows the fields.
                    changeTitle.value = true
                    onAddressNotAvailable()
                },
                text = stringResource(R.string.cant_find_address),
                color = TangramTheme.colors.TGPrimary,
            )
        }
        onSubmitError?.let { TGCaption(text = it, color = TangramTheme.colors.TGDanger) }
        // update runs with no local checks. The caller validates and reports back through
        // onSubmitError and isAddressEmpty.
        TGButtonPrimary(
            modifier = Modifier.fillMaxWidth(),
            label = stringResource(R.string.next),
            loading = isLoading,
            enabled = !isLoading,
            onClick = update,
        )
    }
}

/**
 * The date of birth step; members must be 18 or over.
 */
@Composable
fun EditDateOfBirthScreen(
    isLoading: Boolean,
    formattedDate: String?,
    isUserBelow18: Boolean,
    openDatePickerDialog: () -> Unit,
    update: () -> Unit,
    onSubmitError: String?,
) {
    StepColumn(stringResource(R.string.what_is_your_dob), stringResource(R.string.what_is_your_dob_content)) {
        TGButtonDefault(
            modifier = Modifier.fillMaxWidth(),
            label = formattedDate ?: stringResource(R.string.birthday),
            onClick = openDatePickerDialog,
        )
        // Being under 18 hides any submit error.
        val error = if (isUserBelow18) stringResource(R.string.too_young_error) else onSubmitError
        error?.let { TGCaption(text = it, color = TangramTheme.colors.TGDanger) }
        // Next stays disabled until a date is chosen and the member is 18 or over.
        TGButtonPrimary(
            modifier = Modifier.fillMaxWidth(),
            label = stringResource(R.string.next),
            loading = isLoading,
            enabled = !isLoading && formattedDate != null && !isUserBelow18,
            onClick = update,
        )
    }
}

/**
 * The mobile number step, the last one.
 */
@Composable
fun EditPhoneNumberScreen(
    isLoading: Boolean,
    phoneNumber: String?,
    onPhoneNumberEntered: (String) -> Unit,
    update: () -> Unit,
    onSubmitError: String?,
) {
    var showError by rememberSaveable { mutableStateOf(false) }
    val isValid = phoneNumber.orEmpty().count { it.isDigit() } >= MIN_PHONE_DIGITS
    StepColumn(stringResource(R.string.what_is_your_mobile), stringResource(R.string.what_is_your_mobile_content)) {
        // Once Next has been pressed, the local digit error takes the place of onSubmitError.
        StepInput(
            initial = phoneNumber,
            hint = stringResource(R.string.phone_number),
            error = if (showError && !isValid) stringResource(R.string.phone_number_error) else onSubmitError,
            onChange = onPhoneNumberEntered,
        )
        // update runs only once the number has enough digits.
        TGButtonPrimary(
            modifier = Modifier.fillMaxWidth(),
            label = stringResource(R.string.update_details),
            loading = isLoading,
            enabled = !isLoading,
            onClick = {
                showError = true
                if (isValid) update()
            },
        )
    }
}
