/*
 * Shows the location step of personal registration and acts as the view its presenter drives,
 * turning view callbacks into presenter calls and presenter commands into view changes. Views come
 * from a stub: onInflate stores the binding, and onDestroyView clears it, so every access goes
 * through the nullable binding and does nothing while no view exists. Typing in the address field
 * reaches the presenter through a shared TextWatcher. setupSuggestions must run before any
 * suggestion popup can appear, and the popup opens on the second and later suggestion callbacks.
 * Choices from the list dialogs come back through onItemSelected.
 */
package nz.co.fenrevel.common.registration.fragment

import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.PopupWindow
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.common.registration.R
import nz.co.fenrevel.common.registration.adapter.AddressSuggestionAdapter
import nz.co.fenrevel.common.registration.component.NewlineInputFilter
import nz.co.fenrevel.common.registration.component.SuggestionPopupWindow
import nz.co.fenrevel.common.registration.dagger.RegistrationComponent
import nz.co.fenrevel.common.registration.databinding.PersonalRegistrationLocationContentBinding
import nz.co.fenrevel.common.registration.model.PersonalRegistrationModel
import nz.co.fenrevel.common.registration.presenter.PersonalRegistrationLocationPresenter
import nz.co.fenrevel.common.registration.presenter.PersonalRegistrationLocationPresenter.PersonalRegistrationLocationView
import nz.co.fenrevel.common.registration.getTextInputText
import nz.co.fenrevel.common.registration.setTextInputText
import nz.co.fenrevel.common.util.KeyboardUtil

/**
 * Implements both the presenter's view contract and the list dialog's Listener, so a town or
 * region picked in either dialog returns here as a bare index.
 */
