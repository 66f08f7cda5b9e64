/*
 * Connects the footer holder to its row. It stores the keyword field, routes the field's editor
 * actions and the reset view's clicks to the holder's handlers, and removes those listeners on
 * unbind.
 */
package nz.co.fenrevel.property.feature.searchresults.ui.adapter.viewholder;

import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;

import nz.co.fenrevel.property.feature.searchresults.R;

public class SearchParameterSearchFooterViewHolder_ViewBinding implements Unbinder {
    private SearchParameterSearchFooterViewHolder target;

    /**
     * Kept so unbind can detach the listeners from the same views they were set on.
     */
    private View keywordEditorView;
    private View resetView;

    public SearchParameterSearchFooterViewHolder_ViewBinding(final SearchParameterSearchFooterViewHolder target, View source) {
        this.target = target;

        View view;
        // The keyword view is found once and used both for the field and for the editor action
        // listener. castView throws if the view is not a TextInputEditText.
        view = Utils.findRequiredView(source, R.id.text_view_keyword, "field 'keywordTextView' and method 'onKeywordEditorAction'");
        target.keywordTextView = Utils.castView(view, R.id.text_view_keyword, "field 'keywordTextView'", TextInputEditText.class);
        keywordEditorView = view;
        ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView p0, int p1, KeyEvent p2) {
                return target.onKeywordEditorAction(p0, p1, p2);
            }
        });
        view = Utils.findRequiredView(source, R.id.text_view_reset, "method 'onResetClick'");
        resetView = view;
        // Debounced so that quick repeated taps on reset do not each forward a click to the row.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onResetClick();
            }
        });
    }

    @Override
    public void unbind() {
        SearchParameterSearchFooterViewHolder target = this.target;
        // Unbinding twice throws. The listeners are cleared before the view references are
        // dropped.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.keywordTextView = null;

        ((TextView) keywordEditorView).setOnEditorActionListener(null);
        keywordEditorView = null;

        resetView.setOnClickListener(null);
        resetView = null;
    }

}
