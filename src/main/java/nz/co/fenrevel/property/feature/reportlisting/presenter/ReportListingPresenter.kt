/*
 * Drives the report listing screen. It loads complaint topics into an ordered map from subject id
 * to description, remembers the chosen topic id, checks the form, and sends the complaint with
 * retries. Each result goes to the attached view, and most entry points do nothing when no view is
 * attached. The topic load is held in a CompositeDisposable that onDestroy disposes. The topic map
 * kept across view recreation lets onViewCreated restore content without loading again.
 */
package nz.co.fenrevel.property.feature.reportlisting.presenter

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable

import nz.co.fenrevel.common.mvp.MVPPresenter
import nz.co.fenrevel.property.feature.base.util.RxUtil
import nz.co.fenrevel.property.feature.reportlisting.view.ReportListingView
import nz.co.fenrevel.wrapper.FenreVelWrapper
import nz.co.fenrevel.wrapper.model.ComplaintSubject
import nz.co.fenrevel.wrapper.model.request.ComplaintRequest
import nz.co.fenrevel.wrapper.model.response.GenericResponse

class ReportListingPresenter(private val wrapper: FenreVelWrapper) : MVPPresenter<ReportListingView>() {

    /**
     * Holds a subject id, which is a key of topics, and not the display text.
     */
    private var selectedTopic: String? = null
    /**
     * An empty map means the topics are not loaded yet. After a load this field points to a
     * LinkedHashMap in server order.
     */
    private var topics = HashMap<String, String>()
    private val compositeDisposable = CompositeDisposable()

    fun onViewCreated() {
        val view = view ?: return
        if (topics.isEmpty()) {
            view.showLoading()
            loadTopics()
        } else {
            view.showContent()
            selectedTopic?.let {
                // selectedTopic must be a key of topics here, or the !! throws.
                view.setTopic(topics[it]!!)
            }
        }
    }

    fun selectTopicButtonClicked(selectedTopic: String?) {
        val view = view ?: return
        // Passes the caller's value on, not the stored selectedTopic.
        view.showTopicsDialog(selectedTopic)
    }

    fun reportListingClicked(listingId: String, topic: String?, message: String?) {
        val view = view ?: return
        when {
            // The topic is checked first, so when both fields are empty only the topic error
            // shows.
            topic.isNullOrEmpty() -> view.showTopicNotSelectedError()
            message.isNullOrEmpty() -> view.showIncludeMessageError()
            else -> {
                // Retries twice, three attempts in all, then closes the loading dialog and shows
                // a general error if every attempt fails.
                sendComplaint(listingId, topic, message)
                    .compose(RxUtil.applySchedulers())
                    .retry(2)
                    .subscribe({ body ->
                        getView()?.closeLoadingDialog()
                        // A response with isSuccess false still arrives here and is not retried.
                        // Only errors trigger the retries.
                        handleComplaintResponse(body)
                    }, {
                        getView()?.closeLoadingDialog()
                        getView()?.showGeneralReportingError()
                    })
            }
        }
    }

    fun getSelectedTopic() = selectedTopic

    /**
     * Returns the live map, so changes made by a caller affect the presenter's state.
     */
    fun getTopics() = topics

    fun topicItemSelected(selectedTopic: String) {
        this.selectedTopic = selectedTopic

        // An id that is not in the map sets an empty topic text.
        val topicText = topics[selectedTopic] ?: ""
        view?.setTopic(topicText)
    }

    private fun loadTopics() {
        compositeDisposable.add(
            wrapper.catalogueApiRx
                .flatMap { it.retrieveComplaintSubjectRx() }
                .map { it.body() }
                .compose(RxUtil.applySchedulers())
                .subscribe({ body ->
                    val complaintList = body ?: return@subscribe
                    loadTopicsMapFromComplaintList(complaintList)
                    view?.showContent()
                }, {
                    // On failure the content is shown first, so the error does not appear over the
                    // loading state.
                    view?.showContent()
                    view?.showGeneralReportingError()
                })
        )
    }

    fun sendComplaint(listingId: String, topic: String, message: String): Observable<GenericResponse> {
        // Runs once when the observable is built, not on each subscription, so the retries do not
        // show the loading dialog again.
        view?.showLoadingDialog()

        val request = ComplaintRequest.Builder()
            .setBody(message)
            .setSubjectId(topic)
            .build()

        return wrapper.getListingApiRx()
            .flatMap { it.sendComplaintRx(listingId, request) }
            .map { it.body() }
    }

    /**
     * A failed response shows the server's description when it has text, and the general error
     * otherwise.
     */
    private fun handleComplaintResponse(body: GenericResponse) {
        val view = view ?: return
        if (body.isSuccess) {
            view.showSuccess()
            view.closeScreen()
            view.closeLoadingDialog()
        } else {
            val description = body.description
            if (description.isNullOrBlank()) {
                view.showGeneralReportingError()
            } else {
                view.showError(description)
            }
        }
    }

    private fun loadTopicsMapFromComplaintList(complaintSubjects: List<ComplaintSubject>) {
        // Use LinkedHashMap to preserve the insertion order.
        topics = LinkedHashMap<String, String>()
        // A repeated subjectId overwrites the earlier description but keeps its first position in
        // the map.
        complaintSubjects.forEach { complaintSubject ->
            topics[complaintSubject.subjectId] = complaintSubject.description
        }
    }

    /**
     * Cancels a topic load still in flight.
     */
    override fun onDestroy() {
        compositeDisposable.dispose()
    }
}
