/*
 * Supplies the Locale from the companion's provideLocale with no inputs, and throws a
 * NullPointerException through checkNotNullFromProvides if that method returns null.
 */
package nz.co.fenrevel.property.soldsearch.di;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Locale;

@Instrumented
public final class InternalSoldSearchModule_Companion_ProvideLocaleFactory implements Factory<Locale> {
  @Override
  public Locale get() {
    return provideLocale();
  }

  public static Locale provideLocale() {
    return Preconditions.checkNotNullFromProvides(InternalSoldSearchModule.Companion.provideLocale());
  }
}
