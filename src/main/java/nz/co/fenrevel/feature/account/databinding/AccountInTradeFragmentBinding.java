/*
 * Binds the in-trade account layout, a LinearLayout root holding a bottom button area, a status
 * button, a confirmation switch, a preamble text and an included toolbar. bind resolves the five
 * children in order and throws a NullPointerException naming the first id it cannot find. The
 * toolbar view is wrapped in its own ToolbarBinding before the private constructor stores
 * everything.
 */
package nz.co.fenrevel.feature.account.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.feature.account.R;
import nz.norbenex.Switch;

@Instrumented
public final class AccountInTradeFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomButtonLayout;

  @NonNull
  public final MaterialButton changeStatusButton;

  /**
   * The Switch type is nz.norbenex.Switch, not the Android widget, so a layout using the platform
   * switch fails the cast.
   */
  @NonNull
  public final Switch confirmationSwitch;

  @NonNull
  public final TextView preambleTextView;

  @NonNull
  public final ToolbarBinding toolbarLayout;

  /**
   * Stores the references unchecked; only bind calls it, after each one was found.
   */
  private AccountInTradeFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomButtonLayout, @NonNull MaterialButton changeStatusButton,
      @NonNull Switch confirmationSwitch, @NonNull TextView preambleTextView,
      @NonNull ToolbarBinding toolbarLayout) {
    this.rootView = rootView;
    this.bottomButtonLayout = bottomButtonLayout;
    this.changeStatusButton = changeStatusButton;
    this.confirmationSwitch = confirmationSwitch;
    this.preambleTextView = preambleTextView;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountInTradeFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Since id is set before each lookup, a break leaves it holding the missing id. For example,
    // if changeStatusButton is absent, bottomButtonLayout has already been found and the message
    // names changeStatusButton.
    missingId: {
      id = R.id.bottomButtonLayout;
      LinearLayout bottomButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomButtonLayout == null) {
        break missingId;
      }

      // The generic lookup casts to the declared type on assignment, so a plain Button with this
      // id raises ClassCastException here instead of the missing-id exception.
      id = R.id.changeStatusButton;
      MaterialButton changeStatusButton = ViewBindings.findChildViewById(rootView, id);
      if (changeStatusButton == null) {
        break missingId;
      }

      id = R.id.confirmationSwitch;
      Switch confirmationSwitch = ViewBindings.findChildViewById(rootView, id);
      if (confirmationSwitch == null) {
        break missingId;
      }

      id = R.id.preambleTextView;
      TextView preambleTextView = ViewBindings.findChildViewById(rootView, id);
      if (preambleTextView == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbarLayout = ToolbarBinding.bind(toolbarLayout);

      // The root is cast to LinearLayout only here, after all children are found, so a root of
      // another type fails with ClassCastException only when every lookup has succeeded.
      return new AccountInTradeFragmentBinding((LinearLayout) rootView, bottomButtonLayout,
          changeStatusButton, confirmationSwitch, preambleTextView, binding_toolbarLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
