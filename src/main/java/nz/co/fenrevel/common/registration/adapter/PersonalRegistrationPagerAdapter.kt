/*
 * Builds the personal registration pages from a list of page codes supplied by the caller, so the
 * caller decides which steps appear and in what order. Codes 0 to 3 select the email, name,
 * username and location fragments; for example, intArrayOf(1, 3) gives two pages, name and then
 * location.
 */
package nz.co.fenrevel.common.registration.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import nz.co.fenrevel.common.registration.fragment.PersonalRegistrationEmailFragment
import nz.co.fenrevel.common.registration.fragment.PersonalRegistrationLocationFragment
import nz.co.fenrevel.common.registration.fragment.PersonalRegistrationNameFragment
import nz.co.fenrevel.common.registration.fragment.PersonalRegistrationUsernameFragment

class PersonalRegistrationPagerAdapter(fragmentManager: FragmentManager, private val pages: IntArray) :
  FragmentPagerAdapter(fragmentManager) {
  override fun getItem(position: Int): Fragment {
    // Any other code throws IndexOutOfBoundsException when that page is first requested.
    return when (pages[position]) {
      0 -> PersonalRegistrationEmailFragment.newInstance()
      1 -> PersonalRegistrationNameFragment.newInstance()
      2 -> PersonalRegistrationUsernameFragment.newInstance()
      3 -> PersonalRegistrationLocationFragment.newInstance()
      else -> throw IndexOutOfBoundsException()
    }
  }

  override fun getCount(): Int = pages.size
}
