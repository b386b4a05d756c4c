package gameserver;

import gameserver.GameServer.ApiFail;
import gameserver.GameServer.Req;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;

/**
 * Part of the game server stand-in (see GameServer): the game world it keeps in memory, the JSON
 * it answers with (in the shapes of net.obvario.clupy.dto, snake_case), and its route table. The
 * routes themselves are in AccountRoutes, ClubRoutes, SocialRoutes and AcademyRoutes. Every answer
 * is generated from this state; the catalogues (stadiums, gyms, coaches, store packages, missions)
 * are the fixed data a real server would read from its database.
 */
public final class GameWorld {

    final GameServer server;
    final Router gameRoutes = new Router();
    final Router serviceRoutes = new Router();
    final Random random = new Random(7);
    private int nextId = 1000;

    // ------------------------------------------------------------ state
    final Map<String, User> usersByToken = new HashMap<>();
    final Map<String, User> usersByPhone = new HashMap<>();
    final Map<Integer, Club> clubs = new LinkedHashMap<>();
    final Map<Integer, Player> players = new LinkedHashMap<>();
    final Map<Long, Clan> clans = new LinkedHashMap<>();
    final Map<Long, Cup> cups = new LinkedHashMap<>();
    final Map<Integer, Match> matches = new LinkedHashMap<>();
    final Map<String, List<Chat>> chats = new HashMap<>();
    final Map<String, Invoice> invoices = new HashMap<>();
    final Map<String, String[]> otps = new HashMap<>();
    /** The reports made, each "reporting club:target type:target id:reason" (4 block, 5 unblock). */
    public final List<String> reports = new ArrayList<>();

    /** Settings the tests may change: maintenance and the update versions served in settings. */
    /** Whether the store offers its special package (the home screen then opens the offer). */
    public volatile boolean specialOffers = true;
    public volatile boolean maintenance;
    public volatile String maintenanceMessage = "";
    public volatile int forcedUpdateVersion;
    public volatile int latestVersion;
    public volatile int clubCapacity = 3;
    /** Whether the store sells the retraining pack (a player trained today is offered it in the gym). */
    public volatile boolean retrainingPack = true;
    /** The ad zones served in the ads settings (zone_settings); none unless a test sets them. */
    public volatile List<Object> adZones = List.of();

    GameWorld(GameServer server) {
        this.server = server;
        AccountRoutes.register(this);
        ClubRoutes.register(this);
        SocialRoutes.register(this);
        AcademyRoutes.register(this);
        seed();
    }

    int id() {
        return ++nextId;
    }

    static long now() {
        return System.currentTimeMillis() / 1000L;
    }

    // ------------------------------------------------------------ model

    public static final class User {
        public final int id;
        public final String token;
        public final String phone;
        public final List<Integer> clubIds = new ArrayList<>();
        public final Set<String> devices = new LinkedHashSet<>();

        User(int id, String token, String phone) {
            this.id = id;
            this.token = token;
            this.phone = phone;
        }

        public boolean isGuest() {
            return phone == null;
        }
    }

    public static final class Club {
        public final int id;
        public User owner;
        public String name;
        public int score;
        public int coins;
        public int diamonds;
        public int tickets;
        public int avatar = 1;
        public int[] shirt = {1, 1, 1, 2};
        public final long createdAt = now();
        public int stadiumId;
        public int gymId;
        public int coachId;
        public int assistantId;
        public long clanId;
        public int tactic = 1;
        public int strategy = 1;
        public boolean deleted;
        public boolean autoTrain;
        public boolean linkedToObvario;
        public final List<Integer> playerIds = new ArrayList<>();
        public final Map<Integer, float[]> lineup = new LinkedHashMap<>();
        public final Set<Integer> followers = new LinkedHashSet<>();
        public final Set<Integer> followings = new LinkedHashSet<>();
        public final List<Inbox> inbox = new ArrayList<>();
        public final Set<Integer> seenTabs = new LinkedHashSet<>();
        public final Set<Integer> redeemedMissions = new LinkedHashSet<>();
        public final Set<Integer> redeemedChests = new LinkedHashSet<>();
        public final Set<Long> claimedStrikes = new LinkedHashSet<>();
        public final Set<Integer> claimedAirdrops = new LinkedHashSet<>();
        public final Map<String, Integer> counters = new HashMap<>();
        /** The preparation tasks done for the next match ("type/subType", POST prepare). */
        public final Set<String> preparedTasks = new LinkedHashSet<>();
        public long dailyGiftTakenDay = -1;
        public long strikeClaimedDay = -1;
        public final Academy academy = new Academy();

        Club(int id, String name) {
            this.id = id;
            this.name = name;
        }

        void count(String what) {
            counters.merge(what, 1, Integer::sum);
        }

        int counter(String what) {
            return counters.getOrDefault(what, 0);
        }
    }

    public static final class Player {
        public final int id;
        public int clubId;
        public final String name;
        public final int age;
        public final int position;
        public final Map<String, Integer> powers = new LinkedHashMap<>();
        public final Map<String, Integer> face = new LinkedHashMap<>();
        public boolean forSale;
        public int priceCoins;
        public int priceDiamonds;
        public boolean injured;
        public int energy = 100;
        public int goals;
        public int type = 1;
        public long expiresAt;
        public long trainedDay = -1;
        public boolean retired;

        Player(int id, String name, int age, int position) {
            this.id = id;
            this.name = name;
            this.age = age;
            this.position = position;
        }

        int total() {
            int sum = 0;
            for (int value : powers.values()) sum += value;
            return powers.isEmpty() ? 0 : sum / powers.size();
        }

        boolean expired() {
            return type == 2 && expiresAt > 0 && expiresAt < now();
        }
    }

    public static final class Clan {
        public final long id;
        public String name;
        public String avatar;
        public String cover;
        public boolean locked;
        public int scoreLimit;
        public String note;
        public int coins;
        public int diamonds;
        public final long createdAt = now();
        public final Map<Integer, Integer> roles = new LinkedHashMap<>();
        public final Map<Integer, int[]> donates = new HashMap<>();
        public final Map<Integer, Integer> facilities = new LinkedHashMap<>();
        public long promotedAt;

