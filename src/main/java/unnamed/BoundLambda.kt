package unnamed

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.findNavController
import net.obvario.clupy.model.ClubModel

/** A follow list row's tap (kind 18): opens the row's club, from the screen that holds the list [parent]. */
class BoundLambda(private val parent: ViewGroup, @Suppress("unused") private val kind: Int) : TwoArgFunction {
    override fun invoke(item: Any?, binding: Any?): Any? {
        FragmentManager.findFragment<Fragment>(parent).findNavController().navigate("club_detail/${(item as ClubModel).id}")
        return Unit
    }
}
