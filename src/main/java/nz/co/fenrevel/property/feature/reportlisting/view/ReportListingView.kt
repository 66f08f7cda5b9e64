/*
 * Contract for a report-listing screen: its presenter drives topic selection, the topic dialog,
 * validation errors, loading and error states, and closing after success.
 */
package nz.co.fenrevel.property.feature.reportlisting.view

import nz.co.fenrevel.common.mvp.MVPView

interface ReportListingView : MVPView {
    fun setTopic(selectedTopic: String)

    fun showTopicsDialog(selectedTopic: String?)

    fun showTopicNotSelectedError()
    fun showIncludeMessageError()

    fun showGeneralReportingError()

    fun showLoadingDialog()
    fun closeLoadingDialog()

    fun closeScreen()
    fun showSuccess()

    fun showLoading()
    fun showContent()
    fun showError(message: String)
}
