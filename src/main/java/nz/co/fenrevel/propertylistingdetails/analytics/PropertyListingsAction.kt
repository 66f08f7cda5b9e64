/*
 * Lists the GA4 actions for the property listing screen. Each constant overrides actionName with
 * the string that the generated mappers send under the action parameter.
 */
package nz.co.fenrevel.propertylistingdetails.analytics

import nz.co.fenrevel.common.analytics.api.GA4Action

enum class PropertyListingsAction : GA4Action {
    /**
     * Constant names and actionName strings differ. For example, GALLERY_MAKE_AN_ENQUIRY_TAPPED
     * logs as full_screen_gallery_email_enquiry_tapped, so match logged data by the string, not by
     * the name.
     */
    GALLERY_CALL_AGENT_TAPPED {
        override val actionName: String = "full_screen_gallery_call_agent_tapped"
    },

    GALLERY_MAKE_AN_ENQUIRY_TAPPED {
        override val actionName: String = "full_screen_gallery_email_enquiry_tapped"
    },

    GALLERY_APPRAISAL_CTA_TAPPED {
        override val actionName: String = "full_screen_gallery_appraisal_cta_tapped"
    },

    APPRAISAL_REQUEST_HEADER_CTA_TAPPED {
        override val actionName: String = "appraisal_request_header_cta_tapped"
    },

    OPEN_HOME_ADD_TO_CALENDAR_TAPPED {
        override val actionName: String = "added_open_home_to_calendar"
    },

    OPEN_SCHOOLS_INFORMATION {
        override val actionName: String = "opened_schools_information"
    },

    OPEN_NOTES {
        override val actionName: String = "opened_notes"
    },

    LISTING_ATTRIBUTES_SEE_ALL_TAPPED {
        override val actionName: String = "listing_attributes_see_all_tapped"
    },

    DISCOVER_LISTING {
        override val actionName: String = "property_discover_carousel_listing"
    },

    /**
     * ENQUIRY and IMPRESSION are the default actions of the Enquiry and Impression events.
     */
    ENQUIRY {
        override val actionName: String = "listing_enquiry"
    },

    IMPRESSION {
        override val actionName: String = "impression"
    }
}
