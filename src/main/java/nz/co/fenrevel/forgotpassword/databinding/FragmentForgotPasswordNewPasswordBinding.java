/*
 * Binds the new-password fragment layout, rooted at a ScrollView, to typed view references.
 * inflate builds the tree and passes its root to bind, which finds nine required children by id in
 * a fixed order, reuses the root itself as scrollView2, and packs all of them into one object with
 * final fields. The first missing child ends the search with a NullPointerException naming its
 * resource, so removing or renaming a view in the layout fails here rather than at first use.
 */
package nz.co.fenrevel.forgotpassword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.forgotpassword.R;

@Instrumented
public final class FragmentForgotPasswordNewPasswordBinding implements ViewBinding {
  /**
   * Same object as scrollView2: getRoot and that field return one ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView dismissButton;

  @NonNull
  public final TextView headerTextView;

  @NonNull
  public final TextInputEditText passwordConfirmField;

  @NonNull
  public final TextInputLayout passwordConfirmFieldLayout;

  @NonNull
  public final TextInputEditText passwordField;

  @NonNull
  public final TextInputLayout passwordFieldLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ScrollView scrollView2;

  @NonNull
  public final TextView subheaderTextView;

  @NonNull
  public final Button updatePasswordButton;

  private FragmentForgotPasswordNewPasswordBinding(@NonNull ScrollView rootView,
      @NonNull ImageView dismissButton, @NonNull TextView headerTextView,
      @NonNull TextInputEditText passwordConfirmField,
      @NonNull TextInputLayout passwordConfirmFieldLayout, @NonNull TextInputEditText passwordField,
      @NonNull TextInputLayout passwordFieldLayout, @NonNull ProgressBar progressBar,
      @NonNull ScrollView scrollView2, @NonNull TextView subheaderTextView,
      @NonNull Button updatePasswordButton) {
    this.rootView = rootView;
    this.dismissButton = dismissButton;
    this.headerTextView = headerTextView;
    this.passwordConfirmField = passwordConfirmField;
    this.passwordConfirmFieldLayout = passwordConfirmFieldLayout;
    this.passwordField = passwordField;
    this.passwordFieldLayout = passwordFieldLayout;
    this.progressBar = progressBar;
    this.scrollView2 = scrollView2;
    this.subheaderTextView = subheaderTextView;
    this.updatePasswordButton = updatePasswordButton;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForgotPasswordNewPasswordBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot false takes layout parameters from parent without attaching; the view is
    // attached below only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_forgot_password_new_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForgotPasswordNewPasswordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is assigned before each lookup so that a break leaves it holding the id that was not
      // found.
      id = R.id.dismissButton;
      ImageView dismissButton = ViewBindings.findChildViewById(rootView, id);
      if (dismissButton == null) {
        break missingId;
      }

      id = R.id.headerTextView;
      TextView headerTextView = ViewBindings.findChildViewById(rootView, id);
      if (headerTextView == null) {
        break missingId;
      }

      id = R.id.passwordConfirmField;
      // The lookup result is cast to the declared type, so a view with this id but another class
      // throws ClassCastException instead of taking the missing-view path.
      TextInputEditText passwordConfirmField = ViewBindings.findChildViewById(rootView, id);
      if (passwordConfirmField == null) {
        break missingId;
      }

      id = R.id.passwordConfirmFieldLayout;
      TextInputLayout passwordConfirmFieldLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordConfirmFieldLayout == null) {
        break missingId;
      }

      id = R.id.passwordField;
      TextInputEditText passwordField = ViewBindings.findChildViewById(rootView, id);
      if (passwordField == null) {
        break missingId;
      }

      id = R.id.passwordFieldLayout;
      TextInputLayout passwordFieldLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordFieldLayout == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // No lookup here: the root itself is this view, so it can never be missing, and id is left
      // untouched until the next step reassigns it.
      ScrollView scrollView2 = (ScrollView) rootView;

      id = R.id.subheaderTextView;
      TextView subheaderTextView = ViewBindings.findChildViewById(rootView, id);
      if (subheaderTextView == null) {
        break missingId;
      }

      id = R.id.updatePasswordButton;
      Button updatePasswordButton = ViewBindings.findChildViewById(rootView, id);
      if (updatePasswordButton == null) {
        break missingId;
      }

      // All nine lookups succeeded. rootView is passed twice, once as the root and once as
      // scrollView2, so both fields hold the same ScrollView.
      return new FragmentForgotPasswordNewPasswordBinding((ScrollView) rootView, dismissButton,
          headerTextView, passwordConfirmField, passwordConfirmFieldLayout, passwordField,
          passwordFieldLayout, progressBar, scrollView2, subheaderTextView, updatePasswordButton);
    }
    // Reached only by a break. For example, if passwordField is absent, the four earlier lookups
    // pass, id holds R.id.passwordField, and getResourceName gives its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
