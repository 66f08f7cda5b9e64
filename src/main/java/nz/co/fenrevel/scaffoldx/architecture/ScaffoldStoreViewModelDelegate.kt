/*
 * Binds a Store to LiveData: it subscribes on construction and posts each store state, passed
 * through the current mapper, as the view state. Setting a mapper republishes the store's current
 * state at once, without waiting for the next event. View events are posted as Event wrappers
 * under the same thread rule as view states.
 */
package nz.co.fenrevel.scaffoldx.architecture

import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import nz.co.fenrevel.scaffold.Reducible
import nz.co.fenrevel.scaffold.StateObserver
import nz.co.fenrevel.scaffold.Store
import nz.co.fenrevel.scaffoldx.livedata.Event
import nz.co.fenrevel.scaffoldx.livedata.stateful

/**
 * The plain [ScaffoldStoreViewModel]: every state of [store] goes through the state mapper to the
 * view state; a mapper that returns null leaves the view state as it was.
 */
class ScaffoldStoreViewModelDelegate<S : Reducible<E, S>, E, VS, VE>(
    override val store: Store<S, E>,
    stateMapper: ((S) -> VS?)? = null,
    mapState: ((S) -> VS?)? = stateMapper
) : ScaffoldStoreViewModel<S, E, VS, VE> {

    /**
     * While null, store states are dropped rather than published.
     */
    private var mapper: ((S) -> VS?)? = mapState
    private val mutableViewState = MutableLiveData<VS>()
    private val mutableViewEvent = MutableLiveData<Event<VE>>()

    override val viewStateLiveData: LiveData<VS> = mutableViewState

    override val viewEventLiveData: LiveData<Event<VE>> = mutableViewEvent

    @Suppress("UNCHECKED_CAST")
    override val viewStateStatefulLiveData: LiveData<Pair<VS, VS>> =
        mutableViewState.stateful(null) as LiveData<Pair<VS, VS>>

    /**
     * Must stay below the property initialisers: observe calls back at once, and publish needs
     * mapper and mutableViewState already set.
     */
    init {
        store.observe(object : StateObserver<S> {
            override fun stateChanged(oldState: S?, newState: S) = publish(newState)
        })
    }

    override fun sendViewEvent(event: VE) = post(mutableViewEvent, Event(event))

    override fun setStateMapper(mapper: (S) -> VS) = applyStateMapper(mapper)

    /**
     * JvmName keeps this apart from the override above, since both take a one-argument function
     * and would clash on the JVM.
     */
    @JvmName("setNullableStateMapper")
    fun setStateMapper(mapper: (S) -> VS?) = applyStateMapper(mapper)

    /**
     * Hands every view state to [observer], the current one first.
     */
    fun observeViewState(observer: (VS) -> Unit) {
        mutableViewState.observeForever { observer(it) }
    }

    private fun applyStateMapper(mapper: (S) -> VS?) {
        this.mapper = mapper
        publish(store.state)
    }

    private fun publish(state: S) {
        mapper?.invoke(state)?.let { post(mutableViewState, it) }
    }

    private fun <T> post(liveData: MutableLiveData<T>, value: T) {
        // On the main thread the value is set at once. From other threads postValue is used, and
        // several posts before the main thread runs deliver only the last.
        if (Looper.myLooper() == Looper.getMainLooper()) liveData.value = value else liveData.postValue(value)
    }
}
