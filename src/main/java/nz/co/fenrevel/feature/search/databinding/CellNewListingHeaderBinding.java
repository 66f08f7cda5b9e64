/*
 * Wraps a card layout whose root is a MaterialCardView containing a header compose view and a
 * LinearLayout. inflate creates the layout detached, optionally appends it to the parent, and
 * passes it to bind. bind finds the compose view first and then the LinearLayout, and throws a
 * NullPointerException naming the first ID that is absent.
 */
package nz.co.fenrevel.feature.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.feature.search.R;
import nz.co.fenrevel.feature.search.ui.view.onlynewlisting.OnlyNewListingHeaderComposeView;

@Instrumented
public final class CellNewListingHeaderBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final OnlyNewListingHeaderComposeView headerCompose;

  @NonNull
  public final LinearLayout layoutSearchCardCell;

  /**
   * Set to the root in bind rather than found by ID, so it aliases the view returned by getRoot.
   */
  @NonNull
  public final MaterialCardView propertyMaterialCardView;

  private CellNewListingHeaderBinding(@NonNull MaterialCardView rootView,
      @NonNull OnlyNewListingHeaderComposeView headerCompose,
      @NonNull LinearLayout layoutSearchCardCell,
      @NonNull MaterialCardView propertyMaterialCardView) {
    this.rootView = rootView;
    this.headerCompose = headerCompose;
    this.layoutSearchCardCell = layoutSearchCardCell;
    this.propertyMaterialCardView = propertyMaterialCardView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * With attachToParent true, a null parent makes addView throw NullPointerException. With false,
   * parent is only used as a source of layout params.
   */
  @NonNull
  public static CellNewListingHeaderBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the returned view as the header's own root, which bind needs, even when
    // the binding is attached to the parent.
    View root = inflater.inflate(R.layout.cell_new_listing_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellNewListingHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.header_compose;
      OnlyNewListingHeaderComposeView headerCompose = ViewBindings.findChildViewById(rootView, id);
      if (headerCompose == null) {
        break missingId;
      }

      id = R.id.layoutSearchCardCell;
      LinearLayout layoutSearchCardCell = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearchCardCell == null) {
        break missingId;
      }

      MaterialCardView propertyMaterialCardView = (MaterialCardView) rootView;

      return new CellNewListingHeaderBinding((MaterialCardView) rootView, headerCompose,
          layoutSearchCardCell, propertyMaterialCardView);
    }
    // The ID read here is the one set just before the break, so the message names the child that
    // failed, such as id/header_compose.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
