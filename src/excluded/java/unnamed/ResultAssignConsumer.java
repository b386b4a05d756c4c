/*
 * Stores a pipeline result into factory.scheduler. Action 0 wraps the received LoadedData with
 * LoadedState.of; any other action reads the input as a Throwable and stores FailedState.INSTANCE,
 * keeping no copy of the error.
 */
package unnamed;

public final class ResultAssignConsumer implements ValueConsumer {
    public final int action;
    public final PipelineFactory factory;

    public ResultAssignConsumer(PipelineFactory pipelineFactory, int i) {
        this.action = i;
        this.factory = pipelineFactory;
    }

    @Override // unnamed.ValueConsumer
    public final void accept(Object obj) {
        switch (this.action) {
            case 0:
                this.factory.scheduler = LoadedState.of((LoadedData) obj);
                return;
            default:
                Throwable error = (Throwable) obj;
                this.factory.scheduler = FailedState.INSTANCE;
                return;
        }
    }
}
