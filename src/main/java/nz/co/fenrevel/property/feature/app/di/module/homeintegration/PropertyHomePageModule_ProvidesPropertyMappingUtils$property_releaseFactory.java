/*
 * Supplies PropertyMappingUtils through the module's argument-free
 * providesPropertyMappingUtils$property_release method, throwing NullPointerException if the
 * module returns null.
 */
package nz.co.fenrevel.property.feature.app.di.module.homeintegration;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nz.co.fenrevel.propertyhome.analytics.typemappers.util.PropertyMappingUtils;

@Instrumented
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PropertyHomePageModule_ProvidesPropertyMappingUtils$property_releaseFactory implements Factory<PropertyMappingUtils> {
  // Module consulted on each get(). It is stored as given, without validation.
  private final PropertyHomePageModule module;

  public PropertyHomePageModule_ProvidesPropertyMappingUtils$property_releaseFactory(
      PropertyHomePageModule module) {
    this.module = module;
  }

  @Override
  public PropertyMappingUtils get() {
    // No instance is retained between calls, so repeated get() calls each invoke the module method
    // once.
    return providesPropertyMappingUtils$property_release(module);
  }

  public static PropertyHomePageModule_ProvidesPropertyMappingUtils$property_releaseFactory create(
      PropertyHomePageModule module) {
    // Factory creation does no work beyond storing the module.
    return new PropertyHomePageModule_ProvidesPropertyMappingUtils$property_releaseFactory(module);
  }

  public static PropertyMappingUtils providesPropertyMappingUtils$property_release(
      PropertyHomePageModule instance) {
    // checkNotNullFromProvides makes a null module result fail here rather than later in a
    // consumer.
    return Preconditions.checkNotNullFromProvides(instance.providesPropertyMappingUtils$property_release());
  }
}
