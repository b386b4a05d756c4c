// The club inbox list's rows: a friendly match the club was asked for, one it asked for, and a transaction.
package unnamed

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.NavHostFragment
import app.bravito.cloopy.R
import net.obvario.clupy.model.ReceivedMatchStatus
import net.obvario.clupy.model.RequestedMatchStatus

/** A friendly match another club asked for: accept or reject it while it waits; see it once made. */
class ClubInboxReceivedViewHolder(
    private val binding: ClubInboxItemBinding,
    private val onAccept: (String) -> Unit,
    private val onReject: (String) -> Unit,
) : BaseViewHolder(binding.root) {
    /**
     * The match last bound. The listeners set once in init read it, so a recycled row acts on the
     * match it shows now, and a tap before the first bind does nothing.
     */
    private var match: ReceivedMatch? = null

    init {
        binding.confirmButton.setOnClickListener { match?.let { onAccept(it.id) } }
        binding.rejectButton.setOnClickListener { match?.let { onReject(it.id) } }
        // Opens "match/<fixtureId>" through the nav controller of the fragment that holds the row.
        // A match without a fixture id does nothing.
        binding.seeMatchButton.setOnClickListener { view ->
            match?.fixtureId?.let { NavHostFragment.findNavController(FragmentManager.findFragment<Fragment>(view)).navigate("match/$it") }
        }
    }

    override fun bind(data: Any?) {
        // The cast throws if the row is bound with anything but a ReceivedMatch.
        val match = data as ReceivedMatch
        this.match = match
        val context = binding.root.context
        binding.descriptionTextView.text = match.title
        val cost = match.cost
        // Visibility is set both ways on each bind because rows are recycled. A match with no cost
        // hides the fee line.
        binding.costTextView.visibility = if (cost != null) View.VISIBLE else View.GONE
        if (cost != null) binding.costTextView.text = context.getString(R.string.inbox_match_fee, cost.feeCoins)
        binding.expirationTextView.visibility = View.GONE
        val pending = match.status == ReceivedMatchStatus.PENDING
        binding.confirmButton.visibility = if (pending) View.VISIBLE else View.GONE
        binding.rejectButton.visibility = if (pending) View.VISIBLE else View.GONE
        // This has the same fixture-id condition as the click, so a visible button always has a
        // destination.
        binding.seeMatchButton.visibility = if (match.status == ReceivedMatchStatus.ACCEPTED && match.fixtureId != null) View.VISIBLE else View.GONE
        binding.statusTextView.text = context.getString(
            when (match.status) {
                // Any status other than PENDING or ACCEPTED shows the rejected text.
                ReceivedMatchStatus.PENDING -> R.string.inbox_status_pending
                ReceivedMatchStatus.ACCEPTED -> R.string.inbox_status_accepted
                else -> R.string.inbox_status_rejected
            }
        )
    }
}

/** A friendly match this club asked for: it can be cancelled while it waits. */
class ClubInboxRequestedViewHolder(
    private val binding: ClubInboxRequestedBinding,
    private val onCancel: (String) -> Unit,
) : BaseViewHolder(binding.root) {
    /**
     * As in the received row, the cancel listener reads this field, so it cancels the match shown
     * now.
     */
    private var match: SentMatch? = null

    init {
        binding.cancelButton.setOnClickListener { match?.let { onCancel(it.id) } }
    }

    override fun bind(data: Any?) {
        val match = data as SentMatch
        this.match = match
        binding.titleTextView.text = match.title
        // A request can be cancelled only while it is pending. Other statuses hide the button
        // again on reuse.
        binding.cancelButton.visibility = if (match.status == RequestedMatchStatus.PENDING) View.VISIBLE else View.GONE
        binding.statusTextView.setText(
            when (match.status) {
                RequestedMatchStatus.PENDING -> R.string.inbox_status_pending
                RequestedMatchStatus.ACCEPTED -> R.string.inbox_status_accepted
                else -> R.string.inbox_status_rejected
            }
        )
    }
}

/** A transaction: its title, and its explanation where it has one. */
class ClubInboxTransactionViewHolder(private val binding: ClubInboxTransactionBinding) : BaseViewHolder(binding.root) {
    override fun bind(data: Any?) {
        val item = data as Transaction
        binding.title.text = item.title
        // A transaction that is not a DescriptionItem gets null, which clears text left by the
        // row's previous transaction.
        binding.description.text = (item as? DescriptionItem)?.description
    }
}
