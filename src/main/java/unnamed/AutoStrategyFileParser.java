/*
 * Converts an auto strategy file response into a Catalog, and writes a Catalog out as a string of
 * counts and titles. parse turns each flash config into a Page whose Sections come from
 * buildGroups, which fills each Section's Items through buildEcpmSteps. Each address config
 * becomes an archived Page through buildAddressEntry. serialize reads both page lists back and
 * writes their totals and titles. Every method times itself and prints the elapsed time only when
 * it exceeds a fixed constant.
 */
package unnamed;

import com.talratra.guang.adcore.ad.data.pb.AdAutoStrategyFileProto;

import java.util.ArrayList;
import java.util.List;

/**
 * Parser for auto strategy file protobuf to Catalog model
 */
public class AutoStrategyFileParser {

    /**
     * Build a Page for an address entry
     */
    private static Catalog.Page buildAddressEntry(AdAutoStrategyFileProto.AutoStrategyAddress addr) {
        long startTimeMillis = System.currentTimeMillis();

        Catalog.Page page = new Catalog.Page();
        page.setTitle(addr.getAutoStrategyId());
        page.setNumber(addr.getAdPositionType());
        page.setSections(null); // Address entries have no sections
        // Only address pages carry a URL; the pages that parse builds from flash configs never set
        // one.
        page.setUrl(addr.getUrl());

        long endTimeMillis = System.currentTimeMillis();
        long costTimeMillis = endTimeMillis - startTimeMillis;
        // The elapsed time is compared with a fixed constant, and the message is printed only when
        // the time exceeds it; every method here ends with the same check.
        if (costTimeMillis > 1712042881170L) {
            System.out.println(costTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return page;
    }

    /**
     * Build items from ecpm steps
     */
    private static ArrayList<Catalog.Item> buildEcpmSteps(List<AdAutoStrategyFileProto.AdAutoStrategyItem> steps) {
        long startTimeMillis = System.currentTimeMillis();

        // items stays null, not an empty list, when steps is null or empty, so buildGroups hands
        // null on to the Section.
        ArrayList<Catalog.Item> items = null;
        if (steps != null && steps.size() > 0) {
            items = new ArrayList<>();
            for (AdAutoStrategyFileProto.AdAutoStrategyItem step : steps) {
                Catalog.Item item = new Catalog.Item();
                // The casts narrow both ecpm gap bounds to int: size takes the high bound and
                // count takes the low one.
                item.setSize((int)step.getEcpmGapHigh());
                item.setCount((int)step.getEcpmGapLow());
                item.setOrder(step.getOrdinate());
                item.setWeight(step.getProbability());
                items.add(item);
            }
        }

        long endTimeMillis = System.currentTimeMillis();
        long costTimeMillis = endTimeMillis - startTimeMillis;
        if (costTimeMillis > 1712042881170L) {
            System.out.println(costTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return items;
    }

    /**
     * Serialize catalog to string
     */
    public static String serialize(Catalog file) {
        long startTimeMillis = System.currentTimeMillis();

        // file must not be null. Either page list may be null, and a null list is counted as zero.
        ArrayList<Catalog.Page> pages = file.getPages();
        ArrayList<Catalog.Page> entries = file.getArchivedPages();
        StringBuilder sb = new StringBuilder();

        int pagesSize = pages != null ? pages.size() : 0;
        int entriesSize = entries != null ? entries.size() : 0;
        // Example: two pages and no archived pages give total 2 and pagesSize 2, then the two
        // titles, then entriesSize 0 with no entry block.
        int total = pagesSize + entriesSize;
        sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        sb.append(total);
        sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        sb.append(pagesSize);
        sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));

        // The title block, with its opening and closing pieces, is written only when there is at
        // least one page, so an empty or null list adds only its count.
        if (pagesSize > 0) {
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            for (Catalog.Page page : pages) {
                sb.append(page.getTitle());
                // The same separator follows each title, including the last one.
                sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        sb.append(entriesSize);
        sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));

        // Archived pages use the same layout as pages and come after their own count.
        if (entriesSize > 0) {
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            for (Catalog.Page entry : entries) {
                sb.append(entry.getTitle());
                sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        String result = sb.toString();

        long endTimeMillis = System.currentTimeMillis();
        long costTimeMillis = endTimeMillis - startTimeMillis;
        if (costTimeMillis > 1712042881170L) {
            System.out.println(costTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Build groups from auto strategy tables
     */
    private static ArrayList<Catalog.Section> buildGroups(
            List<AdAutoStrategyFileProto.AdAutoStrategyGroup> tables) {
        long startTimeMillis = System.currentTimeMillis();

        // Returns null for a null or empty table list, as buildEcpmSteps does.
        ArrayList<Catalog.Section> items = null;
        if (tables != null && tables.size() > 0) {
            items = new ArrayList<>();
            for (AdAutoStrategyFileProto.AdAutoStrategyGroup table : tables) {
                Catalog.Section item = new Catalog.Section();
                item.setLimit(table.getAbscissa());
                // The casts narrow the bid price bounds to int: index takes the high bound and
                // total takes the low one.
                item.setIndex((int)table.getBidPriceHigh());
                item.setTotal((int)table.getBidPriceLow());
                // Each table's detail list becomes the Section's items, which are null when the
                // table has no details.
                item.setItems(buildEcpmSteps(table.getAutoStrategyDetailsList()));
                item.setTags(table.getAdPlatformsList());
                items.add(item);
            }
        }

        long endTimeMillis = System.currentTimeMillis();
        long costTimeMillis = endTimeMillis - startTimeMillis;
        if (costTimeMillis > 1712042881170L) {
            System.out.println(costTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return items;
    }

    /**
     * Parse protobuf response into Catalog model
     *
     * @param response Protobuf response
     * @return Catalog model
     */
    public static Catalog parse(AdAutoStrategyFileProto.AdAutoStrategyFileResponse response) {
        long startTimeMillis = System.currentTimeMillis();

        Catalog file = new Catalog();

        // Parse flash configs
        List<AdAutoStrategyFileProto.AdAutoStrategyConfig> flashConfigList = response.getFlashList();
        // When the list is present, the page list is attached to the Catalog before it is filled,
        // so an empty input still gives an empty, non-null list. A null input leaves pages unset,
        // and serialize then counts them as zero.
        if (flashConfigList != null) {
            ArrayList<Catalog.Page> pages = new ArrayList<>();
            file.setPages(pages);
            for (AdAutoStrategyFileProto.AdAutoStrategyConfig config : flashConfigList) {
                Catalog.Page page = new Catalog.Page();
                page.setTitle(config.getAutoStrategyId());
                page.setNumber(config.getAdPositionType());
                // Flash pages get sections built from their tables but no URL.
                page.setSections(buildGroups(config.getAdAutoStrategyTablesList()));
                pages.add(page);
            }
        }

        // Parse address configs
        List<AdAutoStrategyFileProto.AutoStrategyAddress> addrConfigList = response.getAddrList();
        if (addrConfigList != null) {
            ArrayList<Catalog.Page> entries = new ArrayList<>();
            // Address configs become the Catalog's archived pages in input order, under the same
            // null rule as the flash list.
            file.setArchivedPages(entries);
            for (AdAutoStrategyFileProto.AutoStrategyAddress addr : addrConfigList) {
                entries.add(buildAddressEntry(addr));
            }
        }

        long endTimeMillis = System.currentTimeMillis();
        long costTimeMillis = endTimeMillis - startTimeMillis;
        if (costTimeMillis > 1712042881170L) {
            System.out.println(costTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return file;
    }
}
