package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import net.obvario.clupy.model.ShirtModel

/**
 * The shirt editor's state: the indices the editor's buttons step through [config]'s colours,
 * patterns and collars with; [updatePreview] shows the shirt they make. [wrapper] logs the
 * editor's events.
 */
abstract class ShirtPreviewState(
    @JvmField val config: ShirtResources,
    @JvmField val wrapper: ComponentWrapper,
    shirt: ShirtModel?,
) : ViewModel() {
    @JvmField var colorIndex: Int = shirt?.colorIndex ?: 0
    @JvmField var patternIndex: Int = shirt?.patternIndex ?: 0
    @JvmField var secondaryColorIndex: Int = shirt?.patternColorIndex ?: 0
    @JvmField var neckIndex: Int = shirt?.collar ?: 0

    /** The shirt as shown. */
    abstract val shirtPreview: MutableLiveData<ShirtModel?>

    fun updatePreview() {
        shirtPreview.value = ShirtModel(colorIndex, patternIndex, secondaryColorIndex, neckIndex)
    }
}
