/*
 * Exposes DataStore<Preferences> extensions that save and read enquiry form fields under a comment
 * key, and maps an EmailRequest onto those Fields.
 */
package nz.co.fenrevel.propertylistingdetails.propertyenquiry.util

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences

import nz.co.fenrevel.propertylistingdetails.propertyenquiry.data.PropertyEnquiryFormFields
import nz.co.fenrevel.propertylistingdetails.propertyenquiry.data.PropertyEnquiryFormFields.Fields
import nz.co.fenrevel.wrapper.model.request.EmailRequest

object PropertyEnquiryFormFieldsExtensions {

    @JvmStatic
    fun DataStore<Preferences>.saveFields(fields: Fields, commentKey: String) {
        PropertyEnquiryFormFields(this).saveFields(fields, commentKey)
    }

    @JvmStatic
    fun DataStore<Preferences>.retrieveFields(commentKey: String): Fields {
        return PropertyEnquiryFormFields(this).retrieveFields(commentKey)
    }

    @JvmStatic
    fun EmailRequest.toPropertyEnquiryForm(): Fields {
        // The request's message becomes the comment field; the other four fields carry over by the
        // same name.
        return Fields(
            firstName = this.firstName,
            lastName = this.lastName,
            emailAddress = this.emailAddress,
            phoneNumber = this.phoneNumber,
            comment = this.message
        )
    }
}
