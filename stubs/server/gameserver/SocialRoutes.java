/*
 * Registers the social routes of the in-memory game world on its game router: clans and their
 * facilities and cups, friendly cups, friendly matches, the club inbox, follows, chat, reports and
 * search. Most handlers resolve the signed-in club through w.mine, check clan membership or rank
 * with requireRole (a lower role number is a higher rank), charge through pay, and then change the
 * shared maps and lists held by GameWorld. Responses are maps built with o by the JSON helpers at
 * the end of the class. A friendly match request puts one Inbox entry with the same id into both
 * clubs' inboxes. acceptFriendly then plays the match and pays the prize, while closeFriendly
 * refunds the asking club; both update the status of both copies. A posted chat message is
 * appended to its topic's list and published.
 */
package gameserver;

import static gameserver.GameWorld.assets;
import static gameserver.GameWorld.o;
import static gameserver.GameWorld.pay;

import gameserver.GameServer.ApiFail;
import gameserver.GameServer.Req;
import gameserver.GameWorld.Chat;
import gameserver.GameWorld.Clan;
import gameserver.GameWorld.Club;
import gameserver.GameWorld.Cup;
import gameserver.GameWorld.Inbox;
import gameserver.GameWorld.Match;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Part of the game server stand-in (see GameServer): clans and their cups, friendly cups, friendly
 * matches, the club inbox, follows, chat (a sent message is also published on its pub/sub topic),
 * reports and search. Clan roles: 1 leader (admin; a leader may make others admins too), 2 co-leader, 3 member;
 * on the wire one less, as the app's ClanMemberRole reads them (0 admin, 1 moderator, 2 member).
 */
final class SocialRoutes {

    private SocialRoutes() {
    }

    /** A clan facility's building price (coins) and its top level. */
    static final int FACILITY_PRICE = 500;
    static final int FACILITY_TOP = 3;

