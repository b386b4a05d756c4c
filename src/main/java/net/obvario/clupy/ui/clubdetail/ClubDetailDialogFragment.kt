/*
 * Shows a club's details in a dialog and lets the user act on that club. onViewReady wires the
 * action buttons, choosing which to show by whether the club is the user's own. onContentCreated
 * then subscribes to the view models, so each loaded club fills the header, clan row and tab
 * pager. The pager is built only from the first result that carries data; later results refresh
 * only the header and clan views. Friendly-match requests and tooltip requests also arrive through
 * these observers.
 */
package net.obvario.clupy.ui.clubdetail

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import app.bravito.cloopy.R
import com.bravito.network.Result
import com.jalvaren.obvario.utils.extension.setTransparentBackground
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import net.obvario.clupy.databinding.FragmentClubDetailBinding
import net.obvario.clupy.model.ClubModel
import net.obvario.clupy.widget.ClanAvatarView.Companion.loadClanAvatar
import net.obvario.clupy.widget.ClubNameTextView.Companion.bindClubName
import net.obvario.clupy.ui.clubdetail.matches.ClubMatchesFragment
import net.obvario.clupy.ui.clubdetail.overview.ClubOverviewFragment
import net.obvario.clupy.ui.clubdetail.players.PlayerListFragment
import net.obvario.clupy.ui.league.ClupyLeagueFragment
import net.obvario.clupy.ui.onboarding.ClupyBalloonFactory
import unnamed.BaseDialogFragment
import unnamed.ClubBalloonViewModel
import unnamed.ClupyNavigator
import unnamed.FragmentTabPagerFactory
import unnamed.RequestMatchBalloonFactory
import unnamed.UserSession
import unnamed.setVisible
import unnamed.show
import unnamed.viewBinding
import java.util.Locale

@AndroidEntryPoint
class ClubDetailDialogFragment :
    Hilt_ClubDetailDialogFragment(R.layout.fragment_club_detail) {

    @Inject
    lateinit var userSession: UserSession

    @Inject
    lateinit var navigator: ClupyNavigator

    private val binding by viewBinding(FragmentClubDetailBinding::bind)
    private val viewModel by viewModels<ClubDetailViewModel>()
    private val balloonViewModel by viewModels<ClubBalloonViewModel>()
    private val pagerAdapter by lazy { FragmentTabPagerFactory(this) }

    /**
     * Button visibility splits on isOwnClub. Request-match and report show only for other clubs,
     * and help and change-club show only for the user's own club.
     */
    override fun onViewReady(view: View, savedInstanceState: Bundle?) {
        setTransparentBackground()
        binding.requestMatchImageButton.run {
            setVisible(!viewModel.isOwnClub())
            setOnClickListener { viewModel.requestFriendlyMatch() }
        }
        // A tap on the root, outside children that handle their own clicks, closes the dialog.
        binding.root.setOnClickListener { dismiss() }
        binding.reportImageButton.run {
            setVisible(!viewModel.isOwnClub())
            // The dialog's controller (inside run, findNavController() is the button's); the club's id
            // twice: as the report's target and as the club that Block blocks.
            setOnClickListener {
                this@ClubDetailDialogFragment.findNavController().navigate("report/1/${viewModel.clubId}?club_id=${viewModel.clubId}")
            }
        }
        binding.helpButton.run {
            setVisible(viewModel.isOwnClub())
            setOnClickListener {
                AlertDialog.Builder(context)
                    .setTitle(getString(R.string.alert_title_actions))
                    .setMessage(getString(R.string.help_club_defit))
                    .setPositiveButton(android.R.string.ok, null)
                    .show()
            }
        }
        binding.changeClubButton.run {
            setVisible(viewModel.isOwnClub())
            setOnClickListener {
                // As with the report button, the dialog's navigation controller is named
                // explicitly because inside run `this` is the button.
                this@ClubDetailDialogFragment.findNavController().navigate(
                    GlobalHomeScreenDirections.actionGlobalChangeClubFragment(changeGroupSubscription = true)
                )
            }
        }
    }

    override fun getHeightFraction(): Float =
        0.8f

    /**
     * Observers are bound to the given lifecycle owner, so updates stop when that owner is
     * destroyed.
     */
    override fun onContentCreated(lifecycleOwner: LifecycleOwner) {
        viewModel.result.observe(lifecycleOwner, ::handleResult)
        balloonViewModel.sendMatch.observe(lifecycleOwner, ::showFriendlyMatchBalloon)
        // Each value emitted by friendlyRequest becomes the last segment of the ask_friendly
        // route.
        viewModel.friendlyRequest.observe(lifecycleOwner) { findNavController().navigate("ask_friendly/$it") }
    }

    private fun handleResult(result: Result<ClubModel>?) {
        // Null results, and results without data, leave the views as they are.
        val club = result?.data ?: return
        // The null check builds the tabs once. Later results never rebuild the pages, so the
        // league id and club handed to them come from the first result with data.
        if (binding.viewPager.adapter == null) {
            pagerAdapter.items.run {
                clear()
                add(ClubOverviewFragment.pagerItem())
                // A club without a league passes -1 as the league id.
                add(ClupyLeagueFragment.pagerItem(club.league?.id ?: -1))
                add(ClubMatchesFragment.pagerItem(club.id))
                add(PlayerListFragment.pagerItem(club))
                // pages end up reversed for right-to-left locales
                reverse()
                // With Overview, League, Matches and Players, the first reverse gives Players,
                // Matches, League, Overview. A left-to-right locale reverses again to the original
                // order, while a right-to-left locale keeps the reversed order.
                if (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) != View.LAYOUT_DIRECTION_RTL) {
                    reverse()
                }
            }
            pagerAdapter.notifyDataSetChanged()
            binding.viewPager.adapter = pagerAdapter
            // Runs after the adapter is attached so the tabs can be created from the adapter's
            // pages.
            binding.tabLayout.setupWithViewPager(binding.viewPager)
        }

        binding.clubNameTextView.bindClubName(club)
        binding.clubLeagueTextView.text =
            club.league?.name ?: getString(R.string.clupy_players)
        binding.clubLevelTextView.text = club.score.toString()
        binding.clubLogoImageView.loadClubLogo(club.avatar)
        // the Obvario shortcut stays hidden for every club
        binding.obvarioImageButton.isVisible = false
        binding.obvarioImageButton.setOnClickListener {
            findNavController().navigate(
                GlobalDirections.actionToObvarioClub(
                    club.obvarioId.toString(),
                    userSession.fullPath
                )
            )
        }
        // Inside run, `this` is the nullable clan, so id, avatar and name below are the clan's,
        // not the club's. The container is hidden when the club has no clan.
        club.clan.run {
            binding.clanContainer.isVisible = this != null
            if (this != null) {
                binding.clanContainer.setOnClickListener {
                    findNavController().navigate(ClupyMainDirections.actionToClan(id))
                }
                binding.clanImageView.loadClanAvatar(avatar)
                binding.clanNameTextView.text = name
            }
        }
    }

    private fun showFriendlyMatchBalloon(factory: ClupyBalloonFactory) {
        // Only request-match factories are handled, and the balloon is anchored only while the
        // button is visible, which means never for the user's own club.
        if (factory is RequestMatchBalloonFactory) {
            binding.requestMatchImageButton
                .takeIf { it.isVisible }
                ?.let { factory.show(it) }
        }
    }
}
