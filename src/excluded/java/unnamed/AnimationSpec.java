/*
 * Keeps only the options passed to its constructor and, for each layer, builds an AnimationTask
 * that receives this spec and so can read its config.
 */
package unnamed;

public final class AnimationSpec implements AnimationFactory {
    public final Options config;

    public AnimationSpec(String str, FloatOptions options) {
        this.config = options;
    }

    @Override
    public final Controller createAnimation(com.airbnb.lottie.b bVar, CompositionInfo composition, LayerBase layer) {
        return new AnimationTask(bVar, layer, this);
    }
}
