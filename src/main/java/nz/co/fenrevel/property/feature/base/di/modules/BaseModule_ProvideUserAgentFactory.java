/*
 * Supplies the user-agent String through a single shared factory, since
 * BaseModule.provideUserAgent takes no inputs; get() calls it afresh each time and rejects a null
 * result.
 */
package nz.co.fenrevel.property.feature.base.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BaseModule_ProvideUserAgentFactory implements Factory<String> {
  @Override
  public String get() {
    return provideUserAgent();
  }

  public static BaseModule_ProvideUserAgentFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provideUserAgent() {
    return Preconditions.checkNotNullFromProvides(BaseModule.provideUserAgent());
  }

  private static final class InstanceHolder {
    private static final BaseModule_ProvideUserAgentFactory INSTANCE = new BaseModule_ProvideUserAgentFactory();
  }
}
