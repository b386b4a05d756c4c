package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater

/**
 * Compose's Updater.set, under the name the Java code calls it by. The library compiles it as
 * `set-impl` (Updater is an inline value class), a name Java can't write, so Java reaches it here.
 */
object ComposeNodes {
    /** Applies block(node, value) to the node being composed when value differs from last time. */
    @JvmStatic
    fun <T, V> set(block: T.(V) -> Unit, composer: Composer, value: V) {
        Updater<T>(composer).set(value, block)
    }
}
