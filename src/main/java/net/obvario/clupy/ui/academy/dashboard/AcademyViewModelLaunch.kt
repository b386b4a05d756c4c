package net.obvario.clupy.ui.academy.dashboard

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import unnamed.ClubEffectState
import kotlinx.coroutines.launch
import net.obvario.clupy.ui.academy.dashboard.activate as activateLevel
import net.obvario.clupy.ui.academy.dashboard.fetchMyAcademy as loadMyAcademy

// What starts AcademyViewModel's suspend bodies (Activate.kt, FetchMyAcademy.kt) from its Java
// members of the same names; each call starts its own job.

fun launchActivate(viewModel: AcademyViewModel, level: Int) {
    viewModel.viewModelScope.launch { viewModel.activateLevel(level) }
}

fun launchFetchMyAcademy(viewModel: AcademyViewModel) {
    viewModel.viewModelScope.launch { viewModel.loadMyAcademy() }
}

/** What the upgrade dialog observes of the display: the academy overview the state carries (null while loading). */
fun displayData(display: LiveData<ClubEffectState<Any>>): LiveData<Any?> = display.map { it.data }
