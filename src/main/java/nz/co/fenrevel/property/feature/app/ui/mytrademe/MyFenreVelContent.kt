/*
 * Shows a signed-out screen in a scrolling, centred column: an image, two lines of prompt text, a
 * full-width sign-in button and a tappable register line. The screen keeps no state of its own.
 * Both actions go back through the onLoginClicked and onRegisterClicked callbacks, so the caller
 * decides what happens next. The button's colours come from buttonColours, which reads colour
 * resources.
 */
package nz.co.fenrevel.property.feature.app.ui.mytrademe

import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.property.R
import nz.norbenex.compose.TGBodyBold
import nz.norbenex.compose.TGButton
import nz.norbenex.compose.TGCaption

@Composable
fun MyFenreVelContent(
    modifier: Modifier = Modifier,
    onLoginClicked: () -> Unit,
    onRegisterClicked: () -> Unit
) {
    // Calling semantics(true) with an empty block merges the children's semantics, so
    // accessibility services treat the whole column as one element.
    Column(
        modifier = modifier
            .verticalScroll(rememberScrollState())
            .padding(16.dp)
            .fillMaxSize()
            .semantics(true) {},
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A null contentDescription marks the image as decorative, so screen readers skip it.
        Image(
            painter = painterResource(id = R.drawable.property_no_photo),
            contentDescription = null
        )

        TGBodyBold(
            stringResource(R.string.login_to_see_mtm),
            modifier = Modifier.padding(top = 16.dp)
        )

        TGCaption(
            stringResource(R.string.see_profile_update_settings),
            modifier = Modifier.padding(top = 8.dp)
        )

        // The Spacer has no size of its own, so 10dp of padding above and below makes a 20dp gap
        // before the button.
        Spacer(
            modifier = Modifier.padding(vertical = 10.dp)
        )

        // RoundedCornerShape(50) takes a percentage of the shorter side, so each corner radius is
        // half the button's height, giving a pill shape.
        Button(
            onClick = onLoginClicked,
            modifier = Modifier.fillMaxWidth(),
            colors = buttonColours(),
            shape = RoundedCornerShape(50)
        ) {
            TGButton(stringResource(R.string.sign_in))
        }

        // No ripple indication on the register link
        Row(
            modifier = Modifier
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = { onRegisterClicked() }
                )
                .padding(8.dp),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start
        ) {
            // The two strings sit side by side with a 3dp gap. The whole Row, including its 8dp
            // padding, is the tap target.
            TGCaption(stringResource(R.string.need_account))
            TGCaption(
                stringResource(R.string.register),
                modifier = Modifier.padding(start = 3.dp),
                color = colorResource(R.color.blurple_400)
            )
        }
    }
}

/**
 * This must be composable because colorResource reads resources from the current composition, so
 * it can only be called inside composable code, as the Button above does.
 */
@Composable
fun buttonColours(): ButtonColors = ButtonDefaults.buttonColors(
    backgroundColor = colorResource(R.color.bluff_oyster_800),
    contentColor = colorResource(R.color.white)
)
