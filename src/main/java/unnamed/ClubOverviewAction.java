/*
 * A two-argument callback tied to a ClubOverviewFragment, with kind choosing the job. Kind 0
 * passes two strings, along with the fragment's context, to the club detail view model's
 * handleAction. Any other kind binds a ClubModel into an ItemClubOverviewInfoBinding: rank,
 * creation date, stadium, coach, shirt and follower counts, plus the follow, invite and detail
 * click handlers. Both paths return Unit, and both call requireContext, so the fragment must be
 * attached when the callback runs.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.bravito.cloopy.R;

import com.google.android.material.button.MaterialButton;

import net.obvario.clupy.model.ClubModel;
import net.obvario.clupy.model.CoachModel;
import net.obvario.clupy.ui.clubdetail.overview.ClubActionClickListener;
import net.obvario.clupy.ui.clubdetail.overview.ClubOverviewFragment;
import net.obvario.clupy.ui.follow.MyFollowsViewModel;
import kotlin.Unit;

public final class ClubOverviewAction implements BinaryFunction
{
    public final int kind;
    public final ClubOverviewFragment fragment;



    public ClubOverviewAction(final ClubOverviewFragment fragment, final int kind)
    {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(final Object o, final Object o2)
    {
        final Unit obj = Unit.INSTANCE;
        final int kind = this.kind;
        final ClubOverviewFragment fragment = this.fragment;
        switch (kind)
        {
            case 0:
                fragment.getClubDetailViewModel().handleAction(fragment.requireContext(), (String)o, (String)o2);
                return obj;
            default:
                final ClubModel clubModel = (ClubModel)o;
                final ItemClubOverviewInfoBinding clubOverviewViewHolder = (ItemClubOverviewInfoBinding)o2;
                final TextView followingText = clubOverviewViewHolder.followingText;
                final int clubId = clubModel.getId();
                clubOverviewViewHolder.rankText.setText(MiscUtils.formatNumberEnglish(Integer.valueOf(clubModel.getRank())));

                final TextView createdText = clubOverviewViewHolder.createdText;
                // The creation date format is chosen by a flag that is true only when the locale's
                // language code is fa.
                final String language = BundleFactory.getLocale(fragment.requireContext()).getLanguage();
                createdText.setText(clubModel.formatCreatedAt(StringUtils.equalsText(language, "fa")));
                clubOverviewViewHolder.stadiumText.setText(clubModel.getStadium().getName());
                final ImageView shirtImage = clubOverviewViewHolder.shirtImage;
                final ImageLoadRequest imageRequest = new ImageLoadRequest(clubModel.getStadium().getCover());
                // The stadium cover is requested at half the screen width and loaded into the
                // shirt image view.
                imageRequest.size = AppUtils.getScreenWidth() / 2;
                imageRequest.into(shirtImage);
                final TextView coachNameText = clubOverviewViewHolder.coachNameText;
                final CoachModel coach = clubModel.getCoach();
                String name;
                // When there is no coach, or the coach has no name, a string resource is shown
                // instead.
                if (coach == null || (name = coach.getName()) == null)
                {
                    name = fragment.getString(2132017642);
                }
                coachNameText.setText((CharSequence)name);
                // The icon likewise depends only on whether a coach is present.
                clubOverviewViewHolder.coachIcon.setImageResource((clubModel.getCoach() != null) ? R.drawable.ic_club_coach : R.drawable.ic_club_alert);
                clubOverviewViewHolder.shirtView.setShirt(clubModel.getShirt());
                final View followContainer = clubOverviewViewHolder.followContainer;
                // For the user's own club the follow container is shown and the follow button
                // hidden; for other clubs it is the reverse, so exactly one of the two is visible.
                ViewUtils2.setVisible(followContainer, fragment.getClubDetailViewModel().isMyClub);
                followContainer.setOnClickListener(new FragmentClickListener(fragment, 1));
                final MaterialButton followButton = clubOverviewViewHolder.followButton;
                ViewUtils2.setVisible(followButton, !fragment.getClubDetailViewModel().isMyClub);
                // The follow button's state is set from the club id first. Its click listener,
                // which receives the fragment, button, id, model and binding, is attached after
                // that.
                ClubOverviewViewHolderFactory.updateFollowButton(fragment, clubId, followButton);
                followButton.setOnClickListener(new ClubActionClickListener(fragment, followButton, clubId, clubModel, clubOverviewViewHolder));
                clubOverviewViewHolder.followersText.setText(MiscUtils.formatNumberEnglish(Integer.valueOf(clubModel.getFollowers())));
                // ClubClickAction kind 0 handles the main clickable area and kind 1 the invite
                // view; both carry the club id.
                clubOverviewViewHolder.clickableView.setOnClickListener(new ClubClickAction(fragment, clubId, 0));

                // In both branches the following count is written from the model. For the user's
                // own club, an observer on the follows LiveData is also registered against the
                // view lifecycle owner. That observer can update the binding later and stops when
                // the fragment's view is destroyed.
                if (!(fragment.getClubDetailViewModel().isMyClub))
                {
                    followingText.setText(MiscUtils.formatNumberEnglish(Integer.valueOf(clubModel.getFollowing())));
                }
                else
                {
                    final androidx.lifecycle.LiveData follows = ((MyFollowsViewModel)fragment.followViewModel.getValue())
                            .follows;
                    final androidx.lifecycle.LifecycleOwner owner = fragment.getViewLifecycleOwner();
                    follows.observe(owner, new LiveDataObserver(new ActionFunction(clubOverviewViewHolder, 28), 21));
                    followingText.setText(MiscUtils.formatNumberEnglish(Integer.valueOf(clubModel.getFollowing())));
                }
                clubOverviewViewHolder.inviteView.setOnClickListener(new ClubClickAction(fragment, clubId, 1));
                return obj;
        }
    }
}
