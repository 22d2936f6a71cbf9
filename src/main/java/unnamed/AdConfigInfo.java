/*
 * Plain holder for an enabled flag and a timeout value.
 */
package unnamed;

public class AdConfigInfo {
    public boolean enabled;
    public long timeout;
}
