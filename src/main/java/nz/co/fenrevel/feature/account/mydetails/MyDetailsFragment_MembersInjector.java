/*
 * Static setters assign each dependency directly into the matching field of a MyDetailsFragment,
 * so those fields must be visible from this package. Each call overwrites its field, and none of
 * them checks for null. The fragment's fields must be filled through these setters before the
 * fragment uses them.
 */
package nz.co.fenrevel.feature.account.mydetails;

import android.net.Uri;

import androidx.activity.result.contract.ActivityResultContract;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.common2.arch.ViewModelFactory;
import nz.co.fenrevel.feature.account.api.AccountConfig;
import nz.co.fenrevel.feature.account.api.AccountListener;
import nz.co.fenrevel.feature.account.mydetails.model.MyDetailsViewModel;
import nz.co.fenrevel.feature.property.pointofinterest.api.POINavigator;

@Instrumented
public final class MyDetailsFragment_MembersInjector {
  public static void injectViewModelFactory(MyDetailsFragment instance,
      ViewModelFactory<MyDetailsViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectAccountListener(MyDetailsFragment instance,
      AccountListener accountListener) {
    instance.accountListener = accountListener;
  }

  public static void injectAccountConfig(MyDetailsFragment instance,
      AccountConfig accountConfig) {
    instance.accountConfig = accountConfig;
  }

  /**
   * The contract takes a String as input and produces a Uri as its result.
   */
  public static void injectPhotoPickerContract(MyDetailsFragment instance,
      ActivityResultContract<String, Uri> photoPickerContract) {
    instance.photoPickerContract = photoPickerContract;
  }
  public static void injectPoiNavigator(MyDetailsFragment instance,
          POINavigator poiNavigator) {
    instance.poiNavigator = poiNavigator;
  }
}
