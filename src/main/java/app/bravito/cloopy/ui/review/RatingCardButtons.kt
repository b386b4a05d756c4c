package app.bravito.cloopy.ui.review

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.bravito.cloopy.R

/** The labels of RatingCard's two buttons: rate the game, or skip for now. */
object RatingCardButtons {
    @JvmField
    val rateButtonContent: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.review_rate)) }

    @JvmField
    val skipButtonContent: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.review_later)) }
}
