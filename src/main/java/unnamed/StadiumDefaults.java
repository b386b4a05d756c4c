package unnamed;

import net.obvario.clupy.model.Assets;
import net.obvario.clupy.model.StadiumModel;

/**
 * The stadium a club has before it buys one: nothing reserved, no price, no income.
 */
public final class StadiumDefaults {
    public static final StadiumModel defaultStadium = new StadiumModel(0, "", 0, new Assets(0, 0), false, null, new Assets(0, 0), null, 0);

    private StadiumDefaults() {
    }
}
