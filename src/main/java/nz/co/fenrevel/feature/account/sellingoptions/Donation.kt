/*
 * Charity option with light and dark image sources and a mutable checked flag.
 */
package nz.co.fenrevel.feature.account.sellingoptions

import android.os.Parcelable

import com.newrelic.agent.android.instrumentation.Instrumented

import kotlinx.parcelize.Parcelize

@Instrumented
@Parcelize
data class Donation(
    val charityType: Int,
    val title: String,
    val subtitle: String,
    val imageSource: String,
    val darkModeImageSource: String,
    var isChecked: Boolean
) : Parcelable