    static void register(GameWorld w) {
        GameWorld.Router r = w.gameRoutes;

        // ---- clans
        r.add("GET", "clans/tops", q -> {
            List<Object> tops = new ArrayList<>();
            List<Object> promoted = new ArrayList<>();
            for (Clan clan : w.clans.values()) {
                Map<String, Object> detail = w.clanDetailJson(clan);
                tops.add(detail);
                if (clan.promotedAt > 0) {
                    promoted.add(o("id", clan.id, "name", clan.name, "score", detail.get("score"), "activity_score", detail.get("activity_score"),
                            "member_count", clan.roles.size(), "member_limit", 20, "avatar", clan.avatar, "note", clan.note,
                            "promoted_at", clan.promotedAt, "remaining", Math.max(0, clan.promotedAt + 86400 - GameWorld.now())));
                }
            }
            tops.sort((a, b) -> (int) ((Map<?, ?>) b).get("score") - (int) ((Map<?, ?>) a).get("score"));
            return o("tops", tops, "actives", tops, "promoted", promoted);
        });
        r.add("GET", "clans/search", q -> {
            String name = q.q("name");
            List<Object> list = new ArrayList<>();
            for (Clan clan : w.clans.values()) {
                if (name == null || clan.name.toLowerCase().contains(name.toLowerCase())) list.add(w.clanDetailJson(clan));
            }
            return list;
        });
        r.add("GET", "clans/{clanId}", q -> clanJson(w, w.clan(q.pl("clanId"))));
        r.add("GET", "clubs/{clubId}/clans", q -> {
            Club club = w.club(q.pi("clubId"));
            return club.clanId == 0 ? null : clanJson(w, w.clan(club.clanId));
        });
        r.add("POST", "clans", q -> {
            Club club = w.mine(q, q.fi("club_id", 0));
            String name = q.f("name");
            if (club.clanId != 0) throw new ApiFail(4030, "the club is already in a clan");
            if (name == null || name.trim().length() < 3) throw new ApiFail(422, "a clan name has at least 3 characters");
            for (Clan other : w.clans.values()) if (other.name.equalsIgnoreCase(name.trim())) throw new ApiFail(4009, "the name is taken");
            pay(club, GameWorld.CLAN_CREATE_COST[0], GameWorld.CLAN_CREATE_COST[1]);
            Clan clan = new Clan(w.id(), name.trim());
            clan.roles.put(club.id, 1);
            clan.facilities.put(1, 0);
            w.clans.put(clan.id, clan);
            club.clanId = clan.id;
            return clanJson(w, clan);
        });
        r.add("POST", "clans/{clanId}/join", q -> {
            Club club = w.mine(q, q.fi("club_id", 0));
            Clan clan = w.clan(q.pl("clanId"));
            if (club.clanId != 0) throw new ApiFail(4030, "the club is already in a clan");
            if (clan.roles.size() >= 20) throw new ApiFail(4031, "the clan is full");
            if (club.score < clan.scoreLimit) throw new ApiFail(4032, "the club's score is below the clan's limit");
            if (clan.locked) {
                // A locked clan's leaders answer the request, which the clan's chat holds.
                Chat request = new Chat(w.id(), club.id, q.f("body") == null ? club.name + " asks to join" : q.f("body"), null);
                request.type = 2;
                w.chat("cloopyc" + clan.id).add(request);
                w.publishChat("cloopyc" + clan.id, request);
                return o("is_requested", true);
            }
            clan.roles.put(club.id, 3);
            club.clanId = clan.id;
            return null;
        });
        Handler2 answerJoin = (q, accept) -> {
            Club me = w.mine(q, q.fi("club_id", 0));
            Clan clan = w.clan(me.clanId);
            requireRole(clan, me, 2);
            Chat message = w.chat("cloopyc" + clan.id).stream().filter(c -> c.type == 2 && c.id == q.pl("message_id")).findFirst()
                    .orElseThrow(() -> new ApiFail(404, "no such join request"));
            if (message.status != 0) throw new ApiFail(422, "already answered");
            Club applicant = w.club(message.clubId);
            if (accept) {
                if (applicant.clanId != 0) throw new ApiFail(4030, "the club is already in a clan");
                clan.roles.put(applicant.id, 3);
                applicant.clanId = clan.id;
            }
            message.status = accept ? 1 : 2;
            return null;
        };
        r.add("PUT", "clans/requests/{message_id}/join/accept", q -> answerJoin.handle(q, true));
        r.add("PUT", "clans/requests/{message_id}/join/reject", q -> answerJoin.handle(q, false));
        r.add("PUT", "clans/{clan_id}/members/{club_id}/kick", q -> {
            Clan clan = w.clan(q.pl("clan_id"));
            Club me = w.mine(q, Integer.parseInt(q.f("club_id")));
            requireRole(clan, me, 2);
            int member = q.pi("club_id");
            Integer role = clan.roles.get(member);
            if (role == null) throw new ApiFail(404, "not a member");
            if (role <= clan.roles.get(me.id)) throw new ApiFail(403, "cannot kick this member");
            clan.roles.remove(member);
            w.clubs.get(member).clanId = 0;
            return null;
        });
        r.add("PUT", "clans/{clan_id}/members/{club_id}/leave", q -> {
            Clan clan = w.clan(q.pl("clan_id"));
            Club me = w.mine(q, q.pi("club_id"));
            if (clan.roles.remove(me.id) == null) throw new ApiFail(404, "not a member");
            me.clanId = 0;
            if (!clan.roles.isEmpty() && !clan.roles.containsValue(1)) clan.roles.put(clan.roles.keySet().iterator().next(), 1);
            if (clan.roles.isEmpty()) w.clans.remove(clan.id);
            return null;
        });
        r.add("PUT", "clans/{clan_id}/members/{club_id}/role", q -> {
            Clan clan = w.clan(q.pl("clan_id"));
            Club me = w.mine(q, Integer.parseInt(q.f("club_id")));
            requireRole(clan, me, 1);
            int member = q.pi("club_id");
            if (!clan.roles.containsKey(member) || member == me.id) throw new ApiFail(404, "not a member");
            int role = q.fi("role", 2) + 1;
            if (role < 1 || role > 3) throw new ApiFail(422, "unknown role");
            clan.roles.put(member, role);
            return null;
        });
        r.add("POST", "clans/{clan_id}/promote", q -> {
            Clan clan = w.clan(q.pl("clan_id"));
            Club me = w.mine(q, q.fi("club_id", 0));
            requireRole(clan, me, 2);
            pay(me, 0, 10);
            clan.promotedAt = GameWorld.now();
            if (q.f("note") != null) clan.note = q.f("note");
            return null;
        });
        r.add("PUT", "clans/{clan_id}/settings", q -> {
            Clan clan = w.clan(q.pl("clan_id"));
            Club me = w.mine(q, q.fi("club_id", 0));
            requireRole(clan, me, 1);
            String name = q.f("name");
            if (name != null && !name.trim().equals(clan.name)) {
                if (name.trim().length() < 3) throw new ApiFail(422, "a clan name has at least 3 characters");
                pay(me, 500, 0);
                clan.name = name.trim();
            }
            clan.scoreLimit = q.fi("score_limit", clan.scoreLimit);
            clan.locked = q.fi("is_locked", clan.locked ? 1 : 0) == 1;
            return null;
        });
        for (String kind : new String[]{"avatars", "covers"}) {
            r.add("POST", "clans/{clan_id}/" + kind, q -> {
                Clan clan = w.clan(q.pl("clan_id"));
                Club me = w.mine(q, q.fi("club_id", 0));
                requireRole(clan, me, 2);
                pay(me, 300, 0);
                if (kind.equals("avatars")) clan.avatar = w.url("files/clan-avatar-" + w.id());
                else clan.cover = w.url("files/clan-cover-" + w.id());
                return clanJson(w, clan);
            });
        }
        r.add("POST", "clans/{clanId}/donate", q -> {
            Clan clan = w.clan(q.pl("clanId"));
            Club me = w.mine(q, q.fi("club_id", 0));
            if (!clan.roles.containsKey(me.id)) throw new ApiFail(403, "not a member");
            int coins = q.fi("coins", 0);
            int diamonds = q.fi("diamonds", 0);
            if (coins < 0 || diamonds < 0 || coins + diamonds == 0) throw new ApiFail(422, "nothing to donate");
            pay(me, coins, diamonds);
            clan.coins += coins;
            clan.diamonds += diamonds;
            int[] total = clan.donates.computeIfAbsent(me.id, k -> new int[2]);
            total[0] += coins;
            total[1] += diamonds;
            return null;
        });
        r.add("PUT", "clans/{clan_id}/members/{club_id}/donate", q -> {
            Clan clan = w.clan(q.pl("clan_id"));
            Club me = w.mine(q, Integer.parseInt(q.f("club_id")));
            Club member = w.club(q.pi("club_id"));
            if (!clan.roles.containsKey(me.id) || !clan.roles.containsKey(member.id)) throw new ApiFail(403, "not a member");
            int coins = q.fi("coins", 0);
            int diamonds = q.fi("diamonds", 0);
            if (coins < 0 || diamonds < 0 || coins + diamonds == 0) throw new ApiFail(422, "nothing to donate");
            pay(me, coins, diamonds);
            member.coins += coins;
            member.diamonds += diamonds;
            return null;
        });
        // A facility is built (reserved: level 0 to 1) by a member, who pays its price; the clan's
        // coins raise it a level once they reach the next level's price.
        r.add("POST", "clans/{clan_id}/facility/{type}/reserve", q -> {
            Clan clan = w.clan(q.pl("clan_id"));
            Club me = w.mine(q, q.fi("club_id", 0));
            if (!clan.roles.containsKey(me.id)) throw new ApiFail(403, "not a member");
            int type = q.pi("type");
            if (!clan.facilities.containsKey(type)) throw new ApiFail(404, "no such facility");
            if (clan.facilities.get(type) > 0) throw new ApiFail(422, "already built");
            pay(me, FACILITY_PRICE, 0);
            clan.facilities.put(type, 1);
            return null;
        });
        r.add("POST", "clans/{clan_id}/facility/{type}/upgrade", q -> {
            Clan clan = w.clan(q.pl("clan_id"));
            Club me = w.mine(q, q.fi("club_id", 0));
            requireRole(clan, me, 2);
            int type = q.pi("type");
            Integer level = clan.facilities.get(type);
            if (level == null) throw new ApiFail(404, "no such facility");
            if (level == 0) throw new ApiFail(422, "the facility is not built");
            if (level >= FACILITY_TOP) throw new ApiFail(422, "the facility is at its top level");
            int price = 2000 * (level + 1);
            if (clan.coins < price) throw new ApiFail(402, "the clan has not enough coins");
            clan.coins -= price;
            clan.facilities.put(type, level + 1);
            return null;
        });

        // ---- clan cups
        r.add("GET", "clans/{clan_id}/cups", q -> {
            Clan clan = w.clan(q.pl("clan_id"));
            List<Object> list = new ArrayList<>();
            for (Cup cup : w.cups.values()) if (cup.clanIds.contains(clan.id)) list.add(clanCupJson(w, cup));
            return list;
        });
        r.add("POST", "clans/{clan_id}/cups", q -> {
            // The signed-in club's clan makes the cup; the path's clan is the one it is played against.
            Clan invited = w.clan(q.pl("clan_id"));
            Club me = w.mine(q, q.fi("club_id", 0));
            Clan clan = w.clan(me.clanId);
            requireRole(clan, me, 2);
            int index = q.fi("entrance_index", 0);
            if (index < 0 || index >= GameWorld.CUP_ENTRANCES.length) throw new ApiFail(422, "unknown entrance");
            // size counts the bracket's rounds, 1 + log2 of each clan's clubs: the cup holds 2^size clubs.
            Cup cup = new Cup(w.id(), q.f("name") == null ? clan.name + " cup" : q.f("name"), null, index, 1 << q.fi("size", 1), clan.id, me.id);
            cup.clanIds.add(clan.id);
            cup.clanIds.add(invited.id);
            for (String id : q.fl("club_ids[]")) if (clan.roles.containsKey(Integer.parseInt(id))) cup.members.add(Integer.parseInt(id));
            w.cups.put(cup.id, cup);
            return null;
        });
        r.add("GET", "clans/{clan_id}/cups/{cup_id}", q -> {
            Cup cup = w.cup(q.pl("cup_id"));
            if (!cup.clanIds.contains(q.pl("clan_id"))) throw new ApiFail(404, "cup not found");
            return clanCupJson(w, cup);
        });
        r.add("PUT", "clans/{clan_id}/cups/{cup_id}/accept", q -> {
            Clan clan = w.clan(q.pl("clan_id"));
            Club me = w.mine(q, q.fi("club_id", 0));
            requireRole(clan, me, 2);
            Cup cup = w.cup(q.pl("cup_id"));
            if (cup.status != 0) throw new ApiFail(422, "the cup has started");
            cup.clanIds.add(clan.id);
            for (String id : q.fl("club_ids[]")) if (clan.roles.containsKey(Integer.parseInt(id))) cup.members.add(Integer.parseInt(id));
            if (cup.members.size() == cup.maxMembers) cup.status = 1;
            return null;
        });
        r.add("PUT", "clans/{clan_id}/cups/{cup_id}/reject", q -> {
            Clan clan = w.clan(q.pl("clan_id"));
            requireRole(clan, w.mine(q, q.fi("club_id", 0)), 2);
            Cup cup = w.cup(q.pl("cup_id"));
            cup.clanIds.remove(clan.id);
            cup.members.removeIf(clan.roles::containsKey);
            return null;
        });
        r.add("PUT", "clans/{clan_id}/cups/{cup_id}/cancel", q -> {
            Clan clan = w.clan(q.pl("clan_id"));
            Club me = w.mine(q, q.fi("club_id", 0));
            requireRole(clan, me, 2);
            Cup cup = w.cup(q.pl("cup_id"));
            if (cup.clanId != clan.id) throw new ApiFail(403, "only the creating clan cancels a cup");
            if (cup.status != 0) throw new ApiFail(422, "the cup has started");
            w.cups.remove(cup.id);
            return null;
        });

        // ---- friendly cups
        r.add("GET", "cups/tops", q -> {
            List<Object> promoted = new ArrayList<>();
            for (Cup cup : w.cups.values()) if (cup.clanId == 0) promoted.add(w.cupJson(cup, false));
            // The champions league (special cup 1 of type 3) has its banner on the cups tab.
            return o("promoted", promoted, "banners", List.of(o("id", 1, "type", 3, "title", "Champions League", "background_url", "")));
        });
        r.add("GET", "cups/search", q -> {
            String name = q.q("name");
            boolean joinable = "1".equals(q.q("is_joinable"));
            List<Object> list = new ArrayList<>();
            for (Cup cup : w.cups.values()) {
                if (cup.clanId != 0) continue;
                if (name != null && !cup.name.toLowerCase().contains(name.toLowerCase())) continue;
                if (joinable && (cup.status != 0 || cup.members.size() >= cup.maxMembers)) continue;
                list.add(w.cupJson(cup, false));
            }
            return list;
        });
        r.add("GET", "cups/{cup_id}", q -> w.cupJson(w.cup(q.pl("cup_id")), true));
        r.add("GET", "clubs/{club_id}/cups", q -> {
            Club club = w.club(q.pi("club_id"));
            for (Cup cup : w.cups.values()) if (cup.clanId == 0 && cup.members.contains(club.id)) return w.cupJson(cup, true);
            return null;
        });
        r.add("POST", "cups/", q -> {
            Club me = w.mine(q, q.fi("club_id", 0));
            String name = q.f("name");
            if (name == null || name.trim().length() < 3) throw new ApiFail(422, "a cup name has at least 3 characters");
            int index = q.fi("entrance_index", 0);
            if (index < 0 || index >= GameWorld.CUP_ENTRANCES.length) throw new ApiFail(422, "unknown entrance");
            for (Cup cup : w.cups.values()) if (cup.clanId == 0 && cup.members.contains(me.id) && cup.status < 2) throw new ApiFail(4040, "the club is already in a cup");
            int[] entrance = GameWorld.CUP_ENTRANCES[index];
            pay(me, entrance[0], entrance[1]);
            String password = q.f("password");
            Cup cup = new Cup(w.id(), name.trim(), password == null || password.isEmpty() ? null : password, index, 8, 0, me.id);
            cup.members.add(me.id);
            w.cups.put(cup.id, cup);
            return null;
        });
        r.add("PUT", "cups/{cup_id}/join", q -> {
            Club me = w.mine(q, q.fi("club_id", 0));
            Cup cup = w.cup(q.pl("cup_id"));
            if (cup.members.contains(me.id)) throw new ApiFail(4041, "already in this cup");
            if (cup.status != 0 || cup.members.size() >= cup.maxMembers) throw new ApiFail(4042, "the cup is closed");
            if (cup.password != null && !cup.password.equals(q.f("password"))) throw new ApiFail(4043, "wrong password");
            int[] entrance = GameWorld.CUP_ENTRANCES[cup.entranceIndex];
            pay(me, entrance[0], entrance[1]);
            cup.members.add(me.id);
            if (cup.members.size() == cup.maxMembers) cup.status = 1;
            return null;
        });
        r.add("PUT", "cups/{cup_id}/leave", q -> {
            Club me = w.mine(q, q.fi("club_id", 0));
            Cup cup = w.cup(q.pl("cup_id"));
            if (!cup.members.contains(me.id)) throw new ApiFail(404, "not in this cup");
            if (cup.status != 0) throw new ApiFail(422, "the cup has started");
            cup.members.remove((Integer) me.id);
            int[] entrance = GameWorld.CUP_ENTRANCES[cup.entranceIndex];
            me.coins += entrance[0];
            me.diamonds += entrance[1];
            if (cup.members.isEmpty()) w.cups.remove(cup.id);
            return null;
        });
        r.add("POST", "cups/{cup_id}/promote", q -> {
            Club me = w.mine(q, q.fi("club_id", 0));
            Cup cup = w.cup(q.pl("cup_id"));
            if (cup.ownerClubId != me.id) throw new ApiFail(403, "only the cup's creator promotes it");
            pay(me, 0, 10);
            cup.promotedAt = GameWorld.now();
            return null;
        });
        r.add("GET", "cups/specials/{type}/{id}", q -> {
            List<Object> prizes = new ArrayList<>();
            String[] ranks = {"Champion", "Runner-up", "Semi-final"};
            for (int i = 0; i < ranks.length; i++) {
                prizes.add(o("cup_id", q.pi("id"), "rank", (long) (i + 1), "rank_title", ranks[i], "prizes_text", (3 - i) * 10 + " gems", "icon", null, "description", List.of()));
            }
            List<Club> ranked = w.ranked();
            // Its first round: the top clubs paired, first against second and so on, unplayed.
            List<Object> nodes = new ArrayList<>();
            for (int i = 0; i + 1 < Math.min(8, ranked.size()); i += 2) nodes.add(nodeJson(i / 2, ranked.get(i), ranked.get(i + 1)));
            return o("id", q.pi("id"), "name", "Champions League", "status", 0L, "prizes", prizes, "nodes", nodes,
                    "previous_winners", o("champion", w.clubJson(ranked.get(0), false), "runner_up", w.clubJson(ranked.get(1), false)),
                    "max_member_count", 16, "description", "The best clubs of the season");
        });

        // ---- friendly matches (through the inbox)
        r.add("POST", "clubs/{my_club_id}/fixtures/friendly/requests", q -> {
            Club me = w.mine(q, q.pi("my_club_id"));
            Club other = w.club(q.json().has("club_id") ? q.json().get("club_id").getAsInt() : 0);
            int fee = q.json().has("entrance_fee_index") ? q.json().get("entrance_fee_index").getAsInt() : 0;
            if (other.id == me.id) throw new ApiFail(422, "a club does not play itself");
            if (fee < 0 || fee >= GameWorld.FRIENDLY_FEES.length) throw new ApiFail(422, "unknown fee");
            pay(me, GameWorld.FRIENDLY_FEES[fee][0], GameWorld.FRIENDLY_FEES[fee][1]);
            String id = String.valueOf(w.id());
            other.inbox.add(new Inbox(id, 1, 1, "Friendly match", me.name + " asks for a friendly match", me.id, fee));
            me.inbox.add(new Inbox(id, 1, 2, "Friendly match request", "Waiting for " + other.name, other.id, fee));
            if (other.owner == null) {
                // Clubs nobody plays answer at once: they accept.
                acceptFriendly(w, other, inboxMessage(other, id));
            }
            return null;
        });
        r.add("PUT", "clubs/{club}/fixtures/friendly/requests/{message}/accept", q -> {
            Club me = w.mine(q, q.pi("club"));
            Match match = acceptFriendly(w, me, inboxMessage(me, q.ps("message")));
            return o("fixture", o("id", match.id));
        });
        r.add("PUT", "clubs/{club}/fixtures/friendly/requests/{message}/reject", q -> {
            Club me = w.mine(q, q.pi("club"));
            closeFriendly(w, me, inboxMessage(me, q.ps("message")), 1, 2);
            return null;
        });
        r.add("PUT", "clubs/{club}/fixtures/friendly/requests/{message}/cancel", q -> {
            Club me = w.mine(q, q.pi("club"));
            Inbox message = inboxMessage(me, q.ps("message"));
            closeFriendly(w, me, message, 2, 3);
            // The app knows no cancelled request: it leaves both clubs' inboxes.
            me.inbox.remove(message);
            w.club(message.relatedClub).inbox.removeIf(m -> m.id.equals(message.id));
            return null;
        });

        // ---- inbox
        r.add("GET", "clubs/{club}/inbox/tabs", q -> {
            Club club = w.mine(q, q.pi("club"));
            String[] titles = {"", "Friendly", "Transfers", "Clan"};
            List<Object> tabs = new ArrayList<>();
            for (int tab = 1; tab < titles.length; tab++) {
                final int t = tab;
                boolean badge = !club.seenTabs.contains(tab) && club.inbox.stream().anyMatch(m -> m.tab == t);
                tabs.add(o("id", tab, "title", titles[tab], "icon", null, "has_badge", badge));
            }
            return o("tabs", tabs);
        });
        r.add("GET", "clubs/{club}/inbox/tabs/{tabId}", q -> {
            Club club = w.mine(q, q.pi("club"));
            List<Object> messages = new ArrayList<>();
            for (int i = club.inbox.size() - 1; i >= 0; i--) {
                Inbox m = club.inbox.get(i);
                if (m.tab != q.pi("tabId")) continue;
                Club related = w.clubs.get(m.relatedClub);
                int[] fee = GameWorld.FRIENDLY_FEES[m.feeIndex];
                // A friendly match (tab 1) is type 1 to the app; its status is 1-3 for a sent request
                // (pending, accepted, rejected) and 4-6 for a received one (ClubInboxTabViewModel).
                int type = m.tab == 1 ? 1 : m.type;
                int status = m.tab == 1 ? (m.type == 2 ? 1 : 4) + m.status : m.status;
                messages.add(o("id", m.id, "title", m.title, "type", type, "status", status, "expires_at", m.createdAt + 86400, "created_at", m.createdAt,
                        "payload", o("description", m.description, "assets", List.of(), "player", null,
                                "related_club", related == null ? null : o("id", related.id, "name", related.name, "cover", null, "avatar", "avatar:" + related.avatar, "league", 1, "score", related.score),
                                "asset", m.tab == 1 ? o("fee", assets(fee[0], fee[1]), "prize", assets(fee[0] * 2, fee[1] * 2)) : null,
                                "related_fixture", null)));
            }
            return o("messages", messages);
        });
        r.add("POST", "clubs/{club}/inbox/tabs/{tabId}/seen", q -> {
            w.mine(q, q.pi("club")).seenTabs.add(q.pi("tabId"));
            return null;
        });
        r.add("PUT", "clubs/{club_id}/inbox/{message_id}/accept", q -> {
            Club me = w.mine(q, q.pi("club_id"));
            Inbox message = inboxMessage(me, q.ps("message_id"));
            if (message.tab == 1) acceptFriendly(w, me, message);
            else message.status = 1;
            return null;
        });
        r.add("PUT", "clubs/{club_id}/inbox/{message_id}/reject", q -> {
            Club me = w.mine(q, q.pi("club_id"));
            Inbox message = inboxMessage(me, q.ps("message_id"));
            if (message.tab == 1) closeFriendly(w, me, message, 1, 2);
            else message.status = 2;
            return null;
        });

        // ---- follows
        r.add("POST", "clubs/{club_id}/follow", q -> {
            Club me = w.mine(q, q.pi("club_id"));
            Club other = w.club(Integer.parseInt(q.fl("club_id").get(0)));
            if (other.id == me.id) throw new ApiFail(422, "a club does not follow itself");
            if (!me.followings.add(other.id)) throw new ApiFail(4001, "already following");
            other.followers.add(me.id);
            me.count("follow");
            return null;
        });
        r.add("POST", "clubs/{club_id}/unfollow", q -> {
            Club me = w.mine(q, q.pi("club_id"));
            Club other = w.club(Integer.parseInt(q.fl("club_id").get(0)));
            if (!me.followings.remove(other.id)) throw new ApiFail(4002, "not following");
            other.followers.remove(me.id);
            return null;
        });
        r.add("GET", "clubs/{club_id}/followings/ids-only", q -> o("list", new ArrayList<>(w.club(q.pi("club_id")).followings)));
        r.add("GET", "clubs/{club_id}/followings", q -> o("list", clubs(w, w.club(q.pi("club_id")).followings)));
        r.add("GET", "clubs/{club_id}/followers", q -> o("list", clubs(w, w.club(q.pi("club_id")).followers)));
        // the followed clubs' wall posts, 10 a page; next_page_url carries ?cursor=index
        r.add("GET", "clubs/{club_id}/followed-walls", q -> {
            Club me = w.mine(q, q.pi("club_id"));
            List<Object> list = new ArrayList<>();
            for (int id : me.followings) for (Chat chat : w.chat("club" + id)) list.add(w.chatJson(chat));
            int from = q.q("cursor") == null ? 0 : Integer.parseInt(q.q("cursor"));
            String next = from + 10 < list.size() ? w.url("clubs/" + me.id + "/followed-walls?cursor=" + (from + 10)) : null;
            return o("list", new ArrayList<>(list.subList(Math.min(from, list.size()), Math.min(from + 10, list.size()))), "next_page_url", next);
        });

        // ---- chat (a page is 20 messages, newest first; next_page_url carries ?before=id)
        r.add("GET", "chat/{topic}", q -> chatPage(w, q));
        r.add("POST", "chat/{topic}", q -> {
            Club me = w.mine(q, q.fi("club_id", 0));
            String body = q.f("body");
            if ((body == null || body.trim().isEmpty()) && q.f("payload") == null) throw new ApiFail(422, "an empty message");
            if (body != null && body.length() > 500) throw new ApiFail(422, "the message is too long");
            String topic = q.ps("topic");
            if (topic.startsWith("cloopyc") && !topic.startsWith("cloopycc") && me.clanId != Long.parseLong(topic.substring(7).replaceAll("[^0-9]", "0"))) {
                throw new ApiFail(403, "only clan members write in the clan's chat");
            }
            Chat chat = new Chat(w.id(), me.id, body, q.f("payload"));
            w.chat(topic).add(chat);
            me.count("chat");
            w.publishChat(topic, chat);
            return w.chatJson(chat);
        });
        r.add("DELETE", "clubs/{club_id}/chats/{chat_id}", q -> {
            Club me = w.mine(q, q.pi("club_id"));
            for (Map.Entry<String, List<Chat>> topic : w.chats.entrySet()) {
                for (Chat chat : topic.getValue()) {
                    if (chat.id != q.pl("chat_id")) continue;
                    if (chat.clubId != me.id && !topic.getKey().equals("club" + me.id)) throw new ApiFail(403, "not your message");
                    topic.getValue().remove(chat);
                    return null;
                }
            }
            throw new ApiFail(404, "no such message");
        });

        // ---- report and search
        r.add("POST", "report/{target_type}/{target_id}", q -> {
            Club me = w.mine(q, q.fi("club_id", 0));
            int reason = q.fi("report_type", 0);
            String report = me.id + ":" + q.ps("target_type") + ":" + q.ps("target_id") + ":" + reason;
            // A reason is reported once; block (4) and unblock (5) are asked as often as the club toggles.
            if (reason != 4 && reason != 5 && w.reports.contains(report)) throw new ApiFail(4050, "already reported");
            w.reports.add(report);
            return null;
        });
        r.add("GET", "search", q -> {
            String name = q.q("name");
            if (name == null || name.trim().length() < 2) throw new ApiFail(422, "type at least 2 characters");
            List<Object> list = new ArrayList<>();
            for (Club club : w.ranked()) if (club.name.toLowerCase().contains(name.trim().toLowerCase())) list.add(w.clubJson(club, false));
            return list;
        });
    }

