// The club detail's players tab (PlayerListFragment): the grid of a club's players, its request state, and the navigation helpers it calls.
package unnamed

import android.os.Bundle
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController
import androidx.navigation.NavGraph
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.bravito.network.response.BaseResponse
import com.bravito.network.util.map
import com.bravito.network.util.toResource
import com.bravito.network.util.unwrapData
import com.jalvaren.obvario.widgets.CompoundRecyclerView
import net.obvario.clupy.MyClub
import net.obvario.clupy.model.PlayerModel
import net.obvario.clupy.ui.clubdetail.players.PlayerListViewModel

/** Players, each in a holder [createHolder] makes. */
class PlayerListAdapter(private val createHolder: (ViewGroup) -> BaseViewHolder) :
    ListAdapter<PlayerModel, BaseViewHolder>(SamePlayer) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder = createHolder(parent)

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) = holder.bind(getItem(position))

    private object SamePlayer : DiffUtil.ItemCallback<PlayerModel>() {
        override fun areItemsTheSame(oldItem: PlayerModel, newItem: PlayerModel) = oldItem.id == newItem.id
        override fun areContentsTheSame(oldItem: PlayerModel, newItem: PlayerModel) = oldItem == newItem
    }
}

/** The request's state on the list: loading, the data to [onSuccess], or the error. */
fun <T> CompoundRecyclerView.setState(result: ClubEffectState<T>?, onSuccess: (T) -> Unit) = showResult(result, true, onSuccess)

/** The user's own club's id. */
fun MyClub.userClubId(): Int = clubId

/** The players' state (the retry reloads into it). */
val PlayerListViewModel.playersState: MutableLiveData<Any?> get() = mutablePlayers

fun NavGraph.setStartRoute(route: String) = setStartDestination(route)

fun navArgsOf(vararg args: Pair<String, Any?>): Bundle = bundleOf(*args)

/** Opens the destination of [route] with [args]. */
fun NavController.navigate(route: String, args: Bundle) = navigateTo(route, args)
