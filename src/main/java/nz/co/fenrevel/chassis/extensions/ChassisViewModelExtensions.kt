/*
 * Ties a ChassisViewModel's state and work to coroutines. A property subscription maps stateFlow
 * to one property, drops repeats, applies the optional transform, and hands the result to
 * resolveSubscription. That function collects in the view model's scope, or in the owner's
 * lifecycle scope when an owner is given. withState reads the current state synchronously.
 * launchSafelyOnDispatcher starts work in viewModelScope and routes errors to a callback.
 */
package nz.co.fenrevel.chassis.extensions

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.yield
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import nz.co.fenrevel.chassis.ChassisState
import nz.co.fenrevel.chassis.ChassisViewModel
import nz.co.fenrevel.debug.DumpTruck
import kotlin.reflect.KProperty1

/**
 * The transform runs after distinctUntilChanged, so if the property reads 1, 1, 2, the transform
 * and action see only 1, 2. The returned Job lets the caller cancel the subscription.
 */
fun <VM : ChassisViewModel<StateType>, StateType : ChassisState, PropType> VM.subscribeToSingleProperty(
    viewModel: VM,
    owner: LifecycleOwner?, // When null, the subscription runs in the view model's scope
    prop: KProperty1<StateType, PropType>,
    transform: (Flow<PropType>) -> Flow<PropType> = { flow -> flow }, // Optionally apply operators to the distinct property flow
    debug: DumpTruck? = null,
    action: suspend (PropType) -> Unit
): Job {
    // Map state to the requested property and only emit on change
    return transform(
        stateFlow
            .map { state ->
                prop.invoke(state)
            }
            .distinctUntilChanged()
    )
        .onEach { }
        .resolveSubscription(viewModel, owner, action)
}

private fun <VM : ChassisViewModel<StateType>, StateType : ChassisState, PropType> Flow<PropType>.resolveSubscription(
    viewModel: VM,
    lifecycleOwner: LifecycleOwner?,
    action: suspend (PropType) -> Unit
): Job {
    // UNDISPATCHED runs each launch on the caller's thread up to yield. collectLatest cancels an
    // action that is still running when a newer value arrives.
    return when (lifecycleOwner) {
        null -> viewModel.viewModelScope
            .launch(start = CoroutineStart.UNDISPATCHED) {
                // Suspend once so collection starts after the launch has returned
                yield()
                this@resolveSubscription
                    .collectLatest { action(it) }
            }
        else -> {
            // The flow is built before the launch, on the calling thread.
            val flow = flowWhenStarted(lifecycleOwner)
            lifecycleOwner.lifecycleScope
                .launch(start = CoroutineStart.UNDISPATCHED) {
                    // Suspend once so collection starts after the launch has returned
                    yield()
                    flow
                        .collectLatest { action(it) }
                }
        }
    }
}

fun <VM : ChassisViewModel<StateType>, StateType : ChassisState, C> withState(
    viewModel: VM,
    block: StateType.() -> C
): C {
    // The block runs at once against the state held now, without suspending.
    return block(viewModel.state)
}

fun ChassisViewModel<*>.launchSafelyOnDispatcher(
    dispatcher: CoroutineDispatcher?,
    onError: ((Throwable) -> Unit)?,
    block: suspend CoroutineScope.() -> Unit
): Job {
    // When onError is null, an error reaching this handler goes no further.
    val handler = CoroutineExceptionHandler { _, error ->
        onError?.invoke(error)
    }
    // A null dispatcher leaves only the handler as context, so viewModelScope's own dispatcher is
    // used.
    return viewModelScope
        .launch(
            context = dispatcher?.plus(handler) ?: handler,
            block = {
                supervisorScope {
                    // Inside supervisorScope, a failing child launched by block does not cancel
                    // its siblings.
                    block()
                }
            }
        )
}
