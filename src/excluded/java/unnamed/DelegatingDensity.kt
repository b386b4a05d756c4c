/*
 * Answers the placement scope's density, font scale, layout direction and parent width from one of
 * two delegates picked by [type]: a LookaheadCapablePlaceable for 0 and an AndroidComposeView
 * otherwise. For type 0, current resolves a ruler in one of two ways. It either uses the ruler's
 * own calculation or walks up from the placeable through its parents until one holds or can
 * compute a value, which is then converted into the owner's coordinates. Other types use the
 * superclass lookup.
 */
package unnamed

import androidx.compose.ui.platform.AndroidComposeView
import androidx.compose.ui.unit.LayoutDirection

/**
 * Placement scope that reads its values from a [LookaheadCapablePlaceable] when [type] is 0,
 * otherwise from an [AndroidComposeView].
 */
class DelegatingDensity(val delegate: Any, val type: Int) : PlacementScope() {
    /**
     * Each getter casts delegate according to type, so a delegate that doesn't match its type
     * fails with ClassCastException.
     */
    override val density: Float
        get() = when (type) {
            0 -> (delegate as LookaheadCapablePlaceable).density
            else -> (delegate as AndroidComposeView).density.density
        }

    override val fontScale: Float
        get() = when (type) {
            0 -> (delegate as LookaheadCapablePlaceable).fontScale
            else -> (delegate as AndroidComposeView).density.fontScale
        }

    override fun current(ruler: Ruler): Float {
        when (type) {
            0 -> {
                val calculation = ruler.calculation
                var result = Float.NaN
                if (calculation != null) {
                    // A ruler with its own calculation is computed from this scope with NaN as the
                    // default, and no placeable is searched.
                    result = calculation(this, Float.NaN)
                } else {
                    val owner = delegate as LookaheadCapablePlaceable
                    // When lookup is disabled the walk is skipped and NaN is returned.
                    if (!owner.rulerLookupDisabled) {
                        // Walk up the placeables until one of them provides a value for the ruler.
                        var placeable = owner
                        while (true) {
                            val rulerValues = placeable.rulerValues
                            val index = if (rulerValues != null) rulerValues.keys.indexOf(ruler) else -1
                            // NaN means this placeable holds no value for the ruler, either
                            // because it has no rulerValues or because the ruler isn't among its
                            // keys.
                            val value = if (rulerValues != null && index >= 0) rulerValues.values[index] else Float.NaN
                            if (!value.isNaN()) {
                                placeable.addRulerReader(owner.layoutNode, ruler)
                                // For example, if a parent holds 40 for the ruler, the owner is
                                // registered as its reader and 40 is mapped from the parent's
                                // coordinates into the owner's.
                                return ruler.calculateCoordinate(value, placeable.coordinates, owner.coordinates)
                            }
                            val rulerLambda = placeable.rulerLambda
                            if (rulerLambda != null) {
                                val providesRuler = placeable.providesRuler
                                if (providesRuler != null && providesRuler(ruler)) {
                                    val provider = placeable
                                    var readers = provider.rulerReaders
                                    if (readers == null) {
                                        readers = MutableScatterMap()
                                        provider.rulerReaders = readers
                                    }
                                    // The provider keeps one reader per ruler and reuses it on
                                    // later lookups; only the reader's scope is refreshed.
                                    var reader = readers[ruler]
                                    if (reader == null) {
                                        reader = RulerReader(provider.rulerScope, provider, ruler)
                                        readers[ruler] = reader
                                    }
                                    reader.currentScope = provider.rulerScope
                                    val layoutOwner = owner.layoutNode.owner
                                    if (layoutOwner != null) {
                                        val snapshotObserver = (layoutOwner as AndroidComposeView).snapshotObserver
                                        if (snapshotObserver != null) {
                                            // Running the lambda inside observeReads ties the
                                            // state it reads to the reader, with onRulerChanged as
                                            // the change callback. Without an owner or a snapshot
                                            // observer, the lambda isn't run here.
                                            snapshotObserver.observer.observeReads(reader, LookaheadCapablePlaceable.onRulerChanged) {
                                                rulerLambda(placeable, ruler)
                                            }
                                        }
                                    }
                                    placeable.addRulerReader(owner.layoutNode, ruler)
                                    // The value is read again because the lambda may have stored
                                    // one. If it is still NaN, the walk moves on to the parent.
                                    val updatedValues = placeable.rulerValues
                                    val updatedIndex = if (updatedValues != null) updatedValues.keys.indexOf(ruler) else -1
                                    val updatedValue =
                                        if (updatedValues != null && updatedIndex >= 0) updatedValues.values[updatedIndex] else Float.NaN
                                    if (!updatedValue.isNaN()) {
                                        return ruler.calculateCoordinate(updatedValue, placeable.coordinates, owner.coordinates)
                                    }
                                }
                            }
                            val parent = placeable.parent
                            if (parent == null) {
                                // When the root is reached without a value, the owner is
                                // registered there and NaN is returned.
                                placeable.addRulerReader(owner.layoutNode, ruler)
                                return result
                            }
                            placeable = parent
                        }
                    }
                }
                return result
            }
            else -> return super.current(ruler)
        }
    }

    override val layoutDirection: LayoutDirection
        get() = when (type) {
            0 -> (delegate as LookaheadCapablePlaceable).layoutDirection
            else -> (delegate as AndroidComposeView).layoutDirection
        }

    override val parentWidth: Int
        get() = when (type) {
            // Type 0 uses the placeable's measured width; otherwise the root's measured width is
            // used.
            0 -> (delegate as LookaheadCapablePlaceable).measuredWidth
            else -> (delegate as AndroidComposeView).root.layoutDelegate.measurePassDelegate.width
        }
}
