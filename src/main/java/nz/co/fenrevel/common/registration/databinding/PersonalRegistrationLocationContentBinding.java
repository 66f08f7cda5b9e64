/*
 * Holds typed references to the location step of personal registration, inside a ScrollView root.
 * It covers an address entry row with an icon and autocomplete error text, a closest-town row with
 * a hint and icon, and a selected-address text. It also covers two included layouts, the manual
 * address form and the registration header, each bound through its own binding class. bind is the
 * only entry point: it resolves the children in a fixed order, hands the two includes to their own
 * bind methods, and throws naming the first missing id.
 */
package nz.co.fenrevel.common.registration.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.common.registration.R;

@Instrumented
public final class PersonalRegistrationLocationContentBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final EditText addressEditText;

  @NonNull
  public final ImageView addressFieldIconImageView;

  @NonNull
  public final RelativeLayout addressView;

  @NonNull
  public final TextView autocompleteErrorTextView;

  @NonNull
  public final TextView closestTownHintTextView;

  @NonNull
  public final ImageView closestTownIconImageView;

  @NonNull
  public final TextView closestTownTextView;

  @NonNull
  public final RelativeLayout closestTownView;

  /**
   * This nested binding's root is the included LinearLayout; its own fields give access to the
   * address, suburb, city and postcode inputs.
   */
  @NonNull
  public final ManualAddressInputLayoutBinding manualAddressInputLayout;

  @NonNull
  public final RegistrationHeaderLayoutBinding registrationHeaderLayout;

  /**
   * This is the same object as rootView, obtained by casting the root.
   */
  @NonNull
  public final ScrollView scrollview;

  @NonNull
  public final TextView selectedAddressTextView;

  private PersonalRegistrationLocationContentBinding(@NonNull ScrollView rootView,
      @NonNull EditText addressEditText, @NonNull ImageView addressFieldIconImageView,
      @NonNull RelativeLayout addressView, @NonNull TextView autocompleteErrorTextView,
      @NonNull TextView closestTownHintTextView, @NonNull ImageView closestTownIconImageView,
      @NonNull TextView closestTownTextView, @NonNull RelativeLayout closestTownView,
      @NonNull ManualAddressInputLayoutBinding manualAddressInputLayout,
      @NonNull RegistrationHeaderLayoutBinding registrationHeaderLayout,
      @NonNull ScrollView scrollview, @NonNull TextView selectedAddressTextView) {
    this.rootView = rootView;
    this.addressEditText = addressEditText;
    this.addressFieldIconImageView = addressFieldIconImageView;
    this.addressView = addressView;
    this.autocompleteErrorTextView = autocompleteErrorTextView;
    this.closestTownHintTextView = closestTownHintTextView;
    this.closestTownIconImageView = closestTownIconImageView;
    this.closestTownTextView = closestTownTextView;
    this.closestTownView = closestTownView;
    this.manualAddressInputLayout = manualAddressInputLayout;
    this.registrationHeaderLayout = registrationHeaderLayout;
    this.scrollview = scrollview;
    this.selectedAddressTextView = selectedAddressTextView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonalRegistrationLocationContentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child that is missing.
    int id;
    // Because id is reassigned just before each lookup, a break leaves the failing id in it. With
    // addressView and closestTownView both absent, the message names addressView, which is checked
    // first.
    missingId: {
      id = R.id.addressEditText;
      EditText addressEditText = ViewBindings.findChildViewById(rootView, id);
      if (addressEditText == null) {
        break missingId;
      }

      id = R.id.addressFieldIconImageView;
      ImageView addressFieldIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (addressFieldIconImageView == null) {
        break missingId;
      }

      id = R.id.addressView;
      RelativeLayout addressView = ViewBindings.findChildViewById(rootView, id);
      if (addressView == null) {
        break missingId;
      }

      id = R.id.autocompleteErrorTextView;
      TextView autocompleteErrorTextView = ViewBindings.findChildViewById(rootView, id);
      if (autocompleteErrorTextView == null) {
        break missingId;
      }

      id = R.id.closestTownHintTextView;
      TextView closestTownHintTextView = ViewBindings.findChildViewById(rootView, id);
      if (closestTownHintTextView == null) {
        break missingId;
      }

      id = R.id.closestTownIconImageView;
      ImageView closestTownIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (closestTownIconImageView == null) {
        break missingId;
      }

      id = R.id.closestTownTextView;
      TextView closestTownTextView = ViewBindings.findChildViewById(rootView, id);
      if (closestTownTextView == null) {
        break missingId;
      }

      id = R.id.closestTownView;
      RelativeLayout closestTownView = ViewBindings.findChildViewById(rootView, id);
      if (closestTownView == null) {
        break missingId;
      }

      id = R.id.manualAddressInputLayout;
      View manualAddressInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (manualAddressInputLayout == null) {
        break missingId;
      }
      // ManualAddressInputLayoutBinding.bind runs its own checks on the include. A missing inner
      // field such as cityEditText throws there with that field's id, and an include root that is
      // not a LinearLayout throws ClassCastException. Either way this happens before the header is
      // looked up.
      ManualAddressInputLayoutBinding binding_manualAddressInputLayout = ManualAddressInputLayoutBinding.bind(manualAddressInputLayout);

      id = R.id.registration_header_layout;
      View registrationHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (registrationHeaderLayout == null) {
        break missingId;
      }
      // The header include is bound the same way; any exception from that call leaves this method
      // before the selected-address text is checked.
      RegistrationHeaderLayoutBinding binding_registrationHeaderLayout = RegistrationHeaderLayoutBinding.bind(registrationHeaderLayout);

      // The root is cast before the last lookup. A root that is not a ScrollView therefore throws
      // ClassCastException even when selectedAddressTextView is also missing.
      ScrollView scrollview = (ScrollView) rootView;

      id = R.id.selectedAddressTextView;
      TextView selectedAddressTextView = ViewBindings.findChildViewById(rootView, id);
      if (selectedAddressTextView == null) {
        break missingId;
      }

      // This line is reached only when every lookup and both nested bind calls succeed, so every
      // field of the result is non-null.
      return new PersonalRegistrationLocationContentBinding((ScrollView) rootView, addressEditText,
          addressFieldIconImageView, addressView, autocompleteErrorTextView,
          closestTownHintTextView, closestTownIconImageView, closestTownTextView, closestTownView,
          binding_manualAddressInputLayout, binding_registrationHeaderLayout, scrollview,
          selectedAddressTextView);
    }
    // The stored id is turned into its package:id/name form. For example, a missing
    // selected-address view gives a message ending in :id/selectedAddressTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
