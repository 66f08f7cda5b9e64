/*
 * Binds a LinearLayout root to two ImageViews and four TextViews, held as public final fields.
 * bind looks up the six children by id in a fixed order: both image views first, then the text
 * views for area, available, bathrooms and bedrooms. A lookup that returns null leaves the labeled
 * block at once, and the shared id variable then names the missing child in the thrown exception.
 * A returned binding therefore has all six fields set.
 */
package nz.co.fenrevel.feature.search.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.feature.search.R;

@Instrumented
public final class CellFragmentBedroomsBathroomsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageViewSearchCardCellBathrooms;

  @NonNull
  public final ImageView imageViewSearchCardCellBedrooms;

  @NonNull
  public final TextView textViewSearchCardCellArea;

  @NonNull
  public final TextView textViewSearchCardCellAvailable;

  @NonNull
  public final TextView textViewSearchCardCellBathrooms;

  @NonNull
  public final TextView textViewSearchCardCellBedrooms;

  /**
   * Because the constructor is private, it is reached only from bind after every lookup has
   * succeeded, and it stores the references without further checks.
   */
  private CellFragmentBedroomsBathroomsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageViewSearchCardCellBathrooms,
      @NonNull ImageView imageViewSearchCardCellBedrooms,
      @NonNull TextView textViewSearchCardCellArea,
      @NonNull TextView textViewSearchCardCellAvailable,
      @NonNull TextView textViewSearchCardCellBathrooms,
      @NonNull TextView textViewSearchCardCellBedrooms) {
    this.rootView = rootView;
    this.imageViewSearchCardCellBathrooms = imageViewSearchCardCellBathrooms;
    this.imageViewSearchCardCellBedrooms = imageViewSearchCardCellBedrooms;
    this.textViewSearchCardCellArea = textViewSearchCardCellArea;
    this.textViewSearchCardCellAvailable = textViewSearchCardCellAvailable;
    this.textViewSearchCardCellBathrooms = textViewSearchCardCellBathrooms;
    this.textViewSearchCardCellBedrooms = textViewSearchCardCellBedrooms;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellFragmentBedroomsBathroomsBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.imageViewSearchCardCellBathrooms;
      ImageView imageViewSearchCardCellBathrooms = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSearchCardCellBathrooms == null) {
        break missingId;
      }

      id = R.id.imageViewSearchCardCellBedrooms;
      ImageView imageViewSearchCardCellBedrooms = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSearchCardCellBedrooms == null) {
        break missingId;
      }

      id = R.id.textViewSearchCardCellArea;
      TextView textViewSearchCardCellArea = ViewBindings.findChildViewById(rootView, id);
      if (textViewSearchCardCellArea == null) {
        break missingId;
      }

      // For example, if only textViewSearchCardCellAvailable is missing, the first three lookups
      // succeed and this fourth one breaks with id set to R.id.textViewSearchCardCellAvailable.
      // The last two lookups are skipped and the constructor is never reached.
      id = R.id.textViewSearchCardCellAvailable;
      TextView textViewSearchCardCellAvailable = ViewBindings.findChildViewById(rootView, id);
      if (textViewSearchCardCellAvailable == null) {
        break missingId;
      }

      id = R.id.textViewSearchCardCellBathrooms;
      TextView textViewSearchCardCellBathrooms = ViewBindings.findChildViewById(rootView, id);
      if (textViewSearchCardCellBathrooms == null) {
        break missingId;
      }

      id = R.id.textViewSearchCardCellBedrooms;
      TextView textViewSearchCardCellBedrooms = ViewBindings.findChildViewById(rootView, id);
      if (textViewSearchCardCellBedrooms == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; otherwise a ClassCastException is thrown
      // even though all six children were found.
      return new CellFragmentBedroomsBathroomsBinding((LinearLayout) rootView,
          imageViewSearchCardCellBathrooms, imageViewSearchCardCellBedrooms,
          textViewSearchCardCellArea, textViewSearchCardCellAvailable,
          textViewSearchCardCellBathrooms, textViewSearchCardCellBedrooms);
    }
    // getResourceName expands the stored integer id to its package:type/name form, so the message
    // identifies the missing child by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
