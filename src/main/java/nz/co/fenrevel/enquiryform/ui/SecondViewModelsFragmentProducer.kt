/*
 * Returns the same Fragment it was built with on every call, serving as a producer lambda.
 */
package nz.co.fenrevel.enquiryform.ui

import androidx.fragment.app.Fragment

class SecondViewModelsFragmentProducer(
    private val thisViewModels: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment {
        return thisViewModels
    }
}
