/*
 * A list footer row that holds a keyword field. Typing is reported through the caller's
 * TextWatcher, and a keyboard action such as search or done is reported through
 * SearchParameterKeywordActionListener. A click on the reset view is passed on as a click on the
 * whole row. setKeyword lets the caller change the text without the watcher seeing it.
 */
package nz.co.fenrevel.property.feature.searchresults.ui.adapter.viewholder;

import android.content.Context;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnEditorAction;

import com.google.android.material.textfield.TextInputEditText;

import nz.co.fenrevel.property.feature.searchresults.R;

public class SearchParameterSearchFooterViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.text_view_keyword)
    TextInputEditText keywordTextView;

    private TextWatcher textWatcher;
    private SearchParameterKeywordActionListener keywordActionListener;

    private SearchParameterSearchFooterViewHolder(View itemView, TextWatcher textWatcher, SearchParameterKeywordActionListener keywordActionListener) {
        super(itemView);
        this.textWatcher = textWatcher;
        this.keywordActionListener = keywordActionListener;
        ButterKnife.bind(this, itemView);

        // The watcher is attached once here and stays attached, except briefly inside setKeyword.
        keywordTextView.addTextChangedListener(textWatcher);
    }

    public void setKeyword(String searchTerm) {
        // Detached around setText so that a change made in code does not reach the watcher as if
        // the user had typed it.
        keywordTextView.removeTextChangedListener(textWatcher);
        keywordTextView.setText(searchTerm);
        keywordTextView.addTextChangedListener(textWatcher);
    }

    /**
     * Bound to the reset view. Forwarding to itemView.performClick runs whatever click listener
     * the row itself has, if any.
     */
    @OnClick
    void onResetClick() {
        itemView.performClick();
    }

    @OnEditorAction
    boolean onKeywordEditorAction(TextView view, int actionId, KeyEvent event) {
        // Go, search, next and done all count as entering the keyword and are consumed. Any other
        // action returns false so the field's default handling runs.
        switch (actionId) {
            case EditorInfo.IME_ACTION_GO:
            case EditorInfo.IME_ACTION_SEARCH:
            case EditorInfo.IME_ACTION_NEXT:
            case EditorInfo.IME_ACTION_DONE:
                keywordActionListener.onKeywordEntered();
                return true;
            default:
                return false;
        }
    }

    public static SearchParameterSearchFooterViewHolder newInstance(Context context, ViewGroup parent, TextWatcher textWatcher, SearchParameterKeywordActionListener keywordActionListener) {
        View row = LayoutInflater.from(context).inflate(R.layout.row_search_footer, parent, false);
        return new SearchParameterSearchFooterViewHolder(row, textWatcher, keywordActionListener);
    }

    public interface SearchParameterKeywordActionListener {
        void onKeywordEntered();
    }
}
