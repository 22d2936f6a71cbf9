/*
 * Mutable holder of an integer status and a message.
 */
package unnamed;

public class ResultEvent {
    public int status;
    public String message;
}
