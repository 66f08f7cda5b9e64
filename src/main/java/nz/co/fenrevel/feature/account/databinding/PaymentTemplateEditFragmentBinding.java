/*
 * Binds the payment-template edit layout: a scroll root holding a text input layout and its edit
 * text. bind finds both by ID and throws with the missing one's resource name if either is absent.
 * Otherwise it wraps both, with the root, in an instance whose fields are final.
 */
package nz.co.fenrevel.feature.account.databinding;

import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.feature.account.R;

@Instrumented
public final class PaymentTemplateEditFragmentBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextInputEditText templateEditText;

  @NonNull
  public final TextInputLayout templateInputLayout;

  private PaymentTemplateEditFragmentBinding(@NonNull ScrollView rootView,
      @NonNull TextInputEditText templateEditText, @NonNull TextInputLayout templateInputLayout) {
    this.rootView = rootView;
    this.templateEditText = templateEditText;
    this.templateInputLayout = templateInputLayout;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Both lookups must succeed before the ScrollView cast runs. If the edit text is absent, the
   * input layout is never checked and the message names templateEditText's resource.
   */
  @NonNull
  public static PaymentTemplateEditFragmentBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out of the block to report the ID of the missing view.
    int id;
    missingId: {
      id = R.id.templateEditText;
      TextInputEditText templateEditText = ViewBindings.findChildViewById(rootView, id);
      if (templateEditText == null) {
        break missingId;
      }

      id = R.id.templateInputLayout;
      TextInputLayout templateInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (templateInputLayout == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a ScrollView, which is a different failure
      // from the missing-view exception below.
      return new PaymentTemplateEditFragmentBinding((ScrollView) rootView, templateEditText,
          templateInputLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
