/*
 * Binds the change-password form's three input fields under a LinearLayout root. bind looks up the
 * confirm, current and new password fields in that order. It stops at the first missing id with a
 * NullPointerException naming it; on success all three final references are set.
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
public final class ChangePasswordFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field and constructor order is alphabetical, not the order a user fills the fields. Keep the
   * constructor arguments in the same order when adding a field: all three share one type, so a
   * swap would still compile.
   */
  @NonNull
  public final InputFieldView confirmPasswordInputField;

  @NonNull
  public final InputFieldView currentPasswordInputField;

  @NonNull
  public final InputFieldView newPasswordInputField;

  private ChangePasswordFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull InputFieldView confirmPasswordInputField,
      @NonNull InputFieldView currentPasswordInputField,
      @NonNull InputFieldView newPasswordInputField) {
    this.rootView = rootView;
    this.confirmPasswordInputField = confirmPasswordInputField;
    this.currentPasswordInputField = currentPasswordInputField;
    this.newPasswordInputField = newPasswordInputField;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChangePasswordFragmentBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.confirmPasswordInputField;
      InputFieldView confirmPasswordInputField = ViewBindings.findChildViewById(rootView, id);
      if (confirmPasswordInputField == null) {
        break missingId;
      }

      id = R.id.currentPasswordInputField;
      InputFieldView currentPasswordInputField = ViewBindings.findChildViewById(rootView, id);
      if (currentPasswordInputField == null) {
        break missingId;
      }

      id = R.id.newPasswordInputField;
      InputFieldView newPasswordInputField = ViewBindings.findChildViewById(rootView, id);
      if (newPasswordInputField == null) {
        break missingId;
      }

      return new ChangePasswordFragmentBinding((LinearLayout) rootView,
          confirmPasswordInputField, currentPasswordInputField, newPasswordInputField);
    }
    // Example: with currentPasswordInputField absent, the confirm lookup passes, id becomes
    // R.id.currentPasswordInputField, the break skips newPasswordInputField, and the message names
    // the current field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
