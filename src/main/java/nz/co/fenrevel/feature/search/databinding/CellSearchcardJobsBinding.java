/*
 * Gives typed access to the views of an inflated job search card, so callers reach its eleven
 * child views through final fields instead of repeated lookups. There are two ways in: inflate
 * builds the view tree from the cell_searchcard_jobs layout and passes it straight to bind, or a
 * caller hands bind a tree it already holds. bind looks up every required child by id in a fixed
 * order, and it builds the object only once every lookup has succeeded. The first view that is
 * absent stops the process with a NullPointerException that names its resource id, and the card
 * itself stays reachable through getRoot.
 */
package nz.co.fenrevel.feature.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.feature.search.R;

@Instrumented
public final class CellSearchcardJobsBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot. bind casts its argument to MaterialCardView, so the
   * layout's top-level element must be a card.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView bodyTextView;

  @NonNull
  public final LinearLayout bulletPointLinearLayout;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final ConstraintLayout layoutSearchCardCell;

  @NonNull
  public final ImageView logoBrandImageView;

  @NonNull
  public final ImageView logoImageView;

  @NonNull
  public final FrameLayout logoViewContainerLayout;

  @NonNull
  public final ImageView photoImageView;

  @NonNull
  public final TextView textViewSearchCardCellTitle;

  @NonNull
  public final TextView textViewSearchCardLocation;

  @NonNull
  public final TextView textViewSearchCardSummary;

  /**
   * Private, so bind is the only way to get an instance, and every field therefore holds a view
   * that bind actually found.
   */
  private CellSearchcardJobsBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView bodyTextView, @NonNull LinearLayout bulletPointLinearLayout,
      @NonNull ComposeView composeView, @NonNull ConstraintLayout layoutSearchCardCell,
      @NonNull ImageView logoBrandImageView, @NonNull ImageView logoImageView,
      @NonNull FrameLayout logoViewContainerLayout, @NonNull ImageView photoImageView,
      @NonNull TextView textViewSearchCardCellTitle, @NonNull TextView textViewSearchCardLocation,
      @NonNull TextView textViewSearchCardSummary) {
    this.rootView = rootView;
    this.bodyTextView = bodyTextView;
    this.bulletPointLinearLayout = bulletPointLinearLayout;
    this.composeView = composeView;
    this.layoutSearchCardCell = layoutSearchCardCell;
    this.logoBrandImageView = logoBrandImageView;
    this.logoImageView = logoImageView;
    this.logoViewContainerLayout = logoViewContainerLayout;
    this.photoImageView = photoImageView;
    this.textViewSearchCardCellTitle = textViewSearchCardCellTitle;
    this.textViewSearchCardLocation = textViewSearchCardLocation;
    this.textViewSearchCardSummary = textViewSearchCardSummary;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * Passing parent to the inflater with attach set to false still lets the root take layout params
   * from parent, and the call returns the card itself rather than parent. The card is added by
   * hand only when attachToParent is set.
   */
  @NonNull
  public static CellSearchcardJobsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cell_searchcard_jobs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds to an existing tree, such as one recycled by a list. Each lookup is tried in turn, and
   * the first null jumps to the error path below, so views after a missing one are never looked
   * up.
   */
  @NonNull
  public static CellSearchcardJobsBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. After a break it still names the exact view that was
    // not found, which the error message then reports.
    int id;
    // Labelled block: each break skips the successful return and falls through to the exception.
    missingId: {
      id = R.id.bodyTextView;
      TextView bodyTextView = ViewBindings.findChildViewById(rootView, id);
      if (bodyTextView == null) {
        break missingId;
      }

      id = R.id.bulletPointLinearLayout;
      LinearLayout bulletPointLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (bulletPointLinearLayout == null) {
        break missingId;
      }

      id = R.id.compose_view;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = R.id.layoutSearchCardCell;
      ConstraintLayout layoutSearchCardCell = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearchCardCell == null) {
        break missingId;
      }

      id = R.id.logoBrandImageView;
      ImageView logoBrandImageView = ViewBindings.findChildViewById(rootView, id);
      if (logoBrandImageView == null) {
        break missingId;
      }

      id = R.id.logoImageView;
      ImageView logoImageView = ViewBindings.findChildViewById(rootView, id);
      if (logoImageView == null) {
        break missingId;
      }

      id = R.id.logoViewContainerLayout;
      FrameLayout logoViewContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (logoViewContainerLayout == null) {
        break missingId;
      }

      id = R.id.photoImageView;
      ImageView photoImageView = ViewBindings.findChildViewById(rootView, id);
      if (photoImageView == null) {
        break missingId;
      }

      id = R.id.textViewSearchCardCellTitle;
      TextView textViewSearchCardCellTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewSearchCardCellTitle == null) {
        break missingId;
      }

      id = R.id.textViewSearchCardLocation;
      TextView textViewSearchCardLocation = ViewBindings.findChildViewById(rootView, id);
      if (textViewSearchCardLocation == null) {
        break missingId;
      }

      id = R.id.textViewSearchCardSummary;
      TextView textViewSearchCardSummary = ViewBindings.findChildViewById(rootView, id);
      if (textViewSearchCardSummary == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a MaterialCardView, even after all
      // eleven lookups have succeeded.
      return new CellSearchcardJobsBinding((MaterialCardView) rootView, bodyTextView,
          bulletPointLinearLayout, composeView, layoutSearchCardCell, logoBrandImageView, logoImageView,
          logoViewContainerLayout, photoImageView, textViewSearchCardCellTitle,
          textViewSearchCardLocation, textViewSearchCardSummary);
    }
    // getResourceName gives the full "package:type/entry" name, so the message identifies which
    // layout id is absent rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
