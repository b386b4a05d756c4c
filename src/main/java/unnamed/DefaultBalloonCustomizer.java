package unnamed;

import com.skydoves.balloon.Balloon;

import kotlin.Unit;

/**
 * The onboarding balloons' customizer until setFactory replaces it (BindingDispatcher's case 26):
 * leaves the builder as BaseBalloonFactory set it.
 */
public final class DefaultBalloonCustomizer implements BalloonCustomizer {
    @Override
    public final Unit invoke(Balloon.Builder input) {
        return Unit.INSTANCE;
    }
}
