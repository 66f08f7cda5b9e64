package nz.co.fenrevel.shared.tangram.v2.ui.components.buttons

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import nz.co.fenrevel.shared.tangram.v2.ui.theme.spacing

/**
 * Provides a variant model for different styles of buttons. Each style connects nicely with the
 * supplied theme values of Tg2.
 */
sealed interface ButtonVariant {

    /**
     * Inner space between the button edge and its content. Icon-only buttons use it to set overall
     * size, since the only content is the icon.
     */
    val contentPadding: PaddingValues

    /**
     * Base icon edge length before font scaling; the icon button multiplies it by the font scale,
     * so 16.dp at scale 1.5 draws as 24.dp.
     */
    val iconSize: Dp

    /** Provides a set of base styles which are specifically for icon only button variations. */
    sealed interface IconOnly : ButtonVariant

    /** Provides a small icon button variation. */
    data object IconSmall : IconOnly {

        /** [Dp] padding values. */
        override val contentPadding: PaddingValues = PaddingValues(
            vertical = MaterialTheme.spacing.size8,
            horizontal = MaterialTheme.spacing.size10,
        )

        /** Width and height size of the Icon component. */
        override val iconSize: Dp = 16.dp
    }

    /** Provides a medium icon button variation. */
    data object IconMedium : IconOnly {

        /** [Dp] padding values. */
        override val contentPadding: PaddingValues = PaddingValues(
            all = MaterialTheme.spacing.size12,
        )

        /** Width and height size of the Icon component. */
        override val iconSize: Dp = 16.dp
    }

    /** Provides a large icon button variation. */
    data object IconLarge : IconOnly {

        /** [Dp] padding values. */
        override val contentPadding: PaddingValues = PaddingValues(
            all = MaterialTheme.spacing.size12,
        )

        /** Width and height size of the Icon component. */
        override val iconSize: Dp = 24.dp
    }
}
