package unnamed

/** Mapping of a ClubEffectState's data to another type, keeping its status, message and code. */
fun <T, R> ClubEffectState<T>.mapData(transform: (T) -> R): ClubEffectState<R> =
    ClubEffectState(status, data?.let { transform(it) }, message, code)
