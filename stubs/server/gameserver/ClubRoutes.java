package gameserver;

import static gameserver.GameWorld.assets;
import static gameserver.GameWorld.find;
import static gameserver.GameWorld.o;
import static gameserver.GameWorld.pay;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import gameserver.GameServer.ApiFail;
import gameserver.GameWorld.Club;
import gameserver.GameWorld.Invoice;
import gameserver.GameWorld.Match;
import gameserver.GameWorld.Player;
import gameserver.GameWorld.Product;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Part of the game server stand-in (see GameServer): a club and its squad: home page, lineup,
 * energy drinks, healing, training, facilities and staff, the transfer market, ultimate players,
 * the store and its invoices, leagues, matches, rankings, missions and the club's profile.
 * Prices are taken from the club's balance, and an action it cannot pay for is refused (402).
 * A store invoice is paid only when the market says so; the market stand-in never does, so
 * verifying an invoice is refused (1001).
 */
final class ClubRoutes {

    private ClubRoutes() {
    }

    static void register(GameWorld w) {
        GameWorld.Router r = w.gameRoutes;

        // ---- the club
        r.add("GET", "clubs/{club_id}", q -> w.myClubJson(w.club(q.pi("club_id"))));
        r.add("GET", "clubs/{club_id}/homepage", q -> w.myClubJson(w.mine(q, q.pi("club_id"))));
        r.add("GET", "clubs/{club}/balance", q -> w.clubJson(w.mine(q, q.pi("club")), false));
        r.add("GET", "clubs/{club_id}/players", q -> w.playersJson(w.club(q.pi("club_id")).playerIds, true));
        r.add("POST", "clubs/{club_id}/prepare/{type}/{subType}", q -> {
            Club club = w.mine(q, q.pi("club_id"));
            pay(club, 100 * q.pi("type"), 0);
            club.preparedTasks.add(q.pi("type") + "/" + q.pi("subType"));
            return null;
        });

        // ---- lineup, drinks, healing
        r.add("GET", "clubs/{club_id}/lineup", q -> w.lineupJson(w.mine(q, q.pi("club_id"))));
        r.add("POST", "clubs/{club_id}/lineup", q -> {
            Club club = w.mine(q, q.pi("club_id"));
            JsonObject body = q.json();
            Map<Integer, float[]> lineup = new LinkedHashMap<>();
            int removed = 0;
            if (body.has("lineup") && body.get("lineup").isJsonArray()) {
                for (JsonElement e : body.getAsJsonArray("lineup")) {
                    JsonObject item = e.getAsJsonObject();
                    int id = item.get("id").getAsInt();
                    if (!club.playerIds.contains(id)) throw new ApiFail(422, "player " + id + " is not in the club");
                    if (w.players.get(id).expired()) {
                        // An expired ultimate player leaves the club; the answer says how many left.
                        club.playerIds.remove((Integer) id);
                        removed++;
                        continue;
                    }
                    float[] at = {0.5f, 0.5f};
                    if (item.has("location") && item.get("location").isJsonArray() && item.getAsJsonArray("location").size() == 2) {
                        at = new float[]{item.getAsJsonArray("location").get(0).getAsFloat(), item.getAsJsonArray("location").get(1).getAsFloat()};
                    } else {
                        continue; // without a location he sits on the bench
                    }
                    lineup.put(id, at);
                }
                if (lineup.size() > 11) throw new ApiFail(422, "at most 11 players");
                club.lineup.clear();
                club.lineup.putAll(lineup);
            }
            if (body.has("tactic")) club.tactic = body.get("tactic").getAsInt();
            if (body.has("strategy")) club.strategy = body.get("strategy").getAsInt();
            Map<String, Object> answer = w.lineupJson(club);
            answer.put("removed_expired_count", removed);
            return answer;
        });
        r.add("PUT", "players/{id}/drink/{type}", q -> {
            Player player = w.myPlayer(q, q.pi("id"));
            int[] drink = find(GameWorld.DRINKS, q.pi("type"));
            if (drink == null) throw new ApiFail(404, "no such drink");
            if (player.energy >= 100) throw new ApiFail(422, "the player is full of energy");
            pay(w.clubs.get(player.clubId), drink[2], 0);
            player.energy = Math.min(100, player.energy + drink[1]);
            return null;
        });
        r.add("GET", "players/{player_id}/treat", q -> {
            Player player = w.myPlayer(q, q.pi("player_id"));
            if (!player.injured) throw new ApiFail(422, "the player is not injured");
            return o("treatment", o("price", assets(200, 0)));
        });
        r.add("PUT", "players/{id}/treat", q -> {
            Player player = w.myPlayer(q, q.pi("id"));
            if (!player.injured) throw new ApiFail(422, "the player is not injured");
            pay(w.clubs.get(player.clubId), 200, 0);
            player.injured = false;
            return null;
        });

        // ---- training
        r.add("GET", "clubs/{id}/train/details", q -> {
            Club club = w.mine(q, q.pi("id"));
            if (club.gymId == 0) throw new ApiFail(4020, "the club has no gym");
            return o("gym", w.gymJson(find(GameWorld.GYMS, club.gymId), club), "clan_gym", null, "players", w.playersJson(club.playerIds, true));
        });
        r.add("POST", "clubs/{club_id}/train/players/{player_id}", q -> {
            Club club = w.mine(q, q.pi("club_id"));
            Player player = w.myPlayer(q, q.pi("player_id"));
            train(w, club, player, q.json());
            return null;
        });
        r.add("PUT", "clubs/{id}/auto-train", q -> {
            Club club = w.mine(q, q.pi("id"));
            club.autoTrain = true;
            return o("price", assets(0, 5));
        });
        r.add("POST", "clubs/{id}/auto-train/apply", q -> {
            Club club = w.mine(q, q.pi("id"));
            if (!club.autoTrain) throw new ApiFail(422, "auto-train is off");
            if (club.gymId == 0) throw new ApiFail(4020, "the club has no gym");
            pay(club, 0, 5);
            List<Object> result = new ArrayList<>();
            int slots = find(GameWorld.GYMS, club.gymId)[2];
            for (int id : club.playerIds) {
                Player player = w.players.get(id);
                if (usedSlots(w, club) >= slots) break;
                if (player.trainedDay == GameWorld.today() || player.expired()) continue;
                String param = weakest(player);
                JsonObject params = new JsonObject();
                com.google.gson.JsonArray list = new com.google.gson.JsonArray();
                JsonObject one = new JsonObject();
                one.addProperty("param", param);
                one.addProperty("inc", 1);
                list.add(one);
                params.add("params", list);
                train(w, club, player, params);
                result.add(o("player", w.playerJson(player, false), "params", List.of(o("param", param, "inc", 1))));
            }
            return result;
        });
        r.add("GET", "clubs/{id}/train/strikes", q -> o("items", w.strikes(w.mine(q, q.pi("id")))));
        r.add("GET", "clubs/{id}/train/strikes/{strikeId}/claim", q -> {
            Club club = w.mine(q, q.pi("id"));
            Map<String, Object> day = w.claimableStrike(club);
            if (day == null || (long) day.get("id") != q.pl("strikeId")) throw new ApiFail(422, "nothing to claim");
            club.claimedStrikes.add(q.pl("strikeId"));
            club.strikeClaimedDay = GameWorld.today();
            @SuppressWarnings("unchecked") Map<String, Object> prize = (Map<String, Object>) day.get("prize");
            club.coins += (int) prize.get("coins");
            club.diamonds += (int) prize.get("diamonds");
            return null;
        });

        // ---- facilities and staff
        r.add("GET", "shop/{club_id}", q -> management(w, w.mine(q, q.pi("club_id"))));
        r.add("POST", "shop/{club_id}/gyms/{gym_id}", q -> {
            Club club = w.mine(q, q.pi("club_id"));
            int[] gym = find(GameWorld.GYMS, q.pi("gym_id"));
            if (gym == null) throw new ApiFail(404, "no such gym");
            if (club.gymId == gym[0]) throw new ApiFail(422, "already yours");
            pay(club, gym[4], 0);
            club.gymId = gym[0];
            return management(w, club);
        });
        r.add("POST", "shop/{club_id}/stadiums/{stadium_id}", q -> {
            Club club = w.mine(q, q.pi("club_id"));
            int[] stadium = find(GameWorld.STADIUMS, q.pi("stadium_id"));
            if (stadium == null) throw new ApiFail(404, "no such stadium");
            if (club.stadiumId == stadium[0]) throw new ApiFail(422, "already yours");
            pay(club, stadium[2], 0);
            club.stadiumId = stadium[0];
            return management(w, club);
        });
        r.add("POST", "shop/{club_id}/coaches/{coach_id}", q -> {
            Club club = w.mine(q, q.pi("club_id"));
            int[] coach = find(GameWorld.COACHES, q.pi("coach_id"));
            if (coach == null) throw new ApiFail(404, "no such coach");
            if (club.coachId == coach[0]) throw new ApiFail(422, "already hired");
            pay(club, coach[4], coach[5]);
            club.coachId = coach[0];
            return management(w, club);
        });
        r.add("POST", "shop/{club_id}/coach-assistant/{coach_id}", q -> {
            Club club = w.mine(q, q.pi("club_id"));
            int[] assistant = find(GameWorld.ASSISTANTS, q.pi("coach_id"));
            if (assistant == null) throw new ApiFail(404, "no such assistant");
            if (club.assistantId == assistant[0]) throw new ApiFail(422, "already hired");
            pay(club, assistant[3], assistant[4]);
            club.assistantId = assistant[0];
            return management(w, club);
        });
        r.add("GET", "v2/shop/clubs/{club_id}/coaches", q -> {
            Club club = w.mine(q, q.pi("club_id"));
            List<Object> items = new ArrayList<>();
            for (int[] c : GameWorld.COACHES) items.add(w.coachJson(c, club));
            return o("current_coach", club.coachId == 0 ? null : w.coachJson(find(GameWorld.COACHES, club.coachId), club), "items", items);
        });
        r.add("GET", "v2/shop/clubs/{club_id}/coach-assistant", q -> {
            Club club = w.mine(q, q.pi("club_id"));
            List<Object> items = new ArrayList<>();
            for (int[] a : GameWorld.ASSISTANTS) items.add(w.assistantJson(a, club));
            return o("current_coach_assistant", club.assistantId == 0 ? null : w.assistantJson(find(GameWorld.ASSISTANTS, club.assistantId), club), "items", items);
        });

        // ---- transfer market
        // The market search takes the filters' query (post, min_/max_ power, age, coins, diamonds)
        // and a sort: 2 the most expensive first, 3 the most powerful first; else by id.
        r.add("GET", "transfers", q -> {
            List<Player> found = new ArrayList<>();
            String post = q.q("post") != null ? q.q("post") : q.q("position");
            for (Player p : w.players.values()) {
                if (!p.forSale || p.clubId <= 0) continue;
                if (post != null && p.position != Integer.parseInt(post)) continue;
                if (!within(q, "power", p.total()) || !within(q, "age", p.age)) continue;
                if (!within(q, "coins", p.priceCoins) || !within(q, "diamonds", p.priceDiamonds)) continue;
                found.add(p);
            }
            String sort = q.q("sort");
            if ("2".equals(sort)) found.sort((a, b) -> b.priceCoins + 1000 * b.priceDiamonds - a.priceCoins - 1000 * a.priceDiamonds);
            else if ("3".equals(sort)) found.sort((a, b) -> b.total() - a.total());
            List<Object> list = new ArrayList<>();
            for (Player p : found) list.add(w.playerJson(p, true));
            return list;
        });
        // The sell tab's list: all the club's players, each with its sale state (the tab filters them).
        r.add("GET", "clubs/{club_id}/transfers", q -> {
            Club club = w.mine(q, q.pi("club_id"));
            List<Object> list = new ArrayList<>();
            for (int id : club.playerIds) list.add(w.playerJson(w.players.get(id), false));
            return list;
        });
        r.add("PUT", "clubs/{club_id}/transfers/buy/{player_id}", q -> {
            Club buyer = w.mine(q, q.pi("club_id"));
            Player player = w.player(q.pi("player_id"));
            if (!player.forSale) throw new ApiFail(422, "the player is not for sale");
            if (player.clubId == buyer.id) throw new ApiFail(422, "the player is already yours");
            if (buyer.playerIds.size() >= 25) throw new ApiFail(422, "the squad is full");
            pay(buyer, player.priceCoins, player.priceDiamonds);
            Club seller = w.clubs.get(player.clubId);
            seller.coins += player.priceCoins;
            seller.diamonds += player.priceDiamonds;
            seller.playerIds.remove((Integer) player.id);
            seller.lineup.remove(player.id);
            player.clubId = buyer.id;
            player.forSale = false;
            buyer.playerIds.add(player.id);
            buyer.count("buy_player");
            seller.inbox.add(new GameWorld.Inbox(String.valueOf(w.id()), 2, 3, "Player sold", player.name + " was sold to " + buyer.name, buyer.id, 0));
            return null;
        });
        r.add("POST", "clubs/{club_id}/transfers/sell/{player_id}", q -> {
            Club club = w.mine(q, q.pi("club_id"));
            Player player = w.myPlayer(q, q.pi("player_id"));
            if (player.forSale) throw new ApiFail(422, "the player is already for sale");
            if (club.playerIds.size() <= 11) throw new ApiFail(422, "a club keeps at least 11 players");
            JsonObject price = q.json().has("price") ? q.json().getAsJsonObject("price") : q.json();
            int coins = price.has("coins") ? price.get("coins").getAsInt() : 0;
            int diamonds = price.has("diamonds") ? price.get("diamonds").getAsInt() : 0;
            int total = player.total();
            if (diamonds > 0 ? total < 70 || diamonds < total / 10 || diamonds > total : coins < total * 10 || coins > total * 100) throw new ApiFail(422, "price out of range");
            player.forSale = true;
            player.priceCoins = diamonds > 0 ? 0 : coins;
            player.priceDiamonds = diamonds;
            club.lineup.remove(player.id);
            return null;
        });
        r.add("PUT", "clubs/{club}/transfers/cancel/{playerId}", q -> {
            w.mine(q, q.pi("club"));
            Player player = w.myPlayer(q, q.pi("playerId"));
            if (!player.forSale) throw new ApiFail(422, "the player is not for sale");
            player.forSale = false;
            return null;
        });
        r.add("PUT", "clubs/{club_id}/transfers/fire/{player_id}", q -> {
            Club club = w.mine(q, q.pi("club_id"));
            Player player = w.myPlayer(q, q.pi("player_id"));
            if (club.playerIds.size() <= 11) throw new ApiFail(422, "a club keeps at least 11 players");
            club.playerIds.remove((Integer) player.id);
            club.lineup.remove(player.id);
            player.clubId = -1;
            return null;
        });

        // ---- ultimate (premium, time-limited) players, bought with tickets
        r.add("GET", "clubs/{club}/transfers/premium-players", q -> {
            Club club = w.mine(q, q.pi("club"));
            List<Object> items = new ArrayList<>();
            for (Player p : premiumOffers(w)) items.add(o("item_type", 1, "count", null, "player", w.playerJson(p, false), "action", null));
            List<Object> mine = new ArrayList<>();
            for (int id : club.playerIds) if (w.players.get(id).type == 2) mine.add(o("item_type", 1, "count", null, "player", w.playerJson(w.players.get(id), false), "action", null));
            return o("ticket", o("balance", club.tickets, "icon", null, "info", "One ticket activates one ultimate player for 7 days"),
                    "sections", List.of(o("type", 1, "is_expanded_by_default", true, "title", "Available", "empty_text", "None now", "items", items),
                            o("type", 2, "is_expanded_by_default", false, "title", "Yours", "empty_text", "None yet", "items", mine)));
        });
        r.add("GET", "clubs/{club}/transfers/premium-players/onboarding", q -> {
            w.mine(q, q.pi("club"));
            List<Object> offers = new ArrayList<>();
            for (Player p : premiumOffers(w)) offers.add(o("item_type", 1, "count", null, "player", w.playerJson(p, false), "action", null));
            return o("slides", List.of(
                    o("type", 1, "title", "Ultimate players", "payload_title", null, "description", "Top players for a limited time", "sub_description", null,
                            "sub_description_icon_url", null, "empty_state_text", null, "items", offers, "action", null),
                    o("type", 2, "title", "Tickets", "payload_title", null, "description", "Activate one with a ticket", "sub_description", null,
                            "sub_description_icon_url", null, "empty_state_text", null, "items", List.of(), "action", null)));
        });
        r.add("POST", "clubs/{club}/transfers/premium-players/{premiumPlayer}/activate", q -> {
            Club club = w.mine(q, q.pi("club"));
            Player player = w.player(q.pi("premiumPlayer"));
            if (player.type != 2 || player.clubId != 0) throw new ApiFail(404, "no such ultimate player");
            if (club.tickets < 1) throw new ApiFail(402, "not enough tickets");
            club.tickets--;
            player.clubId = club.id;
            player.expiresAt = GameWorld.now() + 7 * 86400;
            club.playerIds.add(player.id);
            return null;
        });

        // ---- store and invoices
        r.add("GET", "clubs/{club}/store/packages", q -> {
            Club club = w.mine(q, q.pi("club"));
            Map<Integer, List<Object>> groups = new LinkedHashMap<>();
            for (Product p : GameWorld.PRODUCTS) if (p.group > 0) groups.computeIfAbsent(p.group, k -> new ArrayList<>()).add(w.productJson(p));
            List<Object> groupList = new ArrayList<>();
            for (Map.Entry<Integer, List<Object>> e : groups.entrySet()) {
                groupList.add(o("id", e.getKey(), "title", e.getKey() == 1 ? "Coins" : "Gems", "view_type", 1, "packages", e.getValue()));
            }
            return o("daily", club.dailyGiftTakenDay == GameWorld.today() ? null : w.productJson(GameWorld.product(10)), "groups", groupList,
                    "exchange", o("rate", GameWorld.EXCHANGE_RATE, "diamonds", Map.of("min", 1, "max", club.diamonds)),
                    "airdrop", club.claimedAirdrops.contains(11) ? null : w.productJson(GameWorld.product(11)));
        });
        r.add("GET", "clubs/{clubId}/store/packages/specials", q -> {
            w.mine(q, q.pi("clubId"));
            if (!w.specialOffers) return o("cache_time", 3600, "packages", List.of());
            Product p = GameWorld.product(20);
            return o("cache_time", 3600, "packages", List.of(o("id", p.id, "title", p.title, "sku", p.sku, "original_price", p.price * 2, "final_price", p.price,
                    "original_price_text", GameWorld.toman(p.price * 2), "final_price_text", GameWorld.toman(p.price), "discount", 50, "image", null,
                    "preferred_gateway", "Market", "is_redeemable", false, "urgency_text", "Ends soon", "remaining_time", 86400, "first_view_seconds", 3,
                    "gradient_start_color", "#FF6A00", "gradient_end_color", "#EE0979", "gradient_dark_start_color", "#803500", "gradient_dark_end_color", "#77043C",
                    "pattern_url", null, "pattern_alpha", 40, "remaining_time_icon", null)));
        });
        r.add("POST", "clubs/{club}/store/{package}/purchase", q -> {
            Club club = w.mine(q, q.pi("club"));
            Product p = GameWorld.product(Integer.parseInt(q.ps("package")));
            if (p.price == 0) throw new ApiFail(422, "this package is free: redeem it");
            int gateway = q.fi("gateway", 0);
            String payload = "inv" + w.id() + "-" + Integer.toHexString(w.random.nextInt());
            Invoice invoice = new Invoice(w.id(), payload, club.id, p, gateway);
            w.invoices.put(payload, invoice);
            String callback = q.f("callback_url");
            return o("id", invoice.id, "product_title", p.title, "authority", payload, "url", w.url("payments/" + payload),
                    "price", (float) p.price, "redirect_url", callback);
        });
        r.add("POST", "invoices/{payload}/verify", q -> {
            Invoice invoice = w.invoices.get(q.ps("payload"));
            if (invoice == null) throw new ApiFail(404, "no such invoice");
            w.mine(q, invoice.clubId);
            if (invoice.paid) throw new ApiFail(1002, "the invoice was already verified");
            // The market (its stand-in) knows no purchase for this token: the invoice stays unpaid.
            throw new ApiFail(1001, "the market reports no payment for this invoice");
        });
        r.add("POST", "clubs/{club}/store/exchange", q -> {
            Club club = w.mine(q, q.pi("club"));
            int diamonds = q.fi("diamonds", 0);
            if (diamonds <= 0) throw new ApiFail(422, "nothing to exchange");
            pay(club, 0, diamonds);
            club.coins += diamonds * GameWorld.EXCHANGE_RATE;
            return null;
        });
        r.add("POST", "clubs/{club}/store/{package}/redeem", q -> {
            Club club = w.mine(q, q.pi("club"));
            Product p = GameWorld.product(q.pi("package"));
            if (!p.redeemable) throw new ApiFail(422, "this package must be bought");
            if (p.id == 10) {
                if (club.dailyGiftTakenDay == GameWorld.today()) throw new ApiFail(422, "the daily gift was already taken today");
                club.dailyGiftTakenDay = GameWorld.today();
            } else {
                if (club.claimedAirdrops.contains(p.id)) throw new ApiFail(422, "already redeemed");
                club.claimedAirdrops.add(p.id);
            }
            club.coins += p.coins;
            club.diamonds += p.diamonds;
            return w.productJson(p);
        });
        r.add("POST", "clubs/{club}/store/{package}/airdrop", q -> {
            Club club = w.mine(q, q.pi("club"));
            Product p = GameWorld.product(q.pi("package"));
            if (p.id != 11 || club.claimedAirdrops.contains(p.id)) throw new ApiFail(422, "no airdrop to claim");
            club.claimedAirdrops.add(p.id);
            club.coins += p.coins;
            club.diamonds += p.diamonds;
            return o("title", p.title, "image", null, "package", w.productJson(p));
        });
        r.add("POST", "payment/log", q -> null);

        // ---- leagues, matches, rankings
        r.add("GET", "leagues/tops", q -> List.of(w.leaderboardJson()));
        r.add("GET", "leagues/start", q -> w.leaderboardJson());
        r.add("GET", "leagues/{league_id}", q -> {
            if (q.pi("league_id") != 1) throw new ApiFail(404, "no such league");
            return w.leaderboardJson();
        });
        r.add("GET", "leagues/{league_id}/standing", q -> {
            if (q.pi("league_id") != 1) throw new ApiFail(404, "no such league");
            // The table alone: no matches, scorers or prizes.
            Map<String, Object> board = w.leaderboardJson();
            board.keySet().retainAll(List.of("league", "standings", "time_to_start"));
            return board;
        });
        r.add("GET", "leagues/prizes", q -> List.of(w.prizeTableJson()));
        r.add("GET", "leagues/top-scorers/prizes", q -> List.of(o("first", assets(3000, 30), "second", assets(2000, 20), "third", assets(1000, 10))));
        r.add("GET", "clubs/tops", q -> {
            List<Object> list = new ArrayList<>();
            for (Club club : w.ranked()) list.add(w.clubJson(club, false));
            return list;
        });
        r.add("GET", "clubs/top-followed", q -> {
            List<Club> ranked = w.ranked();
            ranked.sort((a, b) -> b.followers.size() - a.followers.size());
            List<Object> list = new ArrayList<>();
            for (Club club : ranked) list.add(w.clubJson(club, false));
            return list;
        });
        r.add("GET", "matches/{id}", q -> {
            Match match = w.matches.get(q.pi("id"));
            if (match == null) throw new ApiFail(404, "match not found");
            return w.matchJson(match, true);
        });
        r.add("GET", "clubs/{club_id}/matches/{id}/analyze", q -> {
            Club club = w.mine(q, q.pi("club_id"));
            Match match = w.matches.get(q.pi("id"));
            if (match == null) throw new ApiFail(404, "match not found");
            pay(club, 0, 1);
            int home = w.lineupPower(w.clubs.get(match.home));
            int away = w.lineupPower(w.clubs.get(match.away));
            match.analyses.put(club.id, o("title", "Power", "icon", null, "request_club_id", club.id, "home", (float) home, "away", (float) away, "timestamp", GameWorld.now()));
            return o("items", List.of(match.analyses.get(club.id)),
                    "price", Map.of("home", assets(0, 1), "away", assets(0, 1)),
                    "tactics", Map.of("home", w.clubs.get(match.home).tactic, "away", w.clubs.get(match.away).tactic));
        });
        r.add("GET", "clubs/{club_id}/matches", q -> {
            Club club = w.club(q.pi("club_id"));
            int win = 0;
            int draw = 0;
            int loss = 0;
            for (Match m : w.matches.values()) {
                if (m.status != 1 || (m.home != club.id && m.away != club.id)) continue;
                int mine = m.home == club.id ? m.homeScore : m.awayScore;
                int theirs = m.home == club.id ? m.awayScore : m.homeScore;
                if (mine > theirs) win++;
                else if (mine == theirs) draw++;
                else loss++;
            }
            return o("performance", o("win", win, "draw", draw, "loss", loss), "matches", w.clubMatchesJson(club));
        });

        // ---- missions and chests
        r.add("GET", "clubs/{club_id}/missions", q -> {
            Club club = w.mine(q, q.pi("club_id"));
            List<Object> daily = new ArrayList<>();
            List<Object> weekly = new ArrayList<>();
            List<Object> actions = new ArrayList<>();
            for (Object[] m : GameWorld.MISSIONS) ((int) m[7] == 1 ? daily : (int) m[7] == 2 ? weekly : actions).add(w.missionJson(club, m));
            List<Object> steps = new ArrayList<>();
            int keys = w.keys(club);
            for (int[] c : GameWorld.CHESTS) {
                steps.add(o("step", c[0], "required_keys", c[1], "is_locked", keys < c[1], "is_redeemable", keys >= c[1] && !club.redeemedChests.contains(c[0]),
                        "has_redeemed", club.redeemedChests.contains(c[0]), "prizes", List.of(o("title", c[2] + " coins, " + c[3] + " gems", "icon", null)),
                        "icon", o("lock", "", "unlock", "")));
            }
            return o("chests", o("remaining_time", 7 * 86400L, "remaining_time_text", "7 days", "key", o("max", 6, "current", keys, "icon", ""), "steps", steps),
                    "mission_tabs", List.of(o("title", "Daily", "category", 1, "sections", List.of(o("title", "Today", "expires_at", null, "missions", daily))),
                            o("title", "Weekly", "category", 2, "sections", List.of(o("title", "This week", "expires_at", null, "missions", weekly))),
                            o("title", "Actions", "category", 0, "sections", List.of(o("title", "Try", "expires_at", null, "missions", actions)))));
        });
        Handler redeemMission = (q, missionId) -> {
            Club club = w.mine(q, q.pi("club"));
            for (Object[] m : GameWorld.MISSIONS) {
                if ((int) m[0] != missionId) continue;
                if (club.counter((String) m[2]) < (int) m[3]) throw new ApiFail(422, "the mission is not done yet");
                if (!club.redeemedMissions.add(missionId)) throw new ApiFail(422, "already redeemed");
                club.coins += (int) m[4];
                club.diamonds += (int) m[5];
                return null;
            }
            throw new ApiFail(404, "no such mission");
        };
        r.add("PUT", "clubs/{club}/missions/{mission}/redeem", q -> redeemMission.handle(q, q.pi("mission")));
        r.add("PUT", "clubs/{club}/missions/active/{activeMissionId}/redeem", q -> redeemMission.handle(q, q.pi("activeMissionId")));
        r.add("POST", "clubs/{club}/missions/chests/redeem", q -> {
            Club club = w.mine(q, q.pi("club"));
            int[] chest = find(GameWorld.CHESTS, q.fi("step", 0));
            if (chest == null) throw new ApiFail(404, "no such chest");
            if (w.keys(club) < chest[1]) throw new ApiFail(422, "not enough keys");
            if (!club.redeemedChests.add(chest[0])) throw new ApiFail(422, "already redeemed");
            club.coins += chest[2];
            club.diamonds += chest[3];
            return null;
        });

        // ---- profile
        r.add("POST", "clubs/{club_id}/shirt", q -> {
            Club club = w.mine(q, q.pi("club_id"));
            club.shirt = new int[]{q.fi("collar", club.shirt[0]), q.fi("color", club.shirt[1]), q.fi("pattern", club.shirt[2]), q.fi("pattern_color", club.shirt[3])};
            return w.myClubJson(club);
        });
        r.add("POST", "clubs/{club_id}/name", q -> {
            Club club = w.mine(q, q.pi("club_id"));
            String name = q.f("name");
            if (name == null || name.trim().length() < 3 || name.trim().length() > 20) throw new ApiFail(422, "a name has 3 to 20 characters");
            for (Club other : w.clubs.values()) if (other != club && !other.deleted && other.name.equalsIgnoreCase(name.trim())) throw new ApiFail(4009, "the name is taken");
            club.name = name.trim();
            return null;
        });
        r.add("POST", "clubs/{club}/avatars", q -> {
            Club club = w.mine(q, q.pi("club"));
            String avatar = q.f("avatar");
            club.avatar = avatar != null && avatar.matches("[0-9]+") ? Integer.parseInt(avatar) : club.avatar + 1;
            return w.myClubJson(club);
        });
        r.add("POST", "clubs/{club_id}/link-to-obvario", q -> {
            Club club = w.mine(q, q.pi("club_id"));
            club.linkedToObvario = q.fi("status", 0) == 1;
            return w.myClubJson(club);
        });
    }

