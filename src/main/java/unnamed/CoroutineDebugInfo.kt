/*
 * When the companion object is first initialized, its init block builds a stack frame for the
 * boundary marker class with method "_", taking its file and line from the current frame. It also
 * resolves two class names and falls back to fixed strings if reflection throws.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import _COROUTINE._BOUNDARY as StackBoundaryMarker

import kotlin.coroutines.jvm.internal.BaseContinuationImpl

abstract class CoroutineDebugInfo
{

	companion object
	{
		// A compile-time constant, so reading it is inlined and does not run the init block.
		const val DEBUG_OFF: Int = 0
		init
		{
			val e = Exception()
			val className = "_COROUTINE.".plus(
					StackBoundaryMarker::class.java.simpleName)
			// Frame 0 of a freshly created exception is this init block itself.
			val element = e.getStackTrace()[0]

			val methodName: String = "_"
			StackTraceElement(className, methodName, element.getFileName(), element.getLineNumber())

			val baseContinuationImplClassName: String?

			baseContinuationImplClassName = try
			{
				BaseContinuationImpl::class.java.canonicalName
			} catch (e: Throwable)
			{
				"kotlin.coroutines.jvm.internal.BaseContinuationImpl"
			}

			val stackTraceRecoveryClassName: String? = try
			{
				CoroutineDebugInfo::class.java.canonicalName
			} catch (e: Throwable)
			{
				"kotlinx.coroutines.internal.StackTraceRecoveryKt"
			}


		}
	}
}
