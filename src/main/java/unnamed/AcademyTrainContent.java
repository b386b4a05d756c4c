package unnamed;

import java.util.Map;

import net.obvario.clupy.model.AcademyTrainingDetailsModel;
import net.obvario.clupy.model.Assets;
import net.obvario.clupy.ui.academy.train.AcademyTrainFragment;

/**
 * Restart lambda that re-invokes TrainContent on the fragment with the captured arguments.
 */
public final class AcademyTrainContent implements r72 {
    public final AcademyTrainFragment $tmp0_rcvr;
    public final AcademyTrainingDetailsModel $details;
    public final Map $attributes;
    public final Assets $coins;
    public final o72 $tmp1;
    public final n72 $tmp2;
    public final n72 $tmp3;
    public final n72 $tmp4;
    public final n72 $tmp5;
    public final n72 $tmp6;
    public final int $$changed;

    public AcademyTrainContent(AcademyTrainFragment academyTrainFragment, AcademyTrainingDetailsModel academyTrainingDetailsModel, Map map, Assets assets, o72 tmp1, n72 tmp2, n72 tmp3, n72 tmp4, n72 tmp5,
            n72 tmp6, int changed) {
        this.$tmp0_rcvr = academyTrainFragment;
        this.$details = academyTrainingDetailsModel;
        this.$attributes = map;
        this.$coins = assets;
        this.$tmp1 = tmp1;
        this.$tmp2 = tmp2;
        this.$tmp3 = tmp3;
        this.$tmp4 = tmp4;
        this.$tmp5 = tmp5;
        this.$tmp6 = tmp6;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        m82 composer = (m82) obj;
        ((Integer) obj2).intValue();
        // The incoming int is unboxed but unused. The captured changed bits get bit 1 set before
        // da1.H, so every call passes the same value.
        this.$tmp0_rcvr.TrainContent(this.$details, this.$attributes, this.$coins, this.$tmp1, this.$tmp2, this.$tmp3, this.$tmp4, this.$tmp5, this.$tmp6, composer, da1.H(this.$$changed | 1));
        return sm5.a;
    }
}
