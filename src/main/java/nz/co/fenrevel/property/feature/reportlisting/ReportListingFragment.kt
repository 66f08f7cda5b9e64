/*
 * Shows a screen for reporting a listing. The user picks a topic in a radio dialog and types a
 * message, and the button hands the listing id, topic and message to the presenter. The fragment
 * acts as the MVP view and keeps no topic state of its own: it reads the selected topic and the
 * topic list back from the presenter, and the presenter calls the show and close methods to drive
 * loading, errors and success. Its Dagger component comes from ReportListingActivity, so the
 * fragment works only inside that activity.
 */
package nz.co.fenrevel.property.feature.reportlisting

import android.app.Dialog
import android.app.ProgressDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.ScrollView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.google.android.material.textfield.TextInputEditText
import javax.inject.Inject
import kotlin.collections.ArrayList
import nz.co.fenrevel.common.util.KeyboardUtil
import nz.co.fenrevel.property.feature.base.ui.dialog.MessageDialogFragment
import nz.co.fenrevel.property.feature.base.ui.fragment.base.MVPFragment
import nz.co.fenrevel.property.feature.reportlisting.di.ReportListingComponent
import nz.co.fenrevel.property.feature.reportlisting.dialog.GenericCheckableDialogItem
import nz.co.fenrevel.property.feature.reportlisting.dialog.GenericRadioAlertDialog
import nz.co.fenrevel.property.feature.reportlisting.dialog.GenericRadioDialogListener
import nz.co.fenrevel.property.feature.reportlisting.presenter.ReportListingPresenter
import nz.co.fenrevel.property.feature.reportlisting.view.ReportListingView

class ReportListingFragment : MVPFragment<ReportListingPresenter, ReportListingView, ReportListingComponent>(),
    ReportListingView, GenericRadioDialogListener {

    companion object {
        private const val ARGUMENT_LISTING_ID = "listingId"

        @JvmStatic
        fun newInstance(
            listingId: String
        ) = ReportListingFragment().apply {
                // The id is stored in arguments so it survives recreation, and onViewCreated reads
                // it back.
                arguments = Bundle().apply {
                    putString(ARGUMENT_LISTING_ID, listingId)
                }
            }
    }

    @Inject
    lateinit var reportListingPresenter: ReportListingPresenter
    override fun getPresenter(): ReportListingPresenter = reportListingPresenter
    override fun getMVPView(): ReportListingView = this

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_report_listing, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val appCompatActivity = activity as AppCompatActivity

        appCompatActivity.setSupportActionBar(appCompatActivity.findViewById(R.id.toolbar))
        appCompatActivity.supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        // The action bar hides its own title, and the title is set directly on the Toolbar view
        // instead.
        appCompatActivity.supportActionBar!!.setDisplayShowTitleEnabled(false)
        requireView().findViewById<Toolbar>(R.id.toolbar).setTitle(getString(R.string.report_listing_title))

        // This is read before the presenter starts. If the id is null, the report button does
        // nothing.
        listingId = arguments?.getString(ARGUMENT_LISTING_ID)
        reportListingPresenter.onViewCreated()

        requireView().findViewById<Button>(R.id.reportListingButton).setOnClickListener {
            listingId?.let { listingId ->
                val message = requireView().findViewById<TextInputEditText>(R.id.addMessageTextInputEditText).text.toString()

                reportListingPresenter.reportListingClicked(listingId, getPresenter().getSelectedTopic(), message)
            }
        }

        requireView().findViewById<LinearLayout>(R.id.topicContainerLinearLayout).setOnClickListener {
            // The whole topic row is clickable. The current selection goes to the presenter, which
            // may hand it back to showTopicsDialog.
            reportListingPresenter.selectTopicButtonClicked(getPresenter().getSelectedTopic())
        }
    }

    override fun showTopicsDialog(selectedTopic: String?) {
        val dialogList = ArrayList<GenericCheckableDialogItem>()

        // An item starts checked only when its key equals selectedTopic, so a null selection
        // leaves every item unchecked.
        getPresenter().getTopics().forEach { (key, value) ->
            dialogList.add(GenericCheckableDialogItem(key, value, key == selectedTopic))
        }

        // This fragment is passed as the listener, so a choice comes back through itemSelected.
        GenericRadioAlertDialog.newInstance(
            getString(R.string.report_listing_select_topic_title),
            "dialogTopic",
            dialogList,
            true,
            this
        ).show(requireContext())
    }

    override fun showTopicNotSelectedError() {
        showError(getString(R.string.report_listing_select_topic_error))
    }

    override fun showIncludeMessageError() {
        showError(getString(R.string.report_listing_no_message_error))
    }

    override fun showSuccess() {
        Toast.makeText(activity, R.string.report_listing_success, Toast.LENGTH_LONG).show()
    }

    /**
     * The activity is captured before finishing so the keyboard can still be hidden through it.
     * Nothing happens once the fragment is detached.
     */
    override fun closeScreen() {
        activity?.let {
            it.finish()
            KeyboardUtil.hideKeyboard(it)
        }
    }

    override fun setTopic(selectedTopic: String) {
        requireView().findViewById<TextView>(R.id.topicValueTextView).text = selectedTopic
        requireView().findViewById<TextView>(R.id.topicValueTextView).visibility = View.VISIBLE
    }

    override fun showLoadingDialog() {
        // The dialog is indeterminate and kept in the dialog field so that closeLoadingDialog can
        // dismiss it.
        dialog = ProgressDialog.show(activity, "", getString(R.string.please_wait), true)
    }

    override fun closeLoadingDialog() {
        // Calling this does nothing if no dialog was ever shown.
        dialog?.let {
            it.dismiss()
        }
    }
    /**
     * The progress bar and the content view are toggled together, so exactly one of them is
     * visible.
     */
    override fun showLoading() {
        requireView().findViewById<ProgressBar>(R.id.progressBar).visibility = View.VISIBLE
        requireView().findViewById<ScrollView>(R.id.contentScrollView).visibility = View.GONE
    }

    override fun showContent() {
        requireView().findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
        requireView().findViewById<ScrollView>(R.id.contentScrollView).visibility = View.VISIBLE
    }

    override fun showError(message: String) {
        // showError closes any loading dialog before showing the error, but
        // showGeneralReportingError does not.
        closeLoadingDialog()
        showErrorDialog(message)
    }

    override fun showGeneralReportingError() {
        showErrorDialog(getString(R.string.report_listing_general_error))
    }

    private fun showErrorDialog(errorString: String) {
        val dismissButtonText = getString(android.R.string.ok)
        MessageDialogFragment.newInstance(null, errorString, dismissButtonText)
            .show(
                requireFragmentManager(), null)
    }

    override fun itemSelected(item: GenericCheckableDialogItem, tag: Any) {
        // The dialog tag is ignored, and the presenter receives the item's value rather than its
        // key.
        getPresenter().topicItemSelected(item.value)
    }

    override fun createComponent(): ReportListingComponent {
        // The cast throws if the fragment is hosted by any other activity.
        val activity = this.activity as ReportListingActivity

        return activity.component as ReportListingComponent
    }

    override fun inject(component: ReportListingComponent?) {
        component?.inject(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * This holds the most recent progress dialog, and the reference is kept even after it is
     * dismissed.
     */
    private var dialog: Dialog? = null
    private var listingId: String? = null
}
