/*
 * Shows a read-only summary of one club, with its name, logo, score, league, gems and coins, plus
 * a button that cancels the dialog. getFragment stores a DialogArgs through bundle, and clubModel
 * reads it back with getClubModel under the same CLUB_ARG key, so the two must stay in step.
 */
package net.obvario.clupy.ui.auth.migration.miniInfo

import android.os.Bundle
import android.view.View
import app.bravito.cloopy.R
import com.google.gson.annotations.SerializedName
import dagger.hilt.android.AndroidEntryPoint
import net.obvario.clupy.databinding.DialogClubMiniInfoBinding
import net.obvario.clupy.model.ClubModel
import unnamed.viewBinding
import unnamed.bundle
import unnamed.getClubModel

@AndroidEntryPoint
class ClubMiniInfoDialogFragment :
    Hilt_ClubMiniInfoDialogFragment(R.layout.dialog_club_mini_info) {
    override fun getHeightFraction(): Float = 0f
    override fun getWidthFraction(): Float = 0.9f
    val binding by viewBinding(DialogClubMiniInfoBinding::bind)
    /**
     * Lazy, so the arguments are first read in onViewReady, and requireArguments throws if none
     * were set.
     */
    private val clubModel by lazy { requireArguments().getClubModel(CLUB_ARG) }

    override fun onViewReady(view: View, savedInstanceState: Bundle?) {
        with(binding) {
            textClubName.text = clubModel.name
            imageClubAvatar.loadClubLogo(clubModel.avatar)
            levelTextView.text = clubModel.score.toString()
            // A club without a league shows the no_league string instead.
            leagueTextView.text = clubModel.league?.name ?: getString(R.string.no_league)
            gemTextView.text = clubModel.balance.gems.toString()
            coinTextView.text = clubModel.balance.coins.toString()
            btnUnderstand.setOnClickListener { requireDialog().cancel() }
        }
    }

    companion object {
        /** The club's argument: "club", as the more options pass it. */
        const val CLUB_ARG = "club"

        /**
         * The field's serialized name is CLUB_ARG, which matches the key clubModel reads.
         */
        class DialogArgs(@SerializedName(CLUB_ARG) val club: ClubModel)

        fun getFragment(club: ClubModel) = ClubMiniInfoDialogFragment().apply {
            bundle(DialogArgs(club))
        }
    }
}
