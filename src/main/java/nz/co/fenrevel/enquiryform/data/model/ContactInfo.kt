/*
 * Holds contact details; fullName joins non-blank first and last names with one space, e.g. "Ana"
 * when lastName is null.
 */
package nz.co.fenrevel.enquiryform.data.model

data class ContactInfo(
    val firstName: String? = "",
    val lastName: String? = "",
    val email: String? = "",
    val phone: String? = "",
    val address: String? = "",
) {
    val fullName: String
        get() = listOfNotNull(firstName.takeIf { !it.isNullOrBlank() }, lastName.takeIf { !it.isNullOrBlank() }).joinToString(" ")
}
