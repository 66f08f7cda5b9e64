/*
 * Base ViewModel that holds screen state in one store and exposes it for reading, for
 * reducer-based updates and for observation. Callers can observe one property, optionally through
 * a flow transform, or the whole state tied to a lifecycle. Suspend requests run through execute,
 * which writes their progress back into state as Loading, then Success or Error, through a
 * caller-supplied reducer.
 */
package nz.co.fenrevel.chassis

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope

import com.newrelic.agent.android.instrumentation.Instrumented

import java.util.concurrent.CancellationException

import kotlin.coroutines.EmptyCoroutineContext
import kotlin.reflect.KProperty1

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

import nz.co.fenrevel.chassis.extensions.subscribeToSingleProperty
import nz.co.fenrevel.debug.DumpTruck

@Instrumented
public abstract class ChassisViewModel<S : ChassisState>(initialState: S) : ViewModel() {
  /**
   * Every read, write and subscription goes through this store, which is seeded with the
   * constructor's initial state.
   */
  private val store: ChassisStore<S> = SynchronousChassisStore(initialState)
  internal val state: S get() = store.state
  public val stateFlow: Flow<S> get() = store.flow

  public fun <PropType> subscribeToState(
    property: KProperty1<S, PropType>,
    owner: LifecycleOwner?,
    subscriber: (PropType) -> Unit,
    debugEnabled: Boolean = false
  ): Job {
    dbgDumpTruck(property, debugEnabled)
    return subscribeToSingleProperty(this, owner, property, debug = null, action = { subscriber(it) })
  }

  public fun <PropType> subscribeToState(
    property: KProperty1<S, PropType>,
    owner: LifecycleOwner?,
    transform: (Flow<PropType>) -> Flow<PropType> = { it },
    debugEnabled: Boolean = false,
    subscriber: (PropType) -> Unit
  ): Job {
    dbgDumpTruck(property, debugEnabled)
    return subscribeToSingleProperty(this, owner, property, transform, null, subscriber)
  }

  public fun subscribeToState(owner: LifecycleOwner, subscriber: (S) -> Unit): Job =
    stateFlow
      .let { flow ->
        owner.lifecycleScope.launch {
          // Collection runs only while the owner is at least STARTED and restarts each time it
          // returns there. collectLatest cancels a subscriber call that is still running when a
          // newer state arrives.
          owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            flow.collectLatest { subscriber(it) }
          }
        }
      }

  override fun onCleared() {
    // Cancelling this scope also stops any request jobs launched by execute.
    viewModelScope.cancel()
  }

  public fun setState(reducer: S.() -> S) {
    store.set(reducer)
  }

  public fun withState(action: S.() -> Unit) {
    return store.get(action)
  }

  /**
   * The same as the extension form, with the request as the first argument.
   */
  @JvmName("executeRequest")
  protected fun <T> execute(
    asyncRequest: suspend () -> T,
    dispatcher: CoroutineDispatcher? = null,
    retainValue: KProperty1<S, Async<T>>? = null,
    reducer: S.(Async<T>) -> S
  ): Job = asyncRequest.execute(dispatcher, retainValue, reducer)

  protected open fun <T> (suspend () -> T).execute(
    dispatcher: CoroutineDispatcher? = null,
    retainValue: KProperty1<S, Async<T>>? = null,
    reducer: S.(Async<T>) -> S
  ): Job {
    // Loading is set before the job starts, carrying the retained property's invoke() result, or
    // null when no property is given.
    setState {
      val invoke = retainValue?.get(this)?.invoke()
      reducer(Async.Loading(invoke))
    }
    // A null dispatcher adds an empty context, so the launch keeps the scope's own dispatcher.
    return viewModelScope.launch(dispatcher ?: EmptyCoroutineContext) {
      try {
        val result = this@execute.invoke()
        setState { reducer(Async.Success(result)) }
      } catch (e: CancellationException) {
        throw e
      } catch (e: Throwable) {
        setState {
          // The retained value is read again here, from the state at the moment of failure.
          val invoke = retainValue?.get(this)?.invoke()
          reducer(Async.Error(e, invoke))
        }
      }
    }
  }

  /**
   * The string includes the current state, read from the store on each call.
   */
  override fun toString(): String = "${javaClass.simpleName} ${store.state}"

  private fun dbgDumpTruck(
    property: KProperty1<S, *>,
    debugEnabled: Boolean
  ): DumpTruck? = null
}
