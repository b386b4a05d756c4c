package unnamed

// The steps of a sequential onboarding (SequentialOnboardViewModel's queue).

/** A step of an onboarding: a balloon to show, or a point where the queue waits. */
interface OnboardingStep

/**
 * Waits until the steps before it are done: while a balloon is still open the queue stays here
 * (PublishJob).
 */
object AllPrerequisitesDone : OnboardingStep

/** A step shown as a balloon (BaseBalloonFactory). */
interface BalloonHost : OnboardingStep
