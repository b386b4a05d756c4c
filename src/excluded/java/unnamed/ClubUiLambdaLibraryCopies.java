/*
 * Runs one of many two-argument actions, chosen by the integer _flag fixed at construction, with
 * each case casting both arguments to its own types. The cases include Compose content (an
 * empty-inbox placeholder, a semifinal round label, small icons), setters that pass a layout
 * node's properties on to its host view, id-based equality checks, status-to-number mappings, and
 * binders that fill item views from a model. A caller must pair each flag with the argument types
 * its case expects, or the casts throw ClassCastException. Cases with side effects return Unit,
 * and the rest return the value they compute.
 */
package unnamed;

import com.google.android.material.color.MaterialColors;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.compose.ui.unit.LayoutDirection;

import app.bravito.cloopy.R;

import ir.dorravo.sentry.f_2;

import java.util.ArrayList;

import net.obvario.clupy.dto.PlayerDto;
import net.obvario.clupy.model.Achievement;
import net.obvario.clupy.model.Assistant;
import net.obvario.clupy.model.Chat;
import net.obvario.clupy.model.ClubModel;
import net.obvario.clupy.model.CoachModel;
import net.obvario.clupy.ui.clan.cup.detail.ClanCupDetailFragment;
import net.obvario.clupy.ui.clubSearch.ClupyClubSearchFragment;
import net.obvario.clupy.ui.cup.mycup.ClupyMyCupFragment;
import net.obvario.clupy.ui.follow.ClupyFollowListDialogFragment;
import net.obvario.clupy.ui.follow.ClupyFollowingsWallFragment;
import net.obvario.clupy.ui.management.assistant.AssistantListDialogFragment;
import net.obvario.clupy.ui.management.coach.CoachListDialogFragment;
import net.obvario.clupy.widget.ClubNameTextView;
import net.obvario.clupy.widget.ClupyEliminationChartView;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.Unit;
import kotlin.reflect.KProperty;
import kotlin.collections.CollectionsKt;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.layout.MeasurePolicy;

// Cases of ClubUiLambda that screens outside the build use, split out verbatim: the cases the
// build keeps are left out here.

public final class ClubUiLambdaLibraryCopies implements TwoArgFunction {
    /**
     * Chooses the case that invoke runs, and it never changes after construction. Values with no
     * case of their own (15, 16, 21, and anything outside 0 to 28) go to the default branch, which
     * expects a Composer.
     */
    public final int _flag;

    /**
     * Sets the flag to 1 whatever the argument is, so instances built this way always run case 1
     * and the int is ignored.
     */
    public ClubUiLambdaLibraryCopies(int ignored) {
        this._flag = 1;
    }

