package nz.co.fenrevel.propertylistingdetails.propertyenquiry.ui

import androidx.lifecycle.LifecycleCoroutineScope
import com.newrelic.agent.android.instrumentation.Instrumented
import com.trello.rxlifecycle3.LifecycleTransformer
import retrofit2.Response

@Instrumented
/**
 *
 * A common interface for elements associated with property enquiry
 * */
interface PropertyEnquiryElement {
    /**
     * Scope tied to the element's lifecycle, so enquiry work started in it is cancelled when the
     * element goes away.
     */
    fun getLifecycleScope(): LifecycleCoroutineScope
    val listingId: String

    /** Gets the enquiry comment. */
    val comment: String

    /** The enquirer's first name. */
    var firstName: String

    /** The enquirer's last name. */
    var lastName: String

    /** The enquirer's email. */
    var email: String

    /** The enquirer's phone number. */
    var phoneNumber: String
    val appraisalRequest: Boolean
    val copyToSelf: Boolean
    /**
     * Each check reports one form field, letting callers flag that field alone before sending an
     * enquiry.
     */
    fun isCommentValid(): Boolean

    /** used to indicate whether a name form field is valid */
    fun isFirstNameValid(): Boolean
    fun isLastNameValid(): Boolean
    fun isEmailValid(): Boolean

    /** used to indicate whether a phone form field is valid */
    fun isPhoneNumberValid(): Boolean
    fun hideKeyboard()
    fun showProgressDialog(showDialog: Boolean)
    fun showErrorDialog(title: String, error: String)
    fun showSnackbar(snackbarString: String)
    fun onActionFinished()
    fun showPropertyEnquiryDialog(rentiMode: PropertyEnquiryPresenter.Mode)
    /**
     * Takes a resource id, not literal text.
     */
    fun setActionButtonText(text: Int)
    fun setTitle(title: Int)
    fun showViewingTime(viewingTime: String)
    fun showAppraisalRequestSwitch(visible: Boolean)
    fun showRentiDisclaimer(enable: Boolean)
    fun showCopyToSelfRequestSwitch(enable: Boolean)

    /**
     * Binds a Retrofit response stream to the element's lifecycle, so results are not delivered
     * after it ends.
     */
    fun <T> getLifecycleTransformer(): LifecycleTransformer<Response<T>>
}
