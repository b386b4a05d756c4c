// The data a screen's state ([Hook]) holds, read as the list a screen shows.
package unnamed

/** The loaded list of a [LoadedState] or [SuccessState]; empty for any other state. */
@Suppress("UNCHECKED_CAST")
fun <T> Hook.dataList(): List<T> = when (this) {
    is LoadedState<*> -> hasContent as? List<T>
    is SuccessState<*> -> data as? List<T>
    else -> null
}.orEmpty()
