/*
 * Registers the youth-academy routes on the world's game router; each handler finds the club
 * through w.mine and then reads or changes its Academy. One requests map holds two kinds of entry:
 * scout reports, keyed by the negated player id, and transfer requests, keyed by a fresh world id.
 * Each transfer request object is put into both the buyer's and the seller's map, so a status
 * change shows for both clubs. Training lasts 3600 and is settled lazily: finishTraining, run by
 * the train view, apply and speedup, adds 2 to each power, capped at 99. Prices go through pay,
 * and notices are pushed to the front of the academy inbox.
 */
package gameserver;

import static gameserver.GameWorld.assets;
import static gameserver.GameWorld.o;
import static gameserver.GameWorld.pay;

import com.google.gson.JsonElement;

import gameserver.GameServer.ApiFail;
import gameserver.GameServer.Req;
import gameserver.GameWorld.Academy;
import gameserver.GameWorld.Club;
import gameserver.GameWorld.Player;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Part of the game server stand-in (see GameServer): the youth academy. Levels are bought in
 * order (a stadium is required); youth players are trained by a hired coach, found by hired
 * scouts (their reports offer free youths to buy), priced for sale, requested and paid for
 * between clubs, promoted to the first team or fired. Request status, as the app reads it: 4 sent,
 * 5 accepted (to pay), 6 rejected, 3 paid; 0 cancelled (a code the app leaves out). A scout's
 * status is the app's: 1 hireable, 3 hired with its report ready; a report's 1 on offer, 3 bought.
 */
final class AcademyRoutes {

    private AcademyRoutes() {
    }

    /** level, squad limit, scout limit, train limit, price coins, price diamonds. */
    static final int[][] LEVELS = {{1, 6, 1, 2, 10000, 0}, {2, 10, 2, 4, 25000, 0}, {3, 16, 3, 6, 0, 200}};
    /** id, level limit, price coins. */
    static final int[][] COACHES = {{1, 1, 1500}, {2, 2, 4000}};
    /** id, report limit, searching days, price coins. */
    static final int[][] SCOUTS = {{1, 2, 1, 1000}, {2, 4, 2, 2500}};

