/*
 * Supplies SectionViewHolderFactory instances through Dagger's Factory interface. The factory has
 * no dependencies or fields, so one shared instance serves all callers, while each get() still
 * builds a new SectionViewHolderFactory through the module.
 */
package nz.co.fenrevel.property.feature.insightsdetails.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nz.co.fenrevel.property.feature.insightsdetails.ui.adapter.viewholder.SectionViewHolderFactory;

public final class InsightsDetailsModule_ProvideSectionViewHolderFactoryFactory
    implements Factory<SectionViewHolderFactory> {
  @Override
  public SectionViewHolderFactory get() {
    return provideSectionViewHolderFactory();
  }

  /**
   * Returns the same holder-backed instance on every call instead of allocating a new one.
   */
  public static InsightsDetailsModule_ProvideSectionViewHolderFactoryFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SectionViewHolderFactory provideSectionViewHolderFactory() {
    return Preconditions.checkNotNullFromProvides(InsightsDetailsModule.provideSectionViewHolderFactory());
  }

  /**
   * Initialization-on-demand holder: the JVM creates INSTANCE once, on the first call to create().
   */
  private static final class InstanceHolder {
    private static final InsightsDetailsModule_ProvideSectionViewHolderFactoryFactory INSTANCE = new InsightsDetailsModule_ProvideSectionViewHolderFactoryFactory();
  }
}
