/*
 * Decides whether the about screen shows a testing sign-up entry and tracks staff status. At
 * construction it runs on a background dispatcher and publishes a TestingSignUpState through
 * LiveData. fetchIsStaffStatus loads staff status into a StateFlow. appVersionClicked reads that
 * flow, so it can unlock the debug drawer only after the fetch has set it to true.
 */
package nz.co.fenrevel.feature.about

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.newrelic.agent.android.instrumentation.Instrumented

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

import nz.co.fenrevel.beta.api.BetaRepository
import nz.co.fenrevel.logging.api.Logger

@Suppress("UNCHECKED_CAST")
@Instrumented
internal class AboutAppViewModel(
    val betaRepository: BetaRepository,
    private val ioDispatcher: CoroutineDispatcher,
    private val logger: Logger,
) : ViewModel() {

    val testingSignUpState: LiveData<TestingSignUpState> = MutableLiveData()

    private val _isStaff = MutableStateFlow(false)
    fun isStaff(): StateFlow<Boolean> = _isStaff.asStateFlow()

    init {
        // This runs on ioDispatcher, so results go out with postValue rather than setValue. The
        // when block stops at the first case that settles the state.
        viewModelScope.launch(ioDispatcher) {
            when {
                betaRepository.isInAlpha() -> {
                    (testingSignUpState as MutableLiveData).postValue(Shown(isInAlpha = true))
                    return@launch
                }
                !betaRepository.isInternalSignUpEnabled() -> {
                    (testingSignUpState as MutableLiveData).postValue(NotShown)
                    return@launch
                }
            }

            (testingSignUpState as MutableLiveData).postValue(
                if (betaRepository.isInAlpha()) NotShown
                else {
                    // Any exception from the eligibility check is logged and counted as not
                    // eligible, so the entry stays hidden instead of the coroutine failing.
                    val isEligible = try {
                        betaRepository.checkStaffEligibilityWithPotentialAPICall()
                    } catch (e: Exception) {
                        logger.log(Log.ERROR, TAG, e.toString())
                        false
                    }
                    if (isEligible) Shown(isInAlpha = false) else NotShown
                },
            )
        }
    }


    fun fetchIsStaffStatus() {
        // A failed fetch is logged and staff status is set to false, instead of the error
        // spreading out of viewModelScope.
        val coroutineExceptionHandler = CoroutineExceptionHandler { _, throwable ->
            logger.log(Log.ERROR, TAG, throwable.toString())
            _isStaff.value = false
        }
        viewModelScope.launch(ioDispatcher + coroutineExceptionHandler) {
            val isStaff = betaRepository.checkStaffEligibilityWithPotentialAPICall()
            _isStaff.value = isStaff
        }
    }

    /**
     * This count is never reset, so only the exact fifth tap unlocks the drawer and every later
     * tap returns false.
     */
    private var appVersionClickCount = 0

    // Staff members unlock the debug drawer on the fifth tap.
    suspend fun appVersionClicked(): Boolean {
        appVersionClickCount++
        return if (isStaff().value && appVersionClickCount == 5) {
            betaRepository.enableDebugDrawer()
            true
        } else {
            false
        }
    }

    companion object {
        private const val TAG = "AboutAppViewModel"
    }
}