@Instrumented
class PersonalRegistrationLocationFragment :
    RegistrationBaseFragment<PersonalRegistrationLocationPresenter,
            PersonalRegistrationLocationView, PersonalRegistrationModel>(),
    PersonalRegistrationLocationView,
    ListSelectionDialogFragment.Listener {

    /**
     * Created only in setupSuggestions. While it is null, onSuggestionsAvailable shows nothing.
     */
    private var suggestionPopupWindow: SuggestionPopupWindow? = null

    /**
     * Starts false and becomes true at the end of the first onSuggestionsAvailable call, so the
     * popup is held back on that first call.
     */
    private var showSuggestions: Boolean = false
    /**
     * Set in onInflate and reset to null in onDestroyView. Calls that arrive between those points
     * find no views and have no effect.
     */
    private var _binding: PersonalRegistrationLocationContentBinding? = null

    private val binding get() = _binding

    /**
     * One shared instance, so removeTextChangedListener in setupSuggestions and setSuggestionText
     * can detach exactly the watcher that was added.
     */
    private val textWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable) {
            // Any edit hides the autocomplete error. The full current text then goes to the
            // presenter, not just the changed range.
            if (binding?.autocompleteErrorTextView?.visibility != View.GONE) {
                binding?.autocompleteErrorTextView?.visibility = View.GONE
            }
            presenter.onAddressEntered(s.toString())
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
    }

    /**
     * Binds the inflated stub content and wires the closest-town row before the base class
     * finishes inflation. A tap on that row is left to the presenter to handle.
     */
    override fun onInflate(stub: ViewStub, inflated: View) {
        _binding = PersonalRegistrationLocationContentBinding.bind(inflated)
        setupHeader()
        binding?.closestTownView?.setOnClickListener {
            presenter.onShowClosestTownDialogClicked()
        }
        super.onInflate(stub, inflated)
    }

    private fun setupHeader() {
        binding?.registrationHeaderLayout?.headingTextView?.setText(R.string.where_are_you)
        binding?.registrationHeaderLayout?.descriptionTextView?.setText(R.string.location_header_description)
    }

    @LayoutRes
    override fun getLayoutRes() = R.layout.personal_registration_location_content

    override fun getMVPView(): PersonalRegistrationLocationView
        {
            return this
        }

    /**
     * The else branch does not touch selectedAddressTextView, so an address shown earlier stays
     * visible. The town label falls back to the required placeholder only when the presenter says
     * so for its current text.
     */
    override fun showDefaultFields(manualInputVisible: Boolean) {
        if (manualInputVisible) {
            binding?.manualAddressInputLayout?.root?.visibility = View.VISIBLE
            binding?.selectedAddressTextView?.visibility = View.GONE
            binding?.addressEditText?.visibility = View.GONE
        } else {
            binding?.manualAddressInputLayout?.root?.visibility = View.GONE
            binding?.addressEditText?.visibility = View.VISIBLE
        }
        binding?.autocompleteErrorTextView?.visibility = View.GONE
        if (presenter.shouldResetTownField(binding?.closestTownTextView?.text.toString())) {
            binding?.closestTownTextView?.setText(R.string.required)
        }
    }

    /**
     * Runs only when the fragment has a context. The presenter is cast to the adapter callback,
     * which throws if it does not implement it. Removing the watcher before adding it stops a
     * repeat call from registering it twice. The filters array is replaced by the newline filter
     * alone.
     */
    override fun setupSuggestions() {
        context?.let {
            suggestionPopupWindow = SuggestionPopupWindow(it, presenter as AddressSuggestionAdapter.Callback)

            binding?.addressEditText?.removeTextChangedListener(textWatcher)
            binding?.addressEditText?.addTextChangedListener(textWatcher)
            binding?.addressEditText?.filters = listOf<InputFilter>(
                NewlineInputFilter()
            ).toTypedArray()
        }
    }

    override fun requestFields() {
        binding?.let {
            presenter.run {
                // Visibility of the manual layout picks the source of the street address: manual
                // input when shown, otherwise the autocomplete field. Suburb, postcode and city
                // always come from the manual layout, with null read as an empty string.
                if (it.manualAddressInputLayout.root.visibility == View.VISIBLE
                ) {
                    val streetAddress = it.manualAddressInputLayout
                        .address1TextInputLayout.getTextInputText()
                    setStreetAddress(streetAddress)
                } else {
                    setStreetAddress(it.addressEditText.text.toString())
                }
                setSuburb(it.manualAddressInputLayout.suburbTextInputLayout.getTextInputText() ?: "")
                setPostCode(
                    it.manualAddressInputLayout.postcodeTextInputLayout.getTextInputText() ?: ""
                )
                setCity(it.manualAddressInputLayout.cityTextInputLayout.getTextInputText() ?: "")
            }
        } ?: run {
            // With no binding, the presenter still gets a street value from the same expression
            // and empty strings for the other three fields.
            presenter.apply {
                setStreetAddress(binding?.addressEditText?.text.toString())
                setSuburb("")
                setPostCode("")
                setCity("")
            }
        }
    }

    /**
     * The return exits the whole method, so an empty street address leaves any text already in the
     * manual field untouched.
     */
    override fun showManualAddressInput(streetAddress: String) {
        binding?.apply {
            manualAddressInputLayout.root.visibility = View.VISIBLE
            selectedAddressTextView.visibility = View.GONE
            addressEditText.visibility = View.GONE
            if (streetAddress.isEmpty()) {
                return
            }
            manualAddressInputLayout.address1TextInputLayout.setTextInputText(streetAddress)
        }
    }

    /**
     * Only reveals the formatted text. The autocomplete field keeps its own visibility.
     */
    override fun showSelectedAddress(formattedAddress: String) {
        binding?.selectedAddressTextView?.text = formattedAddress
        binding?.selectedAddressTextView?.visibility = View.VISIBLE
    }

    /**
     * The watcher is detached while the text is set, so the chosen suggestion is not sent back
     * through onAddressEntered as if the user had typed it. Afterwards the keyboard is hidden and
     * focus moves to the closest-town row.
     */
    override fun setSuggestionText(text: String) {
        binding?.addressEditText?.removeTextChangedListener(textWatcher)
        binding?.addressEditText?.setText(text)
        binding?.addressEditText?.addTextChangedListener(textWatcher)
        activity?.apply {
            KeyboardUtil.hideKeyboard(this)
            binding?.closestTownView?.requestFocus()
        }
    }

    /**
     * Dismisses only when the popup exists and is showing, so calling this repeatedly is harmless.
     */
    override fun dismissSuggestionsDialog() {
        if (suggestionPopupWindow?.isShowing == true) {
            suggestionPopupWindow?.dismiss()
        }
    }

    /**
     * Both dialogs use the same tag and request code 0, and onItemSelected passes only the index.
     * Which list an index belongs to is not recorded here.
     */
    override fun showRegionSelectDialog(regions: Array<String?>) {
        val title = getString(R.string.select_region)
        val listSelectionDialogFragment = ListSelectionDialogFragment(title, regions)
        listSelectionDialogFragment.setTargetFragment(this, 0)
        listSelectionDialogFragment.show(requireFragmentManager(), "localities_dialog")
    }

    override fun showClosestTownSelectDialog(closestTowns: Array<String?>) {
        val title = getString(R.string.select_closest_town)
        val listSelectionDialogFragment = ListSelectionDialogFragment(title, closestTowns)
        listSelectionDialogFragment.setTargetFragment(this, 0)
        listSelectionDialogFragment.show(
            requireFragmentManager(),
            "localities_dialog"
        )
    }

    /**
     * Writing the town name also resets the text colour, undoing the error colour from
     * showRegionSelectionError.
     */
    override fun updateClosestTownSelection(closestTown: String) {
        binding?.closestTownTextView?.text = closestTown
        binding?.closestTownTextView
            ?.setTextColor(getColorFromAttribute(android.R.attr.textColorPrimary))
    }

    // The first time suggestions arrive the popup is not shown
    override fun onSuggestionsAvailable() {
        // Example: first call, the flag is false, nothing is shown, and the flag becomes true.
        // Second call, the popup opens if it is hidden and is then told about the suggestions. If
        // the popup is null, only the flag changes.
        if (suggestionPopupWindow != null && showSuggestions) {
            if (suggestionPopupWindow?.isShowing == false) {
                showSuggestionsPopup()
            }
            suggestionPopupWindow?.onSuggestionsAvailable()
        }
        showSuggestions = true
    }

    override fun showStreetAddressError() {
        binding?.manualAddressInputLayout?.address1TextInputLayout
            ?.error = getString(R.string.street_address_required)
    }

    override fun showSuburbError() {
        binding?.manualAddressInputLayout?.suburbTextInputLayout
            ?.error = getString(R.string.suburb_required)
    }

    override fun showCityError() {
        binding?.manualAddressInputLayout?.cityTextInputLayout
            ?.error = getString(R.string.city_is_required)
    }

    override fun showPostcodeError() {
        binding?.manualAddressInputLayout?.postcodeTextInputLayout
            ?.error = getString(R.string.postcode_required)
    }

    /**
     * Marks a missing town by colouring the label with the theme's error colour instead of setting
     * error text. clearErrors and updateClosestTownSelection restore the primary colour.
     */
    override fun showRegionSelectionError() {
        binding?.closestTownTextView
            ?.setTextColor(getColorFromAttribute(androidx.appcompat.R.attr.colorError))
    }

    override fun showAutoCompleteAddressError() {
        binding?.autocompleteErrorTextView?.visibility = View.VISIBLE
    }

    /**
     * Clearing the text as well as hiding it means no stale address is left if the view is shown
     * again with new text.
     */
    override fun hideSelectedAddress() {
        binding?.selectedAddressTextView?.visibility = View.GONE
        binding?.selectedAddressTextView?.text = null
    }

    /**
     * Reverses every show*Error method above: the four manual field errors, the town label colour
     * and the autocomplete message.
     */
    override fun clearErrors() {
        binding?.manualAddressInputLayout?.address1TextInputLayout?.error = null
        binding?.manualAddressInputLayout?.suburbTextInputLayout?.error = null
        binding?.manualAddressInputLayout?.cityTextInputLayout?.error = null
        binding?.manualAddressInputLayout?.postcodeTextInputLayout?.error = null
        binding?.closestTownTextView
            ?.setTextColor(getColorFromAttribute(android.R.attr.textColorPrimary))
        binding?.autocompleteErrorTextView?.visibility = View.GONE
    }

    /**
     * The host activity is cast to AppCompatActivity. The activity finishes only from the
     * handler's callback, and only when finishOnError is true.
     */
    override fun displayErrorForThrowable(throwable: Throwable, finishOnError: Boolean) {
        errorHandler.get().handleError(throwable, activity as AppCompatActivity) {
            if (finishOnError) {
                requireActivity().finish()
            }
        }
    }

    /**
     * Applies its settings to the existing popup on each show, matching the address field's
     * current width. A new content view is inflated every time. INPUT_METHOD_NEEDED keeps the
     * keyboard available under the popup, and update() applies the changes after showAsDropDown.
     */
    private fun showSuggestionsPopup() {
        binding?.addressEditText?.let { editText ->
            suggestionPopupWindow?.apply {
                isOutsideTouchable = true
                inputMethodMode =
                    PopupWindow.INPUT_METHOD_NEEDED
                setBackgroundDrawable(null)
                height = ViewGroup.LayoutParams.WRAP_CONTENT
                width = editText.width
                elevation = resources.getDimensionPixelSize(R.dimen.popup_elevation).toFloat()
                contentView = LayoutInflater.from(context)
                    .inflate(R.layout.address_suggestion_popup_layout, null)
                showAsDropDown(editText)
                update()
            }
        }
    }

    /**
     * Forwards the raw index from whichever list dialog is open.
     */
    override fun onItemSelected(index: Int) {
        presenter.onItemSelected(index)
    }

    /**
     * Returns the ids of the four manual address inputs, in the order street, suburb, city,
     * postcode.
     */
    override fun getTextFields(): List<Int> {
        return listOf(
            R.id.address1EditText,
            R.id.suburbEditText,
            R.id.cityEditText,
            R.id.postcodeEditText
        )
    }

    /**
     * A null component skips injection, which leaves the injected fields unset.
     */
    override fun inject(registrationComponent: RegistrationComponent?) {
        registrationComponent?.inject(this)
    }

    /**
     * Reads a single colour attribute and recycles the TypedArray before returning. The non-null
     * assertion throws if the attribute does not resolve to a colour.
     */
    @ColorInt
    private fun getColorFromAttribute(@AttrRes attrColor: Int): Int {
        val typedValue = TypedValue()
        val a =
            requireContext().obtainStyledAttributes(typedValue.data, intArrayOf(attrColor))
        val colorStateList = a.getColorStateList(0)
        a.recycle()
        return colorStateList!!.defaultColor
    }

    /**
     * The binding is dropped after the base teardown so the fragment does not keep views once its
     * view is gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    companion object {
        /**
         * Takes no arguments, so the fragment starts with no state of its own.
         */
        fun newInstance(): PersonalRegistrationLocationFragment {
            return PersonalRegistrationLocationFragment()
        }
    }
}
