/*
 * Opens an enquiry form for a listing. Each companion start method builds an intent carrying the
 * listing id, a Mode, a title string resource and the enquirer's contact details. onCreate reads
 * the mode to add either the general or the viewing-tracker form fragment. All three start methods
 * go through createBaseIntent. It fills the contact extras from the session for the general mode,
 * and for both viewing-tracker modes from values saved in the viewing-tracker shared preferences,
 * with the session as fallback. Extras put after createBaseIntent returns replace any of the same
 * key that it set.
 */
package nz.co.fenrevel.property.feature.listingdetails.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import nz.co.fenrevel.property.feature.base.BasePropertyApplication
import nz.co.fenrevel.property.feature.base.session.Session
import nz.co.fenrevel.property.feature.base.ui.BaseActivity
import nz.co.fenrevel.property.feature.listingdetails.R
import nz.co.fenrevel.property.feature.listingdetails.activity.EnquiryActivity.Mode.GENERAL_ENQUIRY
import nz.co.fenrevel.property.feature.listingdetails.activity.EnquiryActivity.Mode.VT_BOOK
import nz.co.fenrevel.property.feature.listingdetails.activity.EnquiryActivity.Mode.VT_ENQUIRE
import nz.co.fenrevel.property.feature.listingdetails.fragment.GeneralEnquiryFragment
import nz.co.fenrevel.property.feature.listingdetails.fragment.VTEnquiryFragment
import nz.co.fenrevel.property.feature.listingdetails.util.SavedFormValues
import nz.co.fenrevel.wrapper.model.ViewingTrackerViewingTime

/**
 * Hosts the enquiry form, choosing the form fragment from the launch [Mode].
 *
 * The launch intent carries the listing id, the [Mode], the screen title and the prefilled contact
 * details of the enquirer.
 */
class EnquiryActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout supplies R.id.container, which the fragment transaction below adds into.
        setContentView(R.layout.activity_enquiry)

        // Extract and verify the launch extras and title
        val extras = (intent ?: throw IllegalArgumentException("The client must supply a launch intent")).extras
            ?: throw IllegalArgumentException("The client must supply launch extras")
        // Each start method puts a string resource id under TITLE_KEY, and getInt returns 0 when
        // the key is absent.
        setTitle(extras.getInt(TITLE_KEY))

        // A fragment is added only on first creation, because after recreation the fragment
        // manager restores the one already added, and adding again would put a second one in the
        // container. A missing mode extra makes the cast to Mode throw, and the when covers every
        // Mode value, so exactly one fragment is added.
        if (savedInstanceState == null) {

            // Add the content fragment based on the content mode requirement
            when (extras.get(MODE_KEY) as Mode) {

                GENERAL_ENQUIRY -> supportFragmentManager.beginTransaction()
                    .add(R.id.container, GeneralEnquiryFragment())
                    .commit()

                // Both viewing-tracker modes share VTEnquiryFragment, and their start methods
                // differ only in the title and extras they set.
                VT_BOOK,
                VT_ENQUIRE -> supportFragmentManager.beginTransaction()
                    .add(R.id.container, VTEnquiryFragment())
                    .commit()
            }
        }
    }

    /**
     * In onCreate the mode chooses the fragment. In createBaseIntent it decides whether contact
     * details come from the session alone (GENERAL_ENQUIRY) or from saved viewing-tracker values
     * first. It travels as a Serializable extra, as enums are.
     */
    enum class Mode {
        GENERAL_ENQUIRY,
        VT_BOOK,
        VT_ENQUIRE
    }


    /**
     * These extra keys are shared by the start methods and onCreate, and onCreate itself reads
     * only TITLE_KEY and MODE_KEY.
     */
    companion object {

        private const val TITLE_KEY = "title"
        private const val MODE_KEY = "mode"
        private const val COMMENT_KEY = "comment"
        private const val VIEWING_TIME_KEY = "viewing_time"
        private const val LISTING_ID_KEY = "listing_id"
        private const val FIRST_NAME_KEY = "first_name"
        private const val LAST_NAME_KEY = "last_name"
        private const val EMAIL_ADDRESS_KEY = "email_address"
        private const val PHONE_NUMBER_KEY = "phone_number"

        /** Starts the enquiry screen in [GENERAL_ENQUIRY] mode. */
        @JvmStatic
        fun startGeneralEnquiry(context: Context,
                                session: Session,
                                listingId: String,
                                comment: String?,
                                isAgency: Boolean) {
            // The base intent for this mode sets no comment, so a null comment leaves no
            // COMMENT_KEY extra at all.
            context.startActivity(
                createBaseIntent(context, session, Mode.GENERAL_ENQUIRY, listingId)
                    .putExtra(TITLE_KEY, R.string.send_email_enquiry)
                    .apply { comment?.let { putExtra(COMMENT_KEY, comment) } }
            )
        }

        /** Starts the enquiry screen in [VT_ENQUIRE] mode. */
        @JvmStatic
        fun startVTEnquiry(context: Context,
                           session: Session,
                           listingId: String,
                           comment: String?,
                           isAgency: Boolean) {
            // For this mode createBaseIntent has already stored the saved comment. A non-null
            // comment here is put afterwards and replaces it, while null keeps the saved one.
            context.startActivity(
                createBaseIntent(context, session, Mode.VT_ENQUIRE, listingId)
                    .putExtra(TITLE_KEY, R.string.send_email_enquiry)
                    .apply { comment?.let { putExtra(COMMENT_KEY, comment) } }
            )
        }

        /** Starts the enquiry screen in [VT_BOOK] mode for the given viewing [time]. */
        @JvmStatic
        fun startVTBooking(context: Context, session: Session, listingId: String, time: ViewingTrackerViewingTime) {
            // No comment is passed, so the saved viewing-tracker comment put by createBaseIntent
            // is kept.
            context.startActivity(
                createBaseIntent(context, session, Mode.VT_BOOK, listingId)
                    .putExtra(VIEWING_TIME_KEY, time)
                    .putExtra(TITLE_KEY, R.string.viewing_tracker_book_viewing_time)
            )
        }

        /** Constructs the base enquiry form intent per the requesting content [mode]. */
        private fun createBaseIntent(context: Context, session: Session, mode: Mode, listingId: String): Intent {

            // These are declared without values and assigned exactly once on each branch below,
            // which the compiler checks before the extras are put.
            val firstName: String
            val lastName: String
            val emailAddress: String
            val phoneNumber: String

            with(Intent(context, EnquiryActivity::class.java)) {
                if (mode == GENERAL_ENQUIRY) {
                    firstName = session.memberFirstName
                    lastName = session.memberLastName
                    emailAddress = session.memberEmailAddress
                    phoneNumber = session.memberPhoneNumber
                } else {
                    // Prefer the values saved from a previous viewing tracker form, falling back to the session
                    with(BasePropertyApplication.getInstance().component.viewingTrackerSharedPreferences) {
                        // Saved values are read through SavedFormValues, and the saved comment is
                        // put unconditionally, even when blank.
                        val savedFirstName: String = SavedFormValues.getFirstName(this)
                        val savedLastName: String = SavedFormValues.getLastName(this)
                        val savedEmailAddress: String = SavedFormValues.getEmailAddress(this)
                        val savedPhoneNumber: String = SavedFormValues.getPhoneNumber(this)
                        val savedComment: String = SavedFormValues.getComment(this)
                        putExtra(COMMENT_KEY, savedComment)

                        // A blank saved value falls back to the session. For example, a saved
                        // first name of "  " is blank, so session.memberFirstName is used. Each
                        // field is chosen on its own, so saved and session values can mix.
                        firstName = if (savedFirstName.isNotBlank()) {
                            savedFirstName
                        } else {
                            session.memberFirstName
                        }
                        lastName = if (savedLastName.isNotBlank()) {
                            savedLastName
                        } else {
                            session.memberLastName
                        }
                        emailAddress = if (savedEmailAddress.isNotBlank()) {
                            savedEmailAddress
                        } else {
                            session.memberEmailAddress
                        }
                        phoneNumber = if (savedPhoneNumber.isNotBlank()) {
                            savedPhoneNumber
                        } else {
                            session.memberPhoneNumber
                        }
                    }
                }
                // Every mode gets the same six extras here, and only the source of the four
                // contact values differs.
                putExtra(LISTING_ID_KEY, listingId)
                putExtra(MODE_KEY, mode)
                putExtra(FIRST_NAME_KEY, firstName)
                putExtra(LAST_NAME_KEY, lastName)
                putExtra(EMAIL_ADDRESS_KEY, emailAddress)
                putExtra(PHONE_NUMBER_KEY, phoneNumber)
                // This returns from createBaseIntent itself with the built intent, on which
                // callers chain further putExtra calls.
                return this
            }
        }
    }
}
