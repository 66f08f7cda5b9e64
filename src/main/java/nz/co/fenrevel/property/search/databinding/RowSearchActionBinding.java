/*
 * Binds a FrameLayout-rooted search action row to its seven child views, so callers reach them
 * through typed final fields instead of repeated lookups. bind is the only way to build an
 * instance. It looks up each child in a fixed order and calls the private constructor only when
 * every one is present. The first absent child ends the search with a NullPointerException that
 * names that view's resource. getRoot returns the same root that was passed to bind.
 */
package nz.co.fenrevel.property.search.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.fenrevel.property.search.R;

public final class RowSearchActionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView listingsTextView;

  @NonNull
  public final LinearLayout resultsCountContainerLayout;

  @NonNull
  public final ContentLoadingProgressBar resultsCountProgressBar;

  @NonNull
  public final TextView resultsCountTextView;

  /**
   * Typed as a TextView despite its name, so the view under this ID in the layout must be a
   * TextView or a subclass of it, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextView searchButton;

  @NonNull
  public final CardView searchButtonContainer;

  @NonNull
  public final Button textViewReset;

  private RowSearchActionBinding(@NonNull FrameLayout rootView,
      @NonNull TextView listingsTextView, @NonNull LinearLayout resultsCountContainerLayout,
      @NonNull ContentLoadingProgressBar resultsCountProgressBar,
      @NonNull TextView resultsCountTextView, @NonNull TextView searchButton,
      @NonNull CardView searchButtonContainer, @NonNull Button textViewReset) {
    this.rootView = rootView;
    this.listingsTextView = listingsTextView;
    this.resultsCountContainerLayout = resultsCountContainerLayout;
    this.resultsCountProgressBar = resultsCountProgressBar;
    this.resultsCountTextView = resultsCountTextView;
    this.searchButton = searchButton;
    this.searchButtonContainer = searchButtonContainer;
    this.textViewReset = textViewReset;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSearchActionBinding bind(@NonNull View rootView) {
    // Holds the resource ID of the lookup in progress, so after a break it names the view that was
    // not found.
    int id;
    // Each failed lookup breaks out of this block to the throw below, so reaching the return
    // inside means all seven views exist. For example, if listingsTextView is found but
    // resultsCountContainerLayout is not, id still equals R.id.resultsCountContainerLayout at the
    // break, and the message reports that name.
    missingId: {
      id = R.id.listingsTextView;
      TextView listingsTextView = ViewBindings.findChildViewById(rootView, id);
      if (listingsTextView == null) {
        break missingId;
      }

      id = R.id.resultsCountContainerLayout;
      LinearLayout resultsCountContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (resultsCountContainerLayout == null) {
        break missingId;
      }

      id = R.id.resultsCountProgressBar;
      ContentLoadingProgressBar resultsCountProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (resultsCountProgressBar == null) {
        break missingId;
      }

      id = R.id.resultsCountTextView;
      TextView resultsCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (resultsCountTextView == null) {
        break missingId;
      }

      id = R.id.searchButton;
      TextView searchButton = ViewBindings.findChildViewById(rootView, id);
      if (searchButton == null) {
        break missingId;
      }

      id = R.id.searchButtonContainer;
      CardView searchButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchButtonContainer == null) {
        break missingId;
      }

      id = R.id.text_view_reset;
      Button textViewReset = ViewBindings.findChildViewById(rootView, id);
      if (textViewReset == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed in is not a FrameLayout, even when
      // every child was found.
      return new RowSearchActionBinding((FrameLayout) rootView, listingsTextView,
          resultsCountContainerLayout, resultsCountProgressBar, resultsCountTextView, searchButton,
          searchButtonContainer, textViewReset);
    }
    // Reached only through a break; it turns the numeric ID into its full resource name so the
    // error is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
