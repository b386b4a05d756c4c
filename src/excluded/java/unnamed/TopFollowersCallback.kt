/*
 * Serves the top followers screen as a single callback whose kind picks the job. Kind 0 inflates a
 * club row binding into a parent ViewGroup and wraps it in a TopFollowerHolder. Kind 1 submits a
 * club list to the fragment's adapter, and any other kind navigates to a club's destination using
 * the fragment's navigation controller. Each row holder receives a kind 2 instance, so clubs it
 * passes on lead to navigation.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup

import net.obvario.clupy.model.ClubModel
import net.obvario.clupy.ui.tops.ClupyTopFollowersFragment
import kotlin.Unit

class TopFollowersCallback(val fragment: ClupyTopFollowersFragment, val kind: Int) : Function1<Any?, Any?> {

    /**
     * obj must have the type the kind expects, or the cast throws ClassCastException. Kinds other
     * than 0 return Unit.
     */
    override fun invoke(obj: Any?): Any? = when(kind) {
        0 -> (obj as ViewGroup).let { parent ->
            // The binding is inflated through its static inflate method, looked up by reflection.
            val method = ItemClubTopFollowerClubBinding::class.java.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
            (method.invoke(null, BindingInflaters.inflaterFor(method, parent), parent, false) as ItemClubTopFollowerClubBinding)
                .let { b ->
                    TopFollowerHolder(
                        b,
                        TopFollowersCallback(fragment, 2)
                    )

                }
        }
        // Only the fact that obj is a List is checked here, not its element type.
        1 -> (obj as List<ClubModel>).let { list ->
                fragment.adapter.submitItems(list)
                Unit
            }
        else -> (obj as ClubModel).let { model ->
            NavigationActions.navigate(FragmentNavigation.controllerOf(fragment), model.getDestination())
            Unit
        }
    }
}
