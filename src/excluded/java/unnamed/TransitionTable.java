/*
 * Builds a fixed table of three transitions between the PRIMARY and SECONDARY states, keyed by
 * both state ids packed into one int: a self transition from PRIMARY to PRIMARY and a cross
 * transition each way.
 */
package unnamed;

public abstract class TransitionTable {
    public static final IntMap TRANSITIONS;

    static {
        TransitionState primary = TransitionStates.PRIMARY;
        int i = primary.id;
        SelfTransition selfTransition = new SelfTransition(primary, primary, 1);
        int i2 = primary.id;
        TransitionState secondary = TransitionStates.SECONDARY;
        // The second constructor argument's id goes in the upper field: with ids 1 and 2, PRIMARY
        // to SECONDARY gets key (2 << 6) | 1 = 129. Ids must stay below 64 or the fields overlap.
        int i3 = (secondary.id << 6) | i2;
        CrossTransition crossTransition = new CrossTransition(primary, secondary, 0);
        int i4 = secondary.id | (i2 << 6);
        CrossTransition crossTransition2 = new CrossTransition(secondary, primary, 0);
        IntMap defaultInstance = DefaultInstances.DEFAULT;
        IntMap intMap = new IntMap();
        // Keys pack the two state ids into 6-bit fields.
        intMap.put((i << 6) | i, selfTransition);
        intMap.put(i3, crossTransition);
        intMap.put(i4, crossTransition2);
        TRANSITIONS = intMap;
    }
}
