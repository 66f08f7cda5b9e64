/*
 * Binds the success dialog's four view fields from its custom view, and clears them again on
 * unbind. It matches ButterKnife's generated binding pattern for the @BindView fields.
 */
package nz.co.fenrevel.property.feature.listingdetails.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import nz.co.fenrevel.property.feature.listingdetails.R;

public class ViewingTimeBookingSuccessDialog_ViewBinding implements Unbinder {
  private ViewingTimeBookingSuccessDialog target;

  /**
   * Every lookup is required, so a layout missing any of these ids causes an exception at bind
   * time rather than a null field later.
   */
  public ViewingTimeBookingSuccessDialog_ViewBinding(ViewingTimeBookingSuccessDialog target, View source) {
    this.target = target;

    target.timeTextView = Utils.findRequiredViewAsType(source, R.id.time_textview, "field 'timeTextView'", TextView.class);
    target.dateTextView = Utils.findRequiredViewAsType(source, R.id.date_textview, "field 'dateTextView'", TextView.class);
    target.alarmImageView = Utils.findRequiredViewAsType(source, R.id.alarm_imageview, "field 'alarmImageView'", ImageView.class);
    target.messageTextView = Utils.findRequiredViewAsType(source, R.id.message_textview, "field 'messageTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    ViewingTimeBookingSuccessDialog target = this.target;
    // A second unbind call throws, because the target reference is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields are nulled, so this binder no longer holds the
    // dialog.
    this.target = null;

    target.timeTextView = null;
    target.dateTextView = null;
    target.alarmImageView = null;
    target.messageTextView = null;
  }
}
