/*
 * Wraps a scrolling username step: a text field with its input layout, a suggestion line made of
 * an image, a progress bar and a text, and a shared header. The static bind method casts the root,
 * looks up each required child in a fixed order, and either builds the binding or throws with the
 * name of the first missing id.
 */
package nz.co.fenrevel.common.registration.databinding;

import android.view.View;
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

import nz.co.fenrevel.common.registration.R;

@Instrumented
public final class PersonalRegistrationUsernameContentBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Same object as rootView; bind assigns the cast root to both.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final ImageView suggestionAvailableImageView;

  @NonNull
  public final ProgressBar suggestionProgressBar;

  @NonNull
  public final TextView suggestionTextView;

  /**
   * Nested binding for the included header, created inside this bind, so a header without its
   * heading or description makes binding of this whole screen fail.
   */
  @NonNull
  public final RegistrationHeaderLayoutBinding usernameContentRegistrationHeaderLayout;

  @NonNull
  public final TextInputEditText usernameEditText;

  @NonNull
  public final TextInputLayout usernameTextInputLayout;

  private PersonalRegistrationUsernameContentBinding(@NonNull ScrollView rootView,
      @NonNull ScrollView scrollView, @NonNull ImageView suggestionAvailableImageView,
      @NonNull ProgressBar suggestionProgressBar, @NonNull TextView suggestionTextView,
      @NonNull RegistrationHeaderLayoutBinding usernameContentRegistrationHeaderLayout,
      @NonNull TextInputEditText usernameEditText,
      @NonNull TextInputLayout usernameTextInputLayout) {
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.suggestionAvailableImageView = suggestionAvailableImageView;
    this.suggestionProgressBar = suggestionProgressBar;
    this.suggestionTextView = suggestionTextView;
    this.usernameContentRegistrationHeaderLayout = usernameContentRegistrationHeaderLayout;
    this.usernameEditText = usernameEditText;
    this.usernameTextInputLayout = usernameTextInputLayout;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Unlike the name form, the root cast comes first here, so a root that is not a ScrollView fails
   * with ClassCastException before any child lookup.
   */
  @NonNull
  public static PersonalRegistrationUsernameContentBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the error path, with id still set
    // to the id that was not found.
    missingId: {
      ScrollView scrollView = (ScrollView) rootView;

      id = R.id.suggestionAvailableImageView;
      ImageView suggestionAvailableImageView = ViewBindings.findChildViewById(rootView, id);
      if (suggestionAvailableImageView == null) {
        break missingId;
      }

      id = R.id.suggestionProgressBar;
      ProgressBar suggestionProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (suggestionProgressBar == null) {
        break missingId;
      }

      id = R.id.suggestionTextView;
      TextView suggestionTextView = ViewBindings.findChildViewById(rootView, id);
      if (suggestionTextView == null) {
        break missingId;
      }

      // Located as a plain View and then passed to RegistrationHeaderLayoutBinding.bind, which may
      // throw its own missing-view exception for ids inside the header.
      id = R.id.username_content_registration_header_layout;
      View usernameContentRegistrationHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (usernameContentRegistrationHeaderLayout == null) {
        break missingId;
      }
      RegistrationHeaderLayoutBinding binding_usernameContentRegistrationHeaderLayout = RegistrationHeaderLayoutBinding.bind(usernameContentRegistrationHeaderLayout);

      id = R.id.usernameEditText;
      TextInputEditText usernameEditText = ViewBindings.findChildViewById(rootView, id);
      if (usernameEditText == null) {
        break missingId;
      }

      id = R.id.usernameTextInputLayout;
      TextInputLayout usernameTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (usernameTextInputLayout == null) {
        break missingId;
      }

      // Only reached when every lookup returned a view.
      return new PersonalRegistrationUsernameContentBinding((ScrollView) rootView, scrollView,
          suggestionAvailableImageView, suggestionProgressBar, suggestionTextView,
          binding_usernameContentRegistrationHeaderLayout, usernameEditText, usernameTextInputLayout);
    }
    // Here id holds the lookup that broke out; if only the progress bar is missing, for example,
    // the message names suggestionProgressBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
