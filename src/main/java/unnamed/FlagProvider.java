package unnamed;

/**
 * Reads a boolean flag and sets it; setEnabled also returns a boolean.
 */
public interface FlagProvider {
    boolean isEnabled();

    boolean setEnabled(boolean enabled);
}
