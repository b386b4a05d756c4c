package gameserver;

import static gameserver.GameWorld.o;

import gameserver.GameServer.ApiFail;
import gameserver.GameWorld.Club;
import gameserver.GameWorld.User;

import java.util.ArrayList;
import java.util.List;

/**
 * Part of the game server stand-in (see GameServer): server health, remote settings, accounts
 * (SMS one-time code, guest login, device registration), the user's clubs, and the main service's
 * user API (UserApiService).
 * <p>
 * CloopyApi (its interface is missing from the tree) is served at these paths, on the clubs API:
 * POST auth/otp (form phone) sends a code; POST auth/otp/verify (form phone, otp) answers
 * CloopyAuthDto {token_type, access_token, is_guest}; POST devices (form token) registers a push
 * token for the caller. A code lives five minutes and allows three tries.
 */
final class AccountRoutes {

    private AccountRoutes() {
    }

    static void register(GameWorld w) {
        GameWorld.Router r = w.gameRoutes;
        r.add("GET", "check", q -> o("status", w.maintenance ? "down" : "ok", "maintenance", o("down", w.maintenance, "message", w.maintenanceMessage)));

        // ---- CloopyApi: phone + SMS one-time code
        r.add("POST", "auth/otp", q -> {
            String phone = phone(q.f("phone", "mobile"));
            String[] previous = w.otps.get(phone);
            if (previous != null && Long.parseLong(previous[1]) > GameWorld.now() + 240) {
                throw new ApiFail(429, "wait before asking for another code");
            }
            String code = String.valueOf(1000 + w.random.nextInt(9000));
            w.otps.put(phone, new String[]{code, String.valueOf(GameWorld.now() + 300), "3"});
            return o("phone", phone, "resend_time", 60, "length", code.length());
        });
        r.add("POST", "auth/otp/verify", q -> {
            String phone = phone(q.f("phone", "mobile"));
            String given = q.f("otp", "code");
            String[] otp = w.otps.get(phone);
            if (otp == null || Long.parseLong(otp[1]) < GameWorld.now()) throw new ApiFail(4011, "code expired, ask for a new one");
            if (!otp[0].equals(given)) {
                int left = Integer.parseInt(otp[2]) - 1;
                if (left <= 0) w.otps.remove(phone);
                else otp[2] = String.valueOf(left);
                throw new ApiFail(4010, "wrong code");
            }
            w.otps.remove(phone);
            User user = w.usersByPhone.get(phone);
            if (user == null) user = w.newUser(phone);
            return o("token_type", "Bearer", "access_token", user.token, "is_guest", false);
        });
        r.add("POST", "devices", q -> {
            String token = q.f("token", "fcm_token", "device_token");
            if (token == null || token.isEmpty()) throw new ApiFail(422, "token is required");
            q.user().devices.add(token);
            return null;
        });

        // ---- guest login and the user's clubs
        r.add("POST", "auth/login/guest", q -> {
            User user = w.newUser(null);
            return o("token_type", "Bearer", "access_token", user.token, "is_guest", true);
        });
        r.add("GET", "clubs", q -> {
            List<Object> list = new ArrayList<>();
            for (int id : q.user().clubIds) list.add(w.clubJson(w.club(id), false));
            return list;
        });
        r.add("GET", "clubs/new", q -> {
            User user = q.user();
            if (user.clubIds.size() >= w.clubCapacity) throw new ApiFail(4006, "club capacity is full");
            Club club = w.newClub(user, "Club " + (w.clubs.size() + 1));
            Club rival = w.ranked().get(0);
            GameWorld.Match next = new GameWorld.Match(w.id(), 0, club.id, rival.id == club.id ? w.ranked().get(1).id : rival.id, GameWorld.now() + 3600);
            w.matches.put(next.id, next);
            return w.myClubJson(club);
        });
        r.add("DELETE", "clubs/{club_id}", q -> {
            Club club = w.mine(q, q.pi("club_id"));
            club.deleted = true;
            club.owner.clubIds.remove((Integer) club.id);
            if (club.clanId != 0) w.clan(club.clanId).roles.remove(club.id);
            return null;
        });
        r.add("POST", "clubs/replace", q -> {
            // A guest's club (the migration after 4007) takes the place of one of the account's clubs.
            Club guestClub = w.club(q.fi("new_club_id", 0));
            if (guestClub.owner != null && guestClub.owner != q.user() && guestClub.owner.isGuest()) {
                Club replaced = w.mine(q, q.fi("old_club_id", 0));
                List<Integer> ids = q.user().clubIds;
                ids.set(ids.indexOf(replaced.id), guestClub.id);
                replaced.deleted = true;
                guestClub.owner.clubIds.remove((Integer) guestClub.id);
                guestClub.owner = q.user();
                return null;
            }
            Club newClub = w.mine(q, q.fi("new_club_id", 0));
            Club oldClub = w.mine(q, q.fi("old_club_id", 0));
            List<Integer> ids = q.user().clubIds;
            int a = ids.indexOf(newClub.id);
            int b = ids.indexOf(oldClub.id);
            ids.set(a, oldClub.id);
            ids.set(b, newClub.id);
            return null;
        });
        r.add("POST", "users/clubs/{clubId}/claim", q -> {
            User user = q.user();
            if (user.isGuest()) throw new ApiFail(401, "log in with a phone number to claim a club");
            Club club = w.club(q.pi("clubId"));
            if (club.owner == user) throw new ApiFail(4008, "the club is already yours");
            if (club.owner == null || !club.owner.isGuest()) throw new ApiFail(403, "only a guest club can be claimed");
            if (user.clubIds.size() >= w.clubCapacity) throw new ApiFail(4007, "club capacity is full: replace or delete a club first");
            club.owner.clubIds.remove((Integer) club.id);
            club.owner = user;
            user.clubIds.add(club.id);
            return null;
        });

        // ---- main service (https://api.service.example/api/v2/)
        GameWorld.Router s = w.serviceRoutes;
        s.add("GET", "platforms/android/settings", q -> w.settingsJson());
        s.add("POST", "user/nickname", q -> {
            String name = q.f("nick_name");
            if (name == null || name.trim().length() < 3) throw new ApiFail(422, "nickname too short");
            return o("nick_name", name.trim(), "user_id", q.user().id);
        });
        s.add("PUT", "user/favorite-team", q -> o("team_id", q.fi("team_id", 0), "user_id", q.user().id));
        s.add("DELETE", "user/favorite-team/", q -> o("team_id", null, "user_id", q.user().id));
    }

    /** +98 numbers as the app sends them; anything else is refused. */
    private static String phone(String phone) {
        if (phone == null || !phone.matches("\\+?[0-9]{10,13}")) throw new ApiFail(422, "invalid phone number");
        return phone;
    }
}
