package app.shell.core.util;

/**
 * T is never used; only the code carries meaning.
 */
public class Event<T> {
    public final int code;

    public Event(int code) {
        this.code = code;
    }
}
