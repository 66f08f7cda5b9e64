/*
 * Shows a list of email-frequency options in a dialog, used either to save a new favourite search
 * or to change or remove an existing one, and hands the user's choice to a Callback. The factory
 * methods pack arguments into a Bundle. onCreate then picks ADD or MODIFY from whether a favourite
 * id is present, and that mode chooses the label and value resource arrays behind the list. In
 * MODIFY mode the repository's loaded favourites are searched first, so the current frequency
 * starts checked, with a progress bar shown until then. The adapter, the Save button and the save
 * step all share currentSelectedIndex, which Icepick keeps across recreation.
 */
package nz.co.fenrevel.property.feature.favourite.ui

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import icepick.Icepick
import icepick.State
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import kotlinx.android.extensions.LayoutContainer
import nz.co.fenrevel.property.feature.base.BasePropertyApplication
import nz.co.fenrevel.property.feature.base.configuration.ApplicationConfig
import nz.co.fenrevel.property.feature.base.ui.dialog.AbstractDialogFragment
import nz.co.fenrevel.property.feature.base.util.setGone
import nz.co.fenrevel.property.feature.base.util.setVisible
import nz.co.fenrevel.property.feature.favourite.R
import nz.co.fenrevel.property.feature.favourite.data.FavouritesData
import nz.co.fenrevel.property.feature.favourite.di.FavouritesComponent
import nz.co.fenrevel.property.feature.favourite.repository.FavouritesRepository
import nz.co.fenrevel.property.feature.search.model.SearchInfo
import nz.co.fenrevel.wrapper.util.EmailFrequency
import nz.co.fenrevel.wrapper.util.FavouriteType
import nz.co.fenrevel.wrapper.util.SearchType

/**
 * This class serves the purpose of adding or modifying (or removing) a favourite
 */
class FavouriteDialogFragment : AbstractDialogFragment() {

    /**
     * This interface will be called with the results from the dialog
     */
    interface Callback {
        /**
         * Receives the chosen frequency together with the SearchInfo that was passed to the
         * addFavourite factory.
         */
        fun addFavourite(emailFrequency: EmailFrequency, searchInfo: SearchInfo)
        fun modifyFavourite(favouriteId: Int, favouriteType: FavouriteType, emailFrequency: EmailFrequency)
        /**
         * Has an empty default body, so implementers may ignore it; it is called only when the
         * selected option's value equals R.integer.email_frequency_remove.
         */
        fun removeFavourite(favouriteId: Int, favouriteType: FavouriteType) {}
    }

    @JvmField
    @State var currentSelectedIndex: Int? = null

    @Inject lateinit var applicationConfig: ApplicationConfig

    @Inject lateinit var favouriteRepository: FavouritesRepository

    private var callback: Callback? = null
    /**
     * Both factory methods put ARG_SEARCH_TYPE, so this cast holds for dialogs created through
     * them.
     */
    private val searchType: SearchType by lazy { requireArguments().getSerializable(ARG_SEARCH_TYPE) as SearchType }
    /**
     * Defaults to true when absent, which is always the case in ADD mode; only MODIFY reads it.
     */
    private val shouldShowRemove: Boolean by lazy { requireArguments().getBoolean(ARG_SHOW_REMOVE, true) }
    /**
     * getInt gives 0 when the key is absent, as in ADD mode, where this value is never read.
     */
    private val favouriteId: Int by lazy { requireArguments().getInt(ARG_FAVOURITE_ID) }
    private val adapter: ItemAdapter = ItemAdapter()

    /**
     * ADD is only the default until onCreate sets the real mode from the arguments.
     */
    private var mode: Mode = Mode.ADD

    /**
     * Being lazy, the first read fixes the labels for the fragment's life, so it must not happen
     * before onCreate has set mode.
     */
    private val options: Array<String> by lazy {
        val optionsRes = when (mode) {
            Mode.ADD -> if (searchType != SearchType.OPEN_HOMES) R.array.add_favourite_dialog
                        else R.array.add_open_home_favourite_dialog
            Mode.MODIFY -> if (searchType != SearchType.OPEN_HOMES) R.array.modify_favourite_dialog
                        else R.array.modify_open_home_favourite_email_dialog
        }
        resources.getStringArray(optionsRes).let {
            // Dropping the last entry here and in optionValues keeps both arrays index-aligned.
            // For example, five labels and five values become four and four.
            if (mode == Mode.MODIFY && !shouldShowRemove) {
                it.dropLast(1).toTypedArray()
            } else {
                it
            }
        }
    }

