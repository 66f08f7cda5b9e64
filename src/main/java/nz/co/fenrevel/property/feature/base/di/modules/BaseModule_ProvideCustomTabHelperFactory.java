/*
 * Supplies CustomTabActivityHelper, which has no dependencies, so one factory object is shared
 * through the nested holder and created the first time create() touches it.
 */
package nz.co.fenrevel.property.feature.base.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nz.co.fenrevel.property.feature.base.customtabs.CustomTabActivityHelper;

public final class BaseModule_ProvideCustomTabHelperFactory implements Factory<CustomTabActivityHelper> {
  @Override
  public CustomTabActivityHelper get() {
    // Calls the module each time, so this factory itself caches no helper.
    return provideCustomTabHelper();
  }

  public static BaseModule_ProvideCustomTabHelperFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CustomTabActivityHelper provideCustomTabHelper() {
    return Preconditions.checkNotNullFromProvides(BaseModule.provideCustomTabHelper());
  }

  private static final class InstanceHolder {
    private static final BaseModule_ProvideCustomTabHelperFactory INSTANCE = new BaseModule_ProvideCustomTabHelperFactory();
  }
}
