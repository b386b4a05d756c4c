package unnamed;

import net.obvario.clupy.model.StadiumModel;

/**
 * The stadium a club has before it buys one: PlayerMapper's empty stadium.
 */
public final class StadiumDefaults {
    public static final StadiumModel defaultStadium = PlayerMapper.emptyStadium;

    private StadiumDefaults() {
    }
}
