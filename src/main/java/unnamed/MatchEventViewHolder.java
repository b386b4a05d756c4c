/*
 * Row holder that fills in one match-event item. It stores the event and shows its minute with a
 * localized suffix. It shows the player's avatar and name, or a system label when there is no
 * player, plus an icon chosen by event type. The event from the latest bind stays in item.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

import app.bravito.cloopy.R;

import ir.dorravo.sentry.f_2;

import net.obvario.clupy.model.MatchEventModel;
import net.obvario.clupy.model.PlayerModel;
import net.obvario.clupy.utils.extension.ClupyUiHelper;

public final class MatchEventViewHolder extends ChatViewModel {
    public final ItemClubMatchHomeEventBinding binding;
    /** The event the row shows. */
    public Object item;

    public MatchEventViewHolder(ItemClubMatchHomeEventBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    @Override
    public final void bind(Object obj) {
        // The cast expects only MatchEventModel; any other object throws ClassCastException.
        MatchEventModel matchEventModel = (MatchEventModel) obj;
        this.item = matchEventModel;
        ItemClubMatchHomeEventBinding eventBinding = this.binding;
        TextView minuteView = eventBinding.minuteText;
        TextView nameView = eventBinding.playerName;
        // Minute and suffix are joined with no separator, so minute 45 gives "45" followed
        // directly by the string resource.
        minuteView.setText(matchEventModel.getMinute() + this.itemView.getContext().getString(R.string.time_minutes));
        PlayerModel player = matchEventModel.getPlayer();
        if (player != null) {
            ClupyUiHelper.bindAvatar(eventBinding.avatar, player);
            // The avatar is set only when a player exists, so a row with no player leaves the
            // avatar view unchanged.
            nameView.setText(player.getName());
        } else {
            nameView.setText(this.itemView.getContext().getString(R.string.club_system));
        }
        ImageView imageView = eventBinding.eventIcon;
        MatchEventModel.EventType eventType = matchEventModel.getEventType();
        int i;
        if (eventType == null) {
            // A null event type sets resource id 0 instead of a drawable.
            i = 0;
        } else if (eventType == MatchEventModel.EventType.Goal) {
            i = R.drawable.ic_club_goal;
        } else if (eventType == MatchEventModel.EventType.Injury) {
            i = R.drawable.ic_club_injury_rounded;
        } else {
            // Any other event type calls f_2.a() and returns without calling setImageResource.
            f_2.a();
            return;
        }
        imageView.setImageResource(i);
    }
}
