/*
 * Supplies a SubConfigFactory from AppsFlyerModule.Companion, with no inputs. get delegates to the
 * static method, which passes the module's result through checkNotNullFromProvides. A null
 * therefore fails with an exception instead of reaching callers, and nothing is cached here.
 */
package nz.co.fenrevel.feature.appsflyer.di;

import co.nz.fenrevel.remoteconfig.api.SubConfigFactory;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@Instrumented
public final class AppsFlyerModule_Companion_ProvideAppsflyerSubConfigFactory$appsflyer_releaseFactory implements Factory<SubConfigFactory> {
  @Override
  public SubConfigFactory get() {
    return provideAppsflyerSubConfigFactory$appsflyer_release();
  }

  public static SubConfigFactory provideAppsflyerSubConfigFactory$appsflyer_release() {
    return Preconditions.checkNotNullFromProvides(AppsFlyerModule.Companion.provideAppsflyerSubConfigFactory$appsflyer_release());
  }
}
