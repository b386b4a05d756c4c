package unnamed;

public final class ChildLayoutState {
    public float weight;
    public bm2 arrangement;
    public final u1 scope;
    public long constraints;

    public ChildLayoutState(u1 scope) {
        this.scope = scope;
        // Starts from d11.b(0, 0, 0, 0, 15) until constraints are assigned.
        this.constraints = d11.b(0, 0, 0, 0, 15);
    }
}
