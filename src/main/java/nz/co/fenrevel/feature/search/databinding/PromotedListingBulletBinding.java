/*
 * Inflates or wraps a single promoted-listing bullet row, a LinearLayout holding one TextView.
 * inflate creates the row from R.layout.promoted_listing_bullet, optionally adds it to a parent,
 * and then delegates to bind. bind finds the text view and throws naming the id if it is absent.
 */
package nz.co.fenrevel.feature.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.feature.search.R;

@Instrumented
public final class PromotedListingBulletBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bulletTextView;

  private PromotedListingBulletBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bulletTextView) {
    this.rootView = rootView;
    this.bulletTextView = bulletTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PromotedListingBulletBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still uses parent for layout params but returns the new
    // row itself. Inflating with true would return the parent, and bind would then search the
    // wrong view.
    View root = inflater.inflate(R.layout.promoted_listing_bullet, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    // Binds the inflated row whether or not it was attached, so the result always wraps the new
    // view.
    return bind(root);
  }

  @NonNull
  public static PromotedListingBulletBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bulletTextView;
      TextView bulletTextView = ViewBindings.findChildViewById(rootView, id);
      if (bulletTextView == null) {
        break missingId;
      }

      // The cast requires the row's root to be a LinearLayout.
      return new PromotedListingBulletBinding((LinearLayout) rootView, bulletTextView);
    }
    // Only reached when bulletTextView is missing, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
