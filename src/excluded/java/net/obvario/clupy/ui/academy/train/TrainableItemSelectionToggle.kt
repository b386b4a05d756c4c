package net.obvario.clupy.ui.academy.train

fun AcademyTrainViewModel.select(position: Int, isSelected: Boolean) {
    // Matches on typeId, not list index. Every item with that typeId changes, and no match leaves
    // the list as it was.
    val newList = coachesState.value.map {
        if (it.typeId == position) it.copyWithSelected(isSelected) else it
    }
    coachesState.value = newList
}
