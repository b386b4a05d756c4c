package net.obvario.clupy.model;

/**
 * A player's energy band; value is the level number the server sends (PlayerEnergyDto.level).
 * Parcels carry the constant's name().
 */
public enum PlayerEnergyLevel {
    LOW(1),
    MEDIUM(2),
    HIGH(3);

    private final int value;

    PlayerEnergyLevel(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }

    /** The icon of an energy level. */
    public static int iconRes(PlayerEnergyLevel level) {
        switch (level) {
            case LOW:
                return app.bravito.cloopy.R.drawable.ic_club_energy_low;
            case MEDIUM:
                return app.bravito.cloopy.R.drawable.ic_club_energy_medium;
            default:
                return app.bravito.cloopy.R.drawable.ic_club_energy_high;
        }
    }
}
