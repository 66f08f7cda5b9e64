/*
 * Binds the main payment-template layout: a scroll root with the instructions text, edit and
 * remove buttons, and a send-copy row made of a constraint layout, a switch and two labels. bind
 * resolves seven children in declaration order and throws a NullPointerException naming the first
 * absent ID. Once all are present, it casts the root to ScrollView and builds an instance whose
 * public final fields give typed access to each view. PaymentTemplateFragmentBinding uses this
 * class for its mainLayout child, so a failure here surfaces from that outer bind.
 */
package nz.co.fenrevel.feature.account.databinding;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.feature.account.R;
import nz.norbenex.Switch;

@Instrumented
public final class PaymentTemplateMainBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialButton editPaymentInstructionsButton;

  @NonNull
  public final TextView paymentInstructionsTextView;

  @NonNull
  public final MaterialButton removePaymentInstructionsButton;

  /**
   * Container of the send-copy row. The subtitle, switch and title are looked up from the root,
   * not from within this layout.
   */
  @NonNull
  public final ConstraintLayout sendCopyLayout;

  @NonNull
  public final TextView sendCopySubtitleTextView;

  /**
   * Declared as the imported Switch type, so a layout element of another class under this ID makes
   * the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final Switch sendCopySwitch;

  @NonNull
  public final TextView sendCopyTitleTextView;

  private PaymentTemplateMainBinding(@NonNull ScrollView rootView,
      @NonNull MaterialButton editPaymentInstructionsButton,
      @NonNull TextView paymentInstructionsTextView,
      @NonNull MaterialButton removePaymentInstructionsButton,
      @NonNull ConstraintLayout sendCopyLayout, @NonNull TextView sendCopySubtitleTextView,
      @NonNull Switch sendCopySwitch, @NonNull TextView sendCopyTitleTextView) {
    this.rootView = rootView;
    this.editPaymentInstructionsButton = editPaymentInstructionsButton;
    this.paymentInstructionsTextView = paymentInstructionsTextView;
    this.removePaymentInstructionsButton = removePaymentInstructionsButton;
    this.sendCopyLayout = sendCopyLayout;
    this.sendCopySubtitleTextView = sendCopySubtitleTextView;
    this.sendCopySwitch = sendCopySwitch;
    this.sendCopyTitleTextView = sendCopyTitleTextView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Takes the layout's top view. The ID lookups search beneath it, and the final cast requires
   * that view itself to be a ScrollView.
   */
  @NonNull
  public static PaymentTemplateMainBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out of the block to report the ID of the missing view.
    int id;
    missingId: {
      // The order decides what gets reported. With both buttons missing, only
      // editPaymentInstructionsButton is named, since the method leaves the block on the first
      // null.
      id = R.id.editPaymentInstructionsButton;
      MaterialButton editPaymentInstructionsButton = ViewBindings.findChildViewById(rootView, id);
      if (editPaymentInstructionsButton == null) {
        break missingId;
      }

      id = R.id.paymentInstructionsTextView;
      TextView paymentInstructionsTextView = ViewBindings.findChildViewById(rootView, id);
      if (paymentInstructionsTextView == null) {
        break missingId;
      }

      id = R.id.removePaymentInstructionsButton;
      MaterialButton removePaymentInstructionsButton = ViewBindings.findChildViewById(rootView, id);
      if (removePaymentInstructionsButton == null) {
        break missingId;
      }

      id = R.id.sendCopyLayout;
      ConstraintLayout sendCopyLayout = ViewBindings.findChildViewById(rootView, id);
      if (sendCopyLayout == null) {
        break missingId;
      }

      id = R.id.sendCopySubtitleTextView;
      TextView sendCopySubtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (sendCopySubtitleTextView == null) {
        break missingId;
      }

      id = R.id.sendCopySwitch;
      Switch sendCopySwitch = ViewBindings.findChildViewById(rootView, id);
      if (sendCopySwitch == null) {
        break missingId;
      }

      id = R.id.sendCopyTitleTextView;
      TextView sendCopyTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (sendCopyTitleTextView == null) {
        break missingId;
      }

      return new PaymentTemplateMainBinding((ScrollView) rootView, editPaymentInstructionsButton,
          paymentInstructionsTextView, removePaymentInstructionsButton, sendCopyLayout,
          sendCopySubtitleTextView, sendCopySwitch, sendCopyTitleTextView);
    }
    // id still holds the value from the last assignment before the break, which is the lookup that
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
