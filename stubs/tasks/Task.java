// Stand-in for Play services' Task: always complete, with a result or an exception.
package tasks;

public final class Task<T> {
    public final T result;
    public final Exception exception;

    public Task(T result, Exception exception) {
        this.result = result;
        this.exception = exception;
    }

    /**
     * Play services tasks can still be pending; this stub never is.
     */
    public boolean isComplete() {
        return true;
    }

    public boolean isSuccessful() {
        return exception == null;
    }
}
