/*
 * The change-name screen state holds nullable name details, a loading flag and a nullable list of
 * invalid fields.
 */
package nz.co.fenrevel.feature.account.domain

data class ChangeNameViewState(
    val contactDetails: NameDetails?,
    val isLoading: Boolean,
    val invalidInputField: List<InputField>?
)
