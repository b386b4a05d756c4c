/*
 * Stores the value a suspended call resumes with, then calls checkAcademyRequirements again with 0
 * and this object as its arguments.
 */
package net.obvario.clupy.ui.myclub

internal class CheckAcademyRequirementsContinuation(
    private val viewModel: MyClubViewModel,
) {
    var result: Any? = null
    var label: Int = 0

    // Re-enters checkAcademyRequirements when the suspended call resumes.
    fun invokeSuspend(result: Any?): Any? {
        this.result = result
        return viewModel.checkAcademyRequirements(
            0,
            this,
        )
    }
}
