/*
 * Binds the change-name form: two name input fields, a gender radio group with three buttons, and
 * a help info box, all under a scrolling root. Only bind is offered, so callers pass an already
 * inflated tree. Lookups run in alphabetical order of field name and stop at the first missing id
 * with a NullPointerException naming it. A returned binding therefore holds all seven views.
 */
package nz.co.fenrevel.feature.account.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.feature.account.R;
import nz.norbenex.InfoBoxView;
import nz.norbenex.InputFieldView;

@Instrumented
public final class ChangeNameFragmentBinding implements ViewBinding {
  /**
   * ScrollView root; getRoot returns this type, so callers get scroll methods without a cast.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final RadioButton diverseRadioButton;

  @NonNull
  public final RadioButton femaleRadioButton;

  @NonNull
  public final InputFieldView firstNameInputField;

  /**
   * The group and its buttons are separate fields. bind finds each button under the root, not
   * under the group, so it does not check that the buttons sit inside the group.
   */
  @NonNull
  public final RadioGroup genderRadioGroup;

  @NonNull
  public final InfoBoxView helpInfoBox;

  @NonNull
  public final InputFieldView lastNameInputField;

  @NonNull
  public final RadioButton maleRadioButton;

  private ChangeNameFragmentBinding(@NonNull ScrollView rootView,
      @NonNull RadioButton diverseRadioButton, @NonNull RadioButton femaleRadioButton,
      @NonNull InputFieldView firstNameInputField, @NonNull RadioGroup genderRadioGroup,
      @NonNull InfoBoxView helpInfoBox, @NonNull InputFieldView lastNameInputField,
      @NonNull RadioButton maleRadioButton) {
    this.rootView = rootView;
    this.diverseRadioButton = diverseRadioButton;
    this.femaleRadioButton = femaleRadioButton;
    this.firstNameInputField = firstNameInputField;
    this.genderRadioGroup = genderRadioGroup;
    this.helpInfoBox = helpInfoBox;
    this.lastNameInputField = lastNameInputField;
    this.maleRadioButton = maleRadioButton;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ChangeNameFragmentBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Checked first only because of alphabetical order: if both a radio button and an input
      // field are missing, the exception names diverseRadioButton, not the first view on screen.
      id = R.id.diverseRadioButton;
      RadioButton diverseRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (diverseRadioButton == null) {
        break missingId;
      }

      id = R.id.femaleRadioButton;
      RadioButton femaleRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (femaleRadioButton == null) {
        break missingId;
      }

      id = R.id.firstNameInputField;
      InputFieldView firstNameInputField = ViewBindings.findChildViewById(rootView, id);
      if (firstNameInputField == null) {
        break missingId;
      }

      id = R.id.genderRadioGroup;
      RadioGroup genderRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (genderRadioGroup == null) {
        break missingId;
      }

      id = R.id.helpInfoBox;
      InfoBoxView helpInfoBox = ViewBindings.findChildViewById(rootView, id);
      if (helpInfoBox == null) {
        break missingId;
      }

      id = R.id.lastNameInputField;
      InputFieldView lastNameInputField = ViewBindings.findChildViewById(rootView, id);
      if (lastNameInputField == null) {
        break missingId;
      }

      id = R.id.maleRadioButton;
      RadioButton maleRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (maleRadioButton == null) {
        break missingId;
      }

      // The ScrollView cast is the last check. The lookups above all run first, so a root of
      // another class reports ClassCastException rather than a missing id.
      return new ChangeNameFragmentBinding((ScrollView) rootView, diverseRadioButton,
          femaleRadioButton, firstNameInputField, genderRadioGroup, helpInfoBox,
          lastNameInputField, maleRadioButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
