/*
 * Binds the fingerprint dialog container: title and description text, a password entry, a
 * checkbox, a spacer, three buttons and an included main fingerprint layout. inflate builds the
 * container, and bind resolves each child under the root in order. bind wraps the included layout
 * with DialogFingerprintMainBinding as soon as it is found. The first missing id stops bind with a
 * NullPointerException naming it, so a returned binding has every field set. Layout ids use
 * underscores while fields use camel case, so a search by field name won't find the id.
 */
package nz.co.fenrevel.feature.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.feature.account.R;

@Instrumented
public final class DialogFingerprintContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton cancelButton;

  @NonNull
  public final TextView fingerprintDescriptionTextview;

  @NonNull
  public final TextView fingerprintTitleTextview;

  @NonNull
  public final MaterialButton forgotPasswordButton;

  /**
   * Nested binding for the included main dialog layout; its views are reached through it, not
   * through fields on this class.
   */
  @NonNull
  public final DialogFingerprintMainBinding mainFingerprintDialog;

  @NonNull
  public final EditText passwordEdittext;

  @NonNull
  public final MaterialButton secondaryDialogButton;

  /**
   * Kept as a field even though a Space draws nothing, because bind requires it; removing it from
   * the layout makes bind throw.
   */
  @NonNull
  public final Space spacer;

  @NonNull
  public final CheckBox useFingerprintInFutureCheckbox;

  private DialogFingerprintContainerBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton cancelButton, @NonNull TextView fingerprintDescriptionTextview,
      @NonNull TextView fingerprintTitleTextview, @NonNull MaterialButton forgotPasswordButton,
      @NonNull DialogFingerprintMainBinding mainFingerprintDialog,
      @NonNull EditText passwordEdittext, @NonNull MaterialButton secondaryDialogButton,
      @NonNull Space spacer, @NonNull CheckBox useFingerprintInFutureCheckbox) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.fingerprintDescriptionTextview = fingerprintDescriptionTextview;
    this.fingerprintTitleTextview = fingerprintTitleTextview;
    this.forgotPasswordButton = forgotPasswordButton;
    this.mainFingerprintDialog = mainFingerprintDialog;
    this.passwordEdittext = passwordEdittext;
    this.secondaryDialogButton = secondaryDialogButton;
    this.spacer = spacer;
    this.useFingerprintInFutureCheckbox = useFingerprintInFutureCheckbox;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFingerprintContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here; a null parent with attachToParent true fails at
    // addView with NullPointerException.
    View root = inflater.inflate(R.layout.dialog_fingerprint_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFingerprintContainerBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Layout ids are snake_case, so R.id.cancel_button feeds the cancelButton field; renaming an
      // id means changing it here too.
      id = R.id.cancel_button;
      MaterialButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.fingerprint_description_textview;
      TextView fingerprintDescriptionTextview = ViewBindings.findChildViewById(rootView, id);
      if (fingerprintDescriptionTextview == null) {
        break missingId;
      }

      id = R.id.fingerprint_title_textview;
      TextView fingerprintTitleTextview = ViewBindings.findChildViewById(rootView, id);
      if (fingerprintTitleTextview == null) {
        break missingId;
      }

      id = R.id.forgot_password_button;
      MaterialButton forgotPasswordButton = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordButton == null) {
        break missingId;
      }

      id = R.id.main_fingerprint_dialog;
      View mainFingerprintDialog = ViewBindings.findChildViewById(rootView, id);
      if (mainFingerprintDialog == null) {
        break missingId;
      }
      // Binding the included layout here, in the middle of the sequence, means any exception from
      // DialogFingerprintMainBinding.bind escapes before password_edittext and later ids are
      // checked. Such an exception is not turned into the missing-view message.
      DialogFingerprintMainBinding binding_mainFingerprintDialog = DialogFingerprintMainBinding.bind(mainFingerprintDialog);

      id = R.id.password_edittext;
      EditText passwordEdittext = ViewBindings.findChildViewById(rootView, id);
      if (passwordEdittext == null) {
        break missingId;
      }

      id = R.id.secondary_dialog_button;
      MaterialButton secondaryDialogButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryDialogButton == null) {
        break missingId;
      }

      id = R.id.spacer;
      Space spacer = ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      id = R.id.use_fingerprint_in_future_checkbox;
      CheckBox useFingerprintInFutureCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (useFingerprintInFutureCheckbox == null) {
        break missingId;
      }

      // The LinearLayout cast happens last, after the included layout has already been bound.
      return new DialogFingerprintContainerBinding((LinearLayout) rootView, cancelButton,
          fingerprintDescriptionTextview, fingerprintTitleTextview, forgotPasswordButton,
          binding_mainFingerprintDialog, passwordEdittext, secondaryDialogButton, spacer,
          useFingerprintInFutureCheckbox);
    }
    // Example: with spacer absent, every lookup through secondary_dialog_button succeeds, id is
    // set to R.id.spacer, the break skips the checkbox, and the message ends with the resource
    // name for spacer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