    /**
     * Every case calls getClass or intValue on its arguments or casts them before use, so a null
     * argument in those positions fails with a NullPointerException before any work is done.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Modifier.Companion modifiers = Modifier.Companion;
        Unit unit = Unit.INSTANCE;
        switch (this._flag) {
            case 0:
                Composer composer = (Composer) obj;
                int flags = (Integer) obj2;
                // The composable body runs when the low two bits of the changed flags are not 2,
                // or when the composer otherwise decides it must run. Otherwise the else branch
                // skips to the end of the group and keeps the earlier output.
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    FillModifier fill = ComponentSizes.FILL_MAX_SIZE;
                    Alignment.Horizontal align = Alignment.Companion.getCenterHorizontally();
                    // Lays the column's children out from the top and centres them horizontally,
                    // filling the maximum size given by FILL_MAX_SIZE.
                    MeasurePolicy policy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), align, composer, 54);
                    long keyHash = composer.getCompoundKeyHash();
                    // Folds the 64-bit compound key hash into an int by XOR-ing its high and low
                    // halves. For example, a high half of 1 and a low half of 2 give 3.
                    int hash = (int) (keyHash ^ keyHash >>> 32);
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier nodeModifier = ComposedModifiers.materialize(composer, fill);
                    UiNodeCompanion.INSTANCE.getClass();
                    // startReusableNode must be matched by endNode at the close of this block.
                    // Every ComposeNodes.set call in between applies to this node, so moving them
                    // outside the pair would target a different node.
                    composer.startReusableNode();
                    // On the first composition the node is built through the ComposeUiNode
                    // constructor, and on recomposition the existing node is reused, so the
                    // setters below run in both cases.
                    if (composer.getInserting()) {
                        composer.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composer.useNode();
                    }
                    ComposeNodes.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, policy);
                    ComposeNodes.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, locals);
                    Integer hashValue = hash;
                    ComposeNodes.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, hashValue);
                    // Refreshes the node's key hash after the composite key hash is stored, and
                    // before the modifier is set.
                    ComposeNodes.updateKeyHash(composer);
                    ComposeNodes.set(ComposeUiNode.Companion.getSetModifier(), composer, nodeModifier);
                    ImagePainter painter = UtilsPorted.painterResource(R.drawable.ic_club_inbox_colored, 0, composer);
                    // Draws the inbox icon at 75 by 75 with alpha 0.5, with no content
                    // description.
                    Images.image(painter, null, AlphaModifiers.alpha(ComponentSizes.size(modifiers, 75.0f), 0.5f), null, null, 0.0f, null, composer, 440, 120);
                    // Adds 8 of top padding only, which places the message below the icon.
                    Modifier textModifier = Paddings.padding(modifiers, 0.0f, 8.0f, 0.0f, 0.0f, 13);
                    String text = Bind.resource(R.string.club_inbox_club_has_no_inbox, composer);
                    // Takes the muted colour from the theme's materialColors. If that field is
                    // null, the unspecified colour is used instead, and either result is then
                    // given alpha 0.5.
                    MaterialColors colors = ((ClupyColors) composer.consume(AppTheme.typographyLocal)).materialColors;
                    Texts.text(text, textModifier, ColorValues.copyWithAlpha(colors != null ? colors.getMutedColor() : ColorValues.UNSPECIFIED, 0.5f), 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 48, 0, 131064);
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 1:
                Composer composer1 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Ignores the integer argument after unboxing it, and always passes
                // updateChangedFlags(1) to the placeholder content.
                Placeholders.content(ComposeViews.updateChangedFlags(1), composer1);
                return unit;
            case 2:
                ((Integer) obj).intValue();
                MeasuredChild child = (MeasuredChild) obj2;
                child.getClass();
                // Returns the measured child's size, and the integer argument is read only to
                // unbox it.
                return child.getSize();
            case 3:
                androidx.compose.ui.node.LayoutNode directionNode = (androidx.compose.ui.node.LayoutNode) obj;
                LayoutDirection layoutDirection = (LayoutDirection) obj2;
                View view = ComposeViews.requireHolder(directionNode);
                // Maps the first LayoutDirection ordinal to 0 and the second to 1, the values
                // passed to View.setLayoutDirection. Any other ordinal calls f_2.a() and returns
                // null without changing the view.
                int ordinal = layoutDirection.ordinal();
                int layoutValue = 0;
                if (ordinal != 0) {
                    if (ordinal == 1) {
                        layoutValue = 1;
                    } else {
                        f_2.a();
                        return null;
                    }
                }
                view.setLayoutDirection(layoutValue);
                return unit;
            case 4:
                // Cases 4 to 9 each look up the host view for the layout node and pass the second
                // argument to one of its setters: update block, release block, modifier, density,
                // lifecycle owner and saved-state registry owner.
                ComposeViews.requireHolder((androidx.compose.ui.node.LayoutNode) obj).setUpdateBlock((OneArgFunction) obj2);
                return unit;
            case 5:
                ComposeViews.requireHolder((androidx.compose.ui.node.LayoutNode) obj).setReleaseBlock((OneArgFunction) obj2);
                return unit;
            case 6:
                ComposeViews.requireHolder((androidx.compose.ui.node.LayoutNode) obj).setModifier((Modifier) obj2);
                return unit;
            case 7:
                ComposeViews.requireHolder((androidx.compose.ui.node.LayoutNode) obj).setDensity((ScreenDensity) obj2);
                return unit;
            case 8:
                ComposeViews.requireHolder((androidx.compose.ui.node.LayoutNode) obj).setLifecycleOwner((BaseHost) obj2);
                return unit;
            case 9:
                ComposeViews.requireHolder((androidx.compose.ui.node.LayoutNode) obj).setSavedStateRegistryOwner((HasPubSub) obj2);
                return unit;
            case 10:
                Assistant assistant = (Assistant) obj;
                Assistant assistant2 = (Assistant) obj2;
                KProperty[] assistantProperties = AssistantListDialogFragment.delegatedProperties;
                assistant.getClass();
                assistant2.getClass();
                // Two assistants count as the same item when their ids match, even if their other
                // fields differ. Reading delegatedProperties has no effect on the result.
                return Boolean.valueOf(assistant.getId() == assistant2.getId());
            case 11:
                int roundStatus = (Integer) obj;
                ((Integer) obj2).intValue();
                FragmentCompanion companion = ClanCupDetailFragment.companion;
                // Maps round status 4, 5 or 10 to 1, status 11 to 2, and any other status to 4.
                // For example, status 7 gives 4, and the second integer is ignored.
                if (roundStatus != 4 && roundStatus != 5 && roundStatus != 10) {
                    if (roundStatus == 11) {
                        return 2;
                    }
                    return 4;
                }
                return 1;
            case 12:
                CheckableItem checkableItem = (CheckableItem) obj;
                ClubCheckItemBinding checkItemBinding = (ClubCheckItemBinding) obj2;
                checkableItem.getClass();
                checkItemBinding.getClass();
                // Each checkable item must carry a ClubModel as its data, or this cast throws.
                ClubModel checkedClub = (ClubModel) checkableItem.getData();
                // A missing name shows as an empty string and a missing score as "-". The check
                // box then mirrors the item's checked state.
                ViewUtils2.setTextOrFallback(checkItemBinding.nameTextView, checkedClub.getName(), "");
                checkItemBinding.avatarView.loadImage(checkedClub.getAvatar());
                ViewUtils2.setTextOrFallback(checkItemBinding.scoreTextView, String.valueOf(checkedClub.getScore()), "-");
                checkItemBinding.checkBox.setChecked(checkableItem.isChecked());
                return unit;
            case 13:
                ClanCupArgs clanCupItem = (ClanCupArgs) obj;
                CupChartItemBinding chartBinding = (CupChartItemBinding) obj2;
                clanCupItem.getClass();
                chartBinding.getClass();
                ClupyEliminationChartView clupyEliminationChartView = chartBinding.chartView;
                clupyEliminationChartView.setCupImageResource(R.drawable.ic_ccl_cup_1th);
                clupyEliminationChartView.setMatchBackgroundOpacity(0.9f);
                Context context = chartBinding.root.getContext();
                context.getClass();
                // Gives the chart connector lines the theme's colorSurface colour, using the
                // literal fallback when the context does not define that attribute.
                clupyEliminationChartView.setConnectorLineColor(MaterialColors.getColor(context, R.attr.colorSurface, -16777216));
                int bracketSize = clanCupItem.getBracketSize();
                Iterable cupMatches = (Iterable) clanCupItem.getMatches();
                // Sizes the list from the match collection, or uses 10 when the size cannot be
                // known.
                ArrayList arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(cupMatches, 10));
                for (CupMatch match : (Iterable<CupMatch>) cupMatches) {
                    Long matchId = match.getId();
                    ClubModel homeClub = match.getHomeClub();
                    // A match with no home or away club gets a null team on that side. Null scores
                    // become 0, and a null winner is passed on unchanged.
                    Team team = homeClub != null ? new Team(homeClub.getId(), homeClub.getName(), homeClub.getAvatar()) : null;
                    ClubModel awayClub = match.getAwayClub();
                    Team team2 = awayClub != null ? new Team(awayClub.getId(), awayClub.getName(), awayClub.getAvatar()) : null;
                    Integer homeScore = match.getHomeScore();
                    int homeGoals = homeScore != null ? homeScore.intValue() : 0;
                    Integer awayScore = match.getAwayScore();
                    int awayGoals = awayScore != null ? awayScore.intValue() : 0;
                    Integer winner = match.getWinner();
                    arrayList.add(new ChartMatch(matchId, team, team2, homeGoals, awayGoals, winner));
                }
                // each round halves the bracket, so the size must divide down evenly to 1
                int rounds = 0;
                // Traces: a bracket size of 8 goes 8, 4, 2 and gives 3 rounds. A size of 6 reaches
                // 3, which is odd, so it fails and returns null. Sizes of 1 or less give 0 rounds.
                for (int size = bracketSize; size > 1; size /= 2) {
                    if (size % 2 != 0) {
                        Failures.illegalArgument("Number must be a square number");
                        return null;
                    }
                    rounds++;
                }
                // The round count and matches must both be in place before rebuild() runs, and
                // requestLayout then remeasures the chart with the new content.
                clupyEliminationChartView.roundCount = rounds;
                clupyEliminationChartView.matches = arrayList;
                clupyEliminationChartView.rebuild();
                clupyEliminationChartView.requestLayout();
                return unit;
            case 14:
                ClubModel searchedClub = (ClubModel) obj;
                ClubModel searchedClub2 = (ClubModel) obj2;
                KProperty[] searchProperties = ClupyClubSearchFragment.delegatedProperties;
                searchedClub.getClass();
                searchedClub2.getClass();
                // Compares searched clubs by id only, the same way assistants are compared in case
                // 10.
                return Boolean.valueOf(searchedClub.getId() == searchedClub2.getId());
            case 17:
                int position = (Integer) obj;
                PlayerDto playerDto = (PlayerDto) obj2;
                playerDto.getClass();
                // Flags the player only when the position is below 3 and the player has at least
                // one goal. Position 2 with 1 goal gives true, while position 3 or 0 goals give
                // false.
                return PlayerMapper.toMatchPlayerModel(playerDto, position < 3 && playerDto.getGoals() > 0);
            case 18:
                Lineup lineup = (Lineup) obj;
                LineupItemBinding lineupItemBinding = (LineupItemBinding) obj2;
                lineup.getClass();
                lineupItemBinding.getClass();
                lineupItemBinding.lineupView.setLineup(lineup);
                return unit;
            case 19:
                int cupStatus = (Integer) obj;
                ((Integer) obj2).intValue();
                KProperty[] myCupProperties = ClupyMyCupFragment.delegatedProperties;
                // Maps cup status 4 or 5 to 3, status 9 to 2, and anything else to 6, ignoring the
                // second integer.
                return cupStatus == 4 ? 3 : cupStatus == 5 ? 3 : cupStatus == 9 ? 2 : 6;
            case 20:
                ((ItemBinding) obj2).getClass();
                return unit;
            case 22:
                Achievement achievementModel = (Achievement) obj;
                AchievementItemBinding achievementBinding = (AchievementItemBinding) obj2;
                achievementModel.getClass();
                achievementBinding.getClass();
                achievementBinding.titleTextView.setText(achievementModel.getTitle());
                // Prefixes the count with a multiplication sign, so a count of 3 shows as ×3.
                achievementBinding.countTextView.setText("×" + achievementModel.getCount());
                ImageView imageView = achievementBinding.imageView;
                ImageLoadRequest imageLoadRequest = new ImageLoadRequest(achievementModel.getImage());
                // Sets the request size to 42 dp converted to pixels before it is bound to the
                // image view.
                imageLoadRequest.size = ViewUtils2.dpToPx(42);
                imageLoadRequest.bindTo(imageView);
                return unit;
            case 23:
                CoachModel coachModel = (CoachModel) obj;
                CoachModel coachModel2 = (CoachModel) obj2;
                KProperty[] coachProperties = CoachListDialogFragment.delegatedProperties;
                coachModel.getClass();
                coachModel2.getClass();
                // Compares coaches by id only, so the list treats a coach with the same id as the
                // same item.
                return Boolean.valueOf(coachModel.getId() == coachModel2.getId());
            case 24:
                String str = (String) obj;
                ParentJob parentJob = (ParentJob) obj2;
                str.getClass();
                parentJob.getClass();
                // Works as a fold step. An empty accumulator returns just the job text, and
                // otherwise the job is appended after ", ". For example, "" then A then B gives
                // "A, B".
                if (str.length() == 0) {
                    return parentJob.toString();
                }
                return str + ", " + parentJob;
            case 25:
                StringBuilder sb = (StringBuilder) obj;
                ScopeMarker scopeMarker = (ScopeMarker) obj2;
                // Adds the separator only when the builder holds more than one character. A
                // builder of length 0 or 1 therefore gets the first marker with no leading comma.
                if (sb.length() > 1) {
                    sb.append(", ");
                }
                sb.append(scopeMarker);
                return sb;
            case 26:
                Composer composer4 = (Composer) obj;
                int flags4 = (Integer) obj2;
                if (composer4.shouldExecute((flags4 & 3) != 2, flags4 & 1)) {
                    String roundText = Bind.resource(R.string.clan_cup_league_round_format_semifinals, composer4);
                    ((ThemeStyles) composer4.consume(AppTheme.shapesLocal)).getClass();
                    // Uses the text style from ThemeStyles.current(). The consumed shapes value is
                    // only null-checked, and the colour falls back to unspecified when
                    // materialColors is null.
                    TextStyleSpec textStyle = ThemeStyles.current().textStyle;
                    MaterialColors colors4 = ((ClupyColors) composer4.consume(AppTheme.typographyLocal)).materialColors;
                    Texts.text(roundText, null, colors4 != null ? colors4.getContentColor() : ColorValues.UNSPECIFIED, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer4, 0, 0, 65530);
                } else {
                    composer4.skipToGroupEnd();
                }
                return unit;
            case 27:
                Composer composer5 = (Composer) obj;
                int flags5 = (Integer) obj2;
                if (composer5.shouldExecute((flags5 & 3) != 2, flags5 & 1)) {
                    // Draws the upgrade icon at 20 by 20. Case 28 below draws the inbox icon the
                    // same way.
                    Images.image(UtilsPorted.painterResource(R.drawable.ic_club_upgrade, 0, composer5), null, ComponentSizes.size(modifiers, 20.0f), null, null, 0.0f, null, composer5, 440, 120);
                } else {
                    composer5.skipToGroupEnd();
                }
                return unit;
            case 28:
                Composer composer6 = (Composer) obj;
                int flags6 = (Integer) obj2;
                if (composer6.shouldExecute((flags6 & 3) != 2, flags6 & 1)) {
                    Images.image(UtilsPorted.painterResource(R.drawable.ic_club_inbox_colored, 0, composer6), null, ComponentSizes.size(modifiers, 20.0f), null, null, 0.0f, null, composer6, 440, 120);
                } else {
                    composer6.skipToGroupEnd();
                }
                return unit;
            default:
                Composer composer7 = (Composer) obj;
                int flags7 = (Integer) obj2;
                // Emits nothing, and only skips to the group end when the composer allows
                // skipping.
                if (!composer7.shouldExecute((flags7 & 3) != 2, flags7 & 1)) {
                    composer7.skipToGroupEnd();
                }
                return unit;
        }
    }

    /**
     * The byte parameter is never read and only gives this constructor a separate signature from
     * the one that always sets flag 1.
     */
    public ClubUiLambdaLibraryCopies(byte marker, int flag) {
        this._flag = flag;
    }
}
