/*
 * Counts a phone number as present when either field is non-null and non-blank.
 */
package nz.co.fenrevel.wrapper.model

fun ContactDetails.hasPhoneNumber() = !mobilePhoneNumber.isNullOrBlank() || !phoneNumber.isNullOrBlank()
