/*
 * Lets the user tick scout missions and confirm hiring them, working on a view model shared with
 * other screens of the "academy" navigation graph. On view ready it first clears the selected flag
 * of every entry in the view model's scoutsById map, then shows one checkbox per entry in sorted
 * key order. Ticking a box stores a copy of that entry with the new flag back into the map.
 * Confirming runs hireScout in a coroutine, shows the result as a toast and dismisses the dialog
 * only on success.
 */
package net.obvario.clupy.ui.academy.scout

import android.os.Bundle
import android.view.View
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.createViewModelLazy
import androidx.hilt.navigation.HiltViewModelFactory
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.launch
import net.obvario.clupy.baseClasses.ClupyComposeBaseDialogFragment
import unnamed.AppTheme
import unnamed.TrainableItem

class AcademyPlayerScoutMissionsDialog : ClupyComposeBaseDialogFragment() {
    override fun getHeightFraction(): Float = 0f

    // View model scoped to the "academy" navigation graph
    private val viewModelDelegate: AcademyScoutViewModel by run {
        // Lazy, so the back stack entry is looked up only when the view model is first used, not
        // while the fragment is being constructed.
        val backStackEntry by lazy { findNavController().getBackStackEntry("academy") }
        createViewModelLazy(
            AcademyScoutViewModel::class,
            { backStackEntry.viewModelStore },
            factoryProducer = { HiltViewModelFactory(requireActivity(), backStackEntry) }
        )
    }

    override fun onViewReady(view: View, savedInstanceState: Bundle?) {
        // Clear any previous selection
        viewModelDelegate.scoutsById.let { map ->
            map.keys.forEach { key ->
                map[key] = TrainableItem.copyWithSelected(map[key]!!, false)
            }
        }
        composeView?.setContent {
            // Checkbox positions follow this sorted order, so an index maps back to its key: keys
            // 7 and 3 sort to 3, 7, and index 1 resolves to key 7.
            val sortedScouts = viewModelDelegate.scoutsById.toSortedMap()
            MissionsContent(
                missions = sortedScouts.values.toList(),
                onSelectedChange = { index, selected ->
                    val key = sortedScouts.keys.elementAt(index)
                    viewModelDelegate.scoutsById[key] = TrainableItem.copyWithSelected(viewModelDelegate.scoutsById[key]!!, selected)
                },
                onConfirm = { onConfirmed() },
            )
        }
    }

    fun onConfirmed() {
        lifecycleScope.launch {
            val result = viewModelDelegate.hireScout(requireContext())
            // The result's message shows whether or not hiring succeeded.
            showToast(result)
            // On failure the dialog stays open, so the user can change the selection and try
            // again.
            if (result.isSuccess()) {
                dismiss()
            }
        }
    }

    @Composable
    fun MissionsContent(
        missions: List<TrainableItem>,
        onSelectedChange: (Int, Boolean) -> Unit,
        onConfirm: () -> Unit,
    ) {
        AppTheme(false) {
            Column {
                missions.forEachIndexed { index, mission ->
                    Checkbox(
                        checked = mission.selected,
                        onCheckedChange = { onSelectedChange(index, it) },
                    )
                }
                Button(onClick = onConfirm) {
                    Text(text = stringResource(android.R.string.ok))
                }
            }
        }
    }
}
