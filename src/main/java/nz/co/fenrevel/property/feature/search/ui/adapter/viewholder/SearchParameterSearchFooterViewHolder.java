/*
 * Holds the keyword entry row at the foot of a search parameter list. It wires in a caller's
 * TextWatcher, plus a listener that fires when the keyboard action key is pressed. newInstance
 * inflates the binding, and the constructor attaches both at once, so every holder reports edits
 * and submissions from the moment it is created. setKeyword lets the list place text in the field
 * without the watcher treating it as user input.
 */
package nz.co.fenrevel.property.feature.search.ui.adapter.viewholder;

import android.content.Context;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import nz.co.fenrevel.property.search.databinding.RowSearchFooterBinding;

public class SearchParameterSearchFooterViewHolder extends RecyclerView.ViewHolder {

    private RowSearchFooterBinding binding;
    /**
     * Kept so that setKeyword can detach and reattach this same watcher.
     */
    private TextWatcher textWatcher;
    private SearchParameterKeywordActionListener keywordActionListener;

    /**
     * Fired when the keyword is submitted from the keyboard, not on each edit; per-character edits
     * go to the TextWatcher.
     */
    public interface SearchParameterKeywordActionListener {
        void onKeywordEntered();
    }

    private SearchParameterSearchFooterViewHolder(@NonNull RowSearchFooterBinding binding,
                                                  @NonNull TextWatcher textWatcher,
                                                  @NonNull SearchParameterKeywordActionListener keywordActionListener) {
        super(binding.getRoot());
        this.binding = binding;
        this.textWatcher = textWatcher;
        this.keywordActionListener = keywordActionListener;
        binding.textViewKeyword.addTextChangedListener(textWatcher);
        this.binding.textViewKeyword.setOnEditorActionListener(this::onKeywordEditorAction);
    }

    @UiThread
    public void setKeyword(String keyword) {
        // Removing the watcher first stops setText from firing it. Otherwise, restoring a keyword
        // such as "garage" on rebind would look to the watcher like typing.
        binding.textViewKeyword.removeTextChangedListener(textWatcher);
        binding.textViewKeyword.setText(keyword);
        binding.textViewKeyword.addTextChangedListener(textWatcher);
    }

    private boolean onKeywordEditorAction(TextView view, int actionCode, KeyEvent keyEvent) {
        // Search, Go, Next and Done all count as submitting the keyword. Returning true consumes
        // the action, so the editor skips its default handling, such as moving focus on Next.
        if(actionCode == EditorInfo.IME_ACTION_SEARCH
                || actionCode == EditorInfo.IME_ACTION_GO
                || actionCode == EditorInfo.IME_ACTION_NEXT
                || actionCode == EditorInfo.IME_ACTION_DONE){
            keywordActionListener.onKeywordEntered();
            return true;
        }

        // Any other action code leaves the listener unnotified and lets the editor handle the
        // action as usual.
        return false;
    }

    @NonNull
    @UiThread
    public static SearchParameterSearchFooterViewHolder newInstance(@NonNull Context context,
                                                                    @NonNull ViewGroup parent,
                                                                    @NonNull TextWatcher textWatcher,
                                                                    @NonNull SearchParameterKeywordActionListener keywordActionListener) {
        // The binding inflates with attachToRoot false because RecyclerView attaches the root
        // view.
        RowSearchFooterBinding binding = RowSearchFooterBinding
                .inflate(LayoutInflater.from(context), parent, false);

        return new SearchParameterSearchFooterViewHolder(binding, textWatcher, keywordActionListener);
    }
}
