package unnamed;

import com.skydoves.balloon.Balloon;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Changes an onboarding balloon's builder after BaseBalloonFactory has set its layout, host and
 * dismiss callback (BaseBalloonFactory.setFactory).
 */
public interface BalloonCustomizer extends Function1<Balloon.Builder, Unit> {
}
