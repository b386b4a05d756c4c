/*
 * Runs one of five fragment callbacks, chosen by kind. They rebuild the overview list from a
 * ClubModel, refresh the club detail view model, open a menu dialog for a chat message, navigate
 * to a chat, or show a result toast. Each branch casts p1 to the type it expects, so a caller must
 * pair each kind with the matching argument or get a ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import app.bravito.cloopy.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import net.obvario.clupy.model.Achievement;
import net.obvario.clupy.model.Chat;
import net.obvario.clupy.model.ClubModel;
import net.obvario.clupy.ui.clubdetail.overview.ChatDialogCallback;
import net.obvario.clupy.ui.clubdetail.overview.ClubOverviewFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * One Function1 class serves several fragment callbacks, and kind picks the body; every branch
 * returns Unit.INSTANCE.
 */
public final class ClubOverviewClickHandler implements Function1 {
    // Selects which of the handler bodies in invoke runs.
    public final int kind;
    /**
     * Each branch reads from this fragment: its adapter, strings, view model, view, nav controller
     * or toast helper.
     */
    public final ClubOverviewFragment fragment;

    /** The follow toggle's error: its toast (the default kind). */
    public ClubOverviewClickHandler(ClubOverviewFragment fragment) {
        this(fragment, 4);
    }

    public ClubOverviewClickHandler(ClubOverviewFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p1) {
        Unit result = Unit.INSTANCE;
        ClubOverviewFragment fr = this.fragment;
        // Kinds 0 to 3 have their own branches. Any other value, including the 4 from the
        // one-argument constructor, falls to the toast branch.
        switch (this.kind) {
            case 0: {
                ClubModel club = (ClubModel) p1;
                ClubOverviewFragment.Companion companion = ClubOverviewFragment.Companion;
                ClubOverviewViewHolderFactory listAdapter = fr.adapter;
                // Each row is appended with an integer tag: 1 for the club, 2 for section headers,
                // 3 for achievements, 4 for wall chats and 5 for the empty-wall entry. The adapter
                // receives the list only once it is complete.
                ArrayList arrayList = new ArrayList();
                // Header
                ItemAdder.add(arrayList, 1, club);
                // Achievements
                List items = (List) ThemeColors.firstOrNull((Collection) club.getAchievements());
                // The achievements header and its rows are added only when this result is
                // non-null.
                if (items != null) {
                    ItemAdder.add(arrayList, 2, new ClanSectionItem(fr.getString(2132017276), null, null, null, null, 30));
                    Iterator achievementIterator = items.iterator();
                    while (achievementIterator.hasNext()) {
                        ItemAdder.add(arrayList, 3, (Achievement) achievementIterator.next());
                    }
                }
                // Club wall section header
                String editLabel = fr.getString(2132017423);
                // The edit label is shown only when canEdit is true, and null is passed otherwise.
                // The ClubOverviewActionListener is passed in both cases.
                ClanSectionItem clubWallHeader = new ClanSectionItem(fr.getString(2132018016), ViewUtils.createIcon(IconFactory.Companion, R.drawable.ic_club_wall), fr.getClubDetailViewModel().canEdit ? editLabel : null, new ClubOverviewActionListener(fr, 0), null, 16);
                ItemAdder.add(arrayList, 2, clubWallHeader);
                // Club wall list
                List wall = club.getWall();
                // A null wall adds nothing after its header. A non-null wall whose lookup yields
                // null adds a single tag-5 row with a null payload.
                if (wall != null) {
                    List chatList = (List) ThemeColors.firstOrNull((Collection) wall);
                    if (chatList != null) {
                        Iterator chatIterator = chatList.iterator();
                        while (chatIterator.hasNext()) {
                            ItemAdder.add(arrayList, 4, (Chat) chatIterator.next());
                        }
                    } else {
                        ItemAdder.add(arrayList, 5, null);
                    }
                }
                listAdapter.submitList(arrayList);
                return result;
            }
            case 1: {
                ClubOverviewFragment.Companion companion = ClubOverviewFragment.Companion;
                View view = (View) p1;
                fr.getClubDetailViewModel().refresh();
                return result;
            }
            case 2: {
                Chat message = (Chat) p1;
                View view = fr.getView();
                Context context = view != null ? view.getContext() : null;
                // If the fragment has no view, context is null and requireNonNull throws a
                // NullPointerException, so this branch needs the view to exist.
                Objects.requireNonNull(context);
                // ChatDialogCallback is given both the fragment and the chosen message, so the
                // dialog's result can act on that message.
                MenuDialogs.show(context, null, fr.getString(2132018080), null, null, null, new ChatDialogCallback(fr, message), 58);
                return result;
            }
            case 3: {
                Chat comment = (Chat) p1;
                // findNavController throws an IllegalStateException unless the fragment sits
                // inside a NavHostFragment.
                MathUtils.openChat(androidx.navigation.fragment.NavHostFragment.findNavController(fr), comment);
                return result;
            }
            default: {
                ClubEffectState state = (ClubEffectState) p1;
                // p1 must be a ClubEffectState, and the second argument is always passed as null.
                fr.showResultToast(state, null);
                return result;
            }
        }
    }
}
