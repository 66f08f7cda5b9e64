/*
 * Gives static access to the analytics SubConfigFactory that DeeplinkModule provides, going
 * through the module's single INSTANCE.
 */
package nz.co.fenrevel.deeplink.di;

import co.nz.fenrevel.remoteconfig.api.SubConfigFactory;

import dagger.internal.Preconditions;

public final class DeeplinkModule_ProvideDeeplinkAnalyticsSubConfigFactory$deeplink_releaseFactory {
  /**
   * Calls the module object's method and throws if it yields null.
   */
  public static SubConfigFactory provideDeeplinkAnalyticsSubConfigFactory$deeplink_release() {
    return Preconditions.checkNotNullFromProvides(DeeplinkModule.INSTANCE.provideDeeplinkAnalyticsSubConfigFactory$deeplink_release());
  }
}
