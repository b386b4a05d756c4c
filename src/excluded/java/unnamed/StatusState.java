/*
 * Wraps a required StatusInfo as a matchable node that becomes a UI state, and decides when two
 * nodes stand for the same status.
 */
package unnamed;

/**
 * State holding a {@link StatusInfo}; an ok status maps to {@link UiState#EMPTY}.
 */
public final class StatusState extends MatchableNode {
    public final StatusInfo status;

	public StatusState(StatusInfo status) {
		ComponentUtils.checkNotNullMessage(status, "status");
		this.status = status;
	}

    @Override
    public final UiState toUiState(ResourceProvider resourceProvider) {
        return status.isOk() ? UiState.EMPTY : UiState.ofStatus(status);
    }

    @Override
    public final boolean matches(MatchableNode other) {
		if (!(other instanceof StatusState)) return false;
		StatusState that = (StatusState) other;
		// Equal statuses match, and any two ok statuses also match even if they differ otherwise,
		// since both map to UiState.EMPTY.
		return EqualityUtils.equal(this.status, that.status)
				|| this.status.isOk() && that.status.isOk();
    }

	@Override
	public final String toString() {
		FieldStringBuilder builder = new FieldStringBuilder(StatusState.class.getSimpleName());
		builder.add(status, "status");
		return builder.toString();
	}
}
