/*
 * Compound row that inflates its layout into itself and fills the icon and three texts from XML
 * through the same setters callers use. Attributes and runtime calls therefore follow one
 * visibility rule: the optional lines and the icon disappear when empty, while the main text view
 * always stays.
 */
package nz.norbenex;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

/**
 * A row of a list: an optional icon, and the text with an optional line above it and one below
 * it. The text, aboveText, belowText and iconSrc attributes set them from a layout.
 */
public class ListItem extends LinearLayout {

    private final ImageView iconImageView;
    private final TextView aboveTextView;
    private final TextView primaryTextView;
    private final TextView belowTextView;

    public ListItem(Context context) {
        this(context, null);
    }

    public ListItem(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        View.inflate(context, R.layout.list_item, this);
        iconImageView = findViewById(R.id.iconImageView);
        // The line above lives in the tertiaryTextView view, and the line below lives in
        // secondaryTextView.
        aboveTextView = findViewById(R.id.tertiaryTextView);
        primaryTextView = findViewById(R.id.primaryTextView);
        belowTextView = findViewById(R.id.secondaryTextView);
        TypedArray array = context.getTheme().obtainStyledAttributes(attrs, R.styleable.nz_norbenex_ListItem, 0, 0);
        setText(array.getText(R.styleable.nz_norbenex_ListItem_text));
        setAboveText(array.getText(R.styleable.nz_norbenex_ListItem_aboveText));
        setBelowText(array.getText(R.styleable.nz_norbenex_ListItem_belowText));
        setIcon(array.getDrawable(R.styleable.nz_norbenex_ListItem_iconSrc));
        array.recycle();
    }

    public CharSequence getText() {
        return primaryTextView.getText();
    }

    public void setText(CharSequence text) {
        // The main text view keeps its visibility even when the text is null or empty.
        primaryTextView.setText(text);
    }

    public CharSequence getAboveText() {
        return aboveTextView.getText();
    }

    public void setAboveText(CharSequence text) {
        setTextOrHide(aboveTextView, text);
    }

    public CharSequence getBelowText() {
        return belowTextView.getText();
    }

    public void setBelowText(CharSequence text) {
        setTextOrHide(belowTextView, text);
    }

    public void setIcon(@Nullable Drawable icon) {
        iconImageView.setImageDrawable(icon);
        // GONE, not INVISIBLE, so a row without an icon gives that space to the text.
        iconImageView.setVisibility(icon == null ? GONE : VISIBLE);
    }

    private static void setTextOrHide(TextView view, @Nullable CharSequence text) {
        view.setText(text);
        // TextUtils.isEmpty treats null and "" alike, so either hides the line, while " " still
        // shows it.
        view.setVisibility(TextUtils.isEmpty(text) ? GONE : VISIBLE);
    }
}