        Clan(long id, String name) {
            this.id = id;
            this.name = name;
        }
    }

    public static final class Cup {
        public final long id;
        public final String name;
        public final String password;
        public final int entranceIndex;
        public final int maxMembers;
        public final long clanId;
        public final int ownerClubId;
        public final List<Integer> members = new ArrayList<>();
        public final Set<Long> clanIds = new LinkedHashSet<>();
        public int status;
        public long promotedAt;

        Cup(long id, String name, String password, int entranceIndex, int maxMembers, long clanId, int ownerClubId) {
            this.id = id;
            this.name = name;
            this.password = password;
            this.entranceIndex = entranceIndex;
            this.maxMembers = maxMembers;
            this.clanId = clanId;
            this.ownerClubId = ownerClubId;
        }
    }

    public static final class Match {
        public final int id;
        public final int type;
        public final int home;
        public final int away;
        public int homeScore;
        public int awayScore;
        public int status;
        public final long startedAt;
        /** The sides' formations as they played (set when the match is played). */
        List<Object> homeLineup;
        List<Object> awayLineup;
        /** Each club's analysis of the match, by the club that asked for it. */
        public final Map<Integer, Map<String, Object>> analyses = new LinkedHashMap<>();

        Match(int id, int type, int home, int away, long startedAt) {
            this.id = id;
            this.type = type;
            this.home = home;
            this.away = away;
            this.startedAt = startedAt;
        }
    }

    public static final class Chat {
        public final long id;
        public final int clubId;
        public final String body;
        public final String payload;
        public final long createdAt = now();
        /** 0 a message, 2 a club's request to join the clan whose chat holds it. */
        public int type;
        /** A request's answer: 0 none yet, 1 accepted, 2 rejected. */
        public int status;

        Chat(long id, int clubId, String body, String payload) {
            this.id = id;
            this.clubId = clubId;
            this.body = body;
            this.payload = payload;
        }
    }

    /** An inbox message; friendly requests carry the other club and the fee index. */
    public static final class Inbox {
        public final String id;
        public final int tab;
        public final int type;
        public final String title;
        public final String description;
        public final int relatedClub;
        public final int feeIndex;
        public int status;
        public final long createdAt = now();

        Inbox(String id, int tab, int type, String title, String description, int relatedClub, int feeIndex) {
            this.id = id;
            this.tab = tab;
            this.type = type;
            this.title = title;
            this.description = description;
            this.relatedClub = relatedClub;
            this.feeIndex = feeIndex;
        }
    }

    public static final class Invoice {
        public final int id;
        public final String payload;
        public final int clubId;
        public final Product product;
        public final int gateway;
        public boolean paid;

        Invoice(int id, String payload, int clubId, Product product, int gateway) {
            this.id = id;
            this.payload = payload;
            this.clubId = clubId;
            this.product = product;
            this.gateway = gateway;
        }
    }

    /** A club's academy: its level, youth players, hired coach and scouts, training and inbox. */
    public static final class Academy {
        public int level;
        public final List<Integer> squad = new ArrayList<>();
        public final Map<Integer, int[]> suggestedPrices = new HashMap<>();
        public int coachId;
        public final Set<Integer> scouts = new LinkedHashSet<>();
        public long trainingEndsAt;
        public final List<Integer> trainingPlayers = new ArrayList<>();
        public final List<Map<String, Object>> inbox = new ArrayList<>();
        public final Map<Integer, Map<String, Object>> requests = new LinkedHashMap<>();
    }

    // ------------------------------------------------------------ catalogues

    /** id, name, capacity, price in coins, income per match. */
    static final int[][] STADIUMS = {{1, 5000, 4000, 300}, {2, 15000, 12000, 900}, {3, 40000, 30000, 2500}};
    static final String[] STADIUM_NAMES = {"", "Local Ground", "City Arena", "National Stadium"};
    /** id, level, player slots, param slots, price in coins. */
    static final int[][] GYMS = {{1, 1, 3, 2, 3000}, {2, 2, 5, 3, 9000}, {3, 3, 8, 4, 25000}};
    /** id, score, strategy, least valid league, price coins, price diamonds. */
    static final int[][] COACHES = {{1, 60, 1, 1, 2000, 0}, {2, 75, 2, 1, 8000, 0}, {3, 90, 3, 2, 0, 60}};
    static final String[] COACH_NAMES = {"", "Coach Amini", "Coach Rahimi", "Coach Karimi"};
    static final int[][] ASSISTANTS = {{1, 55, 1, 1500, 0}, {2, 80, 1, 0, 30}};
    /** type, energy increase, price in coins. */
    static final int[][] DRINKS = {{1, 20, 100}, {2, 50, 220}, {3, 100, 400}};
    static final int[][] FRIENDLY_FEES = {{200, 0}, {1000, 0}, {0, 5}};
    // Index 5 is the friendly cup (the friendly-cup form sends it): free to enter.
    static final int[][] CUP_ENTRANCES = {{0, 0}, {500, 0}, {2000, 0}, {0, 10}, {5000, 0}, {0, 0}};
    static final String[] POWERS = {"speed", "control", "pass", "flexibility", "strength", "technique", "shoot"};
    static final int TRAIN_POINT_PRICE = 50;
    static final int EXCHANGE_RATE = 100;
    static final int[] CLAN_CREATE_COST = {2000, 0};

    /** A store package: id, group, title, coins, diamonds, price in rials (0: free), sku, redeemable. */
    public static final class Product {
        public final int id;
        public final int group;
        public final String title;
        public final int coins;
        public final int diamonds;
        public final int price;
        public final String sku;
        public final boolean redeemable;

        Product(int id, int group, String title, int coins, int diamonds, int price, String sku, boolean redeemable) {
            this.id = id;
            this.group = group;
            this.title = title;
            this.coins = coins;
            this.diamonds = diamonds;
            this.price = price;
            this.sku = sku;
            this.redeemable = redeemable;
        }
    }

