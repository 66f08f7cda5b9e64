/*
 * Looks up the enquiry form's views in an inflated layout, stores them in a VTEnquiryFragment and
 * attaches listeners to the five text fields. The first-name, last-name, email and phone fields
 * each send focus changes to their own handler and call validateFields on every text change. The
 * comment field sends focus changes and its finished Editable to onAfterTextChanged. The
 * constructor keeps each listened view and its TextWatcher in paired fields so that unbind can
 * detach those same listeners later. unbind clears every view field and listener this class set,
 * and a second call throws.
 */
package nz.co.fenrevel.property.feature.listingdetails.fragment;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rengwuxian.materialedittext.MaterialEditText;

import nz.co.fenrevel.property.feature.listingdetails.R;

public class VTEnquiryFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled; unbind sets it to null, and that is how a repeated unbind is
   * detected.
   */
  private VTEnquiryFragment target;

  /**
   * First-name view, kept so unbind can remove its focus listener and the watcher held in the next
   * field.
   */
  private View view7f0b00d2;

  /**
   * The same watcher object that was added to the view; removeTextChangedListener needs that
   * instance, so it cannot be recreated at unbind time.
   */
  private TextWatcher view7f0b00d2TextWatcher;

  /**
   * Last-name view and its watcher, paired the same way as the first-name field.
   */
  private View view7f0b00d7;

  private TextWatcher view7f0b00d7TextWatcher;

  /**
   * Email view and its watcher, paired the same way.
   */
  private View view7f0b00ce;

  private TextWatcher view7f0b00ceTextWatcher;

  /**
   * Phone view and its watcher, paired the same way.
   */
  private View view7f0b00d5;

  private TextWatcher view7f0b00d5TextWatcher;

  /**
   * Comment view and its watcher, paired the same way.
   */
  private View view7f0b002c;

  private TextWatcher view7f0b002cTextWatcher;

  @UiThread
  public VTEnquiryFragment_ViewBinding(final VTEnquiryFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is not in the layout or the view has the wrong type,
    // so a layout change fails here rather than later as a null field.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.headerText = Utils.findRequiredViewAsType(source, R.id.header_text, "field 'headerText'", TextView.class);
    target.headerLayout = Utils.findRequiredViewAsType(source, R.id.header_layout, "field 'headerLayout'", FrameLayout.class);
    // Found as a plain View first because one view gets the field assignment and two listeners;
    // the description names all three bindings, so a lookup error lists everything that depends on
    // this id.
    view = Utils.findRequiredView(source, R.id.first_name_edittext, "field 'firstNameEdittext', method 'onFirstNameFocusChange', and method 'validateFields'");
    target.firstNameEdittext = Utils.castView(view, R.id.first_name_edittext, "field 'firstNameEdittext'", MaterialEditText.class);
    view7f0b00d2 = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        target.onFirstNameFocusChange(hasFocus);
      }
    });
    // Only onTextChanged does anything, so validateFields runs during every edit to this field,
    // including each keystroke, deletion or paste.
    view7f0b00d2TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.validateFields();
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(view7f0b00d2TextWatcher);
    view = Utils.findRequiredView(source, R.id.last_name_edittext, "field 'lastNameEdittext', method 'onLastNameFocusChange', and method 'validateFields'");
    target.lastNameEdittext = Utils.castView(view, R.id.last_name_edittext, "field 'lastNameEdittext'", MaterialEditText.class);
    view7f0b00d7 = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        target.onLastNameFocusChange(hasFocus);
      }
    });
    view7f0b00d7TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.validateFields();
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(view7f0b00d7TextWatcher);
    view = Utils.findRequiredView(source, R.id.email_address_edittext, "field 'emailAddressEdittext', method 'onEmailFocusChange', and method 'validateFields'");
    target.emailAddressEdittext = Utils.castView(view, R.id.email_address_edittext, "field 'emailAddressEdittext'", MaterialEditText.class);
    view7f0b00ce = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        target.onEmailFocusChange(hasFocus);
      }
    });
    view7f0b00ceTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.validateFields();
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(view7f0b00ceTextWatcher);
    // Same pattern as the first-name field, with the phone field's focus handler
    // onPhoneNameFocusChange.
    view = Utils.findRequiredView(source, R.id.phone_number_edittext, "field 'phoneNumberEdittext', method 'onPhoneNameFocusChange', and method 'validateFields'");
    target.phoneNumberEdittext = Utils.castView(view, R.id.phone_number_edittext, "field 'phoneNumberEdittext'", MaterialEditText.class);
    view7f0b00d5 = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        target.onPhoneNameFocusChange(hasFocus);
      }
    });
    view7f0b00d5TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.validateFields();
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(view7f0b00d5TextWatcher);
    // Unlike the four contact fields, the comment field never triggers validateFields; its watcher
    // forwards only afterTextChanged, passing the Editable to onAfterTextChanged.
    view = Utils.findRequiredView(source, R.id.comment_edittext, "field 'commentEdittext', method 'onCommentFocusChange', and method 'onAfterTextChanged'");
    target.commentEdittext = Utils.castView(view, R.id.comment_edittext, "field 'commentEdittext'", MaterialEditText.class);
    view7f0b002c = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        target.onCommentFocusChange(hasFocus);
      }
    });
    view7f0b002cTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        target.onAfterTextChanged(s);
      }
    };
    ((TextView) view).addTextChangedListener(view7f0b002cTextWatcher);
    // The header icon and content layout get no listeners, so unbind only nulls their fields.
    target.headerIconImageView = Utils.findRequiredViewAsType(source, R.id.header_icon, "field 'headerIconImageView'", ImageView.class);
    target.contentLayout = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'contentLayout'", ViewGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies target to a local and nulls the member before any cleanup, so a second unbind reaches
    // the exception instead of touching views that were already cleared.
    VTEnquiryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields drops the fragment's references to the view tree; fragment code that
    // runs after unbind sees null for each of them.
    target.toolbar = null;
    target.headerText = null;
    target.headerLayout = null;
    target.firstNameEdittext = null;
    target.lastNameEdittext = null;
    target.emailAddressEdittext = null;
    target.phoneNumberEdittext = null;
    target.commentEdittext = null;
    target.headerIconImageView = null;
    target.contentLayout = null;

    // Each listened view is detached in the same pairing used at setup: the focus listener is set
    // to null, the stored watcher is removed, then both fields are dropped.
    view7f0b00d2.setOnFocusChangeListener(null);
    ((TextView) view7f0b00d2).removeTextChangedListener(view7f0b00d2TextWatcher);
    view7f0b00d2TextWatcher = null;
    view7f0b00d2 = null;
    view7f0b00d7.setOnFocusChangeListener(null);
    ((TextView) view7f0b00d7).removeTextChangedListener(view7f0b00d7TextWatcher);
    view7f0b00d7TextWatcher = null;
    view7f0b00d7 = null;
    view7f0b00ce.setOnFocusChangeListener(null);
    ((TextView) view7f0b00ce).removeTextChangedListener(view7f0b00ceTextWatcher);
    view7f0b00ceTextWatcher = null;
    view7f0b00ce = null;
    view7f0b00d5.setOnFocusChangeListener(null);
    ((TextView) view7f0b00d5).removeTextChangedListener(view7f0b00d5TextWatcher);
    view7f0b00d5TextWatcher = null;
    view7f0b00d5 = null;
    view7f0b002c.setOnFocusChangeListener(null);
    ((TextView) view7f0b002c).removeTextChangedListener(view7f0b002cTextWatcher);
    view7f0b002cTextWatcher = null;
    view7f0b002c = null;
  }
}
