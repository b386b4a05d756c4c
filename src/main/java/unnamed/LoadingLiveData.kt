package unnamed

/**
 * The state of an action whose progress the screen shows (leaving a cup): in progress, then its
 * outcome, delivered once.
 */
class LoadingLiveData : com.jalvaren.obvario.model.event.SingleLiveEvent<ClubEffectState<*>>()