    static final List<Product> PRODUCTS = List.of(
            new Product(1, 1, "Coin pack S", 5000, 0, 290000, "clupy_coins_s", false),
            new Product(2, 1, "Coin pack L", 30000, 0, 990000, "clupy_coins_l", false),
            new Product(3, 2, "Gem pack S", 0, 50, 390000, "clupy_gems_s", false),
            new Product(4, 2, "Gem pack L", 0, 300, 1490000, "clupy_gems_l", false),
            new Product(10, 0, "Daily gift", 300, 1, 0, null, true),
            new Product(11, 0, "Airdrop", 1000, 5, 0, null, true),
            new Product(20, -1, "Special offer", 20000, 100, 690000, "clupy_special_1", false));

    static Product product(int id) {
        for (Product p : PRODUCTS) if (p.id == id) return p;
        throw new ApiFail(404, "no such package");
    }

    /**
     * id, title, counter it follows, count needed, coins, diamonds, keys, category (1 daily, 2
     * weekly, 0 an action mission: its button follows its link), link.
     */
    static final Object[][] MISSIONS = {
            {1, "Train a player", "train", 1, 300, 0, 1, 1, null},
            {2, "Buy a player", "buy_player", 1, 500, 0, 1, 1, null},
            {3, "Send a chat message", "chat", 1, 100, 0, 1, 1, null},
            {4, "Follow a club", "follow", 1, 100, 1, 1, 2, null},
            {5, "Play a friendly match", "friendly", 1, 400, 1, 2, 2, null},
            {6, "Answer your inbox", "inbox", 1, 100, 0, 1, 0, "app://links.example/inboxN"},
            // A screen of a newer version of the app.
            {7, "Visit the stadium tour", "tour", 1, 100, 0, 1, 0, "app://links.example/stadium_tour"}};
    /** step, keys required, coins, diamonds. */
    static final int[][] CHESTS = {{1, 2, 1000, 0}, {2, 4, 0, 20}, {3, 6, 5000, 50}};

    // ------------------------------------------------------------ world seed

    /** The squad's posts as the app reads a player's "position" (PlayerPost: GK 1, RB 2, CB 3, LB 4, RM 5, CM 6, LM 7, RW 8, ST 9, LW 10). */
    private static final int[] POSTS = {1, 2, 3, 3, 4, 5, 6, 7, 8, 9, 10, 1, 3, 4, 6, 9};
    private static final String[] FIRST = {"Ali", "Reza", "Sina", "Omid", "Kian", "Arman", "Nima", "Pouya", "Saman", "Hadi", "Milad", "Babak"};
    private static final String[] LAST = {"Karimi", "Ahmadi", "Moradi", "Rostami", "Jafari", "Sadeghi", "Hosseini", "Kazemi", "Tavakoli", "Nazari"};
    private static final String[] CLUB_NAMES = {"Persepolis Youth", "Caspian FC", "Zagros United", "Alborz Stars", "Karun City", "Sepid Rud", "Damavand FC", "Tabriz Lions"};

    private void seed() {
        for (String name : CLUB_NAMES) {
            Club club = newClub(null, name);
            club.score = 200 + random.nextInt(800);
            club.stadiumId = 1 + random.nextInt(2);
            club.gymId = 1;
            club.coachId = 1;
        }
        List<Club> ai = new ArrayList<>(clubs.values());
        for (int i = 0; i < ai.size(); i++) {
            Player forSale = players.get(ai.get(i).playerIds.get(12));
            forSale.forSale = true;
            forSale.priceCoins = 800 + 100 * forSale.total() / 2;
            if (i % 3 == 0) {
                Player gems = players.get(ai.get(i).playerIds.get(13));
                gems.forSale = true;
                gems.priceDiamonds = 20;
            }
            for (int j = i + 1; j < Math.min(ai.size(), i + 3); j++) {
                playMatch(0, ai.get(i).id, ai.get(j).id);
            }
        }
        Clan clan = new Clan(id(), "Golden Eagles");
        clan.roles.put(ai.get(0).id, 1);
        clan.roles.put(ai.get(1).id, 3);
        clan.note = "Active members wanted";
        clan.facilities.put(1, 1);
        clans.put(clan.id, clan);
        ai.get(0).clanId = clan.id;
        ai.get(1).clanId = clan.id;
        Clan locked = new Clan(id(), "Silent Wolves");
        locked.locked = true;
        locked.roles.put(ai.get(2).id, 1);
        clans.put(locked.id, locked);
        ai.get(2).clanId = locked.id;
        Cup cup = new Cup(id(), "Weekend Cup", null, 1, 8, 0, ai.get(3).id);
        cup.members.add(ai.get(3).id);
        cups.put(cup.id, cup);
        Cup privateCup = new Cup(id(), "Friends Only", "1234", 0, 4, 0, ai.get(4).id);
        privateCup.members.add(ai.get(4).id);
        cups.put(privateCup.id, privateCup);
        Chat first = new Chat(id(), ai.get(0).id, "Welcome to the general chat!", null);
        chats.computeIfAbsent("general1", k -> new ArrayList<>()).add(first);
    }

    Club newClub(User owner, String name) {
        Club club = new Club(id(), name);
        club.owner = owner;
        club.coins = 10000;
        club.diamonds = 50;
        club.tickets = 1;
        club.shirt = new int[]{1 + random.nextInt(3), 1 + random.nextInt(8), 1 + random.nextInt(4), 1 + random.nextInt(8)};
        clubs.put(club.id, club);
        for (int i = 0; i < 16; i++) {
            int position = i == 0 || i == 11 ? 0 : i < 5 || i == 12 || i == 13 ? 1 : i < 8 || i == 14 ? 2 : 3;
            Player player = newPlayer(club.id, POSTS[i], 40 + random.nextInt(25));
            club.playerIds.add(player.id);
            // A 4-3-3: the keeper, then each line's players spread evenly across the pitch.
            int[] line = position == 0 ? new int[]{0, 1} : position == 1 ? new int[]{1, 4} : new int[]{position == 2 ? 5 : 8, 3};
            if (i < 11) club.lineup.put(player.id, new float[]{(i - line[0] + 0.5f) / line[1], (position + 0.5f) / 4f});
        }
        if (owner != null) owner.clubIds.add(club.id);
        return club;
    }

