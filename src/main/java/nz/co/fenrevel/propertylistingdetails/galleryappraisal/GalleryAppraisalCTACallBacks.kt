/*
 * Reacts to three taps: the appraisal CTA, call an agent, make an enquiry.
 */
package nz.co.fenrevel.propertylistingdetails.galleryappraisal

internal interface GalleryAppraisalCTACallBacks {
    fun onBottomAppraisalCTATapped()
    fun callAgentTapped()
    fun makeAnEnquiryTapped()
}
