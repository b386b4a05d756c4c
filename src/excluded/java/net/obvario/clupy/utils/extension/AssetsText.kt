// A price or balance (coins and gems, each with its icon) and a clan facility's name, as the Kotlin screens show them (ClupyUiHelper's Java forms do the same for the Java holders).
package net.obvario.clupy.utils.extension

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.SpannedString
import app.bravito.cloopy.R
import net.obvario.clupy.model.Assets
import net.obvario.clupy.model.CampusFacility
import net.obvario.clupy.model.ClanFacility
import net.obvario.clupy.model.GymFacility
import unnamed.dpToPx
import unnamed.loadDrawable
import unnamed.setDrawableSpan
import java.text.NumberFormat
import java.util.Locale

/**
 * The coins, then the gems, each followed by its icon and the two parted by [separator]; an
 * amount of 0 is left out, and none at all reads "free".
 */
fun Assets?.clupyViewable(context: Context, separator: String): CharSequence {
    val coins = this?.coins ?: 0
    val gems = this?.gems ?: 0
    val builder = SpannableStringBuilder()
    if (coins == 0 && gems == 0) {
        builder.append(context.getString(R.string.free_price))
    } else {
        val numbers = NumberFormat.getInstance(Locale.ENGLISH)
        if (coins > 0) {
            builder.append(numbers.format(coins))
            setDrawableSpan(18, builder, loadDrawable(context, R.drawable.ic_club_coin)!!, 2.dpToPx)
        }
        if (gems > 0) {
            if (coins > 0) builder.append(separator)
            builder.append(numbers.format(gems))
            setDrawableSpan(18, builder, loadDrawable(context, R.drawable.ic_club_gem)!!, 2.dpToPx)
        }
    }
    return SpannedString(builder)
}

/** Only campus and gym facilities have names. */
fun ClanFacility.getFacilityName(context: Context): String = when (this) {
    is CampusFacility -> context.getString(R.string.clan_facility_campus)
    is GymFacility -> context.getString(R.string.clan_facility_gym)
    else -> throw NoWhenBranchMatchedException()
}