    interface Handler2 {
        Object handle(Req q, boolean accept);
    }

    static Map<String, Object> clanJson(GameWorld w, Clan clan) {
        String[] roleNames = {"", "Leader", "Co-leader", "Member"};
        List<Object> members = new ArrayList<>();
        for (Map.Entry<Integer, Integer> e : clan.roles.entrySet()) {
            Club club = w.clubs.get(e.getKey());
            int[] donated = clan.donates.getOrDefault(club.id, new int[2]);
            members.add(o("club", w.clubJson(club, false), "donates", assets(donated[0], donated[1]), "joined_at", clan.createdAt,
                    "role", e.getValue() - 1, "role_text", roleNames[e.getValue()], "activity_score", club.score / 10));
        }
        List<Object> facilities = new ArrayList<>();
        for (Map.Entry<Integer, Integer> e : clan.facilities.entrySet()) facilities.add(facilityJson(clan, e.getKey(), e.getValue()));
        List<Object> chats = new ArrayList<>();
        for (Chat chat : w.chat("cloopyc" + clan.id)) chats.add(w.chatJson(chat));
        List<Object> cups = new ArrayList<>();
        for (Cup cup : w.cups.values()) if (cup.clanIds.contains(clan.id)) cups.add(clanCupJson(w, cup));
        return o("detail", w.clanDetailJson(clan), "members", members, "chats", chats, "facilities", facilities, "cups", cups, "achievements", w.achievementsJson(clan.roles.keySet()));
    }

