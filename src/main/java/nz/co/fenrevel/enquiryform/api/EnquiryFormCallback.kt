package nz.co.fenrevel.enquiryform.api

/**
 * Only onUnlockPropertyFilesRequestSent has no default body, so every implementer must provide it;
 * the other callbacks are optional and do nothing unless overridden.
 */
public interface EnquiryFormCallback {

    /**
     * Invoke when an enquiry has been sent successfully.
     */
    public fun onEnquirySent() {}

    /**
     * Invoke when the user has dismissed or cancelled the enquiry form without
     * sending an enquiry.
     *
     * @param draftMessage the contents of the message field within the enquiry form.
     */
    public fun onDismissed(draftMessage: String?) {}

    /**
     * Invoke when a request to unlock property files is sent.
     *
     * @param isHavingActualFiles whether actual property files are available.
     */
    public fun onUnlockPropertyFilesRequestSent(isHavingActualFiles: Boolean)
}
