/*
 * The change-password screen state holds nullable password details, a loading flag and a nullable
 * list of invalid fields.
 */
package nz.co.fenrevel.feature.account.domain

data class ChangePasswordViewState(
    val contactDetails: PasswordDetails?,
    val isLoading: Boolean,
    val invalidInputField: List<InputField>?
)
