/*
 * Binds EstimateViewHolder's view fields, view lists and week string from an item view, wires the
 * info button's click to onEstimateInfoClick, and undoes it all in unbind. The constructor must
 * run with a view that holds every listed id, since each lookup is required. unbind may then run
 * once, clearing the holder's fields and the click listener.
 */
package nz.co.fenrevel.property.feature.insightsdetails.ui.adapter.viewholder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import nz.co.fenrevel.property.feature.insightsdetails.R;

/**
 * Tied to one holder for its lifetime; unbind ends that tie.
 */
public final class EstimateViewHolder_ViewBinding implements Unbinder {
  /**
   * Nulled in unbind, which marks this binding as spent.
   */
  private EstimateViewHolder target;

  /**
   * Kept so unbind can remove the click listener.
   */
  private View infoImageButtonView;

  public EstimateViewHolder_ViewBinding(final EstimateViewHolder target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view isn't of the given type, and
    // the text names the field in that message.
    target.subtitleTextView = Utils.findRequiredViewAsType(source, R.id.estimate_subtitle_textview, "field 'subtitleTextView'", TextView.class);
    target.rentalAccuracyRatingBar = Utils.findRequiredViewAsType(source, R.id.rental_accuracy_ratings_bar, "field 'rentalAccuracyRatingBar'", RatingBar.class);
    target.rentalEstimateTextView = Utils.findRequiredViewAsType(source, R.id.rental_estimate_textview, "field 'rentalEstimateTextView'", TextView.class);
    target.highTextView = Utils.findRequiredViewAsType(source, R.id.high_textview, "field 'highTextView'", TextView.class);
    target.medTextView = Utils.findRequiredViewAsType(source, R.id.med_textview, "field 'medTextView'", TextView.class);
    target.lowTextView = Utils.findRequiredViewAsType(source, R.id.low_textview, "field 'lowTextView'", TextView.class);
    target.accuracyRatingBar = Utils.findRequiredViewAsType(source, R.id.estimate_accuracy_ratings_bar, "field 'accuracyRatingBar'", RatingBar.class);
    target.estimateDecoratorLayout = Utils.findRequiredViewAsType(source, R.id.estimate_decorator_layout, "field 'estimateDecoratorLayout'", ViewGroup.class);
    target.estimateDisclaimerTextView = Utils.findRequiredViewAsType(source, R.id.insights_estimate_disclaimer_textview, "field 'estimateDisclaimerTextView'", TextView.class);
    // Found untyped first, since the same view is also kept for listener removal and given a click
    // listener.
    view = Utils.findRequiredView(source, R.id.estimate_info_imagebutton, "field 'infoImageButton' and method 'onEstimateInfoClick'");
    target.infoImageButton = Utils.castView(view, R.id.estimate_info_imagebutton, "field 'infoImageButton'", ImageButton.class);
    infoImageButtonView = view;
    // Debounced, so a repeat tap that arrives before the first is handled is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onEstimateInfoClick();
      }
    });
    target.rentalNoInformationTextView = Utils.findRequiredViewAsType(source, R.id.rental_no_information_textview, "field 'rentalNoInformationTextView'", TextView.class);
    // The same views as several single fields above, gathered into one list; listFilteringNull
    // leaves out null entries.
    target.dataViews = Utils.listFilteringNull(
        Utils.findRequiredView(source, R.id.estimate_decorator_layout, "field 'dataViews'"),
        Utils.findRequiredView(source, R.id.high_textview, "field 'dataViews'"),
        Utils.findRequiredView(source, R.id.med_textview, "field 'dataViews'"),
        Utils.findRequiredView(source, R.id.low_textview, "field 'dataViews'"),
        Utils.findRequiredView(source, R.id.insights_estimate_disclaimer_textview, "field 'dataViews'"),
        Utils.findRequiredView(source, R.id.estimate_accuracy_ratings_bar, "field 'dataViews'"));
    // The retry views are looked up only as list members.
    target.noDataViews = Utils.listFilteringNull(
        Utils.findRequiredView(source, R.id.http_failure_retry_imagebutton, "field 'noDataViews'"),
        Utils.findRequiredView(source, R.id.http_failure_retry_textview, "field 'noDataViews'"));
    target.rentalDataViews = Utils.listFilteringNull(
        Utils.findRequiredView(source, R.id.rental_medtext_divider, "field 'rentalDataViews'"),
        Utils.findRequiredView(source, R.id.rental_estimate_textview, "field 'rentalDataViews'"),
        Utils.findRequiredView(source, R.id.rental_subtext_divider, "field 'rentalDataViews'"),
        Utils.findRequiredView(source, R.id.rental_accuracy_ratings_bar, "field 'rentalDataViews'"));
    // Resolved once from the view's resources at bind time.
    target.weekString = source.getContext().getResources().getString(R.string.week);
  }

  @Override
  public void unbind() {
    EstimateViewHolder target = this.target;
    // A second unbind throws instead of repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so the binding counts as spent from here on.
    this.target = null;

    target.subtitleTextView = null;
    target.rentalAccuracyRatingBar = null;
    target.rentalEstimateTextView = null;
    target.highTextView = null;
    target.medTextView = null;
    target.lowTextView = null;
    target.accuracyRatingBar = null;
    target.estimateDecoratorLayout = null;
    target.estimateDisclaimerTextView = null;
    target.infoImageButton = null;
    target.rentalNoInformationTextView = null;
    target.dataViews = null;
    target.noDataViews = null;
    target.rentalDataViews = null;

    // Dropping the listener means the button no longer refers to the holder.
    infoImageButtonView.setOnClickListener(null);
    infoImageButtonView = null;
  }
}
