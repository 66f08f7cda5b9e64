/*
 * Holds typed references to the four text views of one acknowledgement row layout, whose root is a
 * ConstraintLayout. inflate builds the row's views and hands them to bind. bind finds author,
 * content, license and title by id in that order and throws an exception naming the first one that
 * is absent.
 */
package nz.co.fenrevel.feature.about.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.feature.about.R;

@Instrumented
public final class AcknowledgementRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView authorTextView;

  @NonNull
  public final TextView contentTextView;

  @NonNull
  public final TextView licenseTextView;

  @NonNull
  public final TextView titleTextView;

  private AcknowledgementRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView authorTextView, @NonNull TextView contentTextView,
      @NonNull TextView licenseTextView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.authorTextView = authorTextView;
    this.contentTextView = contentTextView;
    this.licenseTextView = licenseTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcknowledgementRowBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching. With true, inflate returns the parent
    // instead of the new row, and bind would then search the wrong view. The parent argument still
    // supplies the row's layout params.
    View root = inflater.inflate(R.layout.acknowledgement_row, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent; with false, parent may be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcknowledgementRowBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // On a failed lookup, control leaves this block with id naming the absent view. For example,
    // id is R.id.licenseTextView when author and content exist but license does not.
    missingId: {
      id = R.id.authorTextView;
      TextView authorTextView = ViewBindings.findChildViewById(rootView, id);
      if (authorTextView == null) {
        break missingId;
      }

      id = R.id.contentTextView;
      TextView contentTextView = ViewBindings.findChildViewById(rootView, id);
      if (contentTextView == null) {
        break missingId;
      }

      id = R.id.licenseTextView;
      TextView licenseTextView = ViewBindings.findChildViewById(rootView, id);
      if (licenseTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The root is cast only after all four lookups succeed. A wrong root type therefore surfaces
      // as ClassCastException only when every child is present.
      return new AcknowledgementRowBinding((ConstraintLayout) rootView, authorTextView, contentTextView,
          licenseTextView, titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
