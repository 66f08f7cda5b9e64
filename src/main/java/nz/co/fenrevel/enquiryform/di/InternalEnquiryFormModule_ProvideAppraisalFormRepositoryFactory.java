/*
 * Supplies AppraisalFormRepository instances by taking an AppraisalFormDataSource from its
 * provider and passing it to InternalEnquiryFormModule.provideAppraisalFormRepository. It is the
 * step after the data source factory, whose data source needs preferences and the Retrofit
 * service.
 */
package nz.co.fenrevel.enquiryform.di;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

import nz.co.fenrevel.enquiryform.data.AppraisalFormDataSource;
import nz.co.fenrevel.enquiryform.data.AppraisalFormRepository;

@Instrumented
public final class InternalEnquiryFormModule_ProvideAppraisalFormRepositoryFactory implements Factory<AppraisalFormRepository> {
  private final InternalEnquiryFormModule module;

  private final Provider<AppraisalFormDataSource> dataSourceProvider;

  public InternalEnquiryFormModule_ProvideAppraisalFormRepositoryFactory(InternalEnquiryFormModule module, Provider<AppraisalFormDataSource> dataSourceProvider) {
    this.module = module;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public AppraisalFormRepository get() {
    // The data source provider is consulted only when a repository is requested, not at
    // construction.
    return provideAppraisalFormRepository(module, dataSourceProvider.get());
  }

  public static AppraisalFormRepository provideAppraisalFormRepository(
      InternalEnquiryFormModule instance, AppraisalFormDataSource dataSource) {
    // A null repository from the module method becomes an exception here.
    return Preconditions.checkNotNullFromProvides(instance.provideAppraisalFormRepository(dataSource));
  }
}
