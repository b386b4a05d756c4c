/*
 * Captures a fragment, training details, an attributes map, coin assets, one Function1, five
 * Function0 callbacks and a changed-bits int. Invoking it with a composer calls the fragment's
 * TrainContent with all captured values and that composer. It is shaped as a Function2 taking a
 * composer and an int, so the same composition can be run again from the stored arguments.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import java.util.Map;

import net.obvario.clupy.model.AcademyTrainingDetailsModel;
import net.obvario.clupy.model.Assets;
import net.obvario.clupy.ui.academy.train.AcademyTrainFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class AcademyTrainContent implements Function2 {
    /**
     * The receiver on which TrainContent is called.
     */
    public final AcademyTrainFragment $tmp0_rcvr;
    public final AcademyTrainingDetailsModel $details;
    public final Map $attributes;
    public final Assets $coins;
    public final Function1 $tmp1;
    public final Function0 $tmp2;
    public final Function0 $tmp3;
    public final Function0 $tmp4;
    public final Function0 $tmp5;
    public final Function0 $tmp6;
    /**
     * The changed bits captured at construction. Every invoke reuses them, so each re-run gets
     * identical flags.
     */
    public final int $$changed;

    public AcademyTrainContent(AcademyTrainFragment academyTrainFragment, AcademyTrainingDetailsModel academyTrainingDetailsModel, Map map, Assets assets, Function1 tmp1, Function0 tmp2, Function0 tmp3, Function0 tmp4, Function0 tmp5,
            Function0 tmp6, int changed) {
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
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The incoming int is unboxed but unused. The captured changed bits get bit 1 set before
        // RecomposeScopeImplKt.updateChangedFlags, so every call passes the same value.
        this.$tmp0_rcvr.TrainContent(this.$details, this.$attributes, this.$coins, this.$tmp1, this.$tmp2, this.$tmp3, this.$tmp4, this.$tmp5, this.$tmp6, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        // Returns Unit because Function2.invoke must return an Object.
        return Unit.INSTANCE;
    }
}
