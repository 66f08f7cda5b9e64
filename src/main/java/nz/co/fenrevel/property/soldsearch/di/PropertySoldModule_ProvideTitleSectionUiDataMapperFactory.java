/*
 * Supplies a PropertySoldListingSectionsMapper by calling provideTitleSectionUiDataMapper on the
 * held PropertySoldModule, with no other dependency involved.
 */
package nz.co.fenrevel.property.soldsearch.di;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nz.co.fenrevel.property.soldsearch.soldsearch.ui.listingdetails.PropertySoldListingSectionsMapper;

@Instrumented
public final class PropertySoldModule_ProvideTitleSectionUiDataMapperFactory implements Factory<PropertySoldListingSectionsMapper> {
  private final PropertySoldModule module;

  public PropertySoldModule_ProvideTitleSectionUiDataMapperFactory(PropertySoldModule module) {
    this.module = module;
  }

  @Override
  public PropertySoldListingSectionsMapper get() {
    return provideTitleSectionUiDataMapper(module);
  }

  public static PropertySoldListingSectionsMapper provideTitleSectionUiDataMapper(
      PropertySoldModule module) {
    // A null return from the module raises a NullPointerException instead of being passed to the
    // caller.
    return Preconditions.checkNotNullFromProvides(module.provideTitleSectionUiDataMapper());
  }
}
