/*
 * Supplies AppraisalFormDataSource instances to the dependency graph. It pulls an AppPreferences
 * and a RetrofitService from their providers and hands both to
 * InternalEnquiryFormModule.provideAppraisalFormDatasource. The instance get method and the static
 * method share that path, so code that already holds the dependencies can call the static method
 * and skip the providers.
 */
package nz.co.fenrevel.enquiryform.di;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

import nz.co.fenrevel.enquiryform.data.AppraisalFormDataSource;
import nz.co.fenrevel.enquiryform.network.client.RetrofitService;
import nz.co.fenrevel.preferences.api.AppPreferences;

@Instrumented
public final class InternalEnquiryFormModule_ProvideAppraisalFormDatasourceFactory implements Factory<AppraisalFormDataSource> {
  private final InternalEnquiryFormModule module;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<RetrofitService> retrofitServiceProvider;

  public InternalEnquiryFormModule_ProvideAppraisalFormDatasourceFactory(InternalEnquiryFormModule module, Provider<AppPreferences> appPreferencesProvider, Provider<RetrofitService> retrofitServiceProvider) {
    this.module = module;
    this.appPreferencesProvider = appPreferencesProvider;
    this.retrofitServiceProvider = retrofitServiceProvider;
  }

  @Override
  public AppraisalFormDataSource get() {
    // Both providers are queried on every call, when a data source is requested rather than when
    // the factory is built.
    return provideAppraisalFormDatasource(module, appPreferencesProvider.get(), retrofitServiceProvider.get());
  }

  public static AppraisalFormDataSource provideAppraisalFormDatasource(
      InternalEnquiryFormModule instance, AppPreferences appPreferences,
      RetrofitService retrofitService) {
    // If the module method returns null, this throws instead of passing null into the graph.
    return Preconditions.checkNotNullFromProvides(instance.provideAppraisalFormDatasource(appPreferences, retrofitService));
  }
}
