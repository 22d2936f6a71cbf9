/*
 * Checks how AdConfigMapper turns the server's protobuf position reply into a PositionConfigBean,
 * and what the bean holds for an empty reply. Also checks that a fresh AdPositionConfig can be
 * hashed and that AdPresetCache reads a preset file. The class runs under a plain Application
 * rather than the manifest's one.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.data.pb.AdConfigProto;
import com.talratra.guang.adcore.ad.data.pb.AdPresetStrategyProto;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.FileOutputStream;
import java.util.HashSet;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AdConfigMapperTest {

    @Test
    public void serverConfigBecomesPositionConfig() throws Exception {
        // Every field set here has a distinct value, so each getter below can be matched to its
        // source.
        AdConfigProto.AdConfigResp sent = AdConfigProto.AdConfigResp.newBuilder()
                .setAdPositionType(3)
                .setVrAdPosId("v-77")
                .setStgId("stg-1")
                .setRealTimeBidType(1)
                .addConfigs(AdConfigProto.AdConfigResp.AdRuleConfig.newBuilder()
                        .setAdId("unit-9").setAdPlatform("CSJ").setAdType(2).setEcpm(12.5).setOutSort(4).setInSort(7))
                .addLimitPlatform("GDT")
                .build();

        // Serialising and parsing back makes the mapper read a message as it arrives from bytes,
        // not the built instance.
        PositionConfigBean bean = AdConfigMapper.buildPositionConfig(AdConfigProto.AdConfigResp.parseFrom(sent.toByteArray()));

        assertEquals(3, bean.getAdPositionType());
        assertEquals("v-77", bean.getVAdPosId());
        assertEquals("stg-1", bean.getStgId());
        // setRealTimeBidType(1) makes isBidStrategy true here; the default message, with type 0,
        // gives false.
        assertTrue(bean.isBidStrategy());
        assertFalse(bean.isEmpty());
        assertEquals(1, bean.getLimitPlatform().size());
        PositionConfigBean.PositionConfigItem item = bean.getAdConfig().get(0);
        assertEquals("unit-9", item.getAdId());
        assertEquals("CSJ", item.getAdPlatform());
        // The rule's outSort arrives as priorityS and its inSort as weightL, widened to long. eCPM
        // 12.5 is compared with zero tolerance.
        assertEquals(12.5, item.getEcpmPrice(), 0);
        assertEquals(4, item.getPriorityS());
        assertEquals(7L, item.getWeightL());
    }

    @Test
    public void fillTargetIsAtLeastOneAndEmptyConfigIsEmpty() {
        PositionConfigBean bean = AdConfigMapper.buildPositionConfig(AdConfigProto.AdConfigResp.getDefaultInstance());

        // An empty reply still gives a fill target of 1, since the target is held to at least one.
        assertEquals(1, bean.getFillAdTargetNum());
        assertTrue(bean.isEmpty());
        assertFalse(bean.isBidStrategy());
    }

    // a slot's config made from its bean has no timestamp yet; hashing it must not fail
    @Test
    public void aFreshPositionConfigGoesIntoAHashSet() {
        AdPositionConfig config = AdPositionConfig.fromBean(
                AdConfigMapper.buildPositionConfig(AdConfigProto.AdConfigResp.getDefaultInstance()));

        HashSet<AdPositionConfig> set = new HashSet<>();
        set.add(config);
        assertTrue(set.contains(config));
    }

    // a debug build reads the preset strategies from its external cache (hidden names are empty): one that parses is no error
    @Test
    public void aPresetStrategyFileThatParsesIsNoError() throws Exception {
        // debug(true) is set because the preset strategies are read in debug builds. The path
        // below joins the external cache directory, the app key and PRESET_CACHE_PATH with no
        // separator added.
        SdkFacade.init(RuntimeEnvironment.getApplication(), AdSourceConfig.newBuilder().debug(true).build());
        try (FileOutputStream out = new FileOutputStream(RuntimeEnvironment.getApplication().getExternalCacheDir()
                + SdkFacade.getAppKey() + AdPresetCache.PRESET_CACHE_PATH)) {
            // One strategy with position type 3 and an empty config is written, so exactly one
            // item is expected back.
            AdPresetStrategyProto.PresetStrategyData.newBuilder().addData(AdPresetStrategyProto.PersetStrategy.newBuilder()
                    .setAdPositionType(3).setAdConfig(AdConfigProto.AdConfigResp.getDefaultInstance())).build().writeTo(out);
        }

        AdPositionGroup group = new AdPresetCache().loadPresetStrategies(RuntimeEnvironment.getApplication());

        assertEquals(1, group.items.size());
        assertFalse(group.hasError);
    }
}
