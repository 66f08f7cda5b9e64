/*
 * Wraps a card layout whose root is a MaterialCardView holding a footer compose view and a
 * LinearLayout. inflate builds the layout without attaching it, adds it to the parent only when
 * asked, and then calls bind. bind looks up the two children by ID, in that order, and throws a
 * NullPointerException naming the first one it cannot find.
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
import nz.co.fenrevel.feature.search.ui.view.onlynewlisting.OnlyNewListingFooterComposeView;

@Instrumented
public final class CellNewListingFooterBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final OnlyNewListingFooterComposeView footerCompose;

  @NonNull
  public final LinearLayout layoutSearchCardCell;

  /**
   * Not looked up: bind sets this to the root itself, so it is the same object that getRoot
   * returns.
   */
  @NonNull
  public final MaterialCardView propertyMaterialCardView;

  private CellNewListingFooterBinding(@NonNull MaterialCardView rootView,
      @NonNull OnlyNewListingFooterComposeView footerCompose,
      @NonNull LinearLayout layoutSearchCardCell,
      @NonNull MaterialCardView propertyMaterialCardView) {
    this.rootView = rootView;
    this.footerCompose = footerCompose;
    this.layoutSearchCardCell = layoutSearchCardCell;
    this.propertyMaterialCardView = propertyMaterialCardView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * parent may be null only when attachToParent is false; otherwise the addView call below throws
   * NullPointerException.
   */
  @NonNull
  public static CellNewListingFooterBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the view afterwards means the parent can still
    // supply layout params, while bind always receives the layout's own root and not the parent.
    View root = inflater.inflate(R.layout.cell_new_listing_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellNewListingFooterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.footer_compose;
      OnlyNewListingFooterComposeView footerCompose = ViewBindings.findChildViewById(rootView, id);
      if (footerCompose == null) {
        break missingId;
      }

      id = R.id.layoutSearchCardCell;
      LinearLayout layoutSearchCardCell = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearchCardCell == null) {
        break missingId;
      }

      MaterialCardView propertyMaterialCardView = (MaterialCardView) rootView;

      return new CellNewListingFooterBinding((MaterialCardView) rootView, footerCompose,
          layoutSearchCardCell, propertyMaterialCardView);
    }
    // id still holds the lookup that failed. For example, it is R.id.layoutSearchCardCell when
    // only the compose view was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
