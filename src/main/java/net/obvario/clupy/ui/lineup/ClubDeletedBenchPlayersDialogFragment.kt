/*
 * A dialog that fills in a plural-style description with the deleted-player count passed in its
 * arguments, and closes itself when its one button is tapped.
 */
package net.obvario.clupy.ui.lineup

import android.os.Bundle
import android.view.View
import app.bravito.cloopy.R
import net.obvario.clupy.baseClasses.ClupyBaseDialogFragment
import unnamed.DialogClubDeletedBenchPlayersBinding
import unnamed.FragmentViewBinding

class ClubDeletedBenchPlayersDialogFragment :
    ClupyBaseDialogFragment(R.layout.dialog_club_deleted_bench_players) {

    private val binding by FragmentViewBinding.viewBinding(this, DialogClubDeletedBenchPlayersBinding::bind, null)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Missing arguments or a missing key both give 0, so the text still formats.
        val deletedCount = arguments?.getInt(KEY_DELETED_COUNT) ?: 0
        binding.textDescription.text = getString(R.string.club_deleted_bench_players_description, deletedCount)
        binding.btnAction.setOnClickListener { dismiss() }
    }

    companion object {
        const val KEY_DELETED_COUNT = "deleted_count"
    }

    override fun getHeightFraction(): Float = 0f
}
