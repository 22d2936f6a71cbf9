package unnamed;

import android.text.TextUtils;

import com.talratra.guang.adcore.ad.data.pb.AdAutoStrategyProto;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class StrategyConverter {
    public static AdLimitRecord.AdLimitItem convertStrategy(AdAutoStrategyProto.AdAutoStrategy strategy) {
        long currentTimeMillis = System.currentTimeMillis();
        AdLimitRecord.AdLimitItem adLimitItem = new AdLimitRecord.AdLimitItem();
        adLimitItem.setStrategyId(strategy.getAutoStrategyId());
        adLimitItem.setPositionType(strategy.getAdPositionType());
        adLimitItem.setRules(convertTables(strategy.getAdAutoStrategyTablesList()));
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712042881170L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adLimitItem;
    }

    public static String serializeBundle(AdLimitRecord adLimitRecord) {
        String label;
        long currentTimeMillis = System.currentTimeMillis();
        ArrayList<AdLimitRecord.AdLimitItem> items = adLimitRecord.getItems();
        ArrayList<AdLimitRecord.AdLimitItem> v2Items = adLimitRecord.getV2Items();
        StringBuilder sb = new StringBuilder();
        ArrayList arrayList = new ArrayList();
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
        if (TextUtils.isEmpty(label)) {
            label = StringDecoder.decode(new byte[]{}, new byte[]{});
            arrayList.addAll(v2Items);
        }
        sb.append(label);
        sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        sb.append(i);
        sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (i > 0) {
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                AdLimitRecord.AdLimitItem adLimitItem = (AdLimitRecord.AdLimitItem) it.next();
                sb.append(adLimitItem.getId());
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

    private static ArrayList<AdLimitRecord.Rule> convertTables(List<AdAutoStrategyProto.AdAutoStrategyTable> list) {
        long currentTimeMillis = System.currentTimeMillis();
        ArrayList<AdLimitRecord.Rule> arrayList = null;
        if (list != null && list.size() > 0) {
            arrayList = new ArrayList<>();
            for (AdAutoStrategyProto.AdAutoStrategyTable adAutoStrategyTable : list) {
                AdLimitRecord.Rule rule = new AdLimitRecord.Rule();
                rule.setAbscissa(adAutoStrategyTable.getAbscissa());
                rule.setBidPriceHigh((int) adAutoStrategyTable.getBidPriceHigh());
                rule.setBidPriceLow((int) adAutoStrategyTable.getBidPriceLow());
                rule.setBands(convertDetails(adAutoStrategyTable.getAutoStrategyDetailsList()));
                rule.setPlatforms(adAutoStrategyTable.getAdPlatformsList());
                arrayList.add(rule);
            }
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712042881170L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return arrayList;
    }

    public static AdLimitRecord parseResponse(AdAutoStrategyProto.AdAutoStrategyResponse response) {
        long currentTimeMillis = System.currentTimeMillis();
        AdLimitRecord adLimitRecord = new AdLimitRecord();
        List<AdAutoStrategyProto.AdAutoStrategy> autoStrategiesList = response.getAutoStrategiesList();
        if (autoStrategiesList != null) {
            ArrayList<AdLimitRecord.AdLimitItem> arrayList = new ArrayList<>();
            adLimitRecord.setItems(arrayList);
            for (AdAutoStrategyProto.AdAutoStrategy adAutoStrategy : autoStrategiesList) {
                AdLimitRecord.AdLimitItem adLimitItem = new AdLimitRecord.AdLimitItem();
                adLimitItem.setStrategyId(adAutoStrategy.getAutoStrategyId());
                adLimitItem.setPositionType(adAutoStrategy.getAdPositionType());
                adLimitItem.setRules(convertTables(adAutoStrategy.getAdAutoStrategyTablesList()));
                arrayList.add(adLimitItem);
            }
        }
        List<AdAutoStrategyProto.AdAutoStrategy> autoV2StrategiesList = response.getAutoV2StrategiesList();
        if (autoV2StrategiesList != null) {
            ArrayList<AdLimitRecord.AdLimitItem> v2List = new ArrayList<>();
            adLimitRecord.setV2Items(v2List);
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

    private static ArrayList<AdLimitRecord.Band> convertDetails(List<AdAutoStrategyProto.AdAutoStrategyDetail> list) {
        long currentTimeMillis = System.currentTimeMillis();
        ArrayList<AdLimitRecord.Band> arrayList = null;
        if (list != null && list.size() > 0) {
            arrayList = new ArrayList<>();
            for (AdAutoStrategyProto.AdAutoStrategyDetail adAutoStrategyDetail : list) {
                AdLimitRecord.Band band = new AdLimitRecord.Band();
                band.setEcpmGapHigh((int) adAutoStrategyDetail.getEcpmGapHigh());
                band.setEcpmGapLow((int) adAutoStrategyDetail.getEcpmGapLow());
                band.setOrdinate(adAutoStrategyDetail.getOrdinate());
                band.setProbability(adAutoStrategyDetail.getProbability());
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
