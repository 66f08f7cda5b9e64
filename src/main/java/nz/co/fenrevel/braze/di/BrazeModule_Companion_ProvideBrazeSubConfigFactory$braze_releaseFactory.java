/*
 * Supplies a SubConfigFactory for the Braze area to Dagger by calling the provider method on
 * BrazeModule's companion object. No module instance is held, so get() simply forwards to the
 * static method.
 */
package nz.co.fenrevel.braze.di;

import co.nz.fenrevel.remoteconfig.api.SubConfigFactory;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@Instrumented
public final class BrazeModule_Companion_ProvideBrazeSubConfigFactory$braze_releaseFactory implements Factory<SubConfigFactory> {
  @Override
  public SubConfigFactory get() {
    return provideBrazeSubConfigFactory$braze_release();
  }

  /**
   * Can be called without creating the factory. checkNotNullFromProvides throws if the companion
   * method returns null, so a null value is never handed to a dependent.
   */
  public static SubConfigFactory provideBrazeSubConfigFactory$braze_release() {
    return Preconditions.checkNotNullFromProvides(BrazeModule.Companion.provideBrazeSubConfigFactory$braze_release());
  }
}
