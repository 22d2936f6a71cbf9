/*
 * enableAll on default flags must equal the 13-argument constructor with every flag true; the
 * comparison relies on equals.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class FeatureFlagsTest {
    @Test
    public void enableAllSwitchesOnEveryFlag() {
        FeatureFlags flags = new FeatureFlags();
        flags.enableAll();
        assertEquals(new FeatureFlags(true, true, true, true, true, true, true, true, true, true, true, true, true), flags);
    }
}
