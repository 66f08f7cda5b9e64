/*
 * Binds a section rooted at a LinearLayout made of a title, a subtitle and a RecyclerView. The
 * class offers only bind, so the caller inflates the section. bind looks up the RecyclerView, then
 * the subtitle, then the title, and throws a NullPointerException naming the first missing ID. It
 * returns a binding only when all three are present.
 */
package nz.co.fenrevel.feature.search.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.feature.search.R;

@Instrumented
public final class CellSearchPropertyPlatinumRecommendationsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only exposed here. This class sets no adapter or layout manager on it, so whoever holds the
   * binding must configure the list.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView subtitleTextView;

  @NonNull
  public final TextView titleTextView;

  private CellSearchPropertyPlatinumRecommendationsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull TextView subtitleTextView,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.subtitleTextView = subtitleTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The root is not checked until the constructor call, where it is cast to LinearLayout. A root
   * of another type therefore passes all three lookups and then throws ClassCastException.
   */
  @NonNull
  public static CellSearchPropertyPlatinumRecommendationsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.subtitleTextView;
      TextView subtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      return new CellSearchPropertyPlatinumRecommendationsBinding((LinearLayout) rootView,
          recyclerView, subtitleTextView, titleTextView);
    }
    // Reached only after a break, with id set to the lookup that returned null, for example
    // R.id.subtitleTextView when only the list was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
