/*
 * Builds the club chat screen as tabs, one per chat room the current club has: a general room and
 * a league room. Each tab carries its room fragment in its tag. The selection listener swaps that
 * fragment into the child container. The listener is registered before any tab is added, so
 * selecting the first tab while adding it already shows that room.
 */
package net.obvario.clupy.ui.chat

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import app.bravito.cloopy.R
import com.google.android.material.tabs.TabLayout
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import net.obvario.clupy.MyClub
import net.obvario.clupy.databinding.FragmentClubChatTabsBinding
import unnamed.GeneralRoomFragment
import unnamed.LeagueRoomFragment
import unnamed.viewBinding

@AndroidEntryPoint
class ChatTabsFragment : Hilt_ChatTabsFragment(R.layout.fragment_club_chat_tabs) {
    @Inject
    lateinit var myClub: MyClub
    private val binding by viewBinding(FragmentClubChatTabsBinding::bind, null)
    /**
     * Resolved on first use, which is inside the sort below. It falls back to the league-room
     * label when the club or its league name is null.
     */
    private val lazyTitle by lazy {
        myClub.club?.league?.name ?: getString(R.string.league_champion_room)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(binding) {
            // Shows the room held in the selected tab's tag
            tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    // Tabs whose tag is not a fragment are ignored, leaving the current room in
                    // place.
                    val room = tab.tag as? Fragment ?: return
                    childFragmentManager.beginTransaction()
                        .replace(R.id.fragmentContainerView, room)
                        .commit()
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {}

                override fun onTabReselected(tab: TabLayout.Tab) {}
            })
            // Each room is added only when its id is non-null. This yields zero, one or two items,
            // so the container may stay empty.
            val items = buildList {
                myClub.club?.generalRoomNo?.let {
                    add(getString(R.string.general_room) to GeneralRoomFragment(it.toInt()))
                }
                myClub.club?.league?.id?.let {
                    add(getString(R.string.league_champion_room) to LeagueRoomFragment(it.toInt()))
                }
            }.sortedWith(Comparator { t1, t2 ->
                when (t1.first) {
                    // An item titled exactly lazyTitle is ordered ahead of the other. For example,
                    // if it is the league item, the league tab comes first.
                    lazyTitle -> -1
                    else -> 1
                }
            })
            var isFirst = true
            items.forEach { item ->
                tabLayout.newTab().apply {
                    text = item.first
                    tag = item.second
                    // Only the first added tab is selected, which fires onTabSelected and loads
                    // its room.
                    tabLayout.addTab(this, isFirst)
                    isFirst = false
                }
            }
            // With a single room the tab bar is hidden, but that room is still shown.
            tabLayout.isVisible = tabLayout.tabCount > 1
        }
    }
}
