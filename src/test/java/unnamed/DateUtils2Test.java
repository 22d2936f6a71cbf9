package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.syvetor.basis.utils.date.DateStyle;

import java.util.Date;

import org.junit.Test;

public class DateUtils2Test {
    // the epoch's own instant ("1970-01-01 00:00:00" in UTC, "08:00:00" in UTC+8) is a valid date like any other
    @Test
    public void theEpochInstantIsAValidDate() {
        String epoch = DateUtils2.formatDate(new Date(0), DateStyle.YYYY_MM_DD_HH_MM_SS);
        assertTrue(DateUtils2.isValidDate(epoch));
        assertEquals(0L, DateUtils2.toDate(epoch).getTime());
    }
}
