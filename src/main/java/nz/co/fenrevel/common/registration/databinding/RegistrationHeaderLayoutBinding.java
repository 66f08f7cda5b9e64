/*
 * Wraps a LinearLayout holding a heading text and a description text; the name and username screen
 * bindings each build one of these from their included header view.
 */
package nz.co.fenrevel.common.registration.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.common.registration.R;

@Instrumented
public final class RegistrationHeaderLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final TextView headingTextView;

  private RegistrationHeaderLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView descriptionTextView, @NonNull TextView headingTextView) {
    this.rootView = rootView;
    this.descriptionTextView = descriptionTextView;
    this.headingTextView = headingTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Looks up descriptionTextView, then headingTextView, among the root's descendants; if both are
   * missing, only descriptionTextView is reported. The root must be a LinearLayout or the cast
   * below throws.
   */
  @NonNull
  public static RegistrationHeaderLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.descriptionTextView;
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.headingTextView;
      TextView headingTextView = ViewBindings.findChildViewById(rootView, id);
      if (headingTextView == null) {
        break missingId;
      }

      return new RegistrationHeaderLayoutBinding((LinearLayout) rootView, descriptionTextView,
          headingTextView);
    }
    // A failure here propagates out of the enclosing screen's bind, so the message names the
    // header's inner id rather than the id of the included header.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
