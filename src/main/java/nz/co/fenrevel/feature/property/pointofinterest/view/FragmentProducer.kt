package nz.co.fenrevel.feature.property.pointofinterest.view

import androidx.fragment.app.Fragment

// The fragment itself is the view model owner.
private fun Fragment.viewModelOwnerProducer(): () -> Fragment {
    // Returns the receiver fragment on each call.
    return fun(): Fragment {
        return this@viewModelOwnerProducer
    }
}
