/*
 * Sets the ToolbarConfiguration and the nested MapViewViewModelFactory.Companion.Factory on a
 * MapViewFragment by direct field assignment, with no null check.
 */
package nz.co.fenrevel.propertylistingdetails.ui.map;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.propertylistingdetails.config.ToolbarConfiguration;
import nz.co.fenrevel.propertylistingdetails.di.MapViewViewModelFactory;

@Instrumented
public final class MapViewFragment_MembersInjector {
  public static void injectToolbarConfiguration(MapViewFragment instance,
      ToolbarConfiguration toolbarConfiguration) {
    instance.toolbarConfiguration = toolbarConfiguration;
  }

  public static void injectViewModelFactory(MapViewFragment instance,
      MapViewViewModelFactory.Companion.Factory viewModelFactory) {
    // The field receives the factory type itself, not a view model instance.
    instance.viewModelFactory = viewModelFactory;
  }
}
