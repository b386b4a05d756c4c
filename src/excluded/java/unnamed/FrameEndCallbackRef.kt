/*
 * Stands for a reference to the receiver's scheduleFrameEndCallback method. Both interfaces expose
 * that reference through getFunctionDelegate, and equality and hashing are defined on it.
 */
package unnamed

import kotlin.jvm.internal.FunctionReferenceImpl

class FrameEndCallbackRef(
    val receiver: FrameCallbackHost
) : FunctionalInterface1, FunctionalInterface2{

    override fun getFunctionDelegate(): FunctionRef {
        // A fresh reference is built on each call. FunctionReferenceImpl compares receiver, owner,
        // name and signature, so two references built for one receiver are equal.
        return FunctionReferenceImpl(
            1,
            receiver,
            FrameCallbackHost::class.java,
            "scheduleFrameEndCallback",
            "scheduleFrameEndCallback(Lkotlin/jvm/functions/Function0;)Landroidx/compose/runtime/CancellationHandle;",
            0
        )


    }
    override fun equals(other: Any?): Boolean {
        val isFunctInterface1 = other is FunctionalInterface1
        val areEqual = other is FunctionalInterface2
        // Only an object that implements both interfaces can be equal to this one.
        val ifTrue=if(isFunctInterface1&&areEqual){
            val constructor =getFunctionDelegate()
            val constructor2 =(other as FunctionalInterface2).getFunctionDelegate()
                Checks.areEqual(constructor, constructor2)
        }
        else false
        return ifTrue
    }


    /**
     * Hashing the same delegate that equals compares keeps hashCode consistent with equals.
     */
    override fun hashCode() = getFunctionDelegate().hashCode()


}