    /**
     * A clan facility as the app reads it: one not built yet is a locked level 1 (its button builds
     * it), a built one is enabled with the next level and its price, its progress the clan's coins
     * in percent of that price; at the top level it is locked again (its button reads "Max level").
     */
    static Map<String, Object> facilityJson(Clan clan, int type, int level) {
        int next = 2000 * (level + 1);
        boolean open = level > 0 && level < FACILITY_TOP;
        return o("type", type, "level", Math.max(level, 1), "cover", null, "progress", open ? Math.min(100f, clan.coins * 100f / next) : 0f,
                "progress_text", open ? clan.coins + "/" + next : null, "price", assets(FACILITY_PRICE, 0), "is_enabled", open ? 1 : 0, "max_level", FACILITY_TOP,
                "next_level", open ? facilityJson(clan, type, level + 1) : null, "remaining_days", null, "add_on_player_count", level,
                "add_on_power_count", level, "increase_energy_percentage", level * 5f);
    }

    /** A club as a cup chart's node names it. */
    static Map<String, Object> nodeClubJson(Club club) {
        return o("id", club.id, "name", club.name, "is_verified", false, "cover", null, "score", club.score);
    }

    /** A first-round pairing of a cup's chart; an open place is null. */
    static Map<String, Object> nodeJson(int position, Club home, Club away) {
        return o("id", (long) (position + 1), "level", 1, "position", position, "details", o("fixture_id", null,
                "home_club", home == null ? null : nodeClubJson(home), "away_club", away == null ? null : nodeClubJson(away),
                "home_club_score", null, "away_club_score", null, "started_at", null, "status", 0));
    }

