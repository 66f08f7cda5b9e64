/*
 * Binds the fingerprint dialog layout's views to typed fields, so callers don't need to look them
 * up again. The static bind method looks up each required child by ID and stops at the first one
 * that is absent, throwing an exception that names it. If every child is found, it builds an
 * instance whose final fields keep those views for the instance's life. getRoot returns the
 * layout's top view.
 */
package nz.co.fenrevel.feature.account.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.feature.account.R;

@Instrumented
public final class DialogFingerprintMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView fingerprintIconImageview;

  /**
   * Holds the same object as rootView, because bind casts the root itself rather than looking up a
   * child.
   */
  @NonNull
  public final RelativeLayout fingerprintMainRelativelayout;

  @NonNull
  public final TextView fingerprintStatusTextview;

  private DialogFingerprintMainBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView fingerprintIconImageview,
      @NonNull RelativeLayout fingerprintMainRelativelayout,
      @NonNull TextView fingerprintStatusTextview) {
    this.rootView = rootView;
    this.fingerprintIconImageview = fingerprintIconImageview;
    this.fingerprintMainRelativelayout = fingerprintMainRelativelayout;
    this.fingerprintStatusTextview = fingerprintStatusTextview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Expects a RelativeLayout root. Any other view type fails with ClassCastException at the cast,
   * which runs only after the icon lookup succeeds.
   */
  @NonNull
  public static DialogFingerprintMainBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out of the block to report the ID of the missing view.
    int id;
    missingId: {
      id = R.id.fingerprint_icon_imageview;
      ImageView fingerprintIconImageview = ViewBindings.findChildViewById(rootView, id);
      if (fingerprintIconImageview == null) {
        break missingId;
      }

      RelativeLayout fingerprintMainRelativelayout = (RelativeLayout) rootView;

      // Checked after the icon, so when both are absent the exception names only the icon's ID.
      id = R.id.fingerprint_status_textview;
      TextView fingerprintStatusTextview = ViewBindings.findChildViewById(rootView, id);
      if (fingerprintStatusTextview == null) {
        break missingId;
      }

      return new DialogFingerprintMainBinding((RelativeLayout) rootView, fingerprintIconImageview,
          fingerprintMainRelativelayout, fingerprintStatusTextview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
