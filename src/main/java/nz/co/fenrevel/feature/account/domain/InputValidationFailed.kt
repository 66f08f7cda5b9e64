/*
 * This event carries the list of input fields that failed validation.
 */
package nz.co.fenrevel.feature.account.domain

data class InputValidationFailed(val invalidInputFields: List<InputField>) : PersonalDetailsEvent()
