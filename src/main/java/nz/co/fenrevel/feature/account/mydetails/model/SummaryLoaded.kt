/*
 * A MyDetailsEvent carrying the loaded member Summary, which is never null.
 */
package nz.co.fenrevel.feature.account.mydetails.model

import nz.co.fenrevel.wrapper.model.Summary

data class SummaryLoaded(val summary: Summary) : MyDetailsEvent()