    static void register(GameWorld w) {
        GameWorld.Router r = w.gameRoutes;
        String a = "clubs/{clubId}/academy";

        r.add("GET", a + "/check-requirements", q -> {
            Club club = w.mine(q, q.pi("clubId"));
            if (club.stadiumId == 0) throw new ApiFail(4060, "the academy needs a stadium");
            return null;
        });
        r.add("GET", a, q -> overview(w, w.mine(q, q.pi("clubId"))));
        r.add("PUT", a + "/levels/{academyLevel}/activate", q -> {
            Club club = w.mine(q, q.pi("clubId"));
            int level = q.pi("academyLevel");
            if (club.stadiumId == 0) throw new ApiFail(4060, "the academy needs a stadium");
            if (level != club.academy.level + 1 || level > LEVELS.length) throw new ApiFail(422, "levels open in order");
            int[] row = LEVELS[level - 1];
            pay(club, row[4], row[5]);
            club.academy.level = level;
            while (club.academy.squad.size() < 3 * level) club.academy.squad.add(youth(w).id);
            inbox(w, club, "Academy level " + level + " is open");
            return null;
        });
        r.add("GET", a + "/squads", q -> o("players", squad(w, w.mine(q, q.pi("clubId")))));
        r.add("POST", a + "/squads/{playerId}/suggest-price", q -> {
            Club club = w.mine(q, q.pi("clubId"));
            Player p = own(w, club, q.pi("playerId"));
            int coins = q.fi("coins", 0);
            int diamonds = q.fi("diamonds", 0);
            if (coins <= 0 && diamonds <= 0) throw new ApiFail(422, "a price is required");
            club.academy.suggestedPrices.put(p.id, new int[]{coins, diamonds});
            return null;
        });
        r.add("DELETE", a + "/squads/{playerId}/suggest-price", q -> {
            Club club = w.mine(q, q.pi("clubId"));
            if (club.academy.suggestedPrices.remove(own(w, club, q.pi("playerId")).id) == null) throw new ApiFail(422, "no price was set");
            return null;
        });
        r.add("PUT", a + "/squads/{playerId}/promote", q -> {
            Club club = w.mine(q, q.pi("clubId"));
            Player p = own(w, club, q.pi("playerId"));
            if (club.playerIds.size() >= 25) throw new ApiFail(422, "the squad is full");
            club.academy.squad.remove((Integer) p.id);
            club.academy.suggestedPrices.remove(p.id);
            p.clubId = club.id;
            club.playerIds.add(p.id);
            return null;
        });
        r.add("PUT", a + "/squads/{playerId}/fire", q -> {
            Club club = w.mine(q, q.pi("clubId"));
            Player p = own(w, club, q.pi("playerId"));
            club.academy.squad.remove((Integer) p.id);
            p.clubId = -1;
            return null;
        });

        // ---- coaches and training
        r.add("GET", a + "/coaches", q -> {
            Club club = w.mine(q, q.pi("clubId"));
            List<Object> list = new ArrayList<>();
            for (int[] c : COACHES) list.add(coachJson(club, c));
            return list;
        });
        r.add("POST", a + "/reserve/coaches/{coachId}", q -> {
            Club club = w.mine(q, q.pi("clubId"));
            requireLevel(club);
            int[] coach = GameWorld.find(COACHES, q.pi("coachId"));
            if (coach == null) throw new ApiFail(404, "no such coach");
            if (club.academy.coachId == coach[0]) throw new ApiFail(422, "already hired");
            if (coach[1] > club.academy.level) throw new ApiFail(422, "the academy's level is too low for this coach");
            pay(club, coach[2], 0);
            club.academy.coachId = coach[0];
            return null;
        });
        r.add("PUT", a + "/fire/coaches", q -> {
            Club club = w.mine(q, q.pi("clubId"));
            if (club.academy.coachId == 0) throw new ApiFail(422, "no coach to fire");
            club.academy.coachId = 0;
            return null;
        });
        r.add("GET", a + "/train", q -> {
            Club club = w.mine(q, q.pi("clubId"));
            finishTraining(w, club);
            Academy academy = club.academy;
            long remaining = Math.max(0, academy.trainingEndsAt - GameWorld.now());
            return o("ongoing", o("coach", academy.coachId == 0 ? null : coachJson(club, GameWorld.find(COACHES, academy.coachId)),
                            "is_ongoing", remaining > 0, "remaining", (int) remaining, "total_time", 3600,
                            "speedup", o("base", 60, "price", assets(0, speedupPrice(remaining))), "train_limit", limit(club, 3)),
                    "items", o("squads", squad(w, club)));
        });
        r.add("POST", a + "/train/price", q -> {
            Club club = w.mine(q, q.pi("clubId"));
            int count = trainees(club, q).size();
            return o("duration", 3600, "price", assets(300 * count, 0));
        });
        r.add("POST", a + "/train/apply", q -> {
            Club club = w.mine(q, q.pi("clubId"));
            requireLevel(club);
            finishTraining(w, club);
            if (club.academy.coachId == 0) throw new ApiFail(4061, "hire a coach first");
            if (club.academy.trainingEndsAt > GameWorld.now()) throw new ApiFail(4062, "a training is going on");
            List<Integer> ids = trainees(club, q);
            if (ids.isEmpty()) throw new ApiFail(422, "nobody to train");
            if (ids.size() > limit(club, 3)) throw new ApiFail(422, "too many players for this level");
            pay(club, 300 * ids.size(), 0);
            club.academy.trainingPlayers.clear();
            club.academy.trainingPlayers.addAll(ids);
            club.academy.trainingEndsAt = GameWorld.now() + 3600;
            return null;
        });
        r.add("POST", a + "/train/speedup", q -> {
            Club club = w.mine(q, q.pi("clubId"));
            long remaining = club.academy.trainingEndsAt - GameWorld.now();
            if (remaining <= 0) throw new ApiFail(422, "no training to speed up");
            pay(club, 0, speedupPrice(remaining));
            club.academy.trainingEndsAt = GameWorld.now();
            finishTraining(w, club);
            return null;
        });

        // ---- scouts and their reports
        r.add("GET", a + "/scouts", q -> {
            Club club = w.mine(q, q.pi("clubId"));
            List<Object> list = new ArrayList<>();
            for (int[] s : SCOUTS) list.add(scoutJson(club, s));
            return o("scouts", list);
        });
        r.add("POST", a + "/reserve/scouts/{scoutId}", q -> {
            Club club = w.mine(q, q.pi("clubId"));
            requireLevel(club);
            int[] scout = GameWorld.find(SCOUTS, q.pi("scoutId"));
            if (scout == null) throw new ApiFail(404, "no such scout");
            if (club.academy.scouts.contains(scout[0])) throw new ApiFail(422, "already hired");
            if (club.academy.scouts.size() >= limit(club, 2)) throw new ApiFail(422, "no more scouts at this level");
            if (q.fl("missions[]").isEmpty()) throw new ApiFail(422, "pick at least one mission");
            pay(club, scout[3], 0);
            club.academy.scouts.add(scout[0]);
            for (int i = 0; i < scout[1]; i++) {
                Player found = youth(w);
                Map<String, Object> report = new LinkedHashMap<>();
                report.put("scout", scout[0]);
                report.put("player", found.id);
                report.put("status", 1);
                club.academy.requests.put(-found.id, report);
            }
            inbox(w, club, "Scout " + scout[0] + " sent a report");
            return null;
        });
        r.add("PUT", a + "/scouts/{scoutId}/fire", q -> {
            Club club = w.mine(q, q.pi("clubId"));
            if (!club.academy.scouts.remove(q.pi("scoutId"))) throw new ApiFail(404, "the scout is not hired");
            return null;
        });
        r.add("GET", a + "/scouts/{scoutId}/report", q -> {
            Club club = w.mine(q, q.pi("clubId"));
            if (!club.academy.scouts.contains(q.pi("scoutId"))) throw new ApiFail(404, "the scout is not hired");
            List<Object> reports = new ArrayList<>();
            for (Map<String, Object> report : reports(club)) {
                if ((int) report.get("scout") != q.pi("scoutId")) continue;
                Player p = w.players.get((int) report.get("player"));
                reports.add(o("id", p.id, "status", report.get("status"), "player_detail", reportedJson(w, p), "suggested_price", assets(price(p), 0),
                        "expires_in", 86400, "sent_request_id", null, "club", null));
            }
            return o("reports", reports);
        });
        r.add("PUT", a + "/squads/{playerId}/purchase", q -> {
            Club club = w.mine(q, q.pi("clubId"));
            Map<String, Object> report = club.academy.requests.get(-q.pi("playerId"));
            if (report == null || !report.containsKey("scout")) throw new ApiFail(404, "no report offers this player");
            if ((int) report.get("status") != 1) throw new ApiFail(422, "already bought");
            if (club.academy.squad.size() >= LEVELS[Math.max(0, club.academy.level - 1)][1]) throw new ApiFail(422, "the academy squad is full");
            Player p = w.players.get(q.pi("playerId"));
            pay(club, price(p), 0);
            report.put("status", 3);
            club.academy.squad.add(p.id);
            return null;
        });

        // ---- transfers between academies
        r.add("POST", a + "/squads/{playerId}/request", q -> {
            Club buyer = w.mine(q, q.pi("clubId"));
            Player p = w.player(q.pi("playerId"));
            Club seller = sellerOf(w, p);
            if (seller == null || seller == buyer) throw new ApiFail(404, "no such youth player for sale");
            int coins = q.fi("coins", 0);
            int diamonds = q.fi("diamonds", 0);
            int requestId = w.id();
            Map<String, Object> request = new LinkedHashMap<>();
            request.put("player", p.id);
            request.put("buyer", buyer.id);
            request.put("seller", seller.id);
            request.put("coins", coins);
            request.put("diamonds", diamonds);
            request.put("status", 4);
            buyer.academy.requests.put(requestId, request);
            seller.academy.requests.put(requestId, request);
            inbox(w, seller, buyer.name + " asks to buy " + p.name);
            return null;
        });
        r.add("GET", a + "/squads/requests/{requestId}", q -> requestJson(w, request(w, q)));
        r.add("PUT", a + "/squads/requests/{requestId}/accept", q -> {
            Map<String, Object> request = request(w, q);
            if ((int) request.get("seller") != q.pi("clubId")) throw new ApiFail(403, "only the selling club accepts");
            if ((int) request.get("status") != 4) throw new ApiFail(422, "already answered");
            request.put("status", 5);
            inbox(w, w.club((int) request.get("buyer")), "Your request was accepted: pay to get the player");
            return null;
        });
        r.add("PUT", a + "/squads/requests/{requestId}/reject", q -> {
            Map<String, Object> request = request(w, q);
            if ((int) request.get("seller") != q.pi("clubId")) throw new ApiFail(403, "only the selling club rejects");
            if ((int) request.get("status") != 4) throw new ApiFail(422, "already answered");
            request.put("status", 6);
            return null;
        });
        r.add("PUT", a + "/squads/requests/{reportId}/pay", q -> {
            Map<String, Object> request = request(w, q.pi("clubId"), q.pi("reportId"), q);
            Club buyer = w.club((int) request.get("buyer"));
            Club seller = w.club((int) request.get("seller"));
            if (buyer.id != q.pi("clubId")) throw new ApiFail(403, "only the buying club pays");
            if ((int) request.get("status") != 5) throw new ApiFail(422, "the request is not accepted");
            Player p = w.players.get((int) request.get("player"));
            if (!seller.academy.squad.contains(p.id)) throw new ApiFail(4063, "the player is gone");
            pay(buyer, (int) request.get("coins"), (int) request.get("diamonds"));
            seller.coins += (int) request.get("coins");
            seller.diamonds += (int) request.get("diamonds");
            seller.academy.squad.remove((Integer) p.id);
            seller.academy.suggestedPrices.remove(p.id);
            buyer.academy.squad.add(p.id);
            request.put("status", 3);
            return null;
        });
        r.add("PUT", a + "/squads/requests/{requestId}/cancel-pay", q -> {
            Map<String, Object> request = request(w, q);
            if ((int) request.get("buyer") != q.pi("clubId")) throw new ApiFail(403, "only the buying club cancels");
            if ((int) request.get("status") != 4 && (int) request.get("status") != 5) throw new ApiFail(422, "the request is closed");
            request.put("status", 0);
            return null;
        });
        r.add("GET", a + "/transfers", q -> {
            Club club = w.mine(q, q.pi("clubId"));
            List<Object> scouts = new ArrayList<>();
            for (int id : club.academy.scouts) scouts.add(scoutJson(club, GameWorld.find(SCOUTS, id)));
            List<Object> reports = new ArrayList<>();
            for (Map<String, Object> report : reports(club)) {
                Player p = w.players.get((int) report.get("player"));
                reports.add(o("id", p.id, "status", report.get("status"), "player_detail", reportedJson(w, p),
                        "scout", o("id", report.get("scout"), "name", "Scout " + report.get("scout")), "report_expires_in", 86400,
                        "suggested_price", assets(price(p), 0), "sent_request_id", null, "club", null));
            }
            List<Object> sent = new ArrayList<>();
            List<Object> incoming = new ArrayList<>();
            for (Map.Entry<Integer, Map<String, Object>> e : club.academy.requests.entrySet()) {
                if (e.getKey() < 0) continue;
                Map<String, Object> json = requestJson(w, withId(e.getKey(), e.getValue()));
                ((int) e.getValue().get("buyer") == club.id ? sent : incoming).add(json);
            }
            return o("capacity", limit(club, 2), "reserved_scouts", scouts, "reports", reports, "sent_requests", sent, "incoming_requests", incoming);
        });

        // ---- academy inbox (10 a page; next_page_url carries ?cursor=index)
        r.add("GET", a + "/inbox", q -> {
            Club club = w.mine(q, q.pi("clubId"));
            int from = q.q("cursor") == null ? 0 : Integer.parseInt(q.q("cursor"));
            List<Map<String, Object>> all = club.academy.inbox;
            List<Object> items = new ArrayList<>(all.subList(Math.min(from, all.size()), Math.min(from + 10, all.size())));
            String next = from + 10 < all.size() ? w.url("clubs/" + club.id + "/academy/inbox?cursor=" + (from + 10)) : null;
            return o("items", items, "next_page_url", next);
        });
        r.add("DELETE", a + "/inbox/{id}", q -> {
            Club club = w.mine(q, q.pi("clubId"));
            if (!club.academy.inbox.removeIf(item -> ((Number) item.get("id")).longValue() == q.pl("id"))) throw new ApiFail(404, "no such item");
            return null;
        });
    }

