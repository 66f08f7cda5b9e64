/*
 * Binds the request-email fragment layout to typed view references. inflate builds the tree and
 * passes its root to bind, which finds seven required children by id in a fixed order and packs
 * them with the ConstraintLayout root into one object with final fields. The first child not found
 * ends the search with a NullPointerException naming its resource, so a layout that loses or
 * renames a view fails at bind time.
 */
package nz.co.fenrevel.forgotpassword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.forgotpassword.R;

@Instrumented
public final class FragmentForgotPasswordRequestEmailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView dismissButton;

  @NonNull
  public final TextInputEditText emailField;

  @NonNull
  public final TextInputLayout emailFieldLayout;

  @NonNull
  public final TextView headerTextView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MaterialButton sendInstructionsButton;

  @NonNull
  public final TextView subheaderTextView;

  private FragmentForgotPasswordRequestEmailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView dismissButton, @NonNull TextInputEditText emailField,
      @NonNull TextInputLayout emailFieldLayout, @NonNull TextView headerTextView,
      @NonNull ProgressBar progressBar, @NonNull MaterialButton sendInstructionsButton,
      @NonNull TextView subheaderTextView) {
    this.rootView = rootView;
    this.dismissButton = dismissButton;
    this.emailField = emailField;
    this.emailFieldLayout = emailFieldLayout;
    this.headerTextView = headerTextView;
    this.progressBar = progressBar;
    this.sendInstructionsButton = sendInstructionsButton;
    this.subheaderTextView = subheaderTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForgotPasswordRequestEmailBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The layout takes its parameters from parent but stays detached unless attachToParent asks
    // for the addView below.
    View root = inflater.inflate(R.layout.fragment_forgot_password_request_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForgotPasswordRequestEmailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each id is stored before its lookup so that a break leaves it naming the view that was not
      // found.
      id = R.id.dismissButton;
      ImageView dismissButton = ViewBindings.findChildViewById(rootView, id);
      if (dismissButton == null) {
        break missingId;
      }

      id = R.id.emailField;
      TextInputEditText emailField = ViewBindings.findChildViewById(rootView, id);
      if (emailField == null) {
        break missingId;
      }

      id = R.id.emailFieldLayout;
      TextInputLayout emailFieldLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailFieldLayout == null) {
        break missingId;
      }

      id = R.id.headerTextView;
      TextView headerTextView = ViewBindings.findChildViewById(rootView, id);
      if (headerTextView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.sendInstructionsButton;
      // The result is cast to MaterialButton, so a plain Button with this id throws
      // ClassCastException instead of reaching the missing-view path.
      MaterialButton sendInstructionsButton = ViewBindings.findChildViewById(rootView, id);
      if (sendInstructionsButton == null) {
        break missingId;
      }

      id = R.id.subheaderTextView;
      TextView subheaderTextView = ViewBindings.findChildViewById(rootView, id);
      if (subheaderTextView == null) {
        break missingId;
      }

      // All seven lookups passed. Casting the root throws ClassCastException if it is not a
      // ConstraintLayout.
      return new FragmentForgotPasswordRequestEmailBinding((ConstraintLayout) rootView, dismissButton,
          emailField, emailFieldLayout, headerTextView, progressBar, sendInstructionsButton,
          subheaderTextView);
    }
    // Reached only by a break. For example, if emailFieldLayout is absent, dismissButton and
    // emailField pass, id holds R.id.emailFieldLayout, and getResourceName turns it into its full
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
