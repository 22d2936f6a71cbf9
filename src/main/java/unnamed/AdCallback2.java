/*
 * Single callback carrying a success flag and a session token string.
 */
package unnamed;

public interface AdCallback2 {
    void onResult(boolean success, String sessionToken);
}
