/*
 * Binds the payment-template tutorial layout, a scroll root with two buttons. bind finds the
 * learn-more button, then the setup button, and throws with the first missing one's resource name.
 * Otherwise it returns an instance whose fields are final. PaymentTemplateFragmentBinding builds
 * one of these for its tutorialLayout child.
 */
package nz.co.fenrevel.feature.account.databinding;

import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.feature.account.R;

@Instrumented
public final class PaymentTemplateTutorialBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialButton learnMoreButton;

  @NonNull
  public final MaterialButton setupButton;

  private PaymentTemplateTutorialBinding(@NonNull ScrollView rootView,
      @NonNull MaterialButton learnMoreButton, @NonNull MaterialButton setupButton) {
    this.rootView = rootView;
    this.learnMoreButton = learnMoreButton;
    this.setupButton = setupButton;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Needs a ScrollView root. The cast happens only after both buttons are found, so a missing
   * button is reported before a wrong root type.
   */
  @NonNull
  public static PaymentTemplateTutorialBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out of the block to report the ID of the missing view.
    int id;
    missingId: {
      id = R.id.learnMoreButton;
      MaterialButton learnMoreButton = ViewBindings.findChildViewById(rootView, id);
      if (learnMoreButton == null) {
        break missingId;
      }

      id = R.id.setupButton;
      MaterialButton setupButton = ViewBindings.findChildViewById(rootView, id);
      if (setupButton == null) {
        break missingId;
      }

      return new PaymentTemplateTutorialBinding((ScrollView) rootView, learnMoreButton,
          setupButton);
    }
    // The message is the fixed prefix plus the full resource name. For example, it ends in
    // ":id/setupButton" when only the setup button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
