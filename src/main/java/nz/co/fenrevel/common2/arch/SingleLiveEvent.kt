/*
 * A MutableLiveData subclass that adds no behaviour of its own.
 */
package nz.co.fenrevel.common2.arch

import androidx.lifecycle.MutableLiveData

class SingleLiveEvent<T> : MutableLiveData<T>()
