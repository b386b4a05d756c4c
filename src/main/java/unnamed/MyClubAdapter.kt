// The my-club screen's list (MyClubFragment): the club's cards, built from the club state the screen receives.
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import app.bravito.cloopy.R
import com.bravito.network.Result
import com.bravito.setting.model.ads.AdZoneSetting
import com.jalvaren.obvario.widgets.CompoundRecyclerView
import net.obvario.clupy.model.ClubModel
import net.obvario.clupy.ui.profile.ProfileSettingDialogFragment
import net.obvario.clupy.utils.extension.getStrategyName

/** The ad zone of a list ("clupyHome" on my club); null when the settings have none. */
class AdZoneConfig(val zone: AdZoneSetting?)

/**
 * The cards of my club, each row's id being its card (1 info, 2 academy, 6 management): the info
 * card opens the inbox and the missions, the academy card the academy check, the management card
 * the lineup, the gym (or management when there is no gym), the coaches and the daily strikes.
 */
class MyClubAdapter(
    val adZone: AdZoneConfig,
    private val onAcademyClick: (ClubModel) -> Unit,
    private val onDailyStrikeClick: () -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var state: MyClubState? = null
    private var rows: List<Int> = emptyList()

    init {
        setHasStableIds(true)
    }

    fun submit(state: MyClubState) {
        this.state = state
        rows = listOf(1, 2, 6)
        // The zone's ad row, at the zone's offset: empty and hidden until an ad fills it.
        adZone.zone?.let { rows = rows.toMutableList().apply { add(it.offset.coerceIn(0, size), AD_ROW) } }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = rows.size

    override fun getItemId(position: Int): Long = rows[position].toLong()

    override fun getItemViewType(position: Int): Int = if (rows[position] == 6) 7 else rows[position]

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == AD_ROW) return AdRowHolder(FrameLayout(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            visibility = View.GONE
        })
        val inflater = LayoutInflater.from(parent.context)
        val root = when (viewType) {
            1 -> ItemClubInfoCardBinding.inflate(inflater, parent, false).root
            2 -> ClubAcademyCardBinding.inflate(inflater, parent, false).root
            else -> ItemClubManagementCardBinding.inflate(inflater, parent, false).root
        }
        return object : RecyclerView.ViewHolder(root) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val club = state?.club ?: return
        val view = holder.itemView
        when (getItemViewType(position)) {
            AD_ROW -> adZone.zone?.let { (holder as AdRowHolder).load(it) }
            1 -> ItemClubInfoCardBinding.bind(view).apply {
                clubNameTextView.text = club.name
                clubLevelTextView.text = view.context.getString(R.string.my_club_card_score, club.score)
                inboxBadge.visibility = if (state?.hasUnreadInboxMessage == true) View.VISIBLE else View.GONE
                inboxImageButton.setOnClickListener { Navigation.findNavController(it).navigate("inboxN") }
                todoImageButton.setOnClickListener { Navigation.findNavController(it).navigate("missions") }
                // The club's profile (avatar, shirt, nickname, notification switches) opens over my club.
                val openProfile = View.OnClickListener {
                    ProfileSettingDialogFragment().show(FragmentManager.findFragment<Fragment>(it).childFragmentManager, "profile")
                }
                clubSettingsButton.setOnClickListener(openProfile)
                clubEditButton.setOnClickListener(openProfile)
                // Another of the account's clubs is picked where a club is picked: the club list of "auth".
                clubChangeButton.setOnClickListener { Navigation.findNavController(it).navigate("auth") }
            }
            2 -> ClubAcademyCardBinding.bind(view).apply {
                // As the first commit's academy card holder (ChatHolder kind 7) shows the academy's status.
                val academy = club.academyStatus
                val hasUpdates = academy != null && academy.hasUpdates
                val squadFull = academy != null && academy.isSquadFull
                actionButton.visibility = if (hasUpdates || !squadFull) View.VISIBLE else View.GONE
                trainingInProgressView.visibility = if (academy != null && academy.isTrainingInProgress) View.VISIBLE else View.GONE
                hasUpdatesBadge.visibility = if (hasUpdates) View.VISIBLE else View.GONE
                slotsText.text = "${academy?.squadUsedSlots}/${academy?.squadTotalSlots}"
                freeSlotsView.visibility = if (!squadFull) View.VISIBLE else View.GONE
                // An academy that can be activated opens (ClubModelHandler); otherwise the server says what it lacks.
                val open = View.OnClickListener {
                    if (academy != null && academy.canActivate) Navigation.findNavController(it).navigate("academy") else onAcademyClick(club)
                }
                root.setOnClickListener(open)
                actionButton.setOnClickListener(open)
                detailsButton.setOnClickListener(open)
            }
            else -> ItemClubManagementCardBinding.bind(view).apply {
                coachNameTextView.text = club.coach?.name ?: view.context.getString(R.string.club_overview_no_coach)
                stadiumTextView.text = club.stadium?.name?.ifEmpty { null } ?: view.context.getString(R.string.my_club_card_no_stadium)
                // The lineup's strategy, its players' energy and injuries; the gym's players trained today.
                val lineup = club.lineup
                strategyTextView.text = lineup?.strategy?.getStrategyName(view.context)
                energyTextView.text = lineup?.let { "${it.energy}%" }
                energyProgressView.progress = lineup?.energy ?: 0
                injuriesTextView.text = lineup?.injured?.toString()
                injuriesView.visibility = if ((lineup?.injured ?: 0) > 0) View.VISIBLE else View.GONE
                val gym = club.gym
                trainingTextView.text = gym?.let { "${it.playerTrained}/${it.playerSlots}" } ?: view.context.getString(R.string.my_club_card_no_gym)
                trainingProgressView.max = gym?.playerSlots ?: 0
                trainingProgressView.progress = gym?.playerTrained ?: 0
                strategyCard.setOnClickListener { Navigation.findNavController(it).navigate("lineup") }
                energyCardView.setOnClickListener { Navigation.findNavController(it).navigate("lineup") }
                coachCard.setOnClickListener { Navigation.findNavController(it).navigate("coach") }
                trainingCardView.setOnClickListener {
                    Navigation.findNavController(it).navigate(if (club.hasGym()) "gym" else "management")
                }
                moreButton.setOnClickListener { Navigation.findNavController(it).navigate("management") }
                dailyStrikesCard.setOnClickListener { onDailyStrikeClick() }
            }
        }
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        // A dismissed presenter shows nothing more: the row gets a new one when bound again.
        (holder as? AdRowHolder)?.apply {
            presenter?.onDismiss()
            presenter = null
        }
    }

    /** The ad row: its zone's ad shown in [container] by the zone provider's presenter. */
    private class AdRowHolder(val container: FrameLayout) : RecyclerView.ViewHolder(container) {
        var presenter: AdPresenter? = null

        /** The zone's first enabled provider that builds a zone ad (AdProviderWrapper kind 0) loads it. */
        fun load(zone: AdZoneSetting) {
            for (setting in zone.providerSettings.orEmpty()) {
                if (!setting.enabled) continue
                val ad = AdProviderWrapper(setting, 0).createAd() as? ZoneAd ?: continue
                ad.adCount = setting.maxPrefetch
                val shown = presenter ?: TapsellNativeAdManager(container, R.layout.item_club_ad_tapsell).also { presenter = it }
                shown.onEvent(ad)
                return
            }
        }
    }

    companion object {
        private const val AD_ROW = 4
    }
}

/** Shows the request state on the list; a loaded club state goes to the my-club adapter. */
fun CompoundRecyclerView.applyPayload(result: Result<*>, retry: () -> Unit) {
    setOnRetryClickListener { retry() }
    showResult(result) { data -> (data as? MyClubState)?.let { (recyclerView.adapter as? MyClubAdapter)?.submit(it) } }
}

/** Runs [block] once, when the adapter first has items. */
fun RecyclerView.Adapter<*>.doOnFirstData(block: () -> Unit) {
    if (itemCount > 0) return block()
    registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
        override fun onChanged() = check()
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = check()
        private fun check() {
            if (itemCount > 0) {
                unregisterAdapterDataObserver(this)
                block()
            }
        }
    })
}

/** The row view at an adapter position, or null while it is not laid out. */
fun RecyclerView.viewAtPosition(position: Int): View? = findViewHolderForAdapterPosition(position)?.itemView
