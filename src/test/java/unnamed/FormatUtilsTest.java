/*
 * 0.15 and 1.15 are stored slightly below the halves as doubles, yet round up; 1.15 TiB formats as
 * "1.2".
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class FormatUtilsTest {

    @Test
    public void halvesRoundUpAsWritten() {
        assertEquals(0.2, FormatUtils.roundToOneDecimal(0.15), 0);
        assertEquals(1.2, FormatUtils.roundToOneDecimal(1.15), 0);
        assertEquals("1.2", FormatUtils.formatFileSize(1.15 * 1024 * 1024 * 1024 * 1024, 1));
    }
}