    interface Handler {
        Object handle(GameServer.Req q, int id);
    }

    static int usedSlots(GameWorld w, Club club) {
        int used = 0;
        for (int id : club.playerIds) if (w.players.get(id).trainedDay == GameWorld.today()) used++;
        return used;
    }

    /** A day's training of one player: the gym's slots, one session a day, 50 coins a point. */
    static void train(GameWorld w, Club club, Player player, JsonObject body) {
        if (club.gymId == 0) throw new ApiFail(4020, "the club has no gym");
        int[] gym = find(GameWorld.GYMS, club.gymId);
        if (player.expired()) throw new ApiFail(261, "the ultimate player has expired");
        if (player.trainedDay == GameWorld.today()) throw new ApiFail(259, "the player has trained today");
        if (usedSlots(w, club) >= gym[2]) throw new ApiFail(256, "the gym is full today");
        if (!body.has("params") || body.getAsJsonArray("params").size() == 0) throw new ApiFail(422, "nothing to train");
        if (body.getAsJsonArray("params").size() > gym[3]) throw new ApiFail(257, "too many parameters for this gym");
        int points = 0;
        for (JsonElement e : body.getAsJsonArray("params")) {
            JsonObject p = e.getAsJsonObject();
            if (!player.powers.containsKey(p.get("param").getAsString())) throw new ApiFail(422, "unknown parameter");
            points += Math.max(1, p.get("inc").getAsInt());
        }
        pay(club, points * GameWorld.TRAIN_POINT_PRICE, 0);
        for (JsonElement e : body.getAsJsonArray("params")) {
            JsonObject p = e.getAsJsonObject();
            player.powers.merge(p.get("param").getAsString(), Math.max(1, p.get("inc").getAsInt()), (a, b) -> Math.min(99, a + b));
        }
        player.trainedDay = GameWorld.today();
        player.energy = Math.max(0, player.energy - 10);
        club.count("train");
    }

