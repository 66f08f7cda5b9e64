/*
 * Holds what a user enters in a personal registration flow, plus screen state such as dialog
 * visibility and address suggestions, in one mutable Parcelable object. buildRequest turns the
 * collected values into a CreateMembershipRequest; along the way it picks between manual address
 * fields and an autocompleted address id, and combines three separate birth-date numbers through
 * getBirthDate. Writing to a Parcel and reading back both go through
 * PaperParcelPersonalRegistrationModel, via writeToParcel and CREATOR respectively. equals and
 * hashCode cover every constructor property, so a restored copy compares equal to the model it was
 * written from when all values survive the round trip.
 */
package nz.co.fenrevel.common.registration.model

import android.os.Parcel
import android.os.Parcelable

import com.newrelic.agent.android.instrumentation.Instrumented

import java.util.Calendar
import java.util.Date

import nz.co.fenrevel.common.registration.model.parcelable.LocalityList
import nz.co.fenrevel.common.registration.model.parcelable.ParcelableList
import nz.co.fenrevel.wrapper.model.AddressSuggestion
import nz.co.fenrevel.wrapper.model.Country
import nz.co.fenrevel.wrapper.model.Gender
import nz.co.fenrevel.wrapper.model.JSONTwoTierLocality
import nz.co.fenrevel.wrapper.model.request.CreateMembershipRequest

import paperparcel.PaperParcel

/**
 * The manual address strings default to empty rather than null, so they can be sent without null
 * checks. Birth month is one-based here (1 = January). localitiesList and suggestionsList cannot
 * be reassigned, but their contents can still change. closestRegionId, the suggestion lists,
 * usernameSuggestion and the three Boolean flags are screen state and are never copied into the
 * request.
 */
