/*
 * Manages the payment-instructions template: a store holds the template text and the
 * send-copy-to-seller flag, and onStateChanged turns each store state into a loading, tutorial or
 * template view state. loadPaymentInstructions fetches the template through the API wrapper and
 * passes it to the store as OnTemplateRetrieved. Edits are sent as Update events carrying both
 * fields, so each setter reads the other field back from the current state. Save and remove share
 * one request path, and its outcome reaches the view as a one-off event rather than as stored
 * state.
 */
package nz.co.fenrevel.feature.account.paymenttemplate

import android.content.res.Resources
import android.text.TextUtils

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import com.newrelic.agent.android.instrumentation.Instrumented

import kotlin.Pair

import nz.co.fenrevel.common.alertables.Alertables
import nz.co.fenrevel.feature.account.R.string
import nz.co.fenrevel.feature.account.internalutils.rxutilwrapper.RxUtil
import nz.co.fenrevel.scaffold.Store
import nz.co.fenrevel.scaffoldx.architecture.ScaffoldStoreViewModel
import nz.co.fenrevel.scaffoldx.architecture.ScaffoldStoreViewModelDelegate
import nz.co.fenrevel.scaffoldx.livedata.Event
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.wrapper.FenreVelWrapper
import nz.co.fenrevel.wrapper.model.PaymentInstructionsTemplate

@Instrumented
class PaymentTemplateViewModel(
    store: Store<PaymentTemplateState, PaymentTemplateEvent>,
    private val fenreVelWrapper: FenreVelWrapper,
    private val sessionManager: SessionManager,
    private val alertProvider: Alertables)
    : ViewModel(), ScaffoldStoreViewModel<PaymentTemplateState, PaymentTemplateEvent, PaymentTemplateViewState, PaymentTemplateViewEvent> {
    /**
     * The store, LiveData and view-event members below all forward to this delegate, which is
     * built around the injected store.
     */
    private val delegate = ScaffoldStoreViewModelDelegate<PaymentTemplateState, PaymentTemplateEvent, PaymentTemplateViewState, PaymentTemplateViewEvent>(store)

    init {
        // Registers onStateChanged with the delegate as the mapper from store state to view state.
        setStateMapper(::onStateChanged)
    }

    /**
     * A successful response goes into the store, while an error becomes an alert sent to the view
     * as OnApiError and is not kept in state.
     */
    fun loadPaymentInstructions() {
        fenreVelWrapper.myFenreVelApiRx
            .flatMap { it.retrievePaymentInstructionsTemplateRx() }
            .compose(RxUtil.APICallTransformer())
            .subscribe(RxUtil.APICallSubscriber2({
                // The response body is asserted non-null before it is handed to the store.
                store.send(OnTemplateRetrieved(it.body()!!))
            }, { code, error ->
                sendViewEvent(OnApiError(alertProvider.fromError(error, code)))
            }))
    }

    fun initialiseForEdit(templateText: String, sendCopyToSeller: Boolean) {
        // Replaces both fields at once with the given values.
        store.send(Update(templateText, sendCopyToSeller))
    }

    /**
     * When the store has no text yet (null), any string counts as changed.
     */
    fun hasTemplateTextChanged(newTemplateText: String): Boolean = newTemplateText != store.state.templateText

    fun setTemplateText(templateText: String) {
        // Keeps the current flag, so only the text changes.
        store.send(Update(templateText, store.state.sendCopyToSeller))
    }

    fun setSendCopyToSeller(sendCopyToSeller: Boolean) {
        // Update takes a non-null String, so the template text must already be set before this is
        // called.
        store.send(Update(store.state.templateText!!, sendCopyToSeller))
    }

    fun editPaymentInstructions() {
        // if we dont have a template, build the default message
        val templateText = store.state.templateText
        // The text is read into a local val so the lambda sees this value rather than a later
        // state.
        if (templateText != null)
            sendViewEvent(OnEdit({ templateText }, store.state.sendCopyToSeller))
        else {
            // The default text is built later from Resources by the view, filling in the session
            // user's first and last names, which are null when there is no summary.
            sendViewEvent(OnEdit({
                it.getString(string.payment_template_default,
                    sessionManager.summary?.firstName, sessionManager.summary?.lastName)
            }, store.state.sendCopyToSeller))
        }
    }

    fun savePaymentInstructions() {
        // The text may be null or empty, and saveOrRemove then performs a removal instead of an
        // update.
        saveOrRemove(PaymentInstructionsTemplate(store.state.templateText, store.state.sendCopyToSeller))
    }

    fun removePaymentInstructions() {
        saveOrRemove(null)
    }

    /**
     * A non-null request with non-empty text is sent as an update, and anything else becomes a
     * removal. For example, saving with text "" calls removePaymentInstructionsTemplateRx and
     * shows the remove message, while OnSaveSuccess still carries "".
     */
    private fun saveOrRemove(request: PaymentInstructionsTemplate?) {
        fenreVelWrapper.myFenreVelApiRx
            .flatMap { myFenreVelApi -> when {
                (request != null && !TextUtils.isEmpty(request.template)) -> myFenreVelApi.updatePaymentInstructionsTemplateRx(request)
                else -> myFenreVelApi.removePaymentInstructionsTemplateRx()
            }
        }
        .compose(RxUtil.APICallTransformer())
        .subscribe(RxUtil.APICallSubscriber2({
            // The success message is chosen by the same test that chose the request.
            sendViewEvent(OnSaveSuccess(request?.template, when {
                (request != null && !TextUtils.isEmpty(request.template)) -> {
                    { res: Resources -> res.getString(string.payment_template_save_success) } }
                else -> {
                    { res: Resources -> res.getString(string.payment_template_remove_success) } }
            }))
        }, { code, error ->
            sendViewEvent(OnApiError(alertProvider.fromError(error, code)))
        }))
    }

    /**
     * An uninitialized state shows loading, an initialized state without text shows the tutorial,
     * and anything else shows the template. Empty but non-null text still gives ShowTemplate.
     */
    fun onStateChanged(state: PaymentTemplateState): PaymentTemplateViewState {
        return when {
            !state.initialized -> ShowLoading()
            state.templateText == null -> ShowTutorial()
            else -> ShowTemplate(state.templateText, state.sendCopyToSeller)
        }

    }

    // viewmodel delegate stuff
    override val store: Store<PaymentTemplateState, PaymentTemplateEvent>
        get() = delegate.store

    override val viewEventLiveData: LiveData<Event<PaymentTemplateViewEvent>>
        get() = delegate.viewEventLiveData

    override val viewStateLiveData: LiveData<PaymentTemplateViewState>
        get() = delegate.viewStateLiveData

    override val viewStateStatefulLiveData: LiveData<Pair<PaymentTemplateViewState, PaymentTemplateViewState>>
        get() = delegate.viewStateStatefulLiveData

    override fun sendViewEvent(event: PaymentTemplateViewEvent) {
        delegate.sendViewEvent(event)
    }

    override fun setStateMapper(mapper: (PaymentTemplateState) -> PaymentTemplateViewState) {
        delegate.setStateMapper(mapper)
    }
}