    static String weakest(Player player) {
        String weakest = GameWorld.POWERS[0];
        for (String power : GameWorld.POWERS) if (player.powers.get(power) < player.powers.get(weakest)) weakest = power;
        return weakest;
    }

    static Map<String, Object> management(GameWorld w, Club club) {
        List<Object> gyms = new ArrayList<>();
        for (int[] g : GameWorld.GYMS) gyms.add(w.gymJson(g, club));
        List<Object> stadiums = new ArrayList<>();
        for (int[] s : GameWorld.STADIUMS) stadiums.add(w.stadiumJson(s, club));
        return o("coach", club.coachId == 0 ? null : w.coachJson(find(GameWorld.COACHES, club.coachId), club),
                "coach_assistants", club.assistantId == 0 ? null : w.assistantJson(find(GameWorld.ASSISTANTS, club.assistantId), club),
                "gyms", gyms, "stadiums", stadiums, "clan", null);
    }

    /** Ultimate players on offer, three new ones whenever none is left; activating one gives it to the club. */
    static List<Player> premiumOffers(GameWorld w) {
        List<Player> offers = new ArrayList<>();
        for (Player p : w.players.values()) if (p.type == 2 && p.clubId == 0) offers.add(p);
        if (offers.isEmpty()) {
            for (int i = 0; i < 3; i++) {
                Player p = w.newPlayer(0, 1 + i, 85);
                p.type = 2;
                offers.add(p);
            }
        }
        return offers;
    }

    /** Whether [value] lies within the query's min_[key] and max_[key] (each one optional). */
    private static boolean within(GameServer.Req q, String key, int value) {
        String min = q.q("min_" + key), max = q.q("max_" + key);
        return (min == null || value >= Integer.parseInt(min)) && (max == null || value <= Integer.parseInt(max));
    }
}
