/*
 * Holds typed references to the email step of personal registration, inside a ScrollView root. It
 * covers email and password fields with their input layouts, a progress bar and an image view for
 * the email field, two country radio buttons with an error text, and an included header bound
 * through RegistrationHeaderLayoutBinding. The only entry point is bind on a root that is already
 * inflated. bind checks each required child in a fixed order, binding the header along the way,
 * and throws naming the first missing id; otherwise every field is set.
 */
package nz.co.fenrevel.common.registration.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.common.registration.R;

@Instrumented
public final class PersonalRegistrationEmailContentBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatRadioButton australiaRadioButton;

  @NonNull
  public final TextView countryErrorTextView;

  @NonNull
  public final TextInputEditText emailEditText;

  @NonNull
  public final ProgressBar emailProgressBar;

  @NonNull
  public final RegistrationHeaderLayoutBinding emailRegistrationHeaderLayout;

  @NonNull
  public final TextInputLayout emailTextInputLayout;

  @NonNull
  public final ImageView emailValidImageView;

  @NonNull
  public final AppCompatRadioButton newZealandRadioButton;

  @NonNull
  public final TextInputEditText passwordEditText;

  @NonNull
  public final TextInputLayout passwordTextInputLayout;

  /**
   * This is the same object as rootView, because bind casts the root itself instead of searching
   * for a child.
   */
  @NonNull
  public final ScrollView scrollview;

  private PersonalRegistrationEmailContentBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatRadioButton australiaRadioButton,
      @NonNull TextView countryErrorTextView, @NonNull TextInputEditText emailEditText,
      @NonNull ProgressBar emailProgressBar,
      @NonNull RegistrationHeaderLayoutBinding emailRegistrationHeaderLayout,
      @NonNull TextInputLayout emailTextInputLayout, @NonNull ImageView emailValidImageView,
      @NonNull AppCompatRadioButton newZealandRadioButton,
      @NonNull TextInputEditText passwordEditText,
      @NonNull TextInputLayout passwordTextInputLayout, @NonNull ScrollView scrollview) {
    this.rootView = rootView;
    this.australiaRadioButton = australiaRadioButton;
    this.countryErrorTextView = countryErrorTextView;
    this.emailEditText = emailEditText;
    this.emailProgressBar = emailProgressBar;
    this.emailRegistrationHeaderLayout = emailRegistrationHeaderLayout;
    this.emailTextInputLayout = emailTextInputLayout;
    this.emailValidImageView = emailValidImageView;
    this.newZealandRadioButton = newZealandRadioButton;
    this.passwordEditText = passwordEditText;
    this.passwordTextInputLayout = passwordTextInputLayout;
    this.scrollview = scrollview;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonalRegistrationEmailContentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child that is missing.
    int id;
    // id is overwritten before every lookup, so the code after the block reads the id of the check
    // that failed. If both radio buttons are missing, the message names australiaRadioButton, the
    // first in the sequence.
    missingId: {
      id = R.id.australiaRadioButton;
      AppCompatRadioButton australiaRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (australiaRadioButton == null) {
        break missingId;
      }

      id = R.id.countryErrorTextView;
      TextView countryErrorTextView = ViewBindings.findChildViewById(rootView, id);
      if (countryErrorTextView == null) {
        break missingId;
      }

      id = R.id.emailEditText;
      TextInputEditText emailEditText = ViewBindings.findChildViewById(rootView, id);
      if (emailEditText == null) {
        break missingId;
      }

      id = R.id.emailProgressBar;
      ProgressBar emailProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (emailProgressBar == null) {
        break missingId;
      }

      id = R.id.email_registration_header_layout;
      // The header is found as a plain View and handed to RegistrationHeaderLayoutBinding.bind,
      // which gives its children their types. Only the header's own id is checked here.
      View emailRegistrationHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailRegistrationHeaderLayout == null) {
        break missingId;
      }
      // Anything thrown by the nested bind goes straight out of this method. It skips the
      // missing-id message below, and the remaining fields are never looked up.
      RegistrationHeaderLayoutBinding binding_emailRegistrationHeaderLayout = RegistrationHeaderLayoutBinding.bind(emailRegistrationHeaderLayout);

      id = R.id.emailTextInputLayout;
      TextInputLayout emailTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailTextInputLayout == null) {
        break missingId;
      }

      id = R.id.emailValidImageView;
      ImageView emailValidImageView = ViewBindings.findChildViewById(rootView, id);
      if (emailValidImageView == null) {
        break missingId;
      }

      id = R.id.newZealandRadioButton;
      AppCompatRadioButton newZealandRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (newZealandRadioButton == null) {
        break missingId;
      }

      id = R.id.passwordEditText;
      TextInputEditText passwordEditText = ViewBindings.findChildViewById(rootView, id);
      if (passwordEditText == null) {
        break missingId;
      }

      id = R.id.passwordTextInputLayout;
      TextInputLayout passwordTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordTextInputLayout == null) {
        break missingId;
      }

      // The cast runs only after all nine children and the header are resolved. A root that is not
      // a ScrollView throws ClassCastException here; otherwise rootView and scrollview both hold
      // this one object.
      ScrollView scrollview = (ScrollView) rootView;

      return new PersonalRegistrationEmailContentBinding((ScrollView) rootView,
          australiaRadioButton, countryErrorTextView, emailEditText, emailProgressBar,
          binding_emailRegistrationHeaderLayout, emailTextInputLayout, emailValidImageView,
          newZealandRadioButton, passwordEditText, passwordTextInputLayout, scrollview);
    }
    // The stored id is turned into its package:id/name form for the message. For example, a
    // missing password layout gives a message ending in :id/passwordTextInputLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