    Player newPlayer(int clubId, int position, int level) {
        Player player = new Player(id(), FIRST[random.nextInt(FIRST.length)] + " " + LAST[random.nextInt(LAST.length)], 18 + random.nextInt(15), position);
        player.clubId = clubId;
        for (String power : POWERS) player.powers.put(power, Math.max(1, level + random.nextInt(15) - 7));
        for (String part : new String[]{"head", "hair", "eye", "eyebrow", "nose", "mouth", "chin"}) player.face.put(part, 1 + random.nextInt(6));
        players.put(player.id, player);
        return player;
    }

    /** Plays a match now, from the sides' lineup power: the result shows in standings and lists. */
    Match playMatch(int type, int home, int away) {
        Match match = new Match(id(), type, home, away, now() - 3600);
        int homePower = lineupPower(clubs.get(home)) + 3;
        int awayPower = lineupPower(clubs.get(away));
        match.homeScore = Math.max(0, (homePower - awayPower) / 6 + random.nextInt(3));
        match.awayScore = Math.max(0, (awayPower - homePower) / 6 + random.nextInt(3));
        match.status = 1; // played, as MatchDto.isPlayed reads it
        match.homeLineup = formation(clubs.get(home));
        match.awayLineup = formation(clubs.get(away));
        matches.put(match.id, match);
        for (int[] side : new int[][]{{home, match.homeScore, match.awayScore}, {away, match.awayScore, match.homeScore}}) {
            Club club = clubs.get(side[0]);
            club.score += side[1] > side[2] ? 3 : side[1] == side[2] ? 1 : 0;
            List<Integer> scorers = new ArrayList<>(club.lineup.keySet());
            for (int g = 0; g < side[1] && !scorers.isEmpty(); g++) players.get(scorers.get(scorers.size() - 1 - g % 3)).goals++;
        }
        return match;
    }

    int lineupPower(Club club) {
        int sum = 0;
        for (int id : club.lineup.keySet()) sum += players.get(id).total();
        return club.lineup.isEmpty() ? 0 : sum / club.lineup.size();
    }

    // ------------------------------------------------------------ lookups and rules

    User userForToken(String token) {
        return token == null ? null : usersByToken.get(token);
    }

    User newUser(String phone) {
        User user = new User(id(), UUID.randomUUID().toString().replace("-", ""), phone);
        usersByToken.put(user.token, user);
        if (phone != null) usersByPhone.put(phone, user);
        return user;
    }

    public Club club(int id) {
        Club club = clubs.get(id);
        if (club == null || club.deleted) throw new ApiFail(404, "club not found");
        return club;
    }

    /** A club of the caller's, or 403. */
    Club mine(Req req, int clubId) {
        Club club = club(clubId);
        if (club.owner != req.user()) throw new ApiFail(403, "not your club");
        return club;
    }

    public Player player(int id) {
        Player player = players.get(id);
        if (player == null || player.clubId == -1) throw new ApiFail(404, "player not found");
        return player;
    }

    Player myPlayer(Req req, int playerId) {
        Player player = player(playerId);
        mine(req, player.clubId);
        return player;
    }

    public Clan clan(long id) {
        Clan clan = clans.get(id);
        if (clan == null) throw new ApiFail(404, "clan not found");
        return clan;
    }

    Cup cup(long id) {
        Cup cup = cups.get(id);
        if (cup == null) throw new ApiFail(404, "cup not found");
        return cup;
    }

    /** Takes the price from the club, or refuses with 402 and takes nothing. */
    static void pay(Club club, int coins, int diamonds) {
        if (club.coins < coins) throw new ApiFail(402, "not enough coins");
        if (club.diamonds < diamonds) throw new ApiFail(402, "not enough diamonds");
        club.coins -= coins;
        club.diamonds -= diamonds;
    }

    public static long today() {
        return System.currentTimeMillis() / 86_400_000L;
    }

    List<Club> ranked() {
        List<Club> list = new ArrayList<>();
        for (Club club : clubs.values()) if (!club.deleted) list.add(club);
        list.sort(Comparator.comparingInt((Club c) -> -c.score).thenComparingInt(c -> c.id));
        return list;
    }

    int rank(Club club) {
        return ranked().indexOf(club) + 1;
    }

    /** A chat topic's messages, oldest first. */
    public List<Chat> chat(String topic) {
        return chats.computeIfAbsent(topic, k -> new ArrayList<>());
    }

    /** Publishes a chat message on its pub/sub topic, as PushObserver reads it (a ChatDto). */
    void publishChat(String topic, Chat chat) {
        Map<String, Object> push = o("type", "clupy", "data", o("type", 1, "data", chatJson(chat)));
        GameServer.publish(topic, GameServer.GSON.toJson(push));
    }

    // ------------------------------------------------------------ JSON

