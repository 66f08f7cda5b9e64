/*
 * Holds typed references into the wide property search card, whose root is a MaterialCardView and
 * whose content includes the custom views ImageAndAgentBrandingComposeView and
 * PropertyCardDetailsSectionComposeView. inflate creates the tree from
 * cell_searchcard_property_wide and passes its root to bind. bind looks up each required child in
 * a fixed order and builds the binding through the private constructor, throwing at the first
 * missing view.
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
import nz.co.fenrevel.feature.search.ui.listingcards.property.view.ImageAndAgentBrandingComposeView;
import nz.co.fenrevel.feature.search.ui.listingcards.property.view.PropertyCardDetailsSectionComposeView;

@Instrumented
public final class CellSearchcardPropertyWideBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageAndAgentBrandingComposeView brandingCompose;

  @NonNull
  public final PropertyCardDetailsSectionComposeView detailsSectionCompose;

  @NonNull
  public final LinearLayout layoutSearchCardCell;

  /**
   * Alias of rootView: bind assigns the same cast root to both fields.
   */
  @NonNull
  public final MaterialCardView propertyMaterialCardView;

  @NonNull
  public final View viewHighlight;

  private CellSearchcardPropertyWideBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageAndAgentBrandingComposeView brandingCompose,
      @NonNull PropertyCardDetailsSectionComposeView detailsSectionCompose,
      @NonNull LinearLayout layoutSearchCardCell,
      @NonNull MaterialCardView propertyMaterialCardView, @NonNull View viewHighlight) {
    this.rootView = rootView;
    this.brandingCompose = brandingCompose;
    this.detailsSectionCompose = detailsSectionCompose;
    this.layoutSearchCardCell = layoutSearchCardCell;
    this.propertyMaterialCardView = propertyMaterialCardView;
    this.viewHighlight = viewHighlight;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CellSearchcardPropertyWideBinding inflate(@NonNull LayoutInflater inflater) {
    // Form with no parent. The root gets no layout params from a parent and is not attached, so
    // the caller must add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellSearchcardPropertyWideBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the card itself. Attaching, when asked, happens on the
    // next lines, so bind never receives parent.
    View root = inflater.inflate(R.layout.cell_searchcard_property_wide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up branding_compose, details_section_compose, layoutSearchCardCell and viewHighlight in
   * that order. The first one that is absent ends the block, and the exception names it.
   */
  @NonNull
  public static CellSearchcardPropertyWideBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported.
    int id;
    missingId: {
      ImageAndAgentBrandingComposeView brandingCompose;
      id = R.id.branding_compose;
      // The generic result is cast to the custom view class on assignment. A view with this id but
      // of another type throws ClassCastException instead of being reported as missing.
      brandingCompose = ViewBindings.findChildViewById(rootView, id);
      if (brandingCompose == null) {
        break missingId;
      }

      PropertyCardDetailsSectionComposeView detailsSectionCompose;
      id = R.id.details_section_compose;
      detailsSectionCompose = ViewBindings.findChildViewById(rootView, id);
      if (detailsSectionCompose == null) {
        break missingId;
      }

      LinearLayout layoutSearchCardCell;
      id = R.id.layoutSearchCardCell;
      layoutSearchCardCell = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearchCardCell == null) {
        break missingId;
      }

      // The root already carries this id and is skipped by findChildViewById, so it is cast rather
      // than searched for.
      MaterialCardView propertyMaterialCardView = (MaterialCardView) rootView;

      View viewHighlight;
      id = R.id.viewHighlight;
      viewHighlight = ViewBindings.findChildViewById(rootView, id);
      if (viewHighlight == null) {
        break missingId;
      }

      return new CellSearchcardPropertyWideBinding((MaterialCardView) rootView, brandingCompose,
          detailsSectionCompose, layoutSearchCardCell, propertyMaterialCardView, viewHighlight);
    }
    // Only reached when a lookup breaks out; id still holds the id of that lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
