/*
 * Supplies the network Environment by asking a held BuildTypeModule instance for provideEndpoint,
 * so different module objects can yield different environments.
 */
package nz.co.fenrevel.property.feature.app.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nz.co.fenrevel.wrapper.network.Environment;

public final class BuildTypeModule_ProvideEndpointFactory implements Factory<Environment> {
  private final BuildTypeModule module;

  public BuildTypeModule_ProvideEndpointFactory(BuildTypeModule module) {
    this.module = module;
  }

  @Override
  public Environment get() {
    return provideEndpoint(module);
  }

  public static BuildTypeModule_ProvideEndpointFactory create(BuildTypeModule module) {
    return new BuildTypeModule_ProvideEndpointFactory(module);
  }

  /**
   * A null Environment from the module becomes a NullPointerException here, and get() calls this
   * method again on every request.
   */
  public static Environment provideEndpoint(BuildTypeModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideEndpoint());
  }
}
