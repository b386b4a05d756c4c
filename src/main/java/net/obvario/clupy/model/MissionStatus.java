package net.obvario.clupy.model;

/**
 * Where a mission stands for the club. Parcels carry the constant's name().
 */
public enum MissionStatus {
    IN_PROGRESS,
    CLAIMABLE,
    CLAIMED
}
