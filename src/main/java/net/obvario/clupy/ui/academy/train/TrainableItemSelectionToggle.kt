/*
 * Marks one trainable item as selected or unselected by building a new list. It matches position
 * against typeId, not against list index.
 */
package net.obvario.clupy.ui.academy.train

import unnamed.TrainableItem

fun AcademyTrainViewModel.select(position: Int, isSelected: Boolean) {
    val newList = trainableItems.value.map {
        if (it.typeId == position) TrainableItem.copyWithSelected(it, isSelected) else it
    }
    trainableItems.value = newList
}
