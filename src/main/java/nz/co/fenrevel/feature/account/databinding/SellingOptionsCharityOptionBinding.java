/*
 * Binds one charity option layout: a constraint root with a logo image, a radio button, and title
 * and subtitle labels. bind looks up the four children in a fixed order and throws naming the
 * first absent ID. On success it casts the root to ConstraintLayout and keeps all five views in
 * final fields. Each call builds a new instance that holds only the views under the given root, so
 * binding two copies of the layout yields two independent objects.
 */
package nz.co.fenrevel.feature.account.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.feature.account.R;

@Instrumented
public final class SellingOptionsCharityOptionBinding implements ViewBinding {
  /**
   * Also returned by getRoot. It is the same view passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView sellingOptionsCharityLogoImageView;

  /**
   * Only a reference to the view; the binding keeps no checked state of its own.
   */
  @NonNull
  public final RadioButton sellingOptionsCharityRadioButton;

  @NonNull
  public final TextView sellingOptionsCharitySubtitleTextView;

  @NonNull
  public final TextView sellingOptionsCharityTitleTextView;

  private SellingOptionsCharityOptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView sellingOptionsCharityLogoImageView,
      @NonNull RadioButton sellingOptionsCharityRadioButton,
      @NonNull TextView sellingOptionsCharitySubtitleTextView,
      @NonNull TextView sellingOptionsCharityTitleTextView) {
    this.rootView = rootView;
    this.sellingOptionsCharityLogoImageView = sellingOptionsCharityLogoImageView;
    this.sellingOptionsCharityRadioButton = sellingOptionsCharityRadioButton;
    this.sellingOptionsCharitySubtitleTextView = sellingOptionsCharitySubtitleTextView;
    this.sellingOptionsCharityTitleTextView = sellingOptionsCharityTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Fails with ClassCastException at the constructor call when the root is not a ConstraintLayout,
   * but only after all four lookups have succeeded.
   */
  @NonNull
  public static SellingOptionsCharityOptionBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out of the block to report the ID of the missing view.
    int id;
    missingId: {
      id = R.id.sellingOptionsCharityLogoImageView;
      ImageView sellingOptionsCharityLogoImageView = ViewBindings.findChildViewById(rootView, id);
      if (sellingOptionsCharityLogoImageView == null) {
        break missingId;
      }

      // If both the logo and the radio button are absent, the earlier logo check wins and only its
      // ID reaches the message.
      id = R.id.sellingOptionsCharityRadioButton;
      RadioButton sellingOptionsCharityRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (sellingOptionsCharityRadioButton == null) {
        break missingId;
      }

      id = R.id.sellingOptionsCharitySubtitleTextView;
      TextView sellingOptionsCharitySubtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (sellingOptionsCharitySubtitleTextView == null) {
        break missingId;
      }

      id = R.id.sellingOptionsCharityTitleTextView;
      TextView sellingOptionsCharityTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (sellingOptionsCharityTitleTextView == null) {
        break missingId;
      }

      return new SellingOptionsCharityOptionBinding((ConstraintLayout) rootView,
          sellingOptionsCharityLogoImageView, sellingOptionsCharityRadioButton,
          sellingOptionsCharitySubtitleTextView, sellingOptionsCharityTitleTextView);
    }
    // Reached only via break. id is the resource whose lookup returned null, such as
    // sellingOptionsCharityTitleTextView when only the title is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
