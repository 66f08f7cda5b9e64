package nz.co.fenrevel.feature.account.domain

import nz.co.fenrevel.wrapper.model.Gender

/** The member's name and gender as the change-name form holds them. */
data class NameDetails(
    val firstName: String = "",
    val lastName: String = "",
    val gender: Gender = Gender.UNSPECIFIED,
) : ContactDetails()
