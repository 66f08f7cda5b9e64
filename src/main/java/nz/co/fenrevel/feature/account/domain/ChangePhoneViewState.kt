/*
 * The change-phone screen state holds nullable phone details, a loading flag and a nullable list
 * of invalid fields.
 */
package nz.co.fenrevel.feature.account.domain

data class ChangePhoneViewState(
    val contactDetails: PhoneDetails?,
    val isLoading: Boolean,
    val invalidInputField: List<InputField>?
)
