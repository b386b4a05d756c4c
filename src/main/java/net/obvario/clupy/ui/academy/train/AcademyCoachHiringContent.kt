// The coach hiring dialog's content: the academy's coaches, each with its price and a hire button.
package net.obvario.clupy.ui.academy.train

import net.obvario.clupy.ui.academy.academyPriceText
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.bravito.cloopy.R
import net.obvario.clupy.model.AcademyCoachModel
import unnamed.Hook
import unnamed.SuccessState

/** The coaches once loaded (an error shows its message); [onHire] takes the coach to hire. */
@Composable
fun ScreenContent(coaches: Hook, onHire: (AcademyCoachModel) -> Unit) {
    Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(stringResource(R.string.academy_coaches_title), style = MaterialTheme.typography.h6)
        coaches.text?.let { Text(it) }
        @Suppress("UNCHECKED_CAST")
        for (coach in (coaches as? SuccessState<List<AcademyCoachModel>>)?.data.orEmpty()) CoachItem(coach, onHire)
    }
}

/** A coach: its name and price; one already hired can't be hired again. */
@Composable
fun CoachItem(coach: AcademyCoachModel, onHire: (AcademyCoachModel) -> Unit) {
    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
        Column {
            Text(coach.name.orEmpty())
            Text(stringResource(R.string.academy_price_prefix) + coach.price.academyPriceText())
        }
        Button(onClick = { onHire(coach) }, enabled = coach.isPurchasable) { Text(stringResource(R.string.academy_hire_coach)) }
    }
}
