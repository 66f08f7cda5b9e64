/*
 * Checks AvatarView inside a MaterialComponents DayNight theme. Setting member fills the view.
 * Without an image it shows the name's first letter on colours chosen from two resource arrays by
 * the member id; with an image it shows the image and hides the letter.
 */
package nz.norbenex

import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AvatarViewTest {

    private val context = ContextThemeWrapper(
        ApplicationProvider.getApplicationContext(),
        com.google.android.material.R.style.Theme_MaterialComponents_DayNight,
    )

    @Test
    fun member_showsItsFirstLetterInTheColoursPickedByItsId() {
        val avatar = AvatarView(context)

        // Assigning member is the only call made, and it is what updates the child views.
        avatar.member = AvatarView.MemberDetails(id = 7, name = "sam")

        val letter = avatar.findViewById<TextView>(R.id.avatarTextView)
        val backgrounds = context.resources.getIntArray(R.array.avatar_view_background_colors)
        val foregrounds = context.resources.getIntArray(R.array.avatar_view_foreground_colors)
        // The letter keeps the name's case, so "sam" gives "s".
        assertEquals("s", letter.text.toString())
        // Colours are indexed by the id modulo each array's size, so ids wrap: with five colours,
        // id 7 would pick index 2.
        assertEquals(backgrounds[7 % backgrounds.size], (letter.background as ColorDrawable).color)
        assertEquals(foregrounds[7 % foregrounds.size], letter.currentTextColor)
        assertEquals(View.VISIBLE, letter.visibility)
        // The image view is INVISIBLE rather than GONE, so it still takes its space in the layout.
        assertEquals(View.INVISIBLE, avatar.avatarImageView.visibility)
    }

    @Test
    fun member_withAnImageShowsTheImageInsteadOfTheLetter() {
        val avatar = AvatarView(context)

        // ColorDrawable(0) is simply some drawable; having any image at all is what switches the
        // view to it.
        avatar.member = AvatarView.MemberDetails(id = 1, name = "Ann", image = ColorDrawable(0))

        assertEquals(View.VISIBLE, avatar.avatarImageView.visibility)
        assertEquals(View.INVISIBLE, avatar.findViewById<TextView>(R.id.avatarTextView).visibility)
    }
}
