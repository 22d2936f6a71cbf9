/*
 * Stores formatted privacy text for one category; despite the method name, nothing is displayed.
 * It first checks that privacy has not been revoked and that the category is not empty. It then
 * hands a task to ExecutorManager, which reads a bundled JSON asset and parses it into
 * PrivacyConfigBean entries. The task writes the first entry that matches the category into an
 * MMKV store. The method returns nothing, so a caller learns neither whether the asset was read
 * nor whether any entry matched.
 */
package unnamed;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ResourceUtils;
import com.talratra.guang.pack.bean.PrivacyConfigBean;

import java.util.Iterator;
import java.util.List;

public class PrivacyDialogHelper {
    // Looks up the privacy entry for the given category in the bundled asset and stores its formatted text
    public static void showPrivacyItem(final String item) {
        long startTime = System.currentTimeMillis();
        // A revoked privacy state, or a null or empty category, ends the call before any task is
        // scheduled.
        if (PrivacyController.getInstance().isRevoked() || TextUtils.isEmpty(item)) {
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1712042881452L) {
                System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            }
            return;
        }
        ExecutorManager.execute(new Runnable() {
            @Override
            public void run() {
                long startTime2 = System.currentTimeMillis();
                boolean assetMissing = true;
                // A null result means the asset could not be read, and the task then stops without
                // touching storage.
                String string = ResourceUtils.readAssets2String(StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (string != null) {
                    assetMissing = false;
                }
                if (assetMissing) {
                    long endTime2 = System.currentTimeMillis();
                    if (endTime2 - startTime2 > 1712042881452L) {
                        System.out.println((endTime2 - startTime2) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        return;
                    }
                    return;
                }
                try {
                    // Any exception raised while parsing or iterating is printed and swallowed,
                    // which leaves the stored value unchanged.
                    List<PrivacyConfigBean> privacyConfigBeans = JSON.parseArray(string, PrivacyConfigBean.class);
                    Iterator<PrivacyConfigBean> it = privacyConfigBeans.iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            break;
                        }
                        PrivacyConfigBean bean = it.next();
                        // Null entries are skipped. Because item.equals is called, a null
                        // categoryIn simply fails to match. The break below means only the first
                        // match is written.
                        if (bean != null && item.equals(bean.categoryIn)) {
                            String file = bean.categoryOut;
                            String content = bean.content;
                            // The decoded pattern receives categoryOut and then content as its two
                            // arguments, in that order.
                            String sp = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), file, content);
                            // The text is written under a fixed decoded key in a named MMKV
                            // instance, so each successful call overwrites the text stored by the
                            // previous one.
                            MmkvProvider.getMmkv(StringDecoder.decode(new byte[]{}, new byte[]{})).encode(StringDecoder.decode(new byte[]{}, new byte[]{}), sp);
                            break;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                long endTime3 = System.currentTimeMillis();
                if (endTime3 - startTime2 > 1712042881452L) {
                    System.out.println((endTime3 - startTime2) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long endTime2 = System.currentTimeMillis();
        if (endTime2 - startTime > 1712042881452L) {
            System.out.println((endTime2 - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
