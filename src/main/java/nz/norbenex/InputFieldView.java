/*
 * Compound view over a Material TextInputLayout and its edit text. Attributes are applied once at
 * construction, and callers read and write the text through this class. The error shown is always
 * the stored errorText, and validate() joins the two: the validator's verdict decides whether that
 * stored text is shown or the error is cleared.
 */
package nz.norbenex;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputType;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * A labelled text input that shows an error text below it. A validator set with
 * {@link #setValidator} decides in {@link #validate()} whether the text is valid; it may set the
 * error text to show. The labelText, placeholderText and android:inputType attributes set it up
 * from a layout.
 */
public class InputFieldView extends FrameLayout {

    /** Decides whether the text of the field is valid. */
    public interface Validator {
        boolean isValid(@NonNull String text);
    }

    private final TextInputLayout textInputLayout;
    private final TextInputEditText textInputEditText;
    @Nullable
    private CharSequence errorText;
    @Nullable
    private Validator validator;

    public InputFieldView(Context context) {
        this(context, null);
    }

    public InputFieldView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.input_field_view, this);
        textInputLayout = findViewById(R.id.textInputLayoutDefault);
        textInputEditText = findViewById(R.id.textInputEditTextDefault);
        TypedArray array = context.getTheme().obtainStyledAttributes(attrs, R.styleable.nz_norbenex_InputFieldView, 0, 0);
        textInputLayout.setHint(array.getText(R.styleable.nz_norbenex_InputFieldView_labelText));
        setPlaceholderText(array.getText(R.styleable.nz_norbenex_InputFieldView_placeholderText));
        // The input type falls back to plain text when the layout gives none.
        textInputEditText.setInputType(array.getInt(R.styleable.nz_norbenex_InputFieldView_android_inputType, InputType.TYPE_CLASS_TEXT));
        array.recycle();
    }

    @NonNull
    public TextInputEditText getTextInputEditText() {
        return textInputEditText;
    }

    public CharSequence getText() {
        CharSequence text = textInputEditText.getText();
        // Never null: an edit text with no Editable reads as an empty string.
        return text == null ? "" : text;
    }

    public void setText(CharSequence text) {
        textInputEditText.setText(text);
    }

    public void setPlaceholderText(@Nullable CharSequence text) {
        textInputLayout.setPlaceholderText(text);
    }

    @Nullable
    public CharSequence getErrorText() {
        return errorText;
    }

    /** Sets the error text and shows it; null hides the error. */
    public void setErrorText(@Nullable CharSequence errorText) {
        this.errorText = errorText;
        // The text is stored first, so a later showError() or failed validate() shows this same
        // text.
        if (errorText == null) {
            hideError();
        } else {
            showError();
        }
    }

    public void showError() {
        // Shows whatever errorText holds; if none was ever set, this passes null and no error
        // appears.
        textInputLayout.setError(errorText);
    }

    public void hideError() {
        // Clearing the text and then disabling the error turns the error area off too.
        // TextInputLayout enables it again when showError passes non-empty text.
        textInputLayout.setError(null);
        textInputLayout.setErrorEnabled(false);
    }

    public void setValidator(@Nullable Validator validator) {
        this.validator = validator;
    }

    /** Runs the validator on the text: shows the error text when invalid, hides it when valid. */
    public boolean validate() {
        // A missing validator counts as valid, so validate() then only clears any error. Example:
        // a validator that rejects blank text makes an empty field return false and show
        // errorText.
        boolean valid = validator == null || validator.isValid(getText().toString());
        if (valid) {
            hideError();
        } else {
            showError();
        }
        return valid;
    }
}
