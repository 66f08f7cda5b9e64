/*
 * Wraps the refine screen's FrameLayout root together with a ContentLoadingProgressBar and a
 * RecyclerView. inflate builds the refine_fragment layout and passes it to bind. bind looks up the
 * progress bar before the list and throws, naming the first id it cannot find.
 */
package nz.co.fenrevel.property.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.fenrevel.property.search.R;

public final class RefineFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * ContentLoadingProgressBar from AndroidX delays showing and hiding so that short loads do not
   * flash the bar.
   */
  @NonNull
  public final ContentLoadingProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  private RefineFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull ContentLoadingProgressBar progressBar, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RefineFragmentBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates detached and then adds to parent by hand. parent may be null only when
    // attachToParent is false.
    View root = inflater.inflate(R.layout.refine_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RefineFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If both views are missing, only progressBar is reported, because the lookup for it runs
      // first and breaks at once.
      id = R.id.progressBar;
      ContentLoadingProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast requires refine_fragment's root to be a FrameLayout.
      return new RefineFragmentBinding((FrameLayout) rootView, progressBar, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
