/*
 * Exposes the module's LegacyToKoruSearchNavigator as a Factory. Its only input is the module held
 * from construction, and each get() calls the static method, which asks the module again.
 */
package nz.co.fenrevel.property.feature.app.di.module;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nz.co.fenrevel.feature.search.ui.refine.LegacyToKoruSearchNavigator;

@Instrumented
public final class KoruModule_ProvideLegacyToKoruSearchNavigatorFactory implements Factory<LegacyToKoruSearchNavigator> {
  private final KoruModule module;

  public KoruModule_ProvideLegacyToKoruSearchNavigatorFactory(KoruModule module) {
    this.module = module;
  }

  @Override
  public LegacyToKoruSearchNavigator get() {
    return provideLegacyToKoruSearchNavigator(module);
  }

  public static LegacyToKoruSearchNavigator provideLegacyToKoruSearchNavigator(
      KoruModule instance) {
    // If the module returns null, this throws NullPointerException and no null navigator is handed
    // out.
    return Preconditions.checkNotNullFromProvides(instance.provideLegacyToKoruSearchNavigator());
  }
}
