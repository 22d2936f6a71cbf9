/*
 * Checks that both strategy sources map the same values onto the same Catalog fields: the server's
 * AdAutoStrategyResponse goes through StrategyConverter and the strategy file through
 * AutoStrategyFileParser. It also covers two edge cases: serializing a catalog with an empty page
 * list, and describing the default rule when no strategy is stored.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import com.talratra.guang.adcore.ad.data.pb.AdAutoStrategyFileProto;
import com.talratra.guang.adcore.ad.data.pb.AdAutoStrategyProto;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class StrategyConverterTest {

    @Test
    public void serverStrategyAndStrategyFileGiveTheSameCatalog() {
        // The same strategy is built twice, once per proto type, with identical values, so any
        // difference between the resulting catalogs comes from the conversion.
        AdAutoStrategyProto.AdAutoStrategyResponse response = AdAutoStrategyProto.AdAutoStrategyResponse.newBuilder()
                .addAutoStrategies(AdAutoStrategyProto.AdAutoStrategy.newBuilder()
                        .setAutoStrategyId("s1").setAdPositionType(5)
                        .addAdAutoStrategyTables(AdAutoStrategyProto.AdAutoStrategyTable.newBuilder()
                                .setAbscissa(2).setBidPriceLow(10).setBidPriceHigh(90).addAdPlatforms("KS")
                                .addAutoStrategyDetails(AdAutoStrategyProto.AdAutoStrategyDetail.newBuilder()
                                        .setEcpmGapLow(1).setEcpmGapHigh(3).setOrdinate(6).setProbability(0.25))))
                .build();
        AdAutoStrategyFileProto.AdAutoStrategyFileResponse file = AdAutoStrategyFileProto.AdAutoStrategyFileResponse.newBuilder()
                .addFlash(AdAutoStrategyFileProto.AdAutoStrategyConfig.newBuilder()
                        .setAutoStrategyId("s1").setAdPositionType(5)
                        .addAdAutoStrategyTables(AdAutoStrategyFileProto.AdAutoStrategyGroup.newBuilder()
                                .setAbscissa(2).setBidPriceLow(10).setBidPriceHigh(90).addAdPlatforms("KS")
                                .addAutoStrategyDetails(AdAutoStrategyFileProto.AdAutoStrategyItem.newBuilder()
                                        .setEcpmGapLow(1).setEcpmGapHigh(3).setOrdinate(6).setProbability(0.25))))
                .build();

        Catalog fromServer = StrategyConverter.parseResponse(response);
        Catalog fromFile = AutoStrategyFileParser.parse(file);

        for (Catalog catalog : new Catalog[]{fromServer, fromFile}) {
            // The page and section mapping both converters must share: strategy id to title,
            // position type to number, abscissa to limit, the high bid price (90) to index and the
            // low one (10) to total, and platforms to tags.
            Catalog.Page page = catalog.getPages().get(0);
            assertEquals("s1", page.getTitle());
            assertEquals(5, page.getNumber());
            Catalog.Section section = page.getSections().get(0);
            assertEquals(2, section.getLimit());
            assertEquals(90, section.getIndex());
            assertEquals(10, section.getTotal());
            assertEquals("KS", section.getTags().get(0));
            // Within a detail, the high ecpm gap (3) becomes size and the low one (1) becomes
            // count, ordinate becomes order and probability becomes weight. Weight is compared
            // with zero tolerance because 0.25 is exact in binary.
            Catalog.Item item = section.getItems().get(0);
            assertEquals(3, item.getSize());
            assertEquals(1, item.getCount());
            assertEquals(6, item.getOrder());
            assertEquals(0.25, item.getWeight(), 0);
        }
    }

    // a catalog with no primary pages and no archived list (null) still serializes: its count is 0
    @Test
    public void aCatalogWithoutPagesSerializes() {
        Catalog catalog = new Catalog();
        catalog.setPages(new java.util.ArrayList<>());
        assertEquals("0", StrategyConverter.serializeBundle(catalog));
    }

    // with no strategy stored nothing matches: the default result has no rule and still describes itself
    @Test
    public void defaultRuleWithoutSectionDescribesItself() {
        // describe concatenates the rule's parts: the 2.5 passed in comes first, and the three
        // parts the default leaves unset each print as null, giving "2.5nullnullnull".
        ConfigResolver.ResolvedRule rule = ConfigResolver.resolveOrDefault(1, "s1", 0, 2.5, "KS");
        assertEquals("2.5nullnullnull", rule.describe());
    }
}
