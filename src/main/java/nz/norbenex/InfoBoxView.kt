/*
 * Compound view that inflates its layout into itself and reads three texts from XML once. It hides
 * each text view that has nothing to show, so an empty caption or action takes no space.
 */
package nz.norbenex

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible

/**
 * An info box: a title, a caption and a secondary action text that calls its listener. The title,
 * caption and action text come from the titleText, captionText and secondaryActionText attributes.
 */
class InfoBoxView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    private val titleTextView: TextView
    private val captionTextView: TextView
    private val secondaryActionTextView: TextView

    init {
        View.inflate(context, R.layout.infobox_view, this)
        titleTextView = findViewById(R.id.titleTextView)
        captionTextView = findViewById(R.id.captionTextView)
        secondaryActionTextView = findViewById(R.id.secondaryActionTextView)
        // Attributes are resolved through the theme with no default style; absent ones read as
        // null and hide their view. recycle() returns the TypedArray to the pool.
        context.theme.obtainStyledAttributes(attrs, R.styleable.nz_norbenex_InfoBoxView, 0, 0).apply {
            titleTextView.setTextOrHide(getText(R.styleable.nz_norbenex_InfoBoxView_titleText))
            captionTextView.setTextOrHide(getText(R.styleable.nz_norbenex_InfoBoxView_captionText))
            setSecondaryActionText(getText(R.styleable.nz_norbenex_InfoBoxView_secondaryActionText))
            recycle()
        }
    }

    /**
     * Also the path for runtime changes: null or empty text hides the action, and any other text
     * shows it.
     */
    fun setSecondaryActionText(text: CharSequence?) = secondaryActionTextView.setTextOrHide(text)

    fun setSecondaryActionListener(listener: OnClickListener?) = secondaryActionTextView.setOnClickListener(listener)

    private fun TextView.setTextOrHide(value: CharSequence?) {
        text = value
        isVisible = !value.isNullOrEmpty()
    }
}
