/*
 * Maps an input to a value by the maps code given at construction: strings from resources and map
 * entries, coin and gem labels with icons, navigation from a view, and a float wrapped in an
 * animation vector. Several codes only check the input type and return Unit.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.animation.core.AnimationVector1D as FloatVector
import androidx.core.text.buildSpannedString
import java.lang.reflect.Method
import net.obvario.clupy.model.Currency
import net.obvario.clupy.model.PlayerModel
import net.obvario.clupy.model.UltimateActivatablePlayerModel
import net.obvario.clupy.utils.extension.ClupyUiHelper
import unnamed.SpanUtils as SpanBuilderUtils

class ValueMapper(
    @JvmField
    val maps: Int
) : Function1<Any?, Any?> {

    override fun invoke(res: Any?): Any? {
        // Codes not listed, such as 13 or 19, fall to else and need a Float input.
        when (maps) {
            12 -> {
                return ""
            }

            14 -> {
                val view: View? = res as View?
                if (view != null) {
                    // A null view is accepted and skips navigation, still returning Unit.
                    androidx.navigation.Navigation.findNavController(view).navigate("transfer")
                }
                return Unit
            }

            15 -> {
                return MiscUtils2.getStringNonNull(res as Context, 2132017974)
            }

            16 -> {
                return MiscUtils2.getStringNonNull(res as Context, 2132017282)
            }

            17 -> {
                val context: Context = res as Context
                val currency: Currency = Currency.COIN
                // Builds the icon and then the name; 17 and 18 differ only in the currency, and
                // the icon is sized by dpToPx(22).
                return buildSpannedString {
                    SpanBuilderUtils.appendDrawable(
                        this, ClupyUiHelper.getCurrencyIcon(currency, context), ViewUtils2.dpToPx(22)
                    )
                    append(ClupyUiHelper.getCurrencyName(currency, context))
                }
            }

            18 -> {
                val context: Context = res as Context
                val currency: Currency = Currency.GEM
                return buildSpannedString {
                    SpanBuilderUtils.appendDrawable(
                        this, ClupyUiHelper.getCurrencyIcon(currency, context), ViewUtils2.dpToPx(22)
                    )
                    append(ClupyUiHelper.getCurrencyName(currency, context))
                }
            }

            20 -> {
                // The cast is the whole check: a wrong type throws ClassCastException, otherwise
                // nothing else happens.
                res as UltimateActivatablePlayerModel
                return Unit
            }

            21 -> {
                res as UltimateActivatablePlayerModel
                return Unit
            }

            22 -> {
                res as PlayerModel
                return Unit
            }

            23 -> {
                res as PlayerModel
                return Unit
            }

            24 -> {
                res as PlayerModel
                return Unit
            }

            26 -> {
                val entry: Map.Entry<*, *> = res as Map.Entry<*, *>
                // For an entry a=1 this yields key: a -> value: '1'; code 27 gives the same
                // without the quotes.
                return "key: " + entry.key + " -> value: '" + entry.value + "'"
            }

            27 -> {
                val entry: Map.Entry<*, *> = res as Map.Entry<*, *>
                return "key: " + entry.key + " -> value: " + entry.value
            }

            // Returns the input unchanged; a null input fails the cast.
            28 -> return res as String

            else -> {
                val value: Float = res as Float
                // For 0.5f this returns an AnimationVector1D holding 0.5.
                return FloatVector(value)
            }
        }
    }
}
