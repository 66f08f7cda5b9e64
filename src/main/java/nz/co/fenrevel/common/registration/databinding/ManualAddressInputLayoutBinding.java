/*
 * Holds typed references to the manual address form: a TextInputLayout and TextInputEditText pair
 * for each of address line one, suburb, city and postcode, inside a LinearLayout root. There is no
 * inflate method, so the only entry point is bind on a view that already exists.
 * PersonalRegistrationLocationContentBinding calls it this way for its included
 * manualAddressInputLayout. bind checks each required child in a fixed order and throws, naming
 * the first one missing; otherwise every field is set.
 */
package nz.co.fenrevel.common.registration.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.common.registration.R;

@Instrumented
public final class ManualAddressInputLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText address1EditText;

  @NonNull
  public final TextInputLayout address1TextInputLayout;

  @NonNull
  public final TextInputEditText cityEditText;

  @NonNull
  public final TextInputLayout cityTextInputLayout;

  /**
   * This field refers to the same object as rootView, because bind casts the root itself instead
   * of looking up a child.
   */
  @NonNull
  public final LinearLayout manualAddressInputLayout;

  @NonNull
  public final TextInputEditText postcodeEditText;

  @NonNull
  public final TextInputLayout postcodeTextInputLayout;

  @NonNull
  public final TextInputEditText suburbEditText;

  @NonNull
  public final TextInputLayout suburbTextInputLayout;

  private ManualAddressInputLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText address1EditText,
      @NonNull TextInputLayout address1TextInputLayout, @NonNull TextInputEditText cityEditText,
      @NonNull TextInputLayout cityTextInputLayout, @NonNull LinearLayout manualAddressInputLayout,
      @NonNull TextInputEditText postcodeEditText,
      @NonNull TextInputLayout postcodeTextInputLayout, @NonNull TextInputEditText suburbEditText,
      @NonNull TextInputLayout suburbTextInputLayout) {
    this.rootView = rootView;
    this.address1EditText = address1EditText;
    this.address1TextInputLayout = address1TextInputLayout;
    this.cityEditText = cityEditText;
    this.cityTextInputLayout = cityTextInputLayout;
    this.manualAddressInputLayout = manualAddressInputLayout;
    this.postcodeEditText = postcodeEditText;
    this.postcodeTextInputLayout = postcodeTextInputLayout;
    this.suburbEditText = suburbEditText;
    this.suburbTextInputLayout = suburbTextInputLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ManualAddressInputLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child that is missing.
    int id;
    // Each lookup first writes its id into id, so a break leaves the failing id there. Order
    // matters: address1EditText is checked before its layout, so if that whole row is missing the
    // message names address1EditText.
    missingId: {
      id = R.id.address1EditText;
      TextInputEditText address1EditText = ViewBindings.findChildViewById(rootView, id);
      if (address1EditText == null) {
        break missingId;
      }

      id = R.id.address1TextInputLayout;
      TextInputLayout address1TextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (address1TextInputLayout == null) {
        break missingId;
      }

      id = R.id.cityEditText;
      TextInputEditText cityEditText = ViewBindings.findChildViewById(rootView, id);
      if (cityEditText == null) {
        break missingId;
      }

      id = R.id.cityTextInputLayout;
      TextInputLayout cityTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (cityTextInputLayout == null) {
        break missingId;
      }

      // The root is cast partway through the checks. A root that is not a LinearLayout therefore
      // throws ClassCastException before the postcode and suburb views are checked, and the
      // missing-view message is never built.
      LinearLayout manualAddressInputLayout = (LinearLayout) rootView;

      id = R.id.postcodeEditText;
      TextInputEditText postcodeEditText = ViewBindings.findChildViewById(rootView, id);
      if (postcodeEditText == null) {
        break missingId;
      }

      id = R.id.postcodeTextInputLayout;
      TextInputLayout postcodeTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (postcodeTextInputLayout == null) {
        break missingId;
      }

      id = R.id.suburbEditText;
      TextInputEditText suburbEditText = ViewBindings.findChildViewById(rootView, id);
      if (suburbEditText == null) {
        break missingId;
      }

      id = R.id.suburbTextInputLayout;
      TextInputLayout suburbTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (suburbTextInputLayout == null) {
        break missingId;
      }

      // rootView and manualAddressInputLayout receive the same cast object, so getRoot() and the
      // public field give the same view.
      return new ManualAddressInputLayoutBinding((LinearLayout) rootView, address1EditText,
          address1TextInputLayout, cityEditText, cityTextInputLayout, manualAddressInputLayout,
          postcodeEditText, postcodeTextInputLayout, suburbEditText, suburbTextInputLayout);
    }
    // getResourceName gives the package:id/name form. For example, a missing suburb layout yields
    // a message ending in :id/suburbTextInputLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
