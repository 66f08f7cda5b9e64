package nz.co.fenrevel.listing.notes.di;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nz.co.fenrevel.listing.notes.api.network.ListingNotesApiEnvironment;
import nz.co.fenrevel.listing.notes.network.RetrofitService;

import okhttp3.OkHttpClient;

@Instrumented
public final class ListingNotesModule_ProvideRetrofitServiceFactory implements Factory<RetrofitService> {
  /**
   * Builds the service for the given API environment on the supplied HTTP client.
   */
  public static RetrofitService provideRetrofitService(ListingNotesModule instance,
      ListingNotesApiEnvironment environment, OkHttpClient client) {
    // A null service from the module is rejected here rather than failing later.
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofitService(environment, client));
  }
}
