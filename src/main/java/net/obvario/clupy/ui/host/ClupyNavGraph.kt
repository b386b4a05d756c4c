package net.obvario.clupy.ui.host

import androidx.navigation.NavArgument
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.NavGraphNavigator
import androidx.navigation.NavType
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator

/**
 * The game's navigation graph: the string routes the code navigates to, each with the screen (or
 * dialog) that stands for it, under net.obvario.clupy.ui. Each route also answers the deep links
 * app://links.example/<route> and https://links.example/<route>, which CloopyDeepLinkActivity
 * passes on to the host.
 */
internal val clupyRoutes = listOf(
    Triple("home", "home.ClupyHomeFragment", false),
    Triple("auth", "auth.ClupyAuthFragment", false),
    Triple("intro", "intro.ClupyIntroFragment", false),
    Triple("shop/dashboard", "shop.ShopFragment", false),
    Triple("shop/airdrop/result", "shop.ClupyAirdropResultFragment", false),
    Triple("dailyGift", "shop.GiftAlertDialog", true),
    Triple("purchaser_result", "shop.purchaseResult.PurchaseResultBottomSheetDialog", true),
    Triple("gym", "gym.GymFragment", false),
    Triple("gym.train", "gym.PlayerTrainDialog", true),
    Triple("gym.auto.train", "gym.PlayerAutoTrainDialog", true),
    Triple("management", "management.ClubManagementFragment", false),
    Triple("coach", "management.coach.CoachListDialogFragment", true),
    Triple("coach.confirmation", "management.coach.CoachConfirmationAlertDialog", true),
    Triple("lineup", "lineup.ClubLineupFragment", false),
    Triple("lineup.drinks", "lineup.PlayerDrinkDialogFragment", true),
    Triple("lineup.expired_ultimate_players", "lineup.ClubExpiredUltimatePlayersDialogFragment", true),
    Triple("lineup.deleted_bench_players", "lineup.ClubDeletedBenchPlayersDialogFragment", true),
    Triple("lineup.bench", "lineup.ClubBenchBottomSheetDialogFragment", true),
    Triple("transfer.main", "transfer.TransferFragment", false),
    Triple("transfer.sell.player", "transfer.sell.SellPlayerDialogFragment", true),
    Triple("transfer.fire.confirm", "transfer.PlayerFireConfirmationAlertDialog", true),
    Triple("transfer.purchase.player", "player.detail.PlayerDetailDialogFragment", true),
    Triple("player_detail", "player.detail.PlayerDetailDialogFragment", true),
    Triple("player_healing", "player.healing.PlayerHealingDialogFragment", true),
    Triple("missions", "mission.presentation.MissionsDialogFragment", true),
    Triple("inboxN", "inboxN.ui.inbox.ClubInboxDialogFragment", true),
    Triple("academy", "academy.home.AcademyHomeFragment", false),
    Triple("academy/inbox", "academy.inbox.AcademyInboxFragment", false),
    Triple("academy/player", "academy.squad.AcademyPlayerDetailDialog", true),
    Triple("academy/player/price", "academy.squad.AcademySetPlayerPriceDialog", true),
    Triple("academy/player/promote", "academy.squad.AcademyConfirmTransferringToClub", true),
    Triple("academy/report/{id}", "academy.scout.AcademyPlayerScoutReportFragment", false),
    Triple("academy/scout/hire", "academy.scout.AcademyHireScoutDialog", true),
    Triple("academy/scout/hire/missions", "academy.scout.AcademyPlayerScoutMissionsDialog", true),
    Triple("academy/scout/report/player", "academy.scout.AcademyScoutReportedPlayerDialog", true),
    Triple("academy/train/trainable_items", "academy.train.AcademyPlayerTrainableItemsDialog", true),
    Triple("academy/upgrade", "academy.upgrade.AcademyUpgradeDialogFragment", true),
    Triple("club_detail/{club_id}", "clubdetail.ClubDetailDialogFragment", true),
    Triple("match/{match_id}", "match.detail.MatchDetailDialogFragment", true),
    Triple("ask_friendly/{club_id}", "clubdetail.friendly.AskFriendlyMatchDialogFragment", true),
    Triple("chat/{topic}", "chat.ClupyChatFragment", false),
    Triple("chat_tab/{tab}", "chat.ChatTabsFragment", false),
    Triple("clan/{clan_id}", "clan.detail.ClanDetailDialogFragment", true),
    Triple("clan/{clan_id}/cup", "clan.cup.list.ClanCupsListFragment", false),
    Triple("clan/{clan_id}/cup/create", "clan.cup.create.ClanCupCreationDialogFragment", true),
    Triple("clan/{clan_id}/cup/{cup_id}", "clan.cup.detail.ClanCupDetailFragment", false),
    Triple("clan/{clan_id}/cup/{cup_id}/join", "clan.cup.join.ClanCupJoinDialogFragment", true),
    Triple("clan_creation", "clan.dialog.ClanCreationDialogFragment", true),
    Triple("clan_settings", "clan.setting.ClanSettingsDialogFragment", true),
    Triple("clan_facility_detail", "clan.dialog.ClanFacilityDetailDialogFragment", true),
    Triple("cup/create", "cup.friendly.CupCreationDialogFragment", true),
    Triple("cup/{cup_id}", "cup.detail.CupDetailDialogFragment", true),
    Triple("cup/ccl/{ccl_type}/{ccl_id}", "cup.ccl.ClupyChampionsLeagueFragment", false),
    // A report also names the club that its Block blocks, as text (ReportViewModel reads club_id).
    Triple("report/{report_target_type}/{report_target_id}?club_id={club_id}", "report.ClupyReportDialogFragment", true),
    Triple("club_more_options", "auth.action.ClubMoreOptionsDialogFragment", true),
    Triple("club_action_confirm", "auth.action.confirmation.ClubActionConfirmationDialogFragment", true),
    Triple("club_action_success", "auth.action.success.ClubActionSuccessDialogFragment", true),
    Triple("club_migration", "auth.migration.ClubMigrationDialogFragment", true),
    Triple("club_migration_confirm", "auth.migration.confirmation.ClubMigrationConfirmationDialogFragment", true),
    Triple("club_mini_info", "auth.migration.miniInfo.ClubMiniInfoDialogFragment", true),
    Triple("profile_status", "host.ClupyProfileStatusDialog", true),
    Triple("league/{league_id}", "league.ClupyLeagueFragment", false),
    Triple("league.prizes", "league.LeaguesPrizeDialogFragment", true),
    Triple("league.scorer.prizes", "league.topScorer.TopScorerPrizeDialogFragment", true),
    Triple("tops", "tops.ClupyTopsFragment", false),
    Triple("followings_wall", "follow.ClupyFollowingsWallFragment", false),
    Triple("follow_list/{club_id}/{follow_type}", "follow.ClupyFollowListDialogFragment", true),
    Triple("train/strikes", "dailyStrike.ClupyDailyStrikeFragment", true),
)

