/*
 * Gives typed access to the empty-state layout: a root LinearLayout holding an image, a title, a
 * body text and a button. inflate builds the view tree and hands it to bind. bind looks up each
 * child by id and throws, naming the missing id's resource, if any lookup fails. The root is
 * stored twice, as rootView for getRoot and as the public emptyStateLayout field.
 */
package nz.co.fenrevel.emptystate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.emptystate.R;

@Instrumented
public final class EmptyStateLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;
  
  @NonNull
  public final MaterialButton emptyStateAction;
  
  @NonNull
  public final TextView emptyStateBody;
  
  @NonNull
  public final ImageView emptyStateImage;
  
  /**
   * Holds the same object as rootView, because bind casts the passed view into both fields.
   */
  @NonNull
  public final LinearLayout emptyStateLayout;
  
  @NonNull
  public final TextView emptyStateTitle;
  
  private EmptyStateLayoutBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton emptyStateAction, @NonNull TextView emptyStateBody, @NonNull ImageView emptyStateImage, @NonNull LinearLayout emptyStateLayout, @NonNull TextView emptyStateTitle) {
    this.rootView = rootView;
    this.emptyStateAction = emptyStateAction;
    this.emptyStateBody = emptyStateBody;
    this.emptyStateImage = emptyStateImage;
    this.emptyStateLayout = emptyStateLayout;
    this.emptyStateTitle = emptyStateTitle;
  }
  
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return this.rootView;
  }
  
  @NonNull
  public static EmptyStateLayoutBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Passes false so that the inflater returns the layout's own root rather than parent;
    // attaching is done by hand on the next step.
    View view = inflater.inflate(R.layout.empty_state_layout, parent, false);
    // When attachToParent is true, parent must not be null, because it is dereferenced here.
    if (attachToParent)
      parent.addView(view); 
    return bind(view);
  }
  
  @NonNull
  public static EmptyStateLayoutBinding bind(@NonNull View view) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id = R.id.empty_state_action;
    MaterialButton materialButton = (MaterialButton)ViewBindings.findChildViewById(view, id);
    if (materialButton != null) {
      id = R.id.empty_state_body;
      TextView textView1 = (TextView)ViewBindings.findChildViewById(view, id);
      if (textView1 != null) {
        id = R.id.empty_state_image;
        ImageView imageView = (ImageView)ViewBindings.findChildViewById(view, id);
        if (imageView != null) {
          // The passed view itself is taken as the root, so it must be a LinearLayout or this cast
          // throws ClassCastException.
          LinearLayout linearLayout1 = (LinearLayout)view;
          id = R.id.empty_state_title;
          TextView textView2 = (TextView)ViewBindings.findChildViewById(view, id);
          if (textView2 != null)
            return new EmptyStateLayoutBinding((LinearLayout)view, materialButton, textView1, imageView, linearLayout1, textView2); 
        } 
      } 
    } 
    // id still holds the last id tried, so the message names the first view not found; for
    // example, a missing body reports empty_state_body's resource name.
    String str = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(str));
  }
}
