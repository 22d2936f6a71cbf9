/*
 * Checks the natural ordering of the two nested ECPM types through Collections.sort. The helpers
 * set only the fields that the ordering reads.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class EcpmResponseTest {
    private static EcpmResponse.AdIdEcpm adId(String platform, String codeId, long execTime) {
        EcpmResponse.AdIdEcpm e = new EcpmResponse.AdIdEcpm();
        e.adPlatform = platform;
        e.codeId = codeId;
        e.execTime = execTime;
        return e;
    }

    private static EcpmResponse.SeriesEcpm series(int adType, long execTime) {
        EcpmResponse.SeriesEcpm e = new EcpmResponse.SeriesEcpm();
        e.adType = adType;
        e.execTime = execTime;
        return e;
    }

    @Test
    public void sortingGroupsEachPlatformAndCodeIdNewestFirst() {
        // a1(csj,1,t1), b(gdt,1,t5), a3(csj,1,t3), c(csj,2,t2) sort to a3, a1, c, b.
        EcpmResponse.AdIdEcpm a1 = adId("csj", "1", 1), b = adId("gdt", "1", 5), a3 = adId("csj", "1", 3), c = adId("csj", "2", 2);
        List<EcpmResponse.AdIdEcpm> list = new ArrayList<>(Arrays.asList(a1, b, a3, c));
        Collections.sort(list);
        // Grouping wins over time: b has the newest time (5) yet comes last, and within csj/1 the
        // time-3 entry precedes the time-1 entry.
        assertEquals(Arrays.asList(a3, a1, c, b), list);
    }

    @Test
    public void sortingGroupsEachAdTypeNewestFirst() {
        EcpmResponse.SeriesEcpm a1 = series(1, 1), b = series(2, 5), a3 = series(1, 3);
        List<EcpmResponse.SeriesEcpm> list = new ArrayList<>(Arrays.asList(a1, b, a3));
        Collections.sort(list);
        // Ad type 1 comes before ad type 2, and inside type 1 the time-3 entry comes before the
        // time-1 entry.
        assertEquals(Arrays.asList(a3, a1, b), list);
    }
}
