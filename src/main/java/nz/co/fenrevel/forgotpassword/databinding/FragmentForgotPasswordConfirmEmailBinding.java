/*
 * Binds the confirm-email fragment layout to typed view references. inflate builds the view tree
 * and passes its root to bind, which finds six required children by id in a fixed order and packs
 * them with the root into one object whose fields never change. A missing child stops bind at the
 * first gap with a NullPointerException naming that view's resource, so a layout that drops or
 * renames one fails at bind time.
 */
package nz.co.fenrevel.forgotpassword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.forgotpassword.R;

@Instrumented
public final class FragmentForgotPasswordConfirmEmailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView dismissButton;

  @NonNull
  public final TextView footerTextView;

  @NonNull
  public final TextView headerTextView;

  @NonNull
  public final Button logInButton;

  @NonNull
  public final Button skipToPasswordEntryButton;

  @NonNull
  public final TextView subheaderTextView;

  private FragmentForgotPasswordConfirmEmailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView dismissButton, @NonNull TextView footerTextView,
      @NonNull TextView headerTextView, @NonNull Button logInButton,
      @NonNull Button skipToPasswordEntryButton, @NonNull TextView subheaderTextView) {
    this.rootView = rootView;
    this.dismissButton = dismissButton;
    this.footerTextView = footerTextView;
    this.headerTextView = headerTextView;
    this.logInButton = logInButton;
    this.skipToPasswordEntryButton = skipToPasswordEntryButton;
    this.subheaderTextView = subheaderTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForgotPasswordConfirmEmailBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still takes layout parameters from parent but leaves the
    // tree detached, so the view is attached only below, when the caller asks.
    View root = inflater.inflate(R.layout.fragment_forgot_password_confirm_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForgotPasswordConfirmEmailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is set before each lookup so that a break leaves it naming the view that was not found;
      // swapping the two lines would report the previous id.
      id = R.id.dismissButton;
      ImageView dismissButton = ViewBindings.findChildViewById(rootView, id);
      if (dismissButton == null) {
        break missingId;
      }

      id = R.id.footerTextView;
      TextView footerTextView = ViewBindings.findChildViewById(rootView, id);
      if (footerTextView == null) {
        break missingId;
      }

      id = R.id.headerTextView;
      TextView headerTextView = ViewBindings.findChildViewById(rootView, id);
      if (headerTextView == null) {
        break missingId;
      }

      id = R.id.logInButton;
      Button logInButton = ViewBindings.findChildViewById(rootView, id);
      if (logInButton == null) {
        break missingId;
      }

      id = R.id.skipToPasswordEntryButton;
      Button skipToPasswordEntryButton = ViewBindings.findChildViewById(rootView, id);
      if (skipToPasswordEntryButton == null) {
        break missingId;
      }

      id = R.id.subheaderTextView;
      TextView subheaderTextView = ViewBindings.findChildViewById(rootView, id);
      if (subheaderTextView == null) {
        break missingId;
      }

      // All six lookups succeeded. The cast throws ClassCastException if the root is not a
      // ConstraintLayout.
      return new FragmentForgotPasswordConfirmEmailBinding((ConstraintLayout) rootView, dismissButton,
          footerTextView, headerTextView, logInButton, skipToPasswordEntryButton, subheaderTextView);
    }
    // Reached only by a break. For example, if headerTextView is absent, the first two lookups
    // pass, id holds R.id.headerTextView, and getResourceName turns it into its full name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