    static Player youth(GameWorld w) {
        Player p = w.newPlayer(0, 1 + w.random.nextInt(3), 30 + w.random.nextInt(15));
        p.type = 3;
        return p;
    }

    static int price(Player p) {
        return p.total() * 40;
    }

    static int speedupPrice(long remaining) {
        return (int) Math.max(1, (remaining + 599) / 600);
    }

    static void requireLevel(Club club) {
        if (club.academy.level == 0) throw new ApiFail(4064, "open the academy first");
    }

    /** The value of a level's column (2 scouts, 3 trainees), or 0 before the first level. */
    static int limit(Club club, int column) {
        return club.academy.level == 0 ? 0 : LEVELS[club.academy.level - 1][column];
    }

    static Player own(GameWorld w, Club club, int playerId) {
        if (!club.academy.squad.contains(playerId)) throw new ApiFail(404, "not in the academy");
        return w.players.get(playerId);
    }

    static Club sellerOf(GameWorld w, Player p) {
        for (Club club : w.clubs.values()) if (club.academy.squad.contains(p.id) && club.academy.suggestedPrices.containsKey(p.id)) return club;
        return null;
    }

    static List<Integer> trainees(Club club, Req q) {
        List<Integer> ids = new ArrayList<>();
        if (q.json().has("players")) {
            for (JsonElement e : q.json().getAsJsonArray("players")) {
                int id = e.getAsJsonObject().get("id").getAsInt();
                if (!club.academy.squad.contains(id)) throw new ApiFail(404, "not in the academy");
                ids.add(id);
            }
        }
        return ids;
    }

