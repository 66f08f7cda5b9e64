/*
 * Helpers for the property enquiry form that prefill the presenter's contact fields and format
 * viewing dates. Saved form fields take precedence over the account summary, which in turn takes
 * precedence over empty strings.
 */
package nz.co.fenrevel.propertylistingdetails.extensions

import java.text.DateFormatSymbols
import java.text.SimpleDateFormat
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import nz.co.fenrevel.preferences.api.AppPreferences
import nz.co.fenrevel.propertylistingdetails.propertyenquiry.ui.PropertyEnquiryPresenter
import nz.co.fenrevel.propertylistingdetails.propertyenquiry.util.PropertyEnquiryFormFieldsExtensions
import nz.co.fenrevel.wrapper.model.Summary

internal object PropertyEnquiryExtensions {
    @JvmStatic
    fun PropertyEnquiryPresenter.initialisePresenter(
        appPreferences: AppPreferences,
        summary: Summary?
    ) {
        // Saved fields are fetched under the presenter's enquiryCommentKey(), and the block below
        // runs with them as its receiver.
        with(
            with(PropertyEnquiryFormFieldsExtensions) {
                appPreferences.dataStore.retrieveFields(enquiryCommentKey())
            }
        ) {
            // Each field falls back independently, so a saved first name can combine with a
            // surname taken from the summary.
            val name = firstName ?: summary?.firstName ?: ""
            val surname = lastName ?: summary?.lastName ?: ""
            val email = emailAddress ?: summary?.email ?: ""
            val cellPhone = phoneNumber ?: summary?.mobilePhoneNumber.orEmpty()

            initialise(name, surname, email, cellPhone)
        }
    }

    fun getRentiFormattedDate(date: Date): String {
        val instant = date.toInstant()
        // ISO_INSTANT output is cut at the first dot to drop fractional seconds, so
        // "T01:30:00.250Z" becomes "T01:30:00".
        val formatted = instant
            .atOffset(ZoneOffset.UTC)
            .format(DateTimeFormatter.ISO_INSTANT)
            .split('.')
            .first()
        // Cutting fractional seconds also removes the trailing Z, so it is re-added here.
        // Whole-second instants already end in Z and pass through unchanged.
        return if (formatted.endsWith("Z")) {
            formatted
        } else {
            "${formatted}Z"
        }
    }

    @JvmStatic
    fun getFormattedDateTime(viewingTime: Date): String {
        return viewingTime.getFormattedDateOrTime("EEE d MMM, h:mm a")
    }

    /**
     * Formats in New Zealand time with en-NZ day and month names, using the pattern passed in by
     * getFormattedDateTime.
     */
    private fun Date.getFormattedDateOrTime(dateFormat: String): String {
        val locale = Locale("en", "NZ")
        val simpleDateFormat = SimpleDateFormat(dateFormat, locale)
        val timezone = TimeZone.getTimeZone("NZ")
        simpleDateFormat.timeZone = timezone
        val dateFormatSymbols = DateFormatSymbols(locale)
        // Overriding amPmStrings forces lowercase markers, such as "1:30 pm", regardless of the
        // locale's defaults.
        dateFormatSymbols.amPmStrings = arrayOf("am", "pm")
        simpleDateFormat.dateFormatSymbols = dateFormatSymbols
        return simpleDateFormat.format(this)
    }
}
