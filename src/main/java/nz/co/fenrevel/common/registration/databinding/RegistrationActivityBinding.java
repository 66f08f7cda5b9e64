/*
 * Holds the root FrameLayout of the registration start screen with its toolbar and two choice
 * buttons. It can either inflate that layout or bind an existing view tree. Both inflate overloads
 * end in bind, which looks up each id and throws naming the first one that is missing.
 */
package nz.co.fenrevel.common.registration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.common.registration.R;

@Instrumented
public final class RegistrationActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button businessMembershipButton;

  @NonNull
  public final Button personalUseButton;

  @NonNull
  public final Toolbar toolbar;

  private RegistrationActivityBinding(@NonNull FrameLayout rootView,
      @NonNull Button businessMembershipButton, @NonNull Button personalUseButton,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.businessMembershipButton = businessMembershipButton;
    this.personalUseButton = personalUseButton;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so layout parameters declared on the layout's root are not applied.
   */
  @NonNull
  public static RegistrationActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegistrationActivityBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view afterwards if asked; a non-null
    // parent still supplies layout parameters during inflation. With attachToParent true, the
    // parent must be non-null.
    View root = inflater.inflate(R.layout.registration_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires the root of this layout, which must be a FrameLayout; child lookups run in the order
   * businessMembershipButton, personalUseButton, toolbar and stop at the first miss.
   */
  @NonNull
  public static RegistrationActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.businessMembershipButton;
      Button businessMembershipButton = ViewBindings.findChildViewById(rootView, id);
      if (businessMembershipButton == null) {
        break missingId;
      }

      id = R.id.personalUseButton;
      Button personalUseButton = ViewBindings.findChildViewById(rootView, id);
      if (personalUseButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new RegistrationActivityBinding((FrameLayout) rootView, businessMembershipButton,
          personalUseButton, toolbar);
    }
    // Converts the failed id to its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
