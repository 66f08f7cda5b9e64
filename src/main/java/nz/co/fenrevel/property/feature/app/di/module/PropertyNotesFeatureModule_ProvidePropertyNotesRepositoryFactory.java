/*
 * Builds the NoteRepository from a PropertyNotesFeatureModule, a RetrofitService and a
 * CoroutineDispatcher. The two dependencies come from providers held since construction, and get()
 * resolves them before passing everything to the module's repository method.
 */
package nz.co.fenrevel.property.feature.app.di.module;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import nz.co.fenrevel.property.notes.api.data.NoteRepository;
import nz.co.fenrevel.property.notes.network.RetrofitService;

@Instrumented
public final class PropertyNotesFeatureModule_ProvidePropertyNotesRepositoryFactory implements Factory<NoteRepository> {
  private final PropertyNotesFeatureModule module;

  /**
   * These providers are looked up lazily. Nothing is requested from them until get() runs, so
   * constructing this factory creates no service or dispatcher.
   */
  private final Provider<RetrofitService> retrofitServiceProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public PropertyNotesFeatureModule_ProvidePropertyNotesRepositoryFactory(
      PropertyNotesFeatureModule module, Provider<RetrofitService> retrofitServiceProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.module = module;
    this.retrofitServiceProvider = retrofitServiceProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public NoteRepository get() {
    // Each get() calls the service provider and then the dispatcher provider before asking the
    // module. Whether those values are shared or new depends on how the providers are set up, not
    // on this class.
    return providePropertyNotesRepository(module, retrofitServiceProvider.get(), dispatcherProvider.get());
  }

  /**
   * Takes already-resolved arguments, so callers can supply their own service and dispatcher. A
   * null repository from the module makes checkNotNullFromProvides throw.
   */
  public static NoteRepository providePropertyNotesRepository(PropertyNotesFeatureModule instance,
      RetrofitService retrofitService, CoroutineDispatcher dispatcher) {
    return Preconditions.checkNotNullFromProvides(instance.providePropertyNotesRepository(retrofitService, dispatcher));
  }
}
