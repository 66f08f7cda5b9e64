/*
 * Holds the body of a create-membership request, which Jackson reads and writes as JSON under
 * capitalized property names and which can also travel between Android components as a Parcelable.
 * Callers fill a Builder with typed values, and build() turns them into the wire form: the gender
 * becomes its Int value, the country becomes a string, and the recaptcha token becomes the
 * verification token. Parcel writing and reading are handed to the PaperParcel-generated
 * PaperParcelCreateMembershipRequest class.
 */
package nz.co.fenrevel.wrapper.model.request

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import java.util.Date
import nz.co.fenrevel.wrapper.model.Country
import nz.co.fenrevel.wrapper.model.Gender
import paperparcel.PaperParcel

@PaperParcel
data class CreateMembershipRequest @JsonCreator constructor(
  @param:JsonProperty("EmailAddress") @field:JsonProperty("EmailAddress") val emailAddress: String,
  @param:JsonProperty("Password") @field:JsonProperty("Password") val password: String,
  @param:JsonProperty("UserName") @field:JsonProperty("UserName") val userName: String,
  @param:JsonProperty("FirstName") @field:JsonProperty("FirstName") val firstName: String,
  @param:JsonProperty("LastName") @field:JsonProperty("LastName") val lastName: String,
  @param:JsonProperty("Gender") @field:JsonProperty("Gender") val gender: Int,
  @param:JsonProperty("DateOfBirth") @field:JsonProperty("DateOfBirth") val dateOfBirth: Date,
  @param:JsonProperty("PhoneNumbers") @field:JsonProperty("PhoneNumbers") val phoneNumbers: List<String>,
  @param:JsonProperty("StreetAddress") @field:JsonProperty("StreetAddress") val streetAddress: String?,
  @param:JsonProperty("StreetAddress2") @field:JsonProperty("StreetAddress2") val streetAddress2: String?,
  @param:JsonProperty("Suburb") @field:JsonProperty("Suburb") val suburb: String?,
  @param:JsonProperty("City") @field:JsonProperty("City") val city: String?,
  @param:JsonProperty("Postcode") @field:JsonProperty("Postcode") val postcode: String?,
  @param:JsonProperty("Country") @field:JsonProperty("Country") val country: String,
  @param:JsonProperty("ClosestTownId") @field:JsonProperty("ClosestTownId") val closestTownId: Int,
  @param:JsonProperty("AutoCompletedAddressId") @field:JsonProperty("AutoCompletedAddressId") val autoCompletedAddressId: String?,
  @param:JsonProperty("AcceptTermsAndConditions") @field:JsonProperty("AcceptTermsAndConditions") val acceptTermsAndConditions: Boolean,
  @param:JsonProperty("VerificationToken") @field:JsonProperty("VerificationToken") val verificationToken: String?
) : Parcelable {
  // Nine fields are lateinit: email address, password, user name, first name, last name, gender,
  // date of birth, phone numbers and country. Each must be set before build(), because reading an
  // unset lateinit property throws UninitializedPropertyAccessException. Every other field has a
  // default, so it can be skipped.
  class Builder {

    private lateinit var emailAddress: String
    private lateinit var password: String
    private lateinit var userName: String
    private lateinit var firstName: String
    private lateinit var lastName: String
    /**
     * Gender and Country are kept as typed values here and only converted to the request's Int and
     * String forms in build().
     */
    private lateinit var gender: Gender
    private lateinit var dateOfBirth: Date
    private lateinit var phoneNumbers: List<String>
    private var streetAddress: String? = null
    private var streetAddress2: String? = null
    private var suburb: String? = null
    private var city: String? = null
    private var postcode: String? = null
    private lateinit var country: Country
    /**
     * If setClosestTownId is never called, the request carries 0.
     */
    private var closestTownId: Int = 0
    private var autoCompletedAddressId: String? = null
    /**
     * If setAcceptTermsAndConditions is never called, the request is sent with false.
     */
    private var acceptTermsAndConditions: Boolean = false
    private var recaptchaToken: String? = null

    /**
     * Each setter stores its argument and returns this, so calls can be chained, for example
     * Builder().setEmailAddress(e).setPassword(p).
     */
    fun setEmailAddress(emailAddress: String): Builder {
      this.emailAddress = emailAddress
      return this
    }

    fun setPassword(password: String): Builder {
      this.password = password
      return this
    }

    fun setUserName(userName: String): Builder {
      this.userName = userName
      return this
    }

    fun setFirstName(firstName: String): Builder {
      this.firstName = firstName
      return this
    }

    fun setLastName(lastName: String): Builder {
      this.lastName = lastName
      return this
    }

    fun setGender(gender: Gender): Builder {
      this.gender = gender
      return this
    }

    fun setDateOfBirth(dateOfBirth: Date): Builder {
      this.dateOfBirth = dateOfBirth
      return this
    }

    fun setPhoneNumbers(phoneNumbers: List<String>): Builder {
      this.phoneNumbers = phoneNumbers
      return this
    }

    fun setStreetAddress(streetAddress: String?): Builder {
      this.streetAddress = streetAddress
      return this
    }

    fun setSuburb(suburb: String?): Builder {
      this.suburb = suburb
      return this
    }

    fun setCity(city: String): Builder {
      this.city = city
      return this
    }

    fun setPostcode(postcode: String): Builder {
      this.postcode = postcode
      return this
    }

    fun setCountry(country: Country): Builder {
      this.country = country
      return this
    }

    fun setClosestTownId(closestTownId: Int): Builder {
      this.closestTownId = closestTownId
      return this
    }

    fun setAutoCompletedAddressId(autoCompletedAddressId: String): Builder {
      this.autoCompletedAddressId = autoCompletedAddressId
      return this
    }

    fun setAcceptTermsAndConditions(acceptTermsAndConditions: Boolean): Builder {
      this.acceptTermsAndConditions = acceptTermsAndConditions
      return this
    }

    fun setRecaptchaToken(token: String): Builder {
      this.recaptchaToken = token
      return this
    }

    /**
     * Reads every lateinit field, so it fails on the first one that was never set. It converts
     * gender through gender.value and country through country.asString(), and passes the nullable
     * address fields through as they are.
     */
    fun build(): CreateMembershipRequest {
      // The recaptcha token is sent as the request's verification token.
      return CreateMembershipRequest(
        emailAddress = emailAddress,
        password = password,
        userName = userName,
        firstName = firstName,
        lastName = lastName,
        gender = gender.value,
        dateOfBirth = dateOfBirth,
        phoneNumbers = phoneNumbers,
        streetAddress = streetAddress,
        streetAddress2 = streetAddress2,
        suburb = suburb,
        city = city,
        postcode = postcode,
        country = country.asString(),
        closestTownId = closestTownId,
        autoCompletedAddressId = autoCompletedAddressId,
        acceptTermsAndConditions =
        acceptTermsAndConditions,
        verificationToken = recaptchaToken
      )
    }
  }

  // Returns 0, meaning the parcelled form holds no file descriptors.
  override fun describeContents(): Int = 0

  // Hands all field writing to the generated class, so the field order on the parcel is whatever
  // PaperParcel generates for the constructor.
  override fun writeToParcel(dest: Parcel, flags: Int) {
    PaperParcelCreateMembershipRequest.writeToParcel(this, dest, flags)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<CreateMembershipRequest> = PaperParcelCreateMembershipRequest.CREATOR
  }
}
