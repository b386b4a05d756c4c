package net.obvario.clupy

object ClupyConstants {

    /**
     * The kinds of Clupy push notification, by the type id the payload carries. Each kind but
     * Default has its own switch (preference "CLUB_PREF_NOTIF_{typeId}", on unless switched off);
     * a type id the app doesn't know falls back to Default. Type 1, the friendly-match request,
     * gets accept and reject buttons.
     */
    enum class ClupyNotificationType(@JvmField val typeId: Int) {
        FriendlyMatch(1),
        Type2(2),
        Type3(3),
        Type4(4),
        Type5(5),
        Type6(6),
        Type7(7),
        Type8(8),
        Type9(9),
        Type10(10),
        Default(0);

        /** The preference key's suffix. */
        val key: Int get() = typeId
    }
}
