/*
 * Connects EditNoteFragment to its inflated layout: the constructor looks up four views by id,
 * stores them in the fragment's fields and attaches a text watcher that calls validateFields on
 * every change. unbind undoes all of this and may run only once, since it clears its own target
 * first.
 */
package nz.co.fenrevel.property.feature.listingdetails.fragment;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rengwuxian.materialedittext.MaterialEditText;

import nz.co.fenrevel.property.feature.listingdetails.R;

public final class EditNoteFragment_ViewBinding implements Unbinder {
  private EditNoteFragment target;

  private View editTextNoteView;

  private TextWatcher editTextNoteTextWatcher;

  @UiThread
  public EditNoteFragment_ViewBinding(final EditNoteFragment target, View source) {
    this.target = target;

    View view;
    // A missing view or one of the wrong type makes the lookup throw, naming the field in the
    // message.
    target.contentLayout = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'contentLayout'", ViewGroup.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progressBar'", ProgressBar.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // Kept as a plain View so the same reference can later remove the watcher, while the cast copy
    // fills the fragment's field.
    view = Utils.findRequiredView(source, R.id.note_edittext, "field 'editTextNote' and method 'validateFields'");
    target.editTextNote = Utils.castView(view, R.id.note_edittext, "field 'editTextNote'", MaterialEditText.class);
    editTextNoteView = view;
    // Only onTextChanged does anything; the other two callbacks are empty.
    editTextNoteTextWatcher = new TextWatcher() {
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
    ((TextView) view).addTextChangedListener(editTextNoteTextWatcher);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditNoteFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentLayout = null;
    target.progressBar = null;
    target.toolbar = null;
    target.editTextNote = null;

    ((TextView) editTextNoteView).removeTextChangedListener(editTextNoteTextWatcher);
    editTextNoteTextWatcher = null;
    editTextNoteView = null;
  }
}