    static Map<String, Object> clanCupJson(GameWorld w, Cup cup) {
        List<Object> clans = new ArrayList<>();
        for (long id : cup.clanIds) if (w.clans.containsKey(id)) clans.add(w.clanDetailJson(w.clans.get(id)));
        int[] entrance = GameWorld.CUP_ENTRANCES[cup.entranceIndex];
        // The first round pairs the making clan's clubs (home) with the invited clan's (away), in the order they came.
        int half = cup.maxMembers / 2;
        List<Object> nodes = new ArrayList<>();
        for (int i = 0; i < half && i < cup.members.size(); i++) {
            Club away = half + i < cup.members.size() ? w.clubs.get(cup.members.get(half + i)) : null;
            nodes.add(nodeJson(i, w.clubs.get(cup.members.get(i)), away));
        }
        // members_count is the bracket's places, both clans': the invited clan picks half of them.
        return o("id", cup.id, "name", cup.name, "cover", null, "size", cup.maxMembers, "clans", clans, "entrance_price", assets(entrance[0], entrance[1]),
                "members_count", cup.maxMembers, "max_member_count", cup.maxMembers, "next_matches", List.of(), "nodes", nodes,
                "prize", Map.of(), "status", cup.status);
    }

    /** The club must hold this role or a higher one (a lower number) in the clan. */
    static void requireRole(Clan clan, Club club, int role) {
        Integer has = clan.roles.get(club.id);
        if (has == null || has > role) throw new ApiFail(403, "the club's role in the clan does not allow this");
    }

