// Stand-in for MaterialEditText (rengwuxian; the served 2.1.4 is built on the pre-AndroidX support
// library): an edit text that checks its text against its validators and shows the first failure
// as its error, with an optional limit on its length.
package com.rengwuxian.materialedittext;

import android.content.Context;
import android.text.InputFilter;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.rengwuxian.materialedittext.validation.METValidator;

import java.util.ArrayList;
import java.util.List;

public class MaterialEditText extends AppCompatEditText {
    private final List<METValidator> validators = new ArrayList<>();
    private boolean showClearButton;

    public MaterialEditText(Context context) {
        super(context);
    }

    public MaterialEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MaterialEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public MaterialEditText addValidator(METValidator validator) {
        validators.add(validator);
        return this;
    }

    /**
     * True when every validator accepts the text; otherwise the first one's error is shown.
     */
    public boolean validate() {
        CharSequence text = getText() == null ? "" : getText();
        for (METValidator validator : validators) {
            if (!validator.isValid(text, text.length() == 0)) {
                setError(validator.getErrorMessage());
                return false;
            }
        }
        setError(null);
        return true;
    }

    public void setShowClearButton(boolean show) {
        // The flag is only stored here, so no clear button ever appears, unlike MaterialEditText,
        // which draws one that empties the field.
        showClearButton = show;
    }


    public void setMaxCharacters(int max) {
        // This filter stops typing at the limit, unlike MaterialEditText, which lets the text run
        // on and shows a character counter that turns to its error colour past the limit.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(max)});
    }
}