@PaperParcel
@Instrumented
class PersonalRegistrationModel(var email: String? = null,
                                var password: String? = null,
                                var firstName: String? = null,
                                var lastName: String? = null,
                                var phoneNumbers: MutableList<String> = ArrayList(),
                                var birthYear: Int? = null,
                                var birthMonth: Int? = null,
                                var birthDay: Int? = null,
                                var genderSelection: Gender? = null,
                                var countrySelection: Country? = null,
                                var username: String? = null,
                                var streetAddress: String = "",
                                var suburb: String = "",
                                var addressCity: String = "",
                                var postcode: String = "",
                                var closestRegionId: Int? = null,
                                var closestTownId: Int? = null,
                                var autoCompletedAddressId: String? = null,
                                val localitiesList: ParcelableList<JSONTwoTierLocality> = LocalityList(),
                                val suggestionsList: MutableList<AddressSuggestion> = ArrayList(),
                                var usernameSuggestion: String? = null,
                                var emailValid: Boolean = false,
                                var manualAddressInputVisible: Boolean = false,
                                var regionSelectDialogVisible: Boolean = false) : RegistrationModel, Parcelable {

    // Every `!!` here throws a NullPointerException if that field is still null, so the caller
    // must make sure the form is complete first. That includes all three birth-date parts, because
    // getBirthDate returns null if any one of them is missing. phoneNumbers is passed as the live
    // list, not a copy.
    fun buildRequest(token: String): CreateMembershipRequest {
        return CreateMembershipRequest.Builder().run {
            setEmailAddress(email!!)
            setPassword(password!!)
            setFirstName(firstName!!)
            setLastName(lastName!!)
            setGender(genderSelection!!)
            setDateOfBirth(getBirthDate()!!)
            setPhoneNumbers(phoneNumbers)
            setUserName(username!!)
            // With manual entry visible, the four address strings are sent even if some are still
            // empty, and autoCompletedAddressId is ignored. Otherwise only the autocompleted id is
            // sent, and it must be non-null.
            if (manualAddressInputVisible) {
                setStreetAddress(streetAddress)
                setSuburb(suburb)
                setCity(addressCity)
                setPostcode(postcode)
            } else {
                setAutoCompletedAddressId(autoCompletedAddressId!!)
            }
            setCountry(countrySelection!!)
            // An unset town is sent as 0 rather than being left out.
            setClosestTownId(closestTownId ?: 0)
            // Terms acceptance is always sent as true, so building the request assumes the user
            // has already agreed. The token is passed through unchanged.
            setAcceptTermsAndConditions(true)
            setRecaptchaToken(token)
            build()
        }
    }

    // The fields are copied into locals so that the null checks smart-cast them to Int. For
    // example, birthYear 1990, birthMonth 3 and birthDay 15 become calendar.set(1990, 2, 15),
    // which is 15 March 1990. The hour, minute and second keep the current time from getInstance.
    // A lenient Calendar rolls impossible dates forward, so month 2 with day 30 turns into a date
    // in March.
    private fun getBirthDate(): Date? {
        val tempBirthYear = birthYear
        val tempBirthMonth = birthMonth
        val tempBirthDay = birthDay
        return if (tempBirthYear != null && tempBirthMonth != null && tempBirthDay != null) {
            val calendar = Calendar.getInstance()
            // Calendar months are zero-based
            calendar.set(tempBirthYear, tempBirthMonth - 1, tempBirthDay)
            calendar.time
        } else {
            null
        }
    }

    // Returns 0 because none of the parceled values is a file descriptor.
    override fun describeContents(): Int {
        return 0
    }

    // The order in which fields are written is set by PaperParcelPersonalRegistrationModel, and
    // CREATOR reads them back in that same order.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        PaperParcelPersonalRegistrationModel.writeToParcel(this, dest, flags)
    }

    // Checks fields in declaration order and returns false at the first one that differs. The
    // lists are compared by content through their own equals.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PersonalRegistrationModel) return false

        if (email != other.email) return false
        if (password != other.password) return false
        if (firstName != other.firstName) return false
        if (lastName != other.lastName) return false
        if (phoneNumbers != other.phoneNumbers) return false
        if (birthYear != other.birthYear) return false
        if (birthMonth != other.birthMonth) return false
        if (birthDay != other.birthDay) return false
        if (genderSelection !== other.genderSelection) return false
        if (countrySelection !== other.countrySelection) return false
        if (username != other.username) return false
        if (streetAddress != other.streetAddress) return false
        if (suburb != other.suburb) return false
        if (addressCity != other.addressCity) return false
        if (postcode != other.postcode) return false
        if (closestRegionId != other.closestRegionId) return false
        if (closestTownId != other.closestTownId) return false
        if (autoCompletedAddressId != other.autoCompletedAddressId) return false
        if (localitiesList != other.localitiesList) return false
        if (suggestionsList != other.suggestionsList) return false
        if (usernameSuggestion != other.usernameSuggestion) return false
        if (emailValid != other.emailValid) return false
        if (manualAddressInputVisible != other.manualAddressInputVisible) return false
        if (regionSelectDialogVisible != other.regionSelectDialogVisible) return false

        return true
    }

    // Folds each field in with a factor of 31, and a null contributes 0. It uses the same fields
    // as equals, so models that are equal get the same hash.
    override fun hashCode(): Int {
        var result = email?.hashCode() ?: 0
        result = 31 * result + (password?.hashCode() ?: 0)
        result = 31 * result + (firstName?.hashCode() ?: 0)
        result = 31 * result + (lastName?.hashCode() ?: 0)
        result = 31 * result + phoneNumbers.hashCode()
        result = 31 * result + (birthYear?.hashCode() ?: 0)
        result = 31 * result + (birthMonth?.hashCode() ?: 0)
        result = 31 * result + (birthDay?.hashCode() ?: 0)
        result = 31 * result + (genderSelection?.hashCode() ?: 0)
        result = 31 * result + (countrySelection?.hashCode() ?: 0)
        result = 31 * result + (username?.hashCode() ?: 0)
        result = 31 * result + streetAddress.hashCode()
        result = 31 * result + suburb.hashCode()
        result = 31 * result + addressCity.hashCode()
        result = 31 * result + postcode.hashCode()
        result = 31 * result + (closestRegionId?.hashCode() ?: 0)
        result = 31 * result + (closestTownId?.hashCode() ?: 0)
        result = 31 * result + (autoCompletedAddressId?.hashCode() ?: 0)
        result = 31 * result + localitiesList.hashCode()
        result = 31 * result + suggestionsList.hashCode()
        result = 31 * result + (usernameSuggestion?.hashCode() ?: 0)
        result = 31 * result + emailValid.hashCode()
        result = 31 * result + manualAddressInputVisible.hashCode()
        result = 31 * result + regionSelectDialogVisible.hashCode()
        return result
    }

    // A null password still prints as null, so the output shows whether a password was entered
    // without showing its value.
    override fun toString(): String {
        // The password is masked in the output.
        return "PersonalRegistrationModel(email=$email, password=${if (password == null) "null" else "****"}," +
                " firstName=$firstName, lastName=$lastName, phoneNumbers=$phoneNumbers," +
                " birthYear=$birthYear, birthMonth=$birthMonth, birthDay=$birthDay," +
                " genderSelection=$genderSelection, countrySelection=$countrySelection," +
                " username=$username, streetAddress=$streetAddress, suburb=$suburb," +
                " addressCity=$addressCity, postcode=$postcode, closestRegionId=$closestRegionId, closestTownId=$closestTownId," +
                " autoCompletedAddressId=$autoCompletedAddressId, localitiesList=$localitiesList," +
                " suggestionsList=$suggestionsList, usernameSuggestion=$usernameSuggestion," +
                " emailValid=$emailValid," +
                " manualAddressInputVisible=$manualAddressInputVisible, regionSelectDialogVisible=$regionSelectDialogVisible)"
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PersonalRegistrationModel> = PaperParcelPersonalRegistrationModel.CREATOR
    }
}
