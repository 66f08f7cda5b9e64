/*
 * A custom view that inflates a layout holding a label, a hinted input layout and an autocomplete
 * text field, and then offers a small API over that field. The hint and title are read from XML
 * attributes during init through their setters, and those setters push values into the bound
 * views. Callers supply a Filterable ListAdapter and an item-click listener. They set or read the
 * chosen item as text, and the selection is kept only as the field's text, not as a position.
 */
package nz.norbenex

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.AdapterView
import android.widget.Filterable
import android.widget.FrameLayout
import android.widget.ListAdapter
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import com.google.android.material.R as M3
import com.google.android.material.color.MaterialColors
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.norbenex.databinding.DropDownViewBinding

@Instrumented
class DropDown @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: DropDownViewBinding

    /**
     * A null or empty title hides the label view. The initial "" never reaches the view, because
     * initializers bypass the setter.
     */
    var dropDownTitle: String? = ""
        set(value) {
            binding.labelTextView.text = value
            binding.labelTextView.isVisible = !value.isNullOrEmpty()
            field = value
        }

    var dropDownHint: String? = ""
        set(value) {
            // Null and empty hints both pick the without-hint top padding.
            val topPadding = if (!value.isNullOrEmpty()) {
                context.resources.getDimensionPixelSize(R.dimen.drop_down_edit_text_top_padding_with_hint)
            } else {
                context.resources.getDimensionPixelSize(R.dimen.drop_down_edit_text_top_padding_without_hint)
            }
            binding.dropDownLayout.hint = value
            with(binding.dropDownTextView) {
                updatePadding(
                    top = topPadding
                )
            }

            field = value
        }

    init {
        // This must run before the attribute reads below, because the hint and title setters write
        // into binding.
        binding = DropDownViewBinding.inflate(LayoutInflater.from(context), this, true)

        val array = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.nz_norbenex_DropDown,
            defStyleAttr,
            0
        ).apply {
            dropDownHint = getString(R.styleable.nz_norbenex_DropDown_android_hint)

            dropDownTitle = getString(R.styleable.nz_norbenex_DropDown_dropDownTitle)

            // A default of 0 (InputType.TYPE_NULL) applies when the layout sets no
            // android:inputType.
            binding.dropDownTextView.setInputType(
                this.getInteger(R.styleable.nz_norbenex_DropDown_android_inputType, 0)
            )

            binding.dropDownTextView.setLabelFor(
                this.getInt(R.styleable.nz_norbenex_DropDown_android_labelFor, 0)
            )

            // The TypedArray is recycled only after every attribute has been read.
            recycle()
        }
        // The popup background takes the theme's surface-container-high color, with black used
        // when the attribute is absent.
        ContextCompat.getDrawable(context, R.drawable.drop_down_background)?.apply {
            setTint(
                MaterialColors.getColor(
                    context,
                    M3.attr.colorSurfaceContainerHigh,
                    Color.BLACK
                )
            )
        }.also {
            // The drawable, or null if the resource lookup returned none, is given to the popup.
            binding.dropDownTextView.setDropDownBackgroundDrawable(it)
        }
    }

    fun <T : ListAdapter> setAdapter(adapter: T) where T : Filterable {
        binding.dropDownTextView.setAdapter(adapter)
    }

    fun setOnItemClickedListener(listener: AdapterView.OnItemClickListener) {
        binding.dropDownTextView.onItemClickListener = listener
    }

    fun setSelection(position: Int) {
        // Shows the item's toString. The false argument makes setText skip filtering, so the list
        // is not narrowed to the new text.
        val selection = binding.dropDownTextView.adapter?.getItem(position).toString()
        binding.dropDownTextView.setText(selection, false)
    }

    /**
     * Returns the field's current text, which is not necessarily an adapter item.
     */
    fun getSelection() = binding.dropDownTextView.text.toString()
}
