/*
 * Binds the small appraisal-request layout, a RelativeLayout root holding one Switch.
 * FragmentPropertyEnquiryBinding calls bind on the included view and keeps the result as a nested
 * binding.
 */
package nz.co.fenrevel.propertylistingdetails.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.propertylistingdetails.R;
import nz.norbenex.Switch;

/**
 * A simple {@link ViewBinding} implementation.
 */
@Instrumented
public final class SwitchAppraisalRequestBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Switch switchAppraisalRequest;

  private SwitchAppraisalRequestBinding(@NonNull RelativeLayout rootView,
      @NonNull Switch switchAppraisalRequest) {
    this.rootView = rootView;
    this.switchAppraisalRequest = switchAppraisalRequest;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SwitchAppraisalRequestBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips construction, so the only way past it without a binding is
    // the exception below.
    missingId: {
      id = R.id.switch_appraisal_request;
      Switch switchAppraisalRequest = ViewBindings.findChildViewById(rootView, id);
      if (switchAppraisalRequest == null) {
        break missingId;
      }

      // The cast requires the included layout's root to be a RelativeLayout.
      return new SwitchAppraisalRequestBinding((RelativeLayout) rootView,
          switchAppraisalRequest);
    }
    // The message names switch_appraisal_request's full resource name, not the outer include ID
    // that the parent binding was checking.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
