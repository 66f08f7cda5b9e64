/*
 * Binds the change-email screen's root to its single email input field. There is no inflate here,
 * so bind takes a view the caller has already inflated. A missing field ends in a
 * NullPointerException naming its id.
 */
package nz.co.fenrevel.feature.account.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.feature.account.R;
import nz.norbenex.InputFieldView;

@Instrumented
public final class ChangeEmailFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final InputFieldView emailAddressInputField;

  private ChangeEmailFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull InputFieldView emailAddressInputField) {
    this.rootView = rootView;
    this.emailAddressInputField = emailAddressInputField;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChangeEmailFragmentBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.emailAddressInputField;
      InputFieldView emailAddressInputField = ViewBindings.findChildViewById(rootView, id);
      if (emailAddressInputField == null) {
        break missingId;
      }

      // The cast happens after the lookup succeeds, so a root that is not a LinearLayout but holds
      // the field fails with ClassCastException instead of the missing-view message.
      return new ChangeEmailFragmentBinding((LinearLayout) rootView, emailAddressInputField);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
