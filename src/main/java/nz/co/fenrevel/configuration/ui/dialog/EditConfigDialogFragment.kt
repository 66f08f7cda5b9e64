/*
 * Rebuilds its item, kind and starting text from its arguments, so it survives recreation, and on
 * OK saves the entered text to the app's Config. A NUMBER entry is checked first, and if the check
 * fails the dialog stays open with an error.
 */
package nz.co.fenrevel.configuration.ui.dialog

import android.app.Dialog
import android.os.Bundle
import android.text.InputType
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.textfield.TextInputLayout
import nz.co.fenrevel.configuration.ConfigItem
import nz.co.fenrevel.configuration.R
import nz.co.fenrevel.configuration.setValueOf
import nz.co.fenrevel.configuration.ui.getConfig

/**
 * Edits a text or number config value; the new value is kept as a local override. A number must
 * not be blank.
 */
class EditConfigDialogFragment : DialogFragment() {

    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // start always puts these three arguments, and the framework restores them after
        // recreation, so the !! holds for dialogs opened through start.
        val item = requireArguments().getParcelable<ConfigItem<Any>>(ARG_ITEM)!!
        val type = EditConfigType.valueOf(requireArguments().getString(ARG_TYPE)!!)
        val view = layoutInflater.inflate(R.layout.edit_config_dialog, null)
        val inputLayout = view.findViewById<TextInputLayout>(R.id.configTextInputLayout)
        val editText = view.findViewById<EditText>(R.id.configTextInputEditText)
        inputLayout.hint = item.title
        editText.inputType = when (type) {
            // The signed flag lets negative numbers be typed.
            EditConfigType.NUMBER -> InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_SIGNED
            EditConfigType.TEXT -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE
        }
        // Set only on first creation; after a restore, the EditText keeps what the user had typed.
        if (savedInstanceState == null) editText.setText(requireArguments().getString(ARG_VALUE))

        val dialog = MaterialAlertDialogBuilder(requireContext())
            .setTitle(R.string.edit_config)
            .setView(view)
            .setPositiveButton(R.string.ok, null)
            .setNegativeButton(R.string.cancel, null)
            .create()
        // OK gets its listener only after show, because getButton needs a shown dialog. A listener
        // set this way keeps the dialog open until dismiss() is called.
        dialog.setOnShowListener {
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener {
                val text = editText.text.toString()
                val config = requireContext().getConfig()
                when (type) {
                    EditConfigType.TEXT -> config.setValueOf(item as ConfigItem<String>, text)
                    EditConfigType.NUMBER -> {
                        // " 42 " gives 42. Blank text, "4.2", letters or a value beyond the Long
                        // range give null, which leaves the dialog open with an error.
                        val number = text.trim().toLongOrNull()
                        if (number == null) {
                            inputLayout.error = getString(R.string.config_blank_error)
                            return@setOnClickListener
                        }
                        config.setValueOf(item as ConfigItem<Long>, number)
                    }
                }
                dialog.dismiss()
            }
        }
        return dialog
    }

    companion object {
        private const val ARG_ITEM = "item"
        private const val ARG_TYPE = "type"
        private const val ARG_VALUE = "value"

        /**
         * The item's key becomes the fragment tag.
         */
        fun start(item: ConfigItem<*>, type: EditConfigType, valueAsText: String, fragmentManager: FragmentManager) {
            EditConfigDialogFragment()
                .apply { arguments = bundleOf(ARG_ITEM to item, ARG_TYPE to type.name, ARG_VALUE to valueAsText) }
                .show(fragmentManager, item.key)
        }
    }
}