/**
 * The types of the ids that routes carry (all others are text).
 */
internal val routeArgumentTypes = mapOf<String, NavType<*>>(
    "club_id" to NavType.IntType,
    "match_id" to NavType.IntType,
    "league_id" to NavType.IntType,
    "clan_id" to NavType.LongType,
    "cup_id" to NavType.LongType,
    "ccl_type" to NavType.IntType,
    "ccl_id" to NavType.IntType,
    "report_target_type" to NavType.IntType,
    "report_target_id" to NavType.LongType,
)

/**
 * The optional arguments that routes take from their links' query: app://links.example/home?tab=clans
 * opens home at its clans tab.
 */
internal val routeQueries = mapOf("home" to "tab")

/**
 * The ids of the routes that screens reach by id (the shop's result sheet pops back to the shop; the
 * clan cups list opens a cup, and the cup's join sheet a clan or a club, by their action ids); the
 * route itself still finds them.
 */
internal val routeIds = mapOf(
    "shop/dashboard" to app.bravito.cloopy.R.id.shopDashboardFragment,
    "clan/{clan_id}/cup/{cup_id}/join" to app.bravito.cloopy.R.id.action_clanCupsListFragment_to_acceptClanCupFragment,
    "clan/{clan_id}/cup/{cup_id}" to app.bravito.cloopy.R.id.action_clanCupsListFragment_to_resignClanCupFragment,
    "clan/{clan_id}" to app.bravito.cloopy.R.id.action_registerCupDialogFragment_to_clanDialog,
    "club_detail/{club_id}" to app.bravito.cloopy.R.id.action_registerCupDialogFragment_to_clubDialog,
)

/**
 * The nested graphs and the routes of their screens (the graph opens at the first): the screens
 * share the graph's back-stack entry and the view model scoped to it ("shop", "transfer"), so a link
 * to one of them opens over that entry too.
 */
internal val nestedGraphs = mapOf(
    "shop" to listOf("shop/dashboard", "shop/airdrop/result", "purchaser_result"),
    // The market (its screen "transfer.main", which the club detail's players restore as the
    // start after opening a player's purchase through it) and its dialogs.
    "transfer" to listOf("transfer.main", "transfer.purchase.player", "transfer.sell.player", "transfer.fire.confirm"),
)

private fun NavDestination.addLinks(route: String) {
    addDeepLink("app://links.example/$route")
    addDeepLink("https://links.example/$route")
}

/**
 * Builds the graph on this controller's navigators, starting at the given route.
 */
internal fun NavController.clupyNavGraph(startRoute: String): NavGraph {
    val graph = NavGraph(navigatorProvider.getNavigator(NavGraphNavigator::class.java))
    val parents = HashMap<String, NavGraph>()
    for ((route, screens) in nestedGraphs) {
        val nested = NavGraph(navigatorProvider.getNavigator(NavGraphNavigator::class.java))
        nested.route = route
        nested.setStartDestination(screens.first())
        nested.addLinks(route)
        graph.addDestination(nested)
        screens.forEach { parents[it] = nested }
    }
    for ((route, screen, dialog) in clupyRoutes) {
        val className = "net.obvario.clupy.ui.$screen"
        val destination = if (dialog) {
            DialogFragmentNavigator.Destination(navigatorProvider.getNavigator(DialogFragmentNavigator::class.java))
                .setClassName(className)
        } else {
            FragmentNavigator.Destination(navigatorProvider.getNavigator(FragmentNavigator::class.java))
                .setClassName(className)
        }
        // The ids in a route's path reach the screens' view models as the numbers they read (those
        // after its "?" as text).
        for (name in Regex("\\{(\\w+)\\}").findAll(route.substringBefore('?')).map { it.groupValues[1] }) {
            routeArgumentTypes[name]?.let { destination.addArgument(name, NavArgument.Builder().setType(it).build()) }
        }
        destination.route = route
        routeIds[route]?.let { destination.id = it }
        val query = routeQueries[route]?.let { name ->
            destination.addArgument(name, NavArgument.Builder().setType(NavType.StringType).setIsNullable(true).setDefaultValue(null).build())
            "?$name={$name}"
        }
        destination.addLinks(route + query.orEmpty())
        (parents[route] ?: graph).addDestination(destination)
    }
    graph.setStartDestination(startRoute)
    return graph
}
