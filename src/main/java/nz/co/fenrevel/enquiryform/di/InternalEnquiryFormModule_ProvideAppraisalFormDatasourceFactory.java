package nz.co.fenrevel.enquiryform.di;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nz.co.fenrevel.enquiryform.data.AppraisalFormDataSource;
import nz.co.fenrevel.enquiryform.network.client.RetrofitService;
import nz.co.fenrevel.preferences.api.AppPreferences;

@Instrumented
public final class InternalEnquiryFormModule_ProvideAppraisalFormDatasourceFactory implements Factory<AppraisalFormDataSource> {
  public static AppraisalFormDataSource provideAppraisalFormDatasource(
      InternalEnquiryFormModule instance, AppPreferences appPreferences,
      RetrofitService retrofitService) {
    // Delegates to the module's provider method and fails fast if it returns null, so a null data
    // source is never handed to a consumer.
    return Preconditions.checkNotNullFromProvides(instance.provideAppraisalFormDatasource(appPreferences, retrofitService));
  }
}
