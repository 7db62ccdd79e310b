/*
 * Two ways to log: a finished message, or a format string with its arguments.
 */
package unnamed;

/** Where {@link LibraryLoader} tells what it does. */
public interface LibraryLogger {
    void log(String message);

    void logFormatted(String format, Object... args);
}
