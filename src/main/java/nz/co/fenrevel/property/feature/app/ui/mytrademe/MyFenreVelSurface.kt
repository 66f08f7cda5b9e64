/*
 * Renders the screen inside TGSurface, passing the same fragment through.
 */
package nz.co.fenrevel.property.feature.app.ui.mytrademe

import androidx.compose.runtime.Composable
import nz.norbenex.compose.TGSurface

class MyFenreVelSurface(
    private val fragment: MyFenreVelFragment
) {
    @Composable
    operator fun invoke() {
        TGSurface {
            // A new screen object is built on each recomposition and invoked immediately.
            MyFenreVelScreen(fragment)()
        }
    }
}
