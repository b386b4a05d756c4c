/*
 * Single-method factory that builds a FrameResult from a frame context and a long argument.
 */
package unnamed;

public interface FrameFactory {
    FrameResult createFrame(FrameContext frameContext, long j);
}
