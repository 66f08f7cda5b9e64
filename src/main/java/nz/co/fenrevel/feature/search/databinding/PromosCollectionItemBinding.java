/*
 * Wraps a promo collection card whose root is a MaterialCardView. It finds the contentLayout child
 * and binds it through PromoCollectionItemContentBinding, so the card's inner views are reached
 * through one nested binding.
 */
package nz.co.fenrevel.feature.search.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.feature.search.R;

@Instrumented
public final class PromosCollectionItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final PromoCollectionItemContentBinding contentLayout;

  private PromosCollectionItemBinding(@NonNull MaterialCardView rootView,
      @NonNull PromoCollectionItemContentBinding contentLayout) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PromosCollectionItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.contentLayout;
      // Kept as a plain View because it only serves as the root for the nested bind call.
      View contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }
      // The nested bind searches only inside contentLayout and can throw its own exception naming
      // an inner view such as the title.
      PromoCollectionItemContentBinding binding_contentLayout = PromoCollectionItemContentBinding.bind(contentLayout);

      return new PromosCollectionItemBinding((MaterialCardView) rootView, binding_contentLayout);
    }
    // Reached only when contentLayout itself is absent, so the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
