package com.jalvaren.obvario.model

/**
 * Sealed, so a when over these four states is exhaustive without an else branch.
 * Predicted.isCorrect uses data-class equality, so home and away scores must both match.
 */
sealed interface PredictionState {
    /**
     * The user has predicted; [correctPrediction] is set once the result is known
     */
    data class Predicted(
        val myPrediction: Prediction,
        val correctPrediction: Prediction? = null,
    ) : PredictionState {
        /** In case, if no match result has been posted like `correctPrediction == null`,
         * we interpret $isCorrect as false*/
        val isCorrect get() = myPrediction == correctPrediction
    }

    /**
     * Predicting is over; [correctPrediction] is set once the result is known
     */
    data class Expired(
        val correctPrediction: Prediction? = null,
    ) : PredictionState

    /**
     * user can predict until [endedAt]
     * */
    data class Predictable(
        val myPrediction: Prediction? = null,
        val endedAt: Long,
        val inProgress: Boolean,
    ) : PredictionState

    /** The match can't be predicted */
    data object NotPredictable : PredictionState
}
