/*
 * Queues written bytes in a lock-guarded buffer and schedules AsyncSinkTask or DeferredTask jobs
 * on the executor to drain, flush or close it. becomeConnected supplies the real sink and socket,
 * once. The writing and flushing flags, read and set under lock, stop write and flush from
 * scheduling another task while one is marked in progress. When the queued total passes
 * maxBufferSize, the socket is closed instead of a write being scheduled.
 */
package unnamed;

import java.io.IOException;
import java.net.Socket;

/**
 * Buffers data written to a sink and hands the actual writing and flushing over to an executor.
 */
public final class AsyncSink implements DataSink {
  /**
   * Null until becomeConnected sets it; a second connect is rejected because of this.
   */
  public DataSink sink;
  public Socket socket;
  public final Object lock = new Object();
  public final TaskExecutor executor;

  // Holds written but not-yet-flushed data. Protected by 'lock'.
  public final DataBuffer buffer = new DataBuffer();

  /**
   * Set by write when it schedules a task; while set, later writes only add to the buffer.
   */
  public boolean writing = false;
  /**
   * Set by flush; while set, later flush calls return and writes only buffer.
   */
  public boolean flushing = false;
  public boolean closed = false;
  public final TransportExceptionHandler errorHandler;
  /**
   * Fixed at 10000 by the constructor and compared against totalBytes.
   */
  public final int maxBufferSize;
  /**
   * Latches so that the overflow close runs only once.
   */
  public boolean bufferFull;
  public int pendingBytes;
  public int totalBytes;

  public AsyncSink(TaskExecutor executor, TransportExceptionHandler errorHandler) {
    Checks.checkNotNull(executor, "executor");
    this.executor = executor;
    this.errorHandler = errorHandler;
    this.maxBufferSize = 10000;
  }

  public final void becomeConnected(DataSink sink, Socket socket) {
    Checks.checkState(
        "AsyncSink's becomeConnected should only be called once.", this.sink == null);
    Checks.checkNotNull(sink, "sink");
    this.sink = sink;
    this.socket = socket;
  }

  @Override
  public final void write(DataBuffer source, long byteCount) {
    Checks.checkNotNull(source, "source");
    // A write after close fails through StateErrors and leaves the buffer untouched.
    if (closed) {
      StateErrors.fail("closed");
      return;
    }

    Tracing.startTask();
    try {
      boolean close = false;
      boolean flush = false;
      synchronized (lock) {
        buffer.write(source, byteCount);
        totalBytes += pendingBytes;
        pendingBytes = 0;
        if (!bufferFull && totalBytes > maxBufferSize) {
          // Too much data is queued: the socket gets closed instead of written to
          bufferFull = true;
          close = true;
        } else {
          // Returning here still runs the finally block, so tracing is stopped; the data stays
          // queued for the running task.
          if (writing || flushing || buffer.size() <= 0) {
            return;
          }
          writing = true;
          flush = true;
        }
      }
      // Closing the socket and submitting the task happen after the lock is released, so neither
      // runs while lock is held.
      if (close) {
        try {
          socket.close();
        } catch (IOException e) {
          errorHandler.onException(e);
        }
      } else if (flush) {
        // Code 0 is the write job; flush submits the same task type with code 1.
        executor.execute(new AsyncSinkTask(this, 0));
      }
    } finally {
        Tracing.stopTask();
    }
  }

  @Override
  public final void flush() {
    if (closed) {
      StateErrors.fail("closed");
      return;
    }

    Tracing.startTask();
    try {
      synchronized (lock) {
        // A flush while one is already marked pending is dropped.
        if (flushing) return;
        flushing = true;
      }

      executor.execute(new AsyncSinkTask(this, 1));
    } finally {
        Tracing.stopTask();
    }
  }

  @Override
  public final void close() {
    // closed is set before scheduling, so repeat calls schedule at most one DeferredTask from this
    // method.
    if (closed) return;
    closed = true;

    executor.execute(new DeferredTask(this, 6));
  }

  @Override
  public final SinkTimeout timeout() {
    return SinkTimeout.NONE;
  }
}
