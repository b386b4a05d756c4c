/*
 * Bundles several small club-screen callbacks into one two-argument function, picking the behavior
 * by _flag. Flags 15 and 16 act as same-item tests for club and chat lists and report whether the
 * two arguments carry equal ids. Flag 21 binds a club's avatar, name and score into a follow card.
 * Any other flag does nothing and returns Unit, including the 1 that the single-int constructor
 * sets.
 */
package unnamed;

import kotlin.Unit;
import kotlin.reflect.KProperty;

import net.obvario.clupy.model.Chat;
import net.obvario.clupy.model.ClubModel;
import net.obvario.clupy.ui.follow.ClupyFollowListDialogFragment;
import net.obvario.clupy.ui.follow.ClupyFollowingsWallFragment;
import net.obvario.clupy.widget.ClubNameTextView;

public final class ClubUiLambda implements TwoArgFunction {
    public final int _flag;

    public ClubUiLambda(int ignored) {
        this._flag = 1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this._flag) {
            case 15:
                ClubModel followClub = (ClubModel) obj;
                ClubModel followClub2 = (ClubModel) obj2;
                KProperty[] followProperties = ClupyFollowListDialogFragment.delegatedProperties;
                // Each getClass call dereferences its argument, so a null argument throws
                // NullPointerException here.
                followClub.getClass();
                followClub2.getClass();
                // Only ids are compared, so two models with the same id but different contents
                // still count as the same item.
                return Boolean.valueOf(followClub.getId() == followClub2.getId());
            case 16:
                Chat chat = (Chat) obj;
                Chat chat2 = (Chat) obj2;
                KProperty[] wallProperties = ClupyFollowingsWallFragment.delegatedProperties;
                chat.getClass();
                chat2.getClass();
                return Boolean.valueOf(chat.getId() == chat2.getId());
            case 21:
                ClubModel followedClub = (ClubModel) obj;
                ClubFollowCardBinding clubFollowCardBinding = (ClubFollowCardBinding) obj2;
                followedClub.getClass();
                clubFollowCardBinding.getClass();
                clubFollowCardBinding.clubAvatarView.loadImage(followedClub.getAvatar());
                ClubNameTextView.bindClubName(clubFollowCardBinding.clubNameTextView, followedClub, 4);
                // The score is shown as its plain String.valueOf text, with no formatting.
                clubFollowCardBinding.scoreTextView.setText(String.valueOf(followedClub.getScore()));
                return unit;
            default:
                // The other flags wait in ClubUiLambdaLibraryCopies with the screens they serve.
                return unit;
        }
    }

    public ClubUiLambda(byte marker, int flag) {
        this._flag = flag;
    }
}
