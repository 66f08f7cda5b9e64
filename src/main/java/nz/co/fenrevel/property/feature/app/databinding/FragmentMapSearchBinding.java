/*
 * Binds the map search fragment layout. bind() finds a LinearLayout and a second child view by id,
 * binds that child with MapLayoutViewBinding.bind, and returns both with the ConstraintLayout
 * root, which is also exposed as mapSearchContainer. A missing view ends in a NullPointerException
 * naming its id.
 */
package nz.co.fenrevel.property.feature.app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.fenrevel.mapsearch.databinding.MapLayoutViewBinding;
import nz.co.fenrevel.property.R;

public final class FragmentMapSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout mapLayout;

  @NonNull
  public final MapLayoutViewBinding mapLayout1;

  @NonNull
  public final ConstraintLayout mapSearchContainer;

  private FragmentMapSearchBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout mapLayout,
      @NonNull MapLayoutViewBinding mapLayout1,
      @NonNull ConstraintLayout mapSearchContainer) {
    this.rootView = rootView;
    this.mapLayout = mapLayout;
    this.mapLayout1 = mapLayout1;
    this.mapSearchContainer = mapSearchContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMapSearchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mapLayout;
      LinearLayout mapLayout = ViewBindings.findChildViewById(rootView, id);
      if (mapLayout == null) {
        break missingId;
      }

      id = R.id.map_layout;
      // R.id.map_layout is a different id from R.id.mapLayout above; this view becomes the root
      // passed to the nested binding.
      View mapLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (mapLayout2 == null) {
        break missingId;
      }
      // The nested bind checks its own children and throws its own NullPointerException naming the
      // missing child id, so a failure there never reaches the error path below.
      MapLayoutViewBinding mapLayoutBinding = MapLayoutViewBinding.bind(mapLayout2);

      ConstraintLayout mapSearchContainer = (ConstraintLayout) rootView;

      return new FragmentMapSearchBinding((ConstraintLayout) rootView, mapLayout, mapLayoutBinding,
          mapSearchContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
