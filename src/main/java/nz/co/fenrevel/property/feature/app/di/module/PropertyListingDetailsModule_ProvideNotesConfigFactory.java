/*
 * Gives Dagger the NotesConfig built by a PropertyListingDetailsModule instance passed in at
 * construction. get() keeps no cached result and calls the module again on each request.
 */
package nz.co.fenrevel.property.feature.app.di.module;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nz.co.fenrevel.property.notes.api.config.NotesConfig;

@Instrumented
public final class PropertyListingDetailsModule_ProvideNotesConfigFactory implements Factory<NotesConfig> {
  /**
   * This module object is the only state. Both get() and the static method read the config from
   * it.
   */
  private final PropertyListingDetailsModule module;

  public PropertyListingDetailsModule_ProvideNotesConfigFactory(
      PropertyListingDetailsModule module) {
    this.module = module;
  }

  @Override
  public NotesConfig get() {
    return provideNotesConfig(module);
  }

  /**
   * Takes the module explicitly so callers can skip the factory. A null config throws rather than
   * being returned.
   */
  public static NotesConfig provideNotesConfig(PropertyListingDetailsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideNotesConfig());
  }
}
