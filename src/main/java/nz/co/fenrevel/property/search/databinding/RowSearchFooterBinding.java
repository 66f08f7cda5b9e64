/*
 * Binds a search footer layout, rooted at a LinearLayout, to its keyword input views. inflate
 * creates the view tree from row_search_footer and then hands the new root to bind. bind checks
 * that both keyword views exist before it builds the instance.
 */
package nz.co.fenrevel.property.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import nz.co.fenrevel.property.search.R;

public final class RowSearchFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView: bind casts the root itself into this field rather than searching for
   * a child.
   */
  @NonNull
  public final LinearLayout attributeContainer;

  @NonNull
  public final TextInputLayout keywordTextInputLayout;

  @NonNull
  public final TextInputEditText textViewKeyword;

  private RowSearchFooterBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout attributeContainer,
      @NonNull TextInputLayout keywordTextInputLayout,
      @NonNull TextInputEditText textViewKeyword) {
    this.rootView = rootView;
    this.attributeContainer = attributeContainer;
    this.keywordTextInputLayout = keywordTextInputLayout;
    this.textViewKeyword = textViewKeyword;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSearchFooterBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false here and handled below, so parent only supplies layout
    // parameters and the binding is built from the new root either way; when attachToParent is
    // true, parent must not be null.
    View root = inflater.inflate(R.layout.row_search_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSearchFooterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken by casting the root, so it needs no lookup and can never be the reported missing
      // view; a root that is not a LinearLayout throws ClassCastException here, before either
      // lookup.
      LinearLayout attributeContainer = (LinearLayout) rootView;
      id = R.id.keywordTextInputLayout;
      TextInputLayout keywordTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (keywordTextInputLayout == null) {
        break missingId;
      }

      id = R.id.text_view_keyword;
      TextInputEditText textViewKeyword = ViewBindings.findChildViewById(rootView, id);
      if (textViewKeyword == null) {
        break missingId;
      }

      return new RowSearchFooterBinding((LinearLayout) rootView, attributeContainer,
          keywordTextInputLayout, textViewKeyword);
    }
    // Reached only after a break, with id naming either the input layout or the edit text that was
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
