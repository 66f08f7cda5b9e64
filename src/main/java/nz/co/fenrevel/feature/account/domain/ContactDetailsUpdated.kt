package nz.co.fenrevel.feature.account.domain

/** The form's details changed, by the member or by loading them. */
data class ContactDetailsUpdated(val contactDetails: ContactDetails) : PersonalDetailsEvent()
