// The player card's (PlayerItemViewHolder) small parts: its energy icons and the text it builds.
package unnamed

import android.text.SpannableStringBuilder
import androidx.annotation.DrawableRes
import app.bravito.cloopy.R
import net.obvario.clupy.model.PlayerEnergyLevel

object EnergyLevelIcons {
    /** The icon of a player's energy level. */
    @JvmStatic
    @DrawableRes
    fun getIconRes(level: PlayerEnergyLevel): Int = when (level) {
        PlayerEnergyLevel.LOW -> R.drawable.ic_club_energy_low
        PlayerEnergyLevel.MEDIUM -> R.drawable.ic_club_energy_medium
        PlayerEnergyLevel.HIGH -> R.drawable.ic_club_energy_high
    }
}

object TextBuilders {
    /** Appends every part to [builder] in order. */
    @JvmStatic
    fun appendAll(builder: StringBuilder, vararg parts: String?) {
        for (part in parts) builder.append(part)
    }
}

/** Appends [text] to a span's builder (the block of a SpanUtils.setBlockSpan). */
class TextAction(private val text: String, @Suppress("unused") private val kind: Int) : Function1<SpannableStringBuilder, Any?> {
    override fun invoke(builder: SpannableStringBuilder): Any? = builder.append(text)
}
