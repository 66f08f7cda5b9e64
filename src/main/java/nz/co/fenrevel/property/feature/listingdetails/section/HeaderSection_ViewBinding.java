/*
 * Connects a HeaderSection to its inflated layout. The constructor finds each required child view
 * by id, casts it and stores it in the section's fields, then wires click and touch handlers that
 * call back into the section. The three clickable views are also kept in this binding's own fields
 * so that unbind can detach their listeners later. unbind clears every view field on the section
 * and drops the target, and a second call throws.
 */
package nz.co.fenrevel.property.feature.listingdetails.section;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.viewpagerindicator.CirclePageIndicator;

import nz.co.fenrevel.property.feature.listingdetails.R;

public class HeaderSection_ViewBinding implements Unbinder {
  /**
   * Section being bound; unbind sets it to null, and that is how a repeated unbind is detected.
   */
  private HeaderSection target;

  /**
   * Raw view behind leftButton, kept so unbind can remove both its click and touch listeners;
   * rightButtonView and fabView serve the same purpose.
   */
  private View leftButtonView;

  private View rightButtonView;

  private View fabView;

  @SuppressLint("ClickableViewAccessibility")
  public HeaderSection_ViewBinding(final HeaderSection target, View source) {
    this.target = target;

    View view;
    // Each lookup throws with the quoted field description when the id is absent or the view has
    // the wrong type, so a layout change fails at bind time rather than as a later null field.
    target.pager = Utils.findRequiredViewAsType(source, R.id.images_view_pager, "field 'pager'", ViewPager.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.title_textview, "field 'titleTextView'", TextView.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", CirclePageIndicator.class);
    target.subtitleTextView = Utils.findRequiredViewAsType(source, R.id.subtitle_textview, "field 'subtitleTextView'", TextView.class);
    target.tertiaryTextView = Utils.findRequiredViewAsType(source, R.id.tertiary_textview, "field 'tertiaryTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.left_button, "field 'leftButton' and method 'onButtonTouch'");
    target.leftButton = Utils.castView(view, R.id.left_button, "field 'leftButton'", CardView.class);
    leftButtonView = view;
    // Debounced click: rapid repeat taps on the left button don't run tappedOnAddNoteButton
    // several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tappedOnAddNoteButton();
      }
    });
    // The touch listener runs before normal click handling; if onButtonTouch returns true the
    // event is consumed, and the click above is not delivered for that gesture.
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        return target.onButtonTouch(Utils.castParam(v, "onTouch", 0, "onButtonTouch", 0, CardView.class));
      }
    });
    target.leftButtonText = Utils.findRequiredViewAsType(source, R.id.left_button_text, "field 'leftButtonText'", TextView.class);
    // The right button mirrors the left: a debounced click goes to tappedRightButton and the same
    // onButtonTouch callback handles touches.
    view = Utils.findRequiredView(source, R.id.right_button, "field 'rightButton' and method 'onButtonTouch'");
    target.rightButton = Utils.castView(view, R.id.right_button, "field 'rightButton'", CardView.class);
    rightButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tappedRightButton();
      }
    });
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        return target.onButtonTouch(Utils.castParam(v, "onTouch", 0, "onButtonTouch", 0, CardView.class));
      }
    });
    target.rightButtonText = Utils.findRequiredViewAsType(source, R.id.right_button_text, "field 'rightButtonText'", TextView.class);
    target.brandingLogo = Utils.findRequiredViewAsType(source, R.id.brandingLogo, "field 'brandingLogo'", ImageView.class);
    // The fab gets only a debounced click handler and no touch listener, so unbind clears just its
    // click listener.
    view = Utils.findRequiredView(source, R.id.fab, "field 'fab'");
    target.fab = Utils.castView(view, R.id.fab, "field 'fab'", FloatingActionButton.class);
    fabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tappedOnFab();
      }
    });
  }

  @Override
  public void unbind() {
    HeaderSection target = this.target;
    // Guards against a double unbind; the target reference is dropped before any field is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pager = null;
    target.titleTextView = null;
    target.indicator = null;
    target.subtitleTextView = null;
    target.tertiaryTextView = null;
    target.leftButton = null;
    target.leftButtonText = null;
    target.rightButton = null;
    target.rightButtonText = null;
    target.brandingLogo = null;
    target.fab = null;

    // Detaching the listeners matters because the anonymous handlers capture the section, and
    // otherwise the views would keep it reachable.
    leftButtonView.setOnClickListener(null);
    leftButtonView.setOnTouchListener(null);
    leftButtonView = null;
    rightButtonView.setOnClickListener(null);
    rightButtonView.setOnTouchListener(null);
    rightButtonView = null;
    fabView.setOnClickListener(null);
    fabView = null;
  }
}
