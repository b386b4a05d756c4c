package unnamed;

public final class ContentLambda implements r72 {
    public final int mode;
    public final n72 content;

    /**
     * This constructor always selects mode 2, the default branch.
     */
    public ContentLambda(n72 content) {
        this.mode = 2;
        this.content = content;
    }

    @Override // unnamed.r72
    public final Object invoke(Object obj, Object obj2) {
        int mode = this.mode;
        n72 content = this.content;
        sm5 unit = sm5.a;
        switch (mode) {
            case 0: {
                m82 composer = (m82) obj;
                // Modes 0 and 1 ignore obj2 and always pass interleaveBits(1) along with the
                // content.
                au0.composeBlock(UiHelpers.interleaveBits(1), content, composer);
                return unit;
            }
            case 1: {
                m82 composer = (m82) obj;
                ContentRenderer.render(UiHelpers.interleaveBits(1), content, composer);
                return unit;
            }
            default: {
                m82 composer = (m82) obj;
                int changed = (Integer) obj2;
                // Every mode other than 0 or 1 shows the content, unless the composer lets this
                // group skip.
                if (composer.N(changed & 1, (changed & 3) != 2)) {
                    ComponentUtils.showContent(this.content, null, false, composer, 0, 6);
                } else {
                    composer.Q();
                }
                return unit;
            }
        }
    }

    /**
     * The first argument is not stored; only the mode and content are kept.
     */
    public ContentLambda(int i, int i2, n72 content) {
        this.mode = i2;
        this.content = content;
    }
}
