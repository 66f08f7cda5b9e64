/*
 * Shows the account privacy screen: formatted explanatory text, three links that open support
 * pages in a custom tab, and a switch for ad data sharing. Dependencies are injected in onAttach,
 * before any view exists. When the view is created, the switch first shows the locally stored
 * preference and is then refreshed from adOptionsManager. Each toggle sends the new value and
 * reverts the switch if the request fails. Every subscription goes into one CompositeDisposable,
 * which is cleared when the view is destroyed.
 */
package nz.co.fenrevel.property.feature.app.ui.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.SwitchCompat

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy

import javax.inject.Inject

import nz.co.fenrevel.common.dagger.DaggerCallback
import nz.co.fenrevel.common.dagger.fragment.DaggerFragmentDelegate
import nz.co.fenrevel.common.util.BrowserUtil
import nz.co.fenrevel.property.R
import nz.co.fenrevel.property.feature.app.R as AppR
import nz.co.fenrevel.property.feature.app.di.components.AccountComponent
import nz.co.fenrevel.property.feature.app.util.Formatter
import nz.co.fenrevel.property.feature.base.BasePropertyApplication
import nz.co.fenrevel.property.feature.base.configuration.AdsPreferences
import nz.co.fenrevel.property.feature.base.configuration.ApplicationConfig
import nz.co.fenrevel.property.feature.base.ui.fragment.base.AbstractFragment
import nz.co.fenrevel.property.feature.base.util.ErrorUtil
import nz.co.fenrevel.property.feature.base.util.Toaster
import nz.co.fenrevel.property.feature.nielsen.NielsenSdk
import nz.co.fenrevel.property.feature.searchresults.util.ads.AdOptionsManager
import nz.co.fenrevel.wrapper.FenreVelWrapper

class PrivacyOptionsFragment : AbstractFragment(), DaggerCallback<AccountComponent> {
    /**
     * The fragment is passed both as the host and as the DaggerCallback, so the delegate has
     * createComponent and inject below to call.
     */
    private val daggerFragmentDelegate =
        DaggerFragmentDelegate(PrivacyOptionsFragment::class.java.simpleName, this, this)

    /**
     * All the lateinit fields are filled by inject. Reading one before injection runs throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var appConfig: ApplicationConfig

    @Inject
    lateinit var wrapper: FenreVelWrapper

    @Inject
    lateinit var adsPreferences: AdsPreferences

    @Inject
    lateinit var adOptionsManager: AdOptionsManager

    @Inject
    lateinit var nielsenSdk: NielsenSdk

    @Inject
    lateinit var toaster: Toaster

    /**
     * Shared by the initial refresh and every toggle request. It is cleared rather than disposed,
     * so it stays usable if the view is created again.
     */
    private val disposableBag = CompositeDisposable()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_account_privacy, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireActivity().setTitle(R.string.account_privacy_options)

        val privacyInfoTextView = view.findViewById<TextView>(AppR.id.privacyInfoTextView)
        privacyInfoTextView.text = Formatter.fromHtml(
            resources.getString(R.string.account_privacy_opt_in_info)
        )

        val privacyFullDescriptionTextView =
            view.findViewById<TextView>(AppR.id.privacyFullDescriptionTextView)
        privacyFullDescriptionTextView.text = Formatter.fromHtml(
            resources.getString(R.string.account_privacy_full_description)
        )

        val privacyPolicy = view.findViewById<TextView>(AppR.id.privacyPolicyTextView)
        privacyPolicy.setOnClickListener {
            BrowserUtil.openUrlWithCustomTab(
                requireActivity(),
                "https://support.example/hc/en-us/articles/360007001832-Privacy-policy",
                true
            )
        }

        val privacyFaq = view.findViewById<TextView>(AppR.id.privacyFAQTextView)
        privacyFaq.setOnClickListener {
            BrowserUtil.openUrlWithCustomTab(
                requireActivity(),
                "https://support.example/hc/en-us/articles/7955747655567-Privacy-FAQ",
                true
            )
        }

