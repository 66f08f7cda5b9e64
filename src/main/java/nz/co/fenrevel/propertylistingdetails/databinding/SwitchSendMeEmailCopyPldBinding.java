/*
 * Binds the email-me-copy layout, a RelativeLayout root with one Switch found by ID.
 * FragmentPropertyEnquiryBinding builds it from the view under R.id.view_email_me_copy and exposes
 * it as viewEmailMeCopy.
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
public final class SwitchSendMeEmailCopyPldBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Switch switchEmailMeCopy;

  private SwitchSendMeEmailCopyPldBinding(@NonNull RelativeLayout rootView,
      @NonNull Switch switchEmailMeCopy) {
    this.rootView = rootView;
    this.switchEmailMeCopy = switchEmailMeCopy;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SwitchSendMeEmailCopyPldBinding bind(@NonNull View rootView) {
    int id;
    // id is set before the lookup, so a null result, which breaks out here, leaves the exception
    // with the ID to report.
    missingId: {
      id = R.id.switch_email_me_copy;
      Switch switchEmailMeCopy = ViewBindings.findChildViewById(rootView, id);
      if (switchEmailMeCopy == null) {
        break missingId;
      }

      // Casting the root means the include must be a RelativeLayout; otherwise this throws
      // ClassCastException rather than the NullPointerException below.
      return new SwitchSendMeEmailCopyPldBinding((RelativeLayout) rootView, switchEmailMeCopy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
