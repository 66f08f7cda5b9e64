package nz.co.fenrevel.propertylistingdetails

import com.newrelic.agent.android.instrumentation.Instrumented

import kotlin.reflect.KProperty1

import nz.co.fenrevel.torvinex.state.UIEvent
import nz.co.fenrevel.propertylistingdetails.viewmodel.PropertyListingState

// Reference to the state's UI event, used when observing UI event changes
@Instrumented
private object UiEventProperty {
  /**
   * Typed as nullable, so observers must handle a state that currently carries no UI event.
   */
  val property: KProperty1<PropertyListingState, UIEvent?> = PropertyListingState::uiEvent
}