    /** A JSON object from key, value pairs, in order. */
    static Map<String, Object> o(Object... kv) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) map.put((String) kv[i], kv[i + 1]);
        return map;
    }

    static Map<String, Object> assets(int coins, int diamonds) {
        return o("coins", coins, "diamonds", diamonds);
    }

    String url(String path) {
        return GameServer.clubsApiUrl() + path;
    }

    Map<String, Object> leagueJson() {
        return o("id", 1, "title", "League 1", "level", 1, "group_number", 1, "promotion_count", 2, "relegation_count", 2);
    }

    Map<String, Object> stadiumJson(int[] s, Club owner) {
        boolean reserved = owner != null && owner.stadiumId == s[0];
        return o("id", s[0], "name", STADIUM_NAMES[s[0]], "capacity", s[1], "price", assets(s[2], 0), "is_reserved", reserved,
                "remaining_days", reserved ? -1 : null, "spectators", s[1] / 2, "income", assets(s[3], 0), "cover", null);
    }

    Map<String, Object> gymJson(int[] g, Club owner) {
        boolean reserved = owner != null && owner.gymId == g[0];
        int used = 0;
        if (owner != null) for (int id : owner.playerIds) if (players.get(id).trainedDay == today()) used++;
        // A gym is rented for 30 days at a time.
        return o("id", g[0], "name", "Gym " + g[1], "is_reserved", reserved, "remaining_days", reserved ? 30 : null, "level", g[1],
                "price", assets(g[4], 0), "total_player_slots", g[2], "total_param_slots", g[3], "used_training_slots", used,
                "add_on_player_count", 0, "add_on_increase_amount", 0, "has_claimable_strike", owner != null && claimableStrike(owner) != null);
    }

    Map<String, Object> coachJson(int[] c, Club owner) {
        // A hired coach's contract runs out as a gym's rent does: the coach list counts its days.
        return o("id", c[0], "name", COACH_NAMES[c[0]], "price", assets(c[4], c[5]), "score", c[1], "avatar", "",
                "least_valid_league", c[3], "purchasable", owner == null || owner.coachId != c[0], "remaining_days", owner != null && owner.coachId == c[0] ? 30 : 0,
                "strategy", c[2]);
    }

    Map<String, Object> assistantJson(int[] a, Club owner) {
        return o("id", a[0], "name", "Assistant " + a[0], "price", assets(a[3], a[4]), "score", a[1], "avatar", null,
                "least_valid_league", a[2], "purchasable", owner == null || owner.assistantId != a[0], "remaining_days", 0, "coefficient", 1 + a[0] / 10f);
    }

    static int[] find(int[][] table, int id) {
        for (int[] row : table) if (row[0] == id) return row;
        return null;
    }

    Map<String, Object> clanDetailJson(Clan clan) {
        int score = 0;
        for (int member : clan.roles.keySet()) score += clubs.get(member).score;
        List<Integer> admins = clan.roles.entrySet().stream().filter(e -> e.getValue() == 1).map(Map.Entry::getKey).toList();
        return o("id", clan.id, "name", clan.name, "avatar", clan.avatar, "cover", clan.cover, "score", score, "is_locked", clan.locked,
                "member_count", clan.roles.size(), "member_limit", 20, "score_limit", clan.scoreLimit, "rank", 1 + (int) clans.values().stream().filter(c -> c.id < clan.id).count(),
                "balance", assets(clan.coins, clan.diamonds), "activity_score", score / 10, "admin_ids", admins,
                "created_at", clan.createdAt, "promotion", promotionJson(clan.promotedAt), "note", clan.note);
    }

    /** A promotion lasts a day; its length ("time") goes out in minutes, as the app reads it. */
    static Map<String, Object> promotionJson(long promotedAt) {
        long remaining = promotedAt == 0 ? 0 : Math.max(0, promotedAt + 86400 - now());
        return o("is_promoted", remaining > 0, "promoted_at", promotedAt == 0 ? null : promotedAt, "remaining", remaining, "price", assets(0, 10), "time", 24 * 60);
    }

    Map<String, Object> clubJson(Club club, boolean full) {
        Map<String, Object> json = o("id", club.id, "name", club.name, "score", club.score, "rank", rank(club),
                "balance", assets(club.coins, club.diamonds),
                "shirt", o("collar", club.shirt[0], "color", club.shirt[1], "pattern", club.shirt[2], "pattern_color", club.shirt[3]),
                "cover", "avatar:" + club.avatar, "created_at", club.createdAt, "league", leagueJson(),
                "stadium", club.stadiumId == 0 ? null : stadiumJson(find(STADIUMS, club.stadiumId), club),
                "gym", club.gymId == 0 ? null : gymJson(find(GYMS, club.gymId), club),
                "coach", club.coachId == 0 ? null : coachJson(find(COACHES, club.coachId), club),
                "achievements", achievementsJson(List.of(club.id)), "user", o("obvario_user_id", club.linkedToObvario && club.owner != null ? club.owner.id : null),
                "friendly_fixture", o("entrance_fee", feesJson(), "prize", prizesJson()),
                "general_chat", o("room_number", 1), "is_verified", false,
                "clan", club.clanId == 0 ? null : clanDetailJson(clan(club.clanId)), "status", club.deleted ? 1 : 0,
                "followers_count", club.followers.size(), "followings_count", club.followings.size(),
                "academy", o("level", club.academy.level, "can_activate", club.stadiumId != 0, "level_is_enabled", club.academy.level > 0,
                        "has_updates", !club.academy.inbox.isEmpty(),
                        "training", o("is_in_progress", club.academy.trainingEndsAt > now(), "used_slots", club.academy.trainingPlayers.size(), "squads_count", club.academy.squad.size())),
                "inbox", o("has_badge", club.inbox.stream().anyMatch(m -> !club.seenTabs.contains(m.tab))));
        if (full) json.put("lineup", lineupJson(club));
        return json;
    }

    /**
     * What the clubs have won, as a club's achievements or a clan's medals: the champions league's
     * previous champion and runner-up, the ranking's first two, as its page names them.
     */
    List<Object> achievementsJson(Collection<Integer> clubIds) {
        List<Club> ranked = ranked();
        String[] titles = {"Champions League", "Champions League runner-up"};
        List<Object> list = new ArrayList<>();
        for (int i = 0; i < titles.length && i < ranked.size(); i++) {
            if (clubIds.contains(ranked.get(i).id)) list.add(o("type", i + 1, "count", 1, "image", null, "name", titles[i]));
        }
        return list;
    }

    List<Object> feesJson() {
        List<Object> list = new ArrayList<>();
        for (int[] fee : FRIENDLY_FEES) list.add(assets(fee[0], fee[1]));
        return list;
    }

    List<Object> prizesJson() {
        List<Object> list = new ArrayList<>();
        for (int[] fee : FRIENDLY_FEES) list.add(assets(fee[0] * 2, fee[1] * 2));
        return list;
    }

    Map<String, Object> clubInfoJson(Club club) {
        return o("id", club.id, "name", club.name, "avatar", "avatar:" + club.avatar);
    }

    Map<String, Object> playerJson(Player p, boolean withClub) {
        Club club = clubs.get(p.clubId);
        boolean trained = p.trainedDay == today();
        int total = p.total();
        List<Object> prices = new ArrayList<>();
        for (int inc = 1; inc <= 3; inc++) prices.add(o("price", inc * TRAIN_POINT_PRICE, "value", inc, "add_on", 0));
        return o("id", p.id, "name", p.name, "age", p.age, "position", p.position,
                "location", club != null && club.lineup.containsKey(p.id) ? toList(club.lineup.get(p.id)) : null,
                "energy", o("percentage", p.energy, "drunk", p.energy > 100, "level", p.energy / 25), "is_retired", p.retired,
                "face", p.face, "face_url", null, "powers", p.powers, "total_power", total, "has_trained", trained,
                "training_price", prices, "can_be_trained", !trained && !p.expired(), "is_in_lineup", club != null && club.lineup.containsKey(p.id),
                "club", withClub && club != null ? clubJson(club, false) : null, "is_for_sale", p.forSale, "can_be_sold", club != null && club.playerIds.size() > 11,
                "min_price", assets(total * 10, total / 10), "max_price", assets(total * 100, total), "min_total_power_for_diamonds", 70,
                "price", assets(p.priceCoins, p.priceDiamonds), "goals", p.goals, "is_injured", p.injured ? 1 : 0,
                "injured_to", p.injured ? now() + 86400 : null, "progress_rate", total / 100f, "type", p.type,
                "remaining_time", p.type == 2 ? Math.max(0, p.expiresAt - now()) : null, "is_expired", p.expired(),
                "ticket_price", p.type == 2 ? 1 : null);
    }

    static List<Float> toList(float[] values) {
        List<Float> list = new ArrayList<>();
        for (float v : values) list.add(v);
        return list;
    }

    List<Object> playersJson(Iterable<Integer> ids, boolean withClub) {
        List<Object> list = new ArrayList<>();
        for (int id : ids) list.add(playerJson(players.get(id), withClub));
        return list;
    }

    Map<String, Object> lineupJson(Club club) {
        List<Object> drinks = new ArrayList<>();
        for (int[] d : DRINKS) drinks.add(o("type", d[0], "inc", d[1], "price", assets(d[2], 0)));
        int energy = 0;
        int injured = 0;
        for (int id : club.lineup.keySet()) energy += players.get(id).energy;
        for (int id : club.playerIds) if (players.get(id).injured) injured++;
        return o("lineup", playersJson(club.playerIds, false), "energy", club.lineup.isEmpty() ? 0 : energy / club.lineup.size(),
                "strategy", club.strategy, "tactic", club.tactic, "drinks", drinks, "treatment", o("price", assets(200, 0)),
                "injured", injured, "position_factors", null, "removed_expired_count", 0);
    }

    Map<String, Object> matchJson(Match m, boolean detail) {
        Map<String, Object> json = o("id", m.id, "type", m.type, "home_club", clubJson(clubs.get(m.home), false), "away_club", clubJson(clubs.get(m.away), false),
                "home_club_score", m.homeScore, "away_club_score", m.awayScore, "status", m.status, "started_at", m.startedAt,
                "stadium", null, "lineups", o("home", m.status == 1 ? m.homeLineup : formation(clubs.get(m.home)), "away", m.status == 1 ? m.awayLineup : formation(clubs.get(m.away))),
                "events", List.of(), "analysis", null, "preparation", null, "preparation_progress", null);
        if (detail) {
            List<Object> analyses = new ArrayList<>();
            for (Map<String, Object> item : m.analyses.values()) analyses.add(item);
            json.put("analysis", o("items", analyses, "price", Map.of("home", assets(0, 1), "away", assets(0, 1)),
                    "tactics", Map.of("home", clubs.get(m.home).tactic, "away", clubs.get(m.away).tactic)));
            List<Object> homeTasks = preparationJson(clubs.get(m.home));
            List<Object> awayTasks = preparationJson(clubs.get(m.away));
            json.put("preparation", o("home", homeTasks, "away", awayTasks));
            json.put("preparation_progress", o("home", progress(homeTasks), "away", progress(awayTasks)));
            List<Object> events = new ArrayList<>();
            int minute = 5;
            for (int g = 0; g < m.homeScore + m.awayScore; g++) {
                boolean home = g < m.homeScore;
                Club club = clubs.get(home ? m.home : m.away);
                List<Integer> ids = new ArrayList<>(club.lineup.keySet());
                minute += 80 / (m.homeScore + m.awayScore + 1);
                events.add(o("type", 0, "is_home", home, "minute", minute, "player", ids.isEmpty() ? null : playerJson(players.get(ids.get(ids.size() - 1 - g % 3)), false), "is_first_half", minute <= 45));
            }
            json.put("events", events);
        }
        return json;
    }

    /** A club's formation: where each player of its lineup stands. */
    List<Object> formation(Club club) {
        List<Object> points = new ArrayList<>();
        for (float[] at : club.lineup.values()) points.add(toList(at));
        return points;
    }

    /** A club's tasks before its next match: a full lineup, then what it pays for (POST prepare, 100 coins a type). */
    List<Object> preparationJson(Club club) {
        return List.of(
                o("title", "Set a lineup of 11", "is_done", club.lineup.size() == 11, "type", 0, "sub_type", null, "price", null,
                        "deeplink", "app://links.example/lineup", "label", "Lineup"),
                o("title", "Team talk", "is_done", club.preparedTasks.contains("1/1"), "type", 1, "sub_type", 1, "price", assets(100, 0),
                        "deeplink", null, "label", "Talk"),
                o("title", "Extra training", "is_done", club.preparedTasks.contains("2/1"), "type", 2, "sub_type", 1, "price", assets(200, 0),
                        "deeplink", null, "label", "Train"));
    }

    /** The share of the tasks done, in percent. */
    static int progress(List<Object> tasks) {
        int done = 0;
        for (Object task : tasks) if ((Boolean) ((Map<?, ?>) task).get("is_done")) done++;
        return done * 100 / tasks.size();
    }

    Map<String, Object> chatJson(Chat chat) {
        Club sender = clubs.get(chat.clubId);
        return o("id", chat.id, "main_body", chat.body, "type", chat.type, "is_request", chat.type == 2, "is_accepted", chat.status == 1, "is_rejected", chat.status == 2,
                "created_at", chat.createdAt, "club", sender != null ? clubJson(sender, false) : null, "entrance_price", null, "prize", null,
                "actions", List.of(), "is_updated", false, "payload", chat.payload);
    }

    Map<String, Object> myClubJson(Club club) {
        List<Object> missions = new ArrayList<>();
        for (Object[] m : MISSIONS) missions.add(missionJson(club, m));
        return o("detail", clubJson(club, true), "matches", clubMatchesJson(club), "missions", missions,
                "has_daily_gift", club.dailyGiftTakenDay != today());
    }

    Map<String, Object> clubMatchesJson(Club club) {
        Match next = null;
        List<Object> others = new ArrayList<>();
        for (Match m : matches.values()) {
            if (m.home != club.id && m.away != club.id) continue;
            if (m.status == 1) others.add(0, matchJson(m, false));
            else if (next == null) next = m;
        }
        return o("next_match", next == null ? null : matchJson(next, false), "other_matches", others);
    }

    Map<String, Object> missionJson(Club club, Object[] m) {
        int done = Math.min(club.counter((String) m[2]), (int) m[3]);
        return o("id", m[0], "type", 1, "title", m[1], "count", m[3], "remaining", (int) m[3] - done, "is_done", done >= (int) m[3],
                "has_redeemed", club.redeemedMissions.contains((Integer) m[0]), "prize", o("coins", m[4], "diamonds", m[5], "keys", m[6]),
                "deeplink", m[8], "category", m[7]);
    }

    int keys(Club club) {
        int keys = 0;
        for (Object[] m : MISSIONS) if (club.redeemedMissions.contains((Integer) m[0])) keys += (int) m[6];
        return keys;
    }

    /** A price in rials as the server writes it for the player: in tomans, with its word. */
    static String toman(int rials) {
        return String.format(java.util.Locale.US, "%,d Toman", rials / 10);
    }

    Map<String, Object> productJson(Product p) {
        return o("id", p.id, "is_redeemable", p.redeemable, "image", null, "banner_ratio", null, "banner_image", null, "title", p.title,
                "description", p.coins + " coins, " + p.diamonds + " gems", "amount", assets(p.coins, p.diamonds),
                "type", p.diamonds > 0 && p.coins == 0 ? 2 : 1, "original_price", p.price, "final_price", p.price, "sku", p.sku,
                "background", null, "original_price_text", p.price == 0 ? "" : toman(p.price), "final_price_text", p.price == 0 ? "" : toman(p.price),
                "discount", null, "preferred_gateway", "Market");
    }

    Map<String, Object> cupJson(Cup cup, boolean detail) {
        int[] entrance = CUP_ENTRANCES[cup.entranceIndex];
        List<Object> members = new ArrayList<>();
        if (detail) for (int id : cup.members) members.add(clubJson(clubs.get(id), false));
        return o("id", cup.id, "name", cup.name, "cover", null, "is_private", cup.password != null, "entrance_price", assets(entrance[0], entrance[1]),
                "league_limit", o("min", 1, "max", 10), "members_count", cup.members.size(), "max_member_count", cup.maxMembers,
                "nodes", List.of(), "members", members, "prize", o("first", assets(entrance[0] * cup.maxMembers / 2, entrance[1] * cup.maxMembers / 2), "second", assets(entrance[0] * cup.maxMembers / 4, 0), "third", null),
                "matches", List.of(), "status", cup.status, "promotion", promotionJson(cup.promotedAt),
                "is_started", cup.status > 0, "is_finished", cup.status > 1);
    }

    Map<String, Object> leaderboardJson() {
        List<Object> standings = new ArrayList<>();
        for (Club club : ranked()) {
            int played = 0;
            int diff = 0;
            for (Match m : matches.values()) {
                if (m.type != 0 || m.status != 1) continue;
                if (m.home == club.id) { played++; diff += m.homeScore - m.awayScore; }
                if (m.away == club.id) { played++; diff += m.awayScore - m.homeScore; }
            }
            standings.add(o("id", club.id, "league_id", 1, "club", clubInfoJson(club), "fixture_played", played, "score", club.score, "goal_difference", diff));
        }
        List<Player> scorers = new ArrayList<>(players.values());
        scorers.removeIf(p -> p.goals == 0 || p.clubId <= 0);
        scorers.sort(Comparator.comparingInt((Player p) -> -p.goals));
        List<Object> top = new ArrayList<>();
        for (Player p : scorers.subList(0, Math.min(5, scorers.size()))) top.add(playerJson(p, false));
        List<Object> recent = new ArrayList<>();
        for (Match m : matches.values()) if (m.type == 0) recent.add(matchJson(m, false));
        return o("league", leagueJson(), "standings", standings, "matches", recent, "top_scorers", top, "prize", prizeTableJson(), "time_to_start", 0);
    }

    Map<String, Object> prizeTableJson() {
        return o("champions", o("first", assets(10000, 100), "second", assets(5000, 50), "third", assets(2500, 20)),
                "win", assets(300, 0), "draw", assets(100, 0), "first", assets(10000, 100), "second", assets(5000, 50), "third", assets(2500, 20));
    }

    /** The first strike day that can be claimed now, or null. */
    Map<String, Object> claimableStrike(Club club) {
        for (Map<String, Object> day : strikes(club)) if (Boolean.TRUE.equals(day.get("is_claimable"))) return day;
        return null;
    }

    List<Map<String, Object>> strikes(Club club) {
        List<Map<String, Object>> days = new ArrayList<>();
        int streak = club.claimedStrikes.size();
        boolean trainedToday = false;
        for (int id : club.playerIds) trainedToday |= players.get(id).trainedDay == today();
        for (int day = 1; day <= 7; day++) {
            long id = club.id * 10L + day;
            boolean claimed = club.claimedStrikes.contains(id);
            boolean current = day == streak + 1;
            days.add(o("id", id, "day", day, "title", "Day " + day, "has_claimed", claimed, "is_claimable", current && trainedToday && !claimed && club.strikeClaimedDay != today(),
                    "is_current_day", current, "icon", "", "background", 1, "background_pattern", 1, "prize", assets(100 * day, day == 7 ? 10 : 0),
                    "prize_text", 100 * day + " coins" + (day == 7 ? " and 10 gems" : "")));
        }
        return days;
    }

    // ------------------------------------------------------------ settings (AppSettingsWrapper)

    Map<String, Object> settingsJson() {
        Map<String, Object> update = o("app_version", latestVersion, "forced_version", forcedUpdateVersion, "message", "A new version is available",
                "title", "Update", "button_text", null, "intent", null, "markets_direct", null, "pop_up_install", false);
        List<Object> cupTypes = new ArrayList<>();
        for (int i = 0; i < CUP_ENTRANCES.length; i++) cupTypes.add(o("entrance_" + i, List.of(CUP_ENTRANCES[i][0], CUP_ENTRANCES[i][1])));
        Map<String, Object> clupy = o("url", null, "enabled", true, "agent", null, "tooltip_text", null, "migration_deadline", null,
                "clupy_enabled", true, "update", update, "cloopy_update", update, "is_retraining_pack_enabled", retrainingPack,
                "max_wall_posts_per_day", 10, "clubs_full_capacity_count", clubCapacity, "clan_size", 20, "clan_max_score", 100000,
                // The clan costs are lists of gems then coins, as the app reads them.
                "clan_create_cost", List.of(CLAN_CREATE_COST[1], CLAN_CREATE_COST[0]), "clan_edit_name_cost", List.of(0, 500),
                "clan_avatar_change_cost", List.of(0, 300), "clan_cover_change_cost", List.of(0, 300), "top_clan_hints", List.of(),
                "clan_transfer_enabled", true, "cup_types", cupTypes, "clan_cup_types", cupTypes, "clan_cup_rules", List.of(), "ccl_hints", List.of(),
                "show_airdrop_dialog_on_resume", false, "academy", o("dashboard_enabling_message", "The academy opens soon", "rollout", 100), "telegram", null, "terms_url", null, "privacy_url", null, "mission_rewards", List.of());
        Map<String, Object> settings = o("pushpalang_url", GameServer.webSocketUrl(), "active_pubsub_services", List.of("pushpalang"),
                "show_support", false, "otp_length", 5);
        return o("settings", o("update", update, "settings", settings, "ads", o("tapsell_plus_enabled", false, "adivery_enabled", false, "zone_settings", adZones),
                "payment_settings", o("safe", true, "error_codes", List.of(), "forced_gate", null, "consume_on_error", false),
                "cluby_settings", clupy, "images", Map.of()));
    }

    // ------------------------------------------------------------ routing

    /** Answers one request from the world's state. */
    interface Handler {
        Object handle(Req req);
    }

    /** A page of a list: data plus the BaseResponse meta (count, next cursor). */
    static final class Paged {
        final Object data;
        final int count;
        final String next;

        Paged(Object data, int count, String next) {
            this.data = data;
            this.count = count;
            this.next = next;
        }
    }

    static final class Route {
        final String method;
        final String[] segments;
        final Handler handler;

        Route(String method, String path, Handler handler) {
            this.method = method;
            this.segments = path.split("/", -1);
            this.handler = handler;
        }
    }

    static final class RouteMatch {
        final Route route;
        final Map<String, String> params;

        RouteMatch(Route route, Map<String, String> params) {
            this.route = route;
            this.params = params;
        }
    }

    /** Routes by method and path pattern ("clubs/{club_id}/lineup"); literal segments win. */
    static final class Router {
        final List<Route> routes = new ArrayList<>();

        void add(String method, String path, Handler handler) {
            routes.add(new Route(method, path, handler));
        }

        RouteMatch match(String method, String path) {
            String[] parts = path.split("/", -1);
            RouteMatch best = null;
            int bestLiterals = -1;
            for (Route route : routes) {
                if (!route.method.equals(method) || route.segments.length != parts.length) continue;
                Map<String, String> params = new HashMap<>();
                int literals = 0;
                boolean ok = true;
                for (int i = 0; i < parts.length && ok; i++) {
                    String segment = route.segments[i];
                    if (segment.startsWith("{")) params.put(segment.substring(1, segment.length() - 1), java.net.URLDecoder.decode(parts[i], java.nio.charset.StandardCharsets.UTF_8));
                    else if (segment.equals(parts[i])) literals++;
                    else ok = false;
                }
                if (ok && literals > bestLiterals) {
                    best = new RouteMatch(route, params);
                    bestLiterals = literals;
                }
            }
            return best;
        }
    }

    // ------------------------------------------------------------ for tests

    /** The last one-time code sent by SMS to this phone number, or null. */
    public String sentOtp(String phone) {
        String[] otp = otps.get(phone);
        return otp == null ? null : otp[0];
    }

    /** The push tokens registered for the account of this phone number (none without an account). */
    public synchronized Set<String> devicesOf(String phone) {
        User user = usersByPhone.get(phone);
        return user == null ? Collections.emptySet() : new LinkedHashSet<>(user.devices);
    }

    public synchronized List<Integer> clubIdsOf(String token) {
        User user = usersByToken.get(token);
        return user == null ? Collections.emptyList() : new ArrayList<>(user.clubIds);
    }
}
