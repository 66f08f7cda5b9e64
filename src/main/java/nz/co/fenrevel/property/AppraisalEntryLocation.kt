/*
 * Lists the two listing entry points for an appraisal, each paired with the label analytics uses
 * for it.
 */
package nz.co.fenrevel.property

/**
 * Where on a listing the member asked for an appraisal; location is the name the analytics events
 * give it.
 */
enum class AppraisalEntryLocation(val location: String) {
    PROPERTY_APPRAISAL_IMAGE_GALLERY_ENTRY("Image gallery"),
    PROPERTY_APPRAISAL_EMAIL_ENQUIRY_ENTRY("Email enquiry"),
}
