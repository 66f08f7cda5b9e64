/*
 * This sealed root covers the field markers that InputValidationFailed and the view states list as
 * invalid.
 */
package nz.co.fenrevel.feature.account.domain

sealed class InputField
