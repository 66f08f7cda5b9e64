/*
 * Supplies an AppConfig by calling provideAppConfig on a held BuildTypeModule instance instead of
 * a static method, so the configuration comes from whichever module object was passed in.
 */
package nz.co.fenrevel.property.feature.app.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nz.co.fenrevel.property.feature.base.configuration.AppConfig;

public final class BuildTypeModule_ProvideAppConfigFactory implements Factory<AppConfig> {
  private final BuildTypeModule module;

  public BuildTypeModule_ProvideAppConfigFactory(BuildTypeModule module) {
    this.module = module;
  }

  @Override
  public AppConfig get() {
    return provideAppConfig(module);
  }

  public static BuildTypeModule_ProvideAppConfigFactory create(BuildTypeModule module) {
    return new BuildTypeModule_ProvideAppConfigFactory(module);
  }

  /**
   * A null module throws a NullPointerException here when get() calls this method, and
   * checkNotNullFromProvides rejects a null AppConfig.
   */
  public static AppConfig provideAppConfig(BuildTypeModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAppConfig());
  }
}
