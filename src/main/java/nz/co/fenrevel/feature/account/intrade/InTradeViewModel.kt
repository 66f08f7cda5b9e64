/*
 * Runs the in-trade screen. On creation it seeds the store with the in-trade flag from the session
 * summary, and it turns each store state into a DisplayContent view state. setInTrade sends an API
 * request that marks the account as in trade. On success it updates the cached session summary and
 * emits InTradeStatusChanged; on failure it emits an alertable built from the error and the
 * response.
 */
package nz.co.fenrevel.feature.account.intrade

import androidx.lifecycle.ViewModel

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.common.alertables.Alertables
import nz.co.fenrevel.feature.account.internalutils.rxutilwrapper.RxUtil.APICallSubscriber2
import nz.co.fenrevel.feature.account.internalutils.rxutilwrapper.RxUtil.APICallTransformer
import nz.co.fenrevel.scaffold.Store
import nz.co.fenrevel.scaffoldx.architecture.ScaffoldStoreViewModel
import nz.co.fenrevel.scaffoldx.architecture.ScaffoldStoreViewModelDelegate
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.wrapper.FenreVelWrapper
import nz.co.fenrevel.wrapper.model.request.InTradeRequest

@Instrumented
class InTradeViewModel(
        store: Store<InTradeState, InTradeEvent>,
        private val wrapper: FenreVelWrapper,
        private val sessionManager: SessionManager,
        private val alertables: Alertables
) : ViewModel(), ScaffoldStoreViewModel<InTradeState, InTradeEvent, InTradeViewState, InTradeViewEvent> by ScaffoldStoreViewModelDelegate(store) {

    init {
        setStateMapper(::onStateChanged)
        // The starting state comes from the cached session summary, so no network read is needed
        // before the screen first renders.
        store.send(SetInTradeStatus(sessionManager.requireSummary().isInTrade))
    }

    private fun onStateChanged(state: InTradeState): InTradeViewState = DisplayContent(state.inTrade)

    fun setInTrade() {
        val request = InTradeRequest()
        request.setInTrade(true)
        request.setReasonId(4)
        wrapper.myFenreVelApiRx
                .flatMapSingle { it.setInTradeStatus(request) }
                .compose(APICallTransformer())
                .subscribe(APICallSubscriber2({
                    // Updating the cached summary means the next view model to read isInTrade at
                    // init sees true without reloading the summary.
                    sessionManager.requireSummary().isInTrade = true
                    sendViewEvent(InTradeStatusChanged)
                }, { response, t ->
                    sendViewEvent(ShowAlertable(alertables.fromError(t, response)))
                }))
    }

}
