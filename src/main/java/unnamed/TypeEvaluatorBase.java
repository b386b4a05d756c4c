/*
 * Abstract base over Android's raw TypeEvaluator with no members; subclasses supply evaluate.
 */
package unnamed;

import android.animation.TypeEvaluator;

public abstract class TypeEvaluatorBase implements TypeEvaluator {
}