        val partnersServices = view.findViewById<TextView>(AppR.id.affiliatedServicesTextView)
        partnersServices.setOnClickListener {
            BrowserUtil.openUrlWithCustomTab(
                requireActivity(),
                "https://support.example/hc/en-us/articles/360010968292",
                true
            )
        }

        // Bind prerequisites for display
        setAdOption(adsPreferences.adDataSharingAllowed)

        // A null bundle means the first creation. After a configuration change the refresh still
        // runs, but without showing or hiding the progress dialog.
        val shouldShowProgressDialog = savedInstanceState == null

        // Results are moved to the main thread because both callbacks touch views and dialogs.
        // doOnSubscribe runs on the subscribing thread, which is the main thread here.
        val refreshDataOptionsCompletable = adOptionsManager
            .refreshDataSharingPreferences()
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                if (shouldShowProgressDialog) {
                    showProgressDialog(getString(R.string.please_wait))
                }
            }

        // On success the server value replaces the stored one shown above. On error the switch
        // keeps the stored value and only a message is shown.
        disposableBag += refreshDataOptionsCompletable.subscribeBy(
            onError = {
                if (shouldShowProgressDialog) {
                    hideProgressDialog()
                }
                showErrorMessage(it)
            },
            onSuccess = {
                setAdOption(it)

                if (shouldShowProgressDialog) {
                    hideProgressDialog()
                }
            }
        )
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Disposes any refresh or toggle request still in flight, so its callbacks cannot touch a
        // view that is gone.
        disposableBag.clear()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection happens here, before onCreateView and onViewCreated, so the injected fields
        // are ready when the view is built.
        daggerFragmentDelegate.onAttach(context)
    }

    override fun createComponent(): AccountComponent =
        BasePropertyApplication.getInstance().createSubComponent((AccountComponent::class.java))

    override fun inject(accountComponent: AccountComponent?) {
        // If the component is null nothing is injected, and the lateinit fields stay unset.
        accountComponent?.inject(this)
    }

    private fun setAdOption(allowDataSharing: Boolean) {
        // When there is no view, for example after onDestroyView, the call does nothing.
        val optInLayout = view?.findViewById<SwitchCompat>(AppR.id.optInSwitch) ?: return
        // The listener is removed first so that setting isChecked from code does not call
        // onAdOptionChanged and send another request.
        optInLayout.setOnCheckedChangeListener(null)
        optInLayout.isChecked = allowDataSharing
        optInLayout.setOnCheckedChangeListener { _, isChecked -> onAdOptionChanged(isChecked) }
    }

    /**
     * Only errors are handled, because on success the switch already shows what the user chose.
     */
    private fun onAdOptionChanged(allowDataSharing: Boolean) {
        val allowDataSharingResponse =
            adOptionsManager
                .allowDataSharing(allowDataSharing)
                .observeOn(AndroidSchedulers.mainThread())

        // On failure the switch is set back to the opposite value. For example, turning it on
        // (true) and failing calls setAdOption(false), which sends no new request.
        disposableBag += allowDataSharingResponse.subscribeBy(
            onError = {
                setAdOption(!allowDataSharing)
                showErrorMessage(it)
            }
        )
    }

    private fun showErrorMessage(throwable: Throwable) {
        // Any throwable that is not an ApiException leaves response and cause null, which falls
        // through to the plain generic message.
        val exception = throwable as? AdOptionsManager.ApiException
        val response = exception?.response
        val cause = exception?.cause

        // An API response takes priority and is parsed with the wrapper's objectMapper. Next comes
        // the wrapped cause, and last the fixed generic text.
        val message = if (response != null) {
            ErrorUtil.getErrorMessageFromAPIResponse(wrapper.objectMapper, response, requireContext())
        } else if (cause != null) {
            ErrorUtil.getGenericErrorMessage(cause, requireContext())
        } else {
            ErrorUtil.getGenericErrorMessage(requireContext())
        }

        // When the fragment is detached, activity is null and no toast is shown.
        activity?.let { toaster.makeText(it, message, Toast.LENGTH_LONG).show() }
    }
}
