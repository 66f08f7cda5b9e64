/*
 * Builds its two children in code, stacked vertically: the text, capped at six lines, and a
 * toggle. The view handles the toggle's taps itself, turning the cap off or on and swapping the
 * label.
 */
package nz.co.fenrevel.common.widget;

import android.content.Context;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import nz.co.fenrevel.common.R;

/**
 * A long text shown first in a few lines, with a "See more" / "See less" toggle below it that
 * shows it whole or folds it again. Links in the text stay tappable.
 */
public class ExpandableTextView extends LinearLayout implements View.OnClickListener {

    private static final int COLLAPSED_LINES = 6;

    private final TextView textView;
    private final TextView expandCollapseTextView;
    private boolean expanded;

    public ExpandableTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        textView = new TextView(context);
        // Makes clickable spans, such as links, respond to taps.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        // Starts folded, matching the initial false value of expanded.
        textView.setMaxLines(COLLAPSED_LINES);
        addView(textView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        expandCollapseTextView = new TextView(context);
        expandCollapseTextView.setText(R.string.expandable_see_more);
        expandCollapseTextView.setOnClickListener(this);
        addView(expandCollapseTextView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * Exposes the toggle so callers can style or change it.
     */
    public TextView getExpandCollapseTextView() {
        return expandCollapseTextView;
    }

    public void setText(CharSequence text) {
        // Only the text changes; the current expanded or folded state is kept.
        textView.setText(text);
    }

    @Override
    public void onClick(View view) {
        expanded = !expanded;
        // Integer.MAX_VALUE lifts the cap so every line shows; the next tap restores six lines.
        textView.setMaxLines(expanded ? Integer.MAX_VALUE : COLLAPSED_LINES);
        expandCollapseTextView.setText(expanded ? R.string.expandable_see_less : R.string.expandable_see_more);
    }
}
