/*
 * Maps an ad auto-strategy protobuf response into the Catalog model and renders a Catalog as a
 * short summary string. parseResponse fills the pages list from the main strategies and the
 * archived pages list from the V2 strategies. Each strategy becomes a Page, its tables become
 * Sections through convertTables, and each table's details become Items through convertDetails.
 * serializeBundle reads both lists back, preferring pages over archived pages, and writes a label,
 * a combined count and page titles.
 */
package unnamed;

import android.text.TextUtils;

import com.talratra.guang.adcore.ad.data.pb.AdAutoStrategyProto;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class StrategyConverter {
    /**
     * Builds one Page from a strategy, using its id as the title and its position type as the
     * number, and converting its tables into sections. parseResponse uses this for V2 strategies
     * and does the same mapping inline for the main list.
     */
    public static Catalog.Page convertStrategy(AdAutoStrategyProto.AdAutoStrategy strategy) {
        long currentTimeMillis = System.currentTimeMillis();
        Catalog.Page adLimitItem = new Catalog.Page();
        adLimitItem.setTitle(strategy.getAutoStrategyId());
        adLimitItem.setNumber(strategy.getAdPositionType());
        adLimitItem.setSections(convertTables(strategy.getAdAutoStrategyTablesList()));
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712042881170L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adLimitItem;
    }

    /**
     * The count always adds both list sizes, while titles come from pages first. For example, with
     * 0 pages and 3 archived pages, label stays empty, the fallback label is used, the count is 3
     * and the three archived titles follow. With 2 pages and 3 archived pages and a non-empty
     * pages label, the count is 5 but only the 2 page titles are written.
     */
    public static String serializeBundle(Catalog adLimitRecord) {
        String label;
        long currentTimeMillis = System.currentTimeMillis();
        ArrayList<Catalog.Page> items = adLimitRecord.getPages();
        ArrayList<Catalog.Page> v2Items = adLimitRecord.getArchivedPages();
        StringBuilder sb = new StringBuilder();
        ArrayList arrayList = new ArrayList();
        // A null list counts as zero, which covers a Catalog where parseResponse never set that
        // list.
        int size = items != null ? items.size() : 0;
        if (size > 0) {
            String itemsLabel = StringDecoder.decode(new byte[]{}, new byte[]{});
            arrayList.addAll(items);
            label = itemsLabel;
        } else {
            label = "";
        }
        int v2Size = v2Items != null ? v2Items.size() : 0;
        int i = size + v2Size;
        // The fallback checks the label rather than the size, so archived pages are used whenever
        // the pages branch left the label empty.
        if (TextUtils.isEmpty(label)) {
            label = StringDecoder.decode(new byte[]{}, new byte[]{});
            if (v2Size > 0) {
                arrayList.addAll(v2Items);
            }
        }
        sb.append(label);
        sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        sb.append(i);
        sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The title block and its opening and closing text are written only for a positive total.
        if (i > 0) {
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                Catalog.Page adLimitItem = (Catalog.Page) it.next();
                sb.append(adLimitItem.getTitle());
                // A separator follows every title, including the last.
                sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        String result = sb.toString();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712042881170L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Returns null rather than an empty list for a null or empty input, so code reading a Page's
     * sections must handle null.
     */
    private static ArrayList<Catalog.Section> convertTables(List<AdAutoStrategyProto.AdAutoStrategyTable> list) {
        long currentTimeMillis = System.currentTimeMillis();
        ArrayList<Catalog.Section> arrayList = null;
        if (list != null && list.size() > 0) {
            arrayList = new ArrayList<>();
            for (AdAutoStrategyProto.AdAutoStrategyTable adAutoStrategyTable : list) {
                Catalog.Section rule = new Catalog.Section();
                rule.setLimit(adAutoStrategyTable.getAbscissa());
                // Bid price high goes to index and bid price low to total, each narrowed to int by
                // cast.
                rule.setIndex((int) adAutoStrategyTable.getBidPriceHigh());
                rule.setTotal((int) adAutoStrategyTable.getBidPriceLow());
                rule.setItems(convertDetails(adAutoStrategyTable.getAutoStrategyDetailsList()));
                rule.setTags(adAutoStrategyTable.getAdPlatformsList());
                arrayList.add(rule);
            }
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712042881170L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return arrayList;
    }

    /**
     * Each list is set on the Catalog only when the response returns a non-null list. An empty
     * list still produces an empty, non-null list on the Catalog.
     */
    public static Catalog parseResponse(AdAutoStrategyProto.AdAutoStrategyResponse response) {
        long currentTimeMillis = System.currentTimeMillis();
        Catalog adLimitRecord = new Catalog();
        List<AdAutoStrategyProto.AdAutoStrategy> autoStrategiesList = response.getAutoStrategiesList();
        if (autoStrategiesList != null) {
            ArrayList<Catalog.Page> arrayList = new ArrayList<>();
            adLimitRecord.setPages(arrayList);
            for (AdAutoStrategyProto.AdAutoStrategy adAutoStrategy : autoStrategiesList) {
                Catalog.Page adLimitItem = new Catalog.Page();
                adLimitItem.setTitle(adAutoStrategy.getAutoStrategyId());
                adLimitItem.setNumber(adAutoStrategy.getAdPositionType());
                adLimitItem.setSections(convertTables(adAutoStrategy.getAdAutoStrategyTablesList()));
                arrayList.add(adLimitItem);
            }
        }
        List<AdAutoStrategyProto.AdAutoStrategy> autoV2StrategiesList = response.getAutoV2StrategiesList();
        if (autoV2StrategiesList != null) {
            ArrayList<Catalog.Page> v2List = new ArrayList<>();
            adLimitRecord.setArchivedPages(v2List);
            for (AdAutoStrategyProto.AdAutoStrategy v2Strategy : autoV2StrategiesList) {
                v2List.add(convertStrategy(v2Strategy));
            }
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712042881170L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adLimitRecord;
    }

    /**
     * Follows the same null-for-empty rule as convertTables. Each detail maps ecpm gap high to
     * size, ecpm gap low to count, ordinate to order and probability to weight, and both gaps are
     * narrowed to int.
     */
    private static ArrayList<Catalog.Item> convertDetails(List<AdAutoStrategyProto.AdAutoStrategyDetail> list) {
        long currentTimeMillis = System.currentTimeMillis();
        ArrayList<Catalog.Item> arrayList = null;
        if (list != null && list.size() > 0) {
            arrayList = new ArrayList<>();
            for (AdAutoStrategyProto.AdAutoStrategyDetail adAutoStrategyDetail : list) {
                Catalog.Item band = new Catalog.Item();
                band.setSize((int) adAutoStrategyDetail.getEcpmGapHigh());
                band.setCount((int) adAutoStrategyDetail.getEcpmGapLow());
                band.setOrder(adAutoStrategyDetail.getOrdinate());
                band.setWeight(adAutoStrategyDetail.getProbability());
                arrayList.add(band);
            }
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712042881170L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return arrayList;
    }
}
