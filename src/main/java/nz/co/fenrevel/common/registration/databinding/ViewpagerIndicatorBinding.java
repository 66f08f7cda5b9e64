/*
 * Holds the views of a card footer: back and next controls, each a LinearLayout with its own
 * label, plus a DotIndicator. The static bind method checks each required id in order and treats
 * the root card itself as the footer. It throws naming the first id it cannot find.
 */
package nz.co.fenrevel.common.registration.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.common.component.indicator.DotIndicator;
import nz.co.fenrevel.common.registration.R;

@Instrumented
public final class ViewpagerIndicatorBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final LinearLayout backButton;

  @NonNull
  public final TextView backTextView;

  /**
   * Not looked up by id: bind stores the root card here as well as in rootView, so footer and
   * getRoot() return the same MaterialCardView.
   */
  @NonNull
  public final MaterialCardView footer;

  /**
   * Custom indicator view from the shared component package; bind assigns whatever view carries
   * the indicator id here, so that view must be a DotIndicator.
   */
  @NonNull
  public final DotIndicator indicator;

  @NonNull
  public final LinearLayout nextButton;

  @NonNull
  public final TextView nextTextView;

  private ViewpagerIndicatorBinding(@NonNull MaterialCardView rootView,
      @NonNull LinearLayout backButton, @NonNull TextView backTextView,
      @NonNull MaterialCardView footer, @NonNull DotIndicator indicator,
      @NonNull LinearLayout nextButton, @NonNull TextView nextTextView) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.backTextView = backTextView;
    this.footer = footer;
    this.indicator = indicator;
    this.nextButton = nextButton;
    this.nextTextView = nextTextView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * Lookup order is backButton, backTextView, indicator, nextButton, nextTextView; the first null
   * stops the search, so a layout lacking both next views reports only nextButton.
   */
  @NonNull
  public static ViewpagerIndicatorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.backButton;
      LinearLayout backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.backTextView;
      TextView backTextView = ViewBindings.findChildViewById(rootView, id);
      if (backTextView == null) {
        break missingId;
      }

      // The footer cast sits between lookups, so a root that is not a MaterialCardView throws
      // ClassCastException only after both back views were found.
      MaterialCardView footer = (MaterialCardView) rootView;

      id = R.id.indicator;
      DotIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.nextButton;
      LinearLayout nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.nextTextView;
      TextView nextTextView = ViewBindings.findChildViewById(rootView, id);
      if (nextTextView == null) {
        break missingId;
      }

      return new ViewpagerIndicatorBinding((MaterialCardView) rootView, backButton, backTextView,
          footer, indicator, nextButton, nextTextView);
    }
    // Reached only after a break; the stored id is turned into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
