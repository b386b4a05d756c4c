package unnamed

import net.obvario.clupy.ui.follow.ClupyFollowListDialogFragment

/** The follow list's result callback: the clubs loaded so far (kind 2) go to its list. */
class ClubEffectCallback(private val fragment: ClupyFollowListDialogFragment, @Suppress("unused") private val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(clubs: Any?): Any? {
        fragment.adapter.submitItems(clubs as List<*>)
        return Unit
    }
}
