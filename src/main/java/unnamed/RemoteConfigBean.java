/*
 * Plain data holder pairing a user id with a long timestamp.
 */
package unnamed;

public class RemoteConfigBean {
    public String userId;
    public long timestamp;
}
