/*
 * Holds typed references to the views of a scrolling registration form, built from a view tree
 * that is already inflated. The form has name, phone and birthday day/month/year fields, gender
 * choices and two error texts. The static bind method looks up each required id below the given
 * root in a fixed order. It stops at the first id it cannot find and throws with that id's
 * resource name; otherwise it passes every view to the private constructor. The included header is
 * wrapped in its own RegistrationHeaderLayoutBinding, so its lookups run as part of this bind.
 */
package nz.co.fenrevel.common.registration.databinding;

import android.view.View;
import android.widget.LinearLayout;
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
public final class PersonalRegistrationNameContentBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the same root view into both this field and scrollview, so the
   * two always refer to one object.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Every public field is final and set once by the constructor; bind reaches the constructor only
   * after every lookup returned a non-null view, so callers can use the fields without null
   * checks.
   */
  @NonNull
  public final TextView birthdayEmptyErrorTextView;

  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final TextInputEditText dayEditText;

  @NonNull
  public final TextInputLayout dayTextInputLayout;

  @NonNull
  public final AppCompatRadioButton diverseRadioButton;

  @NonNull
  public final AppCompatRadioButton femaleRadioButton;

  @NonNull
  public final TextInputEditText firstNameEditText;

  @NonNull
  public final TextInputLayout firstNameTextInputLayout;

  @NonNull
  public final TextView genderSelectionErrorTextView;

  @NonNull
  public final TextInputEditText lastNameEditText;

  @NonNull
  public final TextInputLayout lastNameTextInputLayout;

  @NonNull
  public final AppCompatRadioButton maleRadioButton;

  @NonNull
  public final TextInputEditText monthEditText;

  @NonNull
  public final TextInputLayout monthTextInputLayout;

  /**
   * Binding for the included header rather than the view itself; the heading and description texts
   * are read through this object.
   */
  @NonNull
  public final RegistrationHeaderLayoutBinding nameContentRegistrationHeaderLayout;

  @NonNull
  public final TextInputEditText phoneEditText;

  @NonNull
  public final TextInputLayout phoneTextInputLayout;

  @NonNull
  public final ScrollView scrollview;

  @NonNull
  public final TextInputEditText yearEditText;

  @NonNull
  public final TextInputLayout yearTextInputLayout;

  /**
   * Private, so bind is the only way to create an instance; it stores the arguments as given
   * without checking them.
   */
  private PersonalRegistrationNameContentBinding(@NonNull ScrollView rootView,
      @NonNull TextView birthdayEmptyErrorTextView, @NonNull LinearLayout containerLayout,
      @NonNull TextInputEditText dayEditText, @NonNull TextInputLayout dayTextInputLayout,
      @NonNull AppCompatRadioButton diverseRadioButton,
      @NonNull AppCompatRadioButton femaleRadioButton,
      @NonNull TextInputEditText firstNameEditText,
      @NonNull TextInputLayout firstNameTextInputLayout,
      @NonNull TextView genderSelectionErrorTextView, @NonNull TextInputEditText lastNameEditText,
      @NonNull TextInputLayout lastNameTextInputLayout,
      @NonNull AppCompatRadioButton maleRadioButton, @NonNull TextInputEditText monthEditText,
      @NonNull TextInputLayout monthTextInputLayout,
      @NonNull RegistrationHeaderLayoutBinding nameContentRegistrationHeaderLayout,
      @NonNull TextInputEditText phoneEditText, @NonNull TextInputLayout phoneTextInputLayout,
      @NonNull ScrollView scrollview, @NonNull TextInputEditText yearEditText,
      @NonNull TextInputLayout yearTextInputLayout) {
    this.rootView = rootView;
    this.birthdayEmptyErrorTextView = birthdayEmptyErrorTextView;
    this.containerLayout = containerLayout;
    this.dayEditText = dayEditText;
    this.dayTextInputLayout = dayTextInputLayout;
    this.diverseRadioButton = diverseRadioButton;
    this.femaleRadioButton = femaleRadioButton;
    this.firstNameEditText = firstNameEditText;
    this.firstNameTextInputLayout = firstNameTextInputLayout;
    this.genderSelectionErrorTextView = genderSelectionErrorTextView;
    this.lastNameEditText = lastNameEditText;
    this.lastNameTextInputLayout = lastNameTextInputLayout;
    this.maleRadioButton = maleRadioButton;
    this.monthEditText = monthEditText;
    this.monthTextInputLayout = monthTextInputLayout;
    this.nameContentRegistrationHeaderLayout = nameContentRegistrationHeaderLayout;
    this.phoneEditText = phoneEditText;
    this.phoneTextInputLayout = phoneTextInputLayout;
    this.scrollview = scrollview;
    this.yearEditText = yearEditText;
    this.yearTextInputLayout = yearTextInputLayout;
  }

  /**
   * Returns the ScrollView that bind received, the outermost view of this binding.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Expects the root of the matching layout, which must be a ScrollView. Lookups use
   * ViewBindings.findChildViewById, which searches the root's children and their descendants, so
   * the root's own id is never matched. The first null result ends the search: if both dayEditText
   * and yearEditText are missing, only dayEditText is reported because it is checked first.
   */
  @NonNull
  public static PersonalRegistrationNameContentBinding bind(@NonNull View rootView) {
    // Updated before every lookup so that, after a break, it still holds the id that failed and
    // can be turned into a readable name below.
    int id;
    // Any break leaves this labeled block and falls through to the throw; only a full run reaches
    // the return inside it.
    missingId: {
      id = R.id.birthdayEmptyErrorTextView;
      TextView birthdayEmptyErrorTextView = ViewBindings.findChildViewById(rootView, id);
      if (birthdayEmptyErrorTextView == null) {
        break missingId;
      }

      id = R.id.containerLayout;
      LinearLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      id = R.id.dayEditText;
      TextInputEditText dayEditText = ViewBindings.findChildViewById(rootView, id);
      if (dayEditText == null) {
        break missingId;
      }

      id = R.id.dayTextInputLayout;
      TextInputLayout dayTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (dayTextInputLayout == null) {
        break missingId;
      }

      id = R.id.diverseRadioButton;
      AppCompatRadioButton diverseRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (diverseRadioButton == null) {
        break missingId;
      }

      id = R.id.femaleRadioButton;
      AppCompatRadioButton femaleRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (femaleRadioButton == null) {
        break missingId;
      }

      id = R.id.firstNameEditText;
      TextInputEditText firstNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (firstNameEditText == null) {
        break missingId;
      }

      id = R.id.firstNameTextInputLayout;
      TextInputLayout firstNameTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstNameTextInputLayout == null) {
        break missingId;
      }

      id = R.id.genderSelectionErrorTextView;
      TextView genderSelectionErrorTextView = ViewBindings.findChildViewById(rootView, id);
      if (genderSelectionErrorTextView == null) {
        break missingId;
      }

      id = R.id.lastNameEditText;
      TextInputEditText lastNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (lastNameEditText == null) {
        break missingId;
      }

      id = R.id.lastNameTextInputLayout;
      TextInputLayout lastNameTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (lastNameTextInputLayout == null) {
        break missingId;
      }

      id = R.id.maleRadioButton;
      AppCompatRadioButton maleRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (maleRadioButton == null) {
        break missingId;
      }

      id = R.id.monthEditText;
      TextInputEditText monthEditText = ViewBindings.findChildViewById(rootView, id);
      if (monthEditText == null) {
        break missingId;
      }

      id = R.id.monthTextInputLayout;
      TextInputLayout monthTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (monthTextInputLayout == null) {
        break missingId;
      }

      // The header is found as a plain View and then bound separately;
      // RegistrationHeaderLayoutBinding.bind throws its own exception naming a missing heading or
      // description id, and that exception is not caught here.
      id = R.id.name_content_registration_header_layout;
      View nameContentRegistrationHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameContentRegistrationHeaderLayout == null) {
        break missingId;
      }
      RegistrationHeaderLayoutBinding binding_nameContentRegistrationHeaderLayout = RegistrationHeaderLayoutBinding.bind(nameContentRegistrationHeaderLayout);

      id = R.id.phoneEditText;
      TextInputEditText phoneEditText = ViewBindings.findChildViewById(rootView, id);
      if (phoneEditText == null) {
        break missingId;
      }

      id = R.id.phoneTextInputLayout;
      TextInputLayout phoneTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneTextInputLayout == null) {
        break missingId;
      }

      // No lookup is needed because scrollview is the root itself; a root that is not a ScrollView
      // fails here with ClassCastException, after the earlier lookups have already succeeded.
      ScrollView scrollview = (ScrollView) rootView;

      id = R.id.yearEditText;
      TextInputEditText yearEditText = ViewBindings.findChildViewById(rootView, id);
      if (yearEditText == null) {
        break missingId;
      }

      id = R.id.yearTextInputLayout;
      TextInputLayout yearTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (yearTextInputLayout == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list; several arguments share a
      // type, so a swap would compile but bind the wrong views.
      return new PersonalRegistrationNameContentBinding((ScrollView) rootView,
          birthdayEmptyErrorTextView, containerLayout, dayEditText, dayTextInputLayout,
          diverseRadioButton, femaleRadioButton, firstNameEditText, firstNameTextInputLayout,
          genderSelectionErrorTextView, lastNameEditText, lastNameTextInputLayout, maleRadioButton,
          monthEditText, monthTextInputLayout, binding_nameContentRegistrationHeaderLayout,
          phoneEditText, phoneTextInputLayout, scrollview, yearEditText, yearTextInputLayout);
    }
    // Reached only through a break; getResourceName turns the int id that failed into its resource
    // name, so the NullPointerException message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
