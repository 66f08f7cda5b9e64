/*
 * Small view helpers for registration forms: reading and writing a TextInputLayout's edit text,
 * and inflating child layouts.
 */
package nz.co.fenrevel.common.registration

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import com.google.android.material.textfield.TextInputLayout

/**
 * The text of the layout's field, "" when it has none.
 */
fun TextInputLayout.getTextInputText(): String = editText?.text?.toString().orEmpty()

/**
 * Does nothing when the layout has no edit text; a null text leaves the field empty.
 */
fun TextInputLayout.setTextInputText(text: String?) {
    editText?.setText(text)
}

/**
 * Inflates a layout for a child of this group, without attaching it.
 */
fun ViewGroup.inflateFrom(@LayoutRes layout: Int): View =
    LayoutInflater.from(context).inflate(layout, this, false)
