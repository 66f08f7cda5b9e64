/*
 * Carries the three navigation arguments for the enquiry form and converts them to and from an
 * Android Bundle. toBundle writes the listing and property-files data under fixed string keys,
 * choosing Parcelable or Serializable storage by checking the declared classes at run time, and
 * writes the optional message as a string. fromBundle reads the same keys back and requires both
 * objects to be present and non-null, so the two methods must keep their key names in step.
 */
package nz.co.fenrevel.enquiryform.ui

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavArgs

import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

import nz.co.fenrevel.enquiryform.api.PropertyFilesRequestData
import nz.co.fenrevel.wrapper.model.Listing

@Instrumented
public data class EnquiryFormFragmentArgs(
    public val listing: Listing,
    public val propertyFilesData: PropertyFilesRequestData,
    public val defaultMessage: String? = null
) : NavArgs {
    /**
     * Throws UnsupportedOperationException, instead of returning a Bundle, when either declared
     * class implements neither interface; the check is on the class, not the value, so every
     * instance gets the same outcome.
     */
    public fun toBundle(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(Listing::class.java)) {
            result.putParcelable("listing", this.listing as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Listing::class.java)) {
            result.putSerializable("listing", this.listing as Serializable)
        } else {
            throw UnsupportedOperationException(Listing::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The key is written even when defaultMessage is null, so the Bundle then stores a null
        // string.
        result.putString("defaultMessage", this.defaultMessage)
        if (Parcelable::class.java.isAssignableFrom(PropertyFilesRequestData::class.java)) {
            result.putParcelable("propertyFilesData",
                this.propertyFilesData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PropertyFilesRequestData::class.java)
            ) {
            result.putSerializable("propertyFilesData",
                this.propertyFilesData as Serializable)
        } else {
            throw UnsupportedOperationException(PropertyFilesRequestData::class.java.name
                    +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): EnquiryFormFragmentArgs {
            // Setting the class loader first lets the Bundle rebuild stored Parcelable or
            // Serializable objects of this module's classes when get is called below.
            bundle.classLoader = EnquiryFormFragmentArgs::class.java.classLoader
            val `__listing`: Listing?
            if (bundle.containsKey("listing")) {
                if (Parcelable::class.java.isAssignableFrom(Listing::class.java) ||
                    Serializable::class.java.isAssignableFrom(Listing::class.java)) {
                    `__listing` = bundle.get("listing") as Listing?
                } else {
                    throw UnsupportedOperationException(Listing::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected just as a missing key is, only
                // with a different message.
                if (`__listing` == null) {
                    throw IllegalArgumentException(
                        "Argument \"listing\" is marked as non-null but was passed a null value."
                            )
                }
            } else {
                throw IllegalArgumentException(
                    "Required argument \"listing\" is missing and does not have an android:defaultValue"
                        )
            }
            // defaultMessage is optional: an absent key and a stored null both end as null, so a
            // bundle made by toBundle with no message comes back with null.
            val `__defaultMessage`: String?
            if (bundle.containsKey("defaultMessage")) {
                `__defaultMessage` = bundle.getString("defaultMessage")
            } else {
                `__defaultMessage` = null
            }
            val `__propertyFilesData`: PropertyFilesRequestData?
            if (bundle.containsKey("propertyFilesData")) {
                if (Parcelable::class.java.isAssignableFrom(PropertyFilesRequestData::class.java)
                    ||
                    Serializable::class.java.isAssignableFrom(PropertyFilesRequestData::class.java)
                        ) {
                    `__propertyFilesData` = bundle.get("propertyFilesData") as PropertyFilesRequestData?
                } else {
                    throw UnsupportedOperationException(PropertyFilesRequestData::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (`__propertyFilesData` == null) {
                    throw IllegalArgumentException(
                        "Argument \"propertyFilesData\" is marked as non-null but was passed a null value."
                            )
                }
            } else {
                throw IllegalArgumentException(
                    "Required argument \"propertyFilesData\" is missing and does not have an android:defaultValue"
                        )
            }
            // Arguments are passed by position in constructor order, listing then
            // propertyFilesData then defaultMessage, which differs from the order in which the
            // keys were read.
            return EnquiryFormFragmentArgs(`__listing`, `__propertyFilesData`, `__defaultMessage`)
        }
    }
}
