// Fails a branch the code does not support (an unknown kind or type).
package unnamed

fun throwUnsupported(): Nothing = throw UnsupportedOperationException()
