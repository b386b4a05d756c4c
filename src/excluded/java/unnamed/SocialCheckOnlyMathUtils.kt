package unnamed
// TEMPORARY (social's private checks only; matches writes MathUtils): never landed.
object MathUtils {
    @JvmStatic
    fun clampInt(value: Int, min: Int, max: Int): Int = value.coerceIn(min, maxOf(min, max))
}
