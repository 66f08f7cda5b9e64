/*
 * Binds the change-phone form's landline and mobile input fields under a ScrollView root, for a
 * view the caller has already inflated. bind checks landline, then mobile, and throws a
 * NullPointerException naming the first missing id.
 */
package nz.co.fenrevel.feature.account.databinding;

import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.feature.account.R;
import nz.norbenex.InputFieldView;

@Instrumented
public final class ChangePhoneFragmentBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final InputFieldView landLineInputField;

  @NonNull
  public final InputFieldView mobileInputField;

  /**
   * Both fields share InputFieldView, so swapped constructor arguments would compile; bind passes
   * landline first to match the parameter order.
   */
  private ChangePhoneFragmentBinding(@NonNull ScrollView rootView,
      @NonNull InputFieldView landLineInputField, @NonNull InputFieldView mobileInputField) {
    this.rootView = rootView;
    this.landLineInputField = landLineInputField;
    this.mobileInputField = mobileInputField;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ChangePhoneFragmentBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.landLineInputField;
      InputFieldView landLineInputField = ViewBindings.findChildViewById(rootView, id);
      if (landLineInputField == null) {
        break missingId;
      }

      id = R.id.mobileInputField;
      InputFieldView mobileInputField = ViewBindings.findChildViewById(rootView, id);
      if (mobileInputField == null) {
        break missingId;
      }

      return new ChangePhoneFragmentBinding((ScrollView) rootView, landLineInputField,
          mobileInputField);
    }
    // Reached only by a break, so id is the landline id when that lookup failed and the mobile id
    // otherwise.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
