/*
 * Computes context menu values on demand, with kind choosing which one: kind 0 yields the menu
 * data, kind 1 the menu bounds, and any other kind the window bounds of the menu's layout. Kinds 0
 * and 1 hand a block to menuState.e.c and read that block's output back from a ref. Kind 1 passes
 * a kind 2 instance as its block.
 */
package unnamed

import kotlin.jvm.internal.Ref

class ContextMenuLambda(
    val menuState: androidx.compose.foundation.text.contextmenu.internal.a,
    val scope: SuspendContext,
    val kind: Int
) : Function0<Any?> {

    override fun invoke(): Any? {
       return when(kind) {
           0 -> {
               val dataBuilder = menuState.f
               val callLambdaInBlock = ScopeBoundLambda(scope, 11)
               val ref = Ref.ObjectRef<Any?>()
               // c must run the capturing lambda before it returns. If it does not, ref stays null
               // and the check below throws.
               menuState.e.c("dataBuilder", dataBuilder, RefCaptureLambda(9, ref, callLambdaInBlock))
               val result = ref.element
               if (result == null) {
                   Checks.throwUninitialized("result")
                   throw NullPointerException()
               }
               result as MenuData
           }

           1 -> {
               val positionStrategy = menuState.g
               val updatePositionBlock = ContextMenuLambda(menuState, scope, 2)
               val ref = Ref.ObjectRef<Any?>()
               menuState.e.c("positioner", positionStrategy, RefCaptureLambda(9, ref, updatePositionBlock))
               val result = ref.element
               if (result == null) {
                   Checks.throwUninitialized("result")
                   throw NullPointerException()
               }
               result as Bounds
           }

           else -> {
               // A position that is not attached becomes null, which makes the result Bounds.ZERO.
               val state = (menuState.c.invoke() as LayoutPosition).let { if(it.isAttached()){

                   it
               }
                   else {
                       null
                   }

               }

              // The layout bounds are shifted by where the local origin (offset 0L) lies in the
              // window.
              state?.let { nx ->
                   scope.layoutBounds(nx).translate(nx.localToWindow(0L))
               } ?: Bounds.ZERO
           }
       }


    }
}
