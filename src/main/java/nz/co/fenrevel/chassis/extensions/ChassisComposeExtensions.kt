/*
 * Turns one property of a view model's state into Compose state. The state flow is mapped to that
 * property and repeats are dropped. The value read through withState comes first, so the first
 * frame already shows real data. Remembering the flow under the view model and property stops
 * every recomposition from building a new flow.
 */
package nz.co.fenrevel.chassis.extensions

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlin.reflect.KProperty1
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import nz.co.fenrevel.chassis.ChassisState
import nz.co.fenrevel.chassis.ChassisViewModel

/**
 * One property of the view model's state as Compose state, updated on each change of that property.
 */
@Composable
fun <S : ChassisState, P> ChassisViewModel<S>.collectAsState(prop: KProperty1<S, P>): State<P> =
    remember(this, prop) { propertyFlow(prop) }.collectAsState(initial = withState(this) { prop.get(this) })

/**
 * Like [collectAsState], collecting only while the composition's lifecycle is at least started.
 */
@Composable
fun <S : ChassisState, P> ChassisViewModel<S>.collectAsStateWithLifecycle(prop: KProperty1<S, P>): State<P> =
    remember(this, prop) { propertyFlow(prop) }.collectAsStateWithLifecycle(initialValue = withState(this) { prop.get(this) })

/**
 * A state change that touches only other properties maps to an equal value, so nothing is emitted
 * and nothing recomposes.
 */
private fun <S : ChassisState, P> ChassisViewModel<S>.propertyFlow(prop: KProperty1<S, P>): Flow<P> =
    stateFlow.map { prop.get(it) }.distinctUntilChanged()