    /**
     * Parallel to options: row i shows options[i] and stands for optionValues[i], so each resource
     * pair must have the same length.
     */
    private val optionValues: IntArray by lazy {
        val optionValuesRes = when (mode) {
            Mode.ADD -> if (searchType != SearchType.OPEN_HOMES) R.array.add_favourite_dialog_values
                        else R.array.add_open_home_favourite_dialog_values
            Mode.MODIFY -> if (searchType != SearchType.OPEN_HOMES) R.array.modify_favourite_dialog_values
                        else R.array.modify_open_home_favourite_email_dialog_values
        }
        resources.getIntArray(optionValuesRes).let {
            if (mode == Mode.MODIFY && !shouldShowRemove) {
                it.dropLast(1).toIntArray()
            } else {
                it
            }
        }
    }

    private enum class Mode {
        ADD,
        MODIFY
    }

    /**
     * Wraps the dialog's custom view so the extension properties at the end of the file can look
     * views up by id.
     */
    class ViewHolder(override val containerView: View) : LayoutContainer

    companion object {

        private const val ARG_FAVOURITE_ID = "favourite_id"
        private const val ARG_FAVOURITE_TYPE = "favourite_type"
        private const val ARG_SEARCH_TYPE = "search_type"
        private const val ARG_SEARCH_INFO = "search_info"
        private const val ARG_SHOW_REMOVE = "show_remove"
        /**
         * Holds the calling fragment's id, which onAttach uses to find that fragment as the
         * callback.
         */
        private const val ARG_FRAGMENT_ID = "fragment_id"

        /**
         * Passing no fragment means onAttach falls back to the host activity as the callback.
         */
        fun modifyFavourite(favouriteId: Int,
                            searchType: SearchType,
                            favouriteType: FavouriteType,
                            showRemove: Boolean = true): DialogFragment {
            return modifyFavourite(null, favouriteId, searchType, favouriteType, showRemove)
        }

        fun modifyFavourite(fragment: Fragment?,
                            favouriteId: Int,
                            searchType: SearchType,
                            favouriteType: FavouriteType,
                            showRemove: Boolean): DialogFragment {
            val args = Bundle().apply {
                fragment?.run { putInt(ARG_FRAGMENT_ID, this.id) }
                // The presence of this key is what makes onCreate choose MODIFY.
                putInt(ARG_FAVOURITE_ID, favouriteId)
                putSerializable(ARG_SEARCH_TYPE, searchType)
                putSerializable(ARG_FAVOURITE_TYPE, favouriteType)
                putBoolean(ARG_SHOW_REMOVE, showRemove)
            }
            return FavouriteDialogFragment().apply {
                arguments = args
            }
        }

        fun addFavourite(searchType: SearchType,
                         searchInfo: SearchInfo): DialogFragment {
            return addFavourite(null, searchType, searchInfo)
        }

        fun addFavourite(fragment: Fragment?,
                         searchType: SearchType,
                         searchInfo: SearchInfo): DialogFragment {
            // No favourite id is put here, so onCreate chooses ADD.
            val args = Bundle().apply {
                fragment?.run { putInt(ARG_FRAGMENT_ID, this.id) }
                putSerializable(ARG_SEARCH_TYPE, searchType)
                putParcelable(ARG_SEARCH_INFO, searchInfo)
            }
            return FavouriteDialogFragment().apply {
                arguments = args
            }
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Icepick.restoreInstanceState(this, savedInstanceState)
        // Injection must finish before onCreateDialog reads applicationConfig.
        BasePropertyApplication.getInstance().createSubComponent(FavouritesComponent::class.java).inject(this)

        // Missing arguments compare as not true, so they give ADD.
        mode = if (arguments?.containsKey(ARG_FAVOURITE_ID) == true) {
            Mode.MODIFY
        } else {
            Mode.ADD
        }
    }

    /**
     * Runs after onCreateDialog has set viewHolder. ADD shows the list straight away, while MODIFY
     * first looks up the stored frequency.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        when (mode) {
            Mode.ADD -> showOptions()
            Mode.MODIFY -> selectCurrentFrequency()
        }
    }

    override fun onStart() {
        super.onStart()
        // The first onStart follows onActivityCreated, whose fetch is still subscribed, so the
        // size check prevents a second request. A visible progress bar means the list has not been
        // shown yet.
        if (mode == Mode.MODIFY && disposables.size() == 0 && viewHolder.progressBar.visibility == View.VISIBLE) {
            selectCurrentFrequency()
        }
    }

    override fun onStop() {
        super.onStop()
        // Clearing on stop drops an unfinished fetch; onStart then starts it again while the
        // list is still hidden.
        disposables.clear()
    }

    private fun selectCurrentFrequency() {
        // No cached data, let's go fetch
        if (currentSelectedIndex == null) {
            // Waits for the first LOADED emission only. An error, including the stream completing
            // with none, still reveals the list with nothing checked.
            disposables += favouriteRepository.favouriteSearches()
                    .filter { it.status == FavouritesData.Status.LOADED }
                    .firstOrError()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeBy(
                            onError = { showOptions() },
                            onSuccess = {
                                it.lastData.find { it.favouriteSearch.favouriteId == favouriteId.toString() }
                                        ?.favouriteSearch?.emailOptions?.takeIf { it.isNotBlank() }
                                        ?.let { Integer.parseInt(it) }
                                        ?.let {
                                            // Example: emailOptions "7" with optionValues [1, 7,
                                            // 0] checks row 1. If a value repeats, the last
                                            // matching index wins.
                                            optionValues.forEachIndexed { index, value ->
                                                if (value == it) {
                                                    currentSelectedIndex = index
                                                }
                                            }
                                            adapter.notifyDataSetChanged()
                                        }
                                showOptions()
                            }
                    )
        } else {
            // A restored selection needs no fetch.
            showOptions()
        }
    }

    /**
     * Hiding the progress bar here is what onStart checks to see whether loading has finished.
     */
    private fun showOptions() {
        updateDialogButtonEnabledState()
        viewHolder.recyclerView.setVisible()
        viewHolder.progressBar.setGone()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val (titleString, subtitleString) = when (mode) {
            Mode.ADD -> Pair(applicationConfig.misc.addFavouriteDialogTitle,
                             applicationConfig.misc.addFavouriteDialogDescription)
            Mode.MODIFY -> Pair(applicationConfig.misc.modifyFavouriteDialogTitle,
                             applicationConfig.misc.modifyFavouriteDialogDescription)
        }
        // The Save button starts disabled-or-enabled according to the selection, via
        // updateDialogButtonEnabledState, so onPositive normally runs with a row checked.
        val dialog = MaterialDialog.Builder(requireActivity())
                .title(titleString)
                .customView(R.layout.favourite_dialog_content, false)
                .positiveText(R.string.save)
                .negativeText(android.R.string.cancel)
                .onPositive { _, _ ->
                    when (mode) {
                        Mode.ADD -> addFavourite()
                        Mode.MODIFY -> modifyFavourite()
                    }
                }
                .build()

        // The layout is supplied through customView, so customView is set here. viewHolder must be
        // assigned before any other method touches it.
        viewHolder = ViewHolder(dialog.customView!!)
        viewHolder.recyclerView.adapter = adapter
        viewHolder.subtitleTextView.text = subtitleString
        return dialog
    }

    private fun modifyFavourite() {
        // Re-reads the id from the arguments rather than using the lazy property; both come from
        // the same key.
        val favouriteId = requireArguments().getInt(ARG_FAVOURITE_ID)
        val favouriteType = requireArguments().getSerializable(ARG_FAVOURITE_TYPE) as FavouriteType
        // Remove takes precedence over frequency. With no selection, neither callback is invoked.
        if (isRemoveSelected()) {
            callback?.removeFavourite(favouriteId, favouriteType)
        } else {
            getSelectedEmailFrequency()?.let {
                callback?.modifyFavourite(favouriteId, favouriteType, it)
            }
        }
    }

    private fun addFavourite() {
        // Does nothing if the SearchInfo argument is missing, nothing is selected, or no callback
        // was found.
        arguments?.getParcelable<SearchInfo>(ARG_SEARCH_INFO)?.let { searchInfo ->
            getSelectedEmailFrequency()?.let {
                callback?.addFavourite(it, searchInfo)
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val args = arguments ?: return
        // A callback is found only for an AppCompatActivity host. When a fragment id was given,
        // the activity is not used as a fallback, and if that fragment is not a Callback, saving
        // reports nothing.
        if (context is AppCompatActivity) {
            if (args.containsKey(ARG_FRAGMENT_ID)) {
                val fragmentId = args.getInt(ARG_FRAGMENT_ID)
                val fragment = context.supportFragmentManager.findFragmentById(fragmentId)
                if (fragment is Callback) {
                    callback = fragment
                }
            } else if (context is Callback) {
                callback = context
            }
        }
    }

    /**
     * Unchecking the selected row clears the selection and disables Save. Example: with rows 0 to
     * 3, checking row 2 rebinds rows 0, 1 and 3, so their checkboxes clear.
     */
    fun onItemCheckChange(position: Int, isChecked: Boolean) {
        currentSelectedIndex = if (isChecked) position else null
        val recyclerView = viewHolder.recyclerView
        // Posting defers the adapter updates to the view's message queue, so they run after the
        // checkbox change has been dispatched.
        recyclerView?.post {
            recyclerView.adapter?.let {
                for (i in 0 until options.size) {
                    if (i != currentSelectedIndex) it.notifyItemChanged(i)
                }
                updateDialogButtonEnabledState()
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stores currentSelectedIndex so a recreated dialog keeps the checked row and skips the
        // fetch.
        Icepick.saveInstanceState(this, outState)
    }

    /**
     * This method lets you know what frequency option has been selected. The result can be:
     * - Frequency value
     * - None
     * - null if no option is selected
     * See EmailFrequency ENUM for the frequency option
     */
    private fun getSelectedEmailFrequency(): EmailFrequency? {
        // Example: with optionValues [1, 7, 0] and index 2, the value 0 maps to the EmailFrequency
        // whose intValue is 0. A value matching no intValue yields NONE.
        val emailFrequency = currentSelectedIndex?.let { index ->
            val value = optionValues[index]
            EmailFrequency.values().find { value == it.intValue } ?: EmailFrequency.NONE
        }
        return emailFrequency
    }

    /**
     * This function is called to indicate whether removing the favourite has been requested
     */
    private fun isRemoveSelected(): Boolean {
        val index = currentSelectedIndex ?: return false
        // Returns false when nothing is selected or the fragment has no context.
        val removeValue = context?.resources?.getInteger(R.integer.email_frequency_remove) ?: return false
        return (optionValues[index] == removeValue)
    }

    private fun updateDialogButtonEnabledState() {
        (dialog as MaterialDialog).apply {
            getActionButton(DialogAction.POSITIVE).isEnabled = currentSelectedIndex != null
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Has no fields; onBindViewHolder finds the checkbox by id each time.
     */
    inner class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    }

    inner class ItemAdapter : RecyclerView.Adapter<ItemViewHolder>() {

        override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
            holder.itemView.apply {
                selectionCheckbox.text = options[holder.adapterPosition]
                // The listener is removed before setting isChecked, so this programmatic change
                // does not call onItemCheckChange and alter the selection.
                selectionCheckbox.setOnCheckedChangeListener(null)
                selectionCheckbox.isChecked = currentSelectedIndex == holder.adapterPosition
                selectionCheckbox.setOnCheckedChangeListener {_ , isChecked ->
                    onItemCheckChange(holder.adapterPosition, isChecked)
                }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.email_frequency_item, parent, false)
            return ItemViewHolder(view)
        }

        override fun getItemCount(): Int {
            // Follows options, so hiding remove shortens the list by one row.
            return options.size
        }
    }

    /**
     * Holds the repository subscription; onStop clears it and onStart checks its size.
     */
    private val disposables = CompositeDisposable()

    /**
     * Assigned in onCreateDialog.
     */
    private lateinit var viewHolder: ViewHolder
}

// The dialog's and the rows' views, looked up by id.
private val LayoutContainer.recyclerView: RecyclerView
    get() = containerView!!.findViewById(R.id.recyclerView)
private val LayoutContainer.progressBar: ProgressBar
    get() = containerView!!.findViewById(R.id.progressBar)
private val LayoutContainer.subtitleTextView: TextView
    get() = containerView!!.findViewById(R.id.subtitleTextView)
private val View.selectionCheckbox: CheckBox
    get() = findViewById(R.id.selectionCheckbox)