    static Inbox inboxMessage(Club club, String id) {
        for (Inbox m : club.inbox) if (m.id.equals(id)) return m;
        throw new ApiFail(404, "no such message");
    }

    /** The asked club accepts: the match is played now; the winner takes the prize. */
    static Match acceptFriendly(GameWorld w, Club me, Inbox message) {
        if (message.type != 1) throw new ApiFail(403, "only the asked club accepts");
        if (message.status != 0) throw new ApiFail(422, "already answered");
        int[] fee = GameWorld.FRIENDLY_FEES[message.feeIndex];
        Club asker = w.club(message.relatedClub);
        pay(me, fee[0], fee[1]);
        message.status = 1;
        for (Inbox m : asker.inbox) if (m.id.equals(message.id)) m.status = 1;
        Match match = w.playMatch(1, asker.id, me.id);
        Club winner = match.homeScore > match.awayScore ? asker : match.homeScore < match.awayScore ? me : null;
        if (winner != null) {
            winner.coins += fee[0] * 2;
            winner.diamonds += fee[1] * 2;
        } else {
            for (Club club : new Club[]{asker, me}) {
                club.coins += fee[0];
                club.diamonds += fee[1];
            }
        }
        asker.count("friendly");
        me.count("friendly");
        return match;
    }

    /** Rejected (by the asked club, type 1) or cancelled (by the asking one, type 2): the fee goes back. */
    static void closeFriendly(GameWorld w, Club me, Inbox message, int type, int status) {
        if (message.type != type) throw new ApiFail(403, type == 1 ? "only the asked club rejects" : "only the asking club cancels");
        if (message.status != 0) throw new ApiFail(422, "already answered");
        Club other = w.club(message.relatedClub);
        Club asker = type == 1 ? other : me;
        int[] fee = GameWorld.FRIENDLY_FEES[message.feeIndex];
        asker.coins += fee[0];
        asker.diamonds += fee[1];
        message.status = status;
        for (Inbox m : other.inbox) if (m.id.equals(message.id)) m.status = status;
    }

    static List<Object> clubs(GameWorld w, Iterable<Integer> ids) {
        List<Object> list = new ArrayList<>();
        for (int id : ids) list.add(w.clubJson(w.clubs.get(id), false));
        return list;
    }

    static Object chatPage(GameWorld w, Req q) {
        List<Chat> all = w.chat(q.ps("topic"));
        String before = q.q("before");
        List<Object> items = new ArrayList<>();
        Long last = null;
        for (int i = all.size() - 1; i >= 0 && items.size() < 20; i--) {
            Chat chat = all.get(i);
            if (before != null && chat.id >= Long.parseLong(before)) continue;
            items.add(w.chatJson(chat));
            last = chat.id;
        }
        long oldest = all.isEmpty() ? 0 : all.get(0).id;
        String next = last != null && last > oldest ? w.url("chat/" + q.ps("topic") + "?before=" + last) : null;
        return o("items", items, "nex_page_url", next);
    }
}
