/*
 * Shows the user's own cup screen by placing a new ClupyMyCupFragment into the binding's fragment
 * container through the child fragment manager once the view is ready.
 */
package net.obvario.clupy.ui.cup

import android.os.Bundle
import android.view.View
import androidx.fragment.app.commit
import app.bravito.cloopy.R
import dagger.hilt.android.AndroidEntryPoint
import net.obvario.clupy.databinding.FragmentClubCupBinding
import net.obvario.clupy.ui.cup.mycup.ClupyMyCupFragment
import unnamed.viewBinding

@AndroidEntryPoint
internal class ClupyCupFragment : Hilt_ClupyCupFragment(R.layout.fragment_club_cup) {
    private val binding by viewBinding(FragmentClubCupBinding::bind)

    override fun onViewReady(view: View, savedInstanceState: Bundle?) {
        // replace removes any fragment already in that container first, so repeated calls leave
        // only one child.
        childFragmentManager.commit {
            replace(binding.fragmentContainerView.id, ClupyMyCupFragment())
        }
    }
}
