/*
 * Builds a RetrofitService for Dagger from a ListingNotesApiEnvironment and an OkHttpClient, each
 * taken from its own provider, through the ListingNotesModule provide method. Its output is the
 * service that the NoteRepository factory in the same package consumes.
 */
package nz.co.fenrevel.listing.notes.di;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import nz.co.fenrevel.listing.notes.api.network.ListingNotesApiEnvironment;
import nz.co.fenrevel.listing.notes.network.RetrofitService;

import okhttp3.OkHttpClient;

@Instrumented
public final class ListingNotesModule_ProvideRetrofitServiceFactory implements Factory<RetrofitService> {
  private final ListingNotesModule module;

  private final Provider<ListingNotesApiEnvironment> environmentProvider;

  private final Provider<OkHttpClient> clientProvider;

  public ListingNotesModule_ProvideRetrofitServiceFactory(ListingNotesModule module, Provider<ListingNotesApiEnvironment> environmentProvider, Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.environmentProvider = environmentProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public RetrofitService get() {
    // The environment is fetched before the client, and both are fetched again on every call, so
    // any reuse across calls comes only from how the providers are scoped.
    return provideRetrofitService(module, environmentProvider.get(), clientProvider.get());
  }

  public static RetrofitService provideRetrofitService(ListingNotesModule instance,
      ListingNotesApiEnvironment environment, OkHttpClient client) {
    // checkNotNullFromProvides rejects a null service from the module method, so a bad setup fails
    // at this point.
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofitService(environment, client));
  }
}
