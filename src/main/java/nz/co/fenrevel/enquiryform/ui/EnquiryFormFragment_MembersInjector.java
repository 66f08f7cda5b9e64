/*
 * Assigns the two ViewModelFactory dependencies directly to fields of an EnquiryFormFragment, one
 * field per static method. Each call simply overwrites its field, so a fragment that reads either
 * factory needs the matching call made first.
 */
package nz.co.fenrevel.enquiryform.ui;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.addresspicker.viewmodel.AddressPickerViewModel;
import nz.co.fenrevel.common2.arch.ViewModelFactory;
import nz.co.fenrevel.enquiryform.viewmodel.AppraisalViewModel;

@Instrumented
public final class EnquiryFormFragment_MembersInjector {
  public static void injectAppraisalViewModelViewModelFactory(EnquiryFormFragment instance,
      ViewModelFactory<AppraisalViewModel> appraisalViewModelViewModelFactory) {
    instance.appraisalViewModelViewModelFactory = appraisalViewModelViewModelFactory;
  }

  public static void injectAddressPickerViewModelFactory(EnquiryFormFragment instance,
      ViewModelFactory<AddressPickerViewModel> addressPickerViewModelFactory) {
    instance.addressPickerViewModelFactory = addressPickerViewModelFactory;
  }
}