    static void finishTraining(GameWorld w, Club club) {
        Academy academy = club.academy;
        if (academy.trainingPlayers.isEmpty() || academy.trainingEndsAt > GameWorld.now()) return;
        for (int id : academy.trainingPlayers) {
            Player p = w.players.get(id);
            for (String power : GameWorld.POWERS) p.powers.merge(power, 2, (x, y) -> Math.min(99, x + y));
            p.trainedDay = GameWorld.today();
        }
        academy.trainingPlayers.clear();
        inbox(w, club, "The academy's training is over");
    }

    /** A notice is a general item (type 0) to the app, which lists only those and rejected purchase requests (8). */
    static void inbox(GameWorld w, Club club, String body) {
        club.academy.inbox.add(0, o("id", (long) w.id(), "type", 0, "body", body, "payload", new LinkedHashMap<>(), "actions", List.of(), "icon", null));
    }

    static List<Map<String, Object>> reports(Club club) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map.Entry<Integer, Map<String, Object>> e : club.academy.requests.entrySet()) if (e.getKey() < 0) list.add(e.getValue());
        return list;
    }

    static Map<String, Object> request(GameWorld w, Req q) {
        return request(w, q.pi("clubId"), q.pi("requestId"), q);
    }

    static Map<String, Object> request(GameWorld w, int clubId, int requestId, Req q) {
        Club club = w.mine(q, clubId);
        Map<String, Object> request = club.academy.requests.get(requestId);
        if (request == null || requestId < 0) throw new ApiFail(404, "no such request");
        return withId(requestId, request);
    }

    static Map<String, Object> withId(int id, Map<String, Object> request) {
        request.put("id", id);
        return request;
    }

    static Map<String, Object> requestJson(GameWorld w, Map<String, Object> request) {
        Player p = w.players.get((int) request.get("player"));
        Club other = w.clubs.get((int) request.get("seller"));
        return o("id", request.get("id"), "status", request.get("status"), "player_detail", playerJson(w, other, p),
                "suggested_price", assets((int) request.get("coins"), (int) request.get("diamonds")), "expires_in", 86400,
                "club", w.clubInfoJson(other));
    }

    static List<Object> squad(GameWorld w, Club club) {
        List<Object> list = new ArrayList<>();
        for (int id : club.academy.squad) list.add(playerJson(w, club, w.players.get(id)));
        return list;
    }

    static Map<String, Object> playerJson(GameWorld w, Club club, Player p) {
        Map<String, Object> json = w.playerJson(p, false);
        json.put("post", json.remove("position"));
        int[] suggested = club == null ? null : club.academy.suggestedPrices.get(p.id);
        json.put("is_for_sale", suggested != null);
        json.put("can_be_sold", true);
        json.put("suggested_price", suggested == null ? null : assets(suggested[0], suggested[1]));
        json.put("club", club == null ? null : w.clubJson(club, false));
        json.put("is_promoted", false);
        json.put("remaining_promoting_time", null);
        json.put("last_train", p.trainedDay < 0 ? null : o("increase", Map.of("speed", 2f, "pass", 2f, "shoot", 2f), "trained_at", p.trainedDay * 86400));
        return json;
    }

    /** A scout's reported youth: the app reads the price it is bought at from the player's suggested price. */
    static Map<String, Object> reportedJson(GameWorld w, Player p) {
        Map<String, Object> json = playerJson(w, null, p);
        json.put("suggested_price", assets(price(p), 0));
        return json;
    }

    static Map<String, Object> coachJson(Club club, int[] c) {
        return o("id", c[0], "name", "Youth coach " + c[0], "level_limit", c[1], "price", assets(c[2], 0),
                "training_expertises", o("defence", 0.5f + c[0] / 10f, "attack", 0.5f, "physical", 0.6f, "team_play", 0.5f, "goalkeeping", 0.3f),
                "is_purchasable", club.academy.coachId != c[0], "remaining_days", club.academy.coachId == c[0] ? 30 : null);
    }

    static Map<String, Object> scoutJson(Club club, int[] s) {
        boolean hired = club.academy.scouts.contains(s[0]);
        return o("id", s[0], "name", "Scout " + s[0], "score", 3f + s[0], "judgment_score", 2.5f + s[0], "levels", List.of(1, 2, 3),
                "income", assets(s[3], 0), "report_limit", s[1], "searching_days", s[2], "status", hired ? 3 : 1,
                "report_ready_in", hired ? 0 : null, "report_expires_in", hired ? 86400 : null, "remaining_days", hired ? 7 : null);
    }

    static Map<String, Object> overview(GameWorld w, Club club) {
        List<Object> levels = new ArrayList<>();
        // An academy not opened yet is at level 0, which the app reads as the current one.
        if (club.academy.level == 0) {
            levels.add(o("id", 0, "level", 0, "score_limit", 0, "squad_limit", 0, "scout_limit", 0, "train_limit", 0,
                    "activation_price", assets(0, 0), "image_url", null, "is_purchased", true, "is_current", true, "is_locked", false));
        }
        for (int[] l : LEVELS) {
            levels.add(o("id", l[0], "level", l[0], "score_limit", 0, "squad_limit", l[1], "scout_limit", l[2], "train_limit", l[3],
                    "activation_price", assets(l[4], l[5]), "image_url", null, "is_purchased", club.academy.level >= l[0],
                    "is_current", club.academy.level == l[0], "is_locked", l[0] > club.academy.level + 1));
        }
        Academy academy = club.academy;
        int squadLimit = academy.level == 0 ? 0 : LEVELS[academy.level - 1][1];
        return o("levels", levels,
                "squads", o("rate", squadLimit == 0 ? 0f : academy.squad.size() / (float) squadLimit, "rate_text", academy.squad.size() + "/" + squadLimit, "hint", null),
                "scouts", o("rate", academy.scouts.size() / 3f, "rate_text", academy.scouts.size() + "/" + limit(club, 2), "hint", null),
                "details", o("rate", academy.level / 3f, "rate_text", "Level " + academy.level, "hint", null),
                "training", o("rate", academy.trainingEndsAt > GameWorld.now() ? 1f : 0f, "rate_text", academy.trainingEndsAt > GameWorld.now() ? "Training" : "Idle", "hint", null),
                "inbox", o("has_updates", !academy.inbox.isEmpty()),
                "preparation", o("items", List.of(
                        o("title", "Own a stadium", "is_done", club.stadiumId != 0, "type", 1, "sub_type", null, "price", null, "deeplink", null, "label", null),
                        o("title", "Hire a youth coach", "is_done", academy.coachId != 0, "type", 2, "sub_type", null, "price", null, "deeplink", null, "label", null))));
    }
}
