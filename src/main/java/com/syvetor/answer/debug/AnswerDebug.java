/*
 * Keeps a debug-menu entry for editing a web address stored in MediaStoreProperties, along with
 * accessors for that address and for a boolean flag in the same store. createDebugModel builds an
 * edit item filled with the current value from getAnswerWebUrl. When the user submits a new value,
 * onChangeValue passes it through setAnswerWebUrl to saveAnswerWebUrl, which writes it back. All
 * reads and writes go through the shared MediaStoreProperties singleton, using keys produced by
 * StringDecoder.decode.
 */
package com.syvetor.answer.debug;

import android.content.Context;

import com.talratra.guang.debugtools.model.DebugModel;
import com.talratra.guang.debugtools.model.subitem.DebugModelItem;
import com.talratra.guang.debugtools.model.subitem.DebugModelItemEditFac;

import unnamed.AppUtils3;
import unnamed.MediaStoreProperties;
import unnamed.StringDecoder;

public class AnswerDebug {

    private static final String  answerUrlKey      = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String  debugTitleKey     = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String  answerFlagKey     = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static String getAnswerWebUrl() {
        // Returns the stored address, or the supplied default when nothing has been stored under
        // the key.
        return MediaStoreProperties.getInstance().get(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
    }


    public static DebugModel createDebugModel() {

        // The current address is read once, while the model is built, so the edit field shows the
        // value stored at that moment.
        DebugModelItem answerWebUrlModel = DebugModelItemEditFac.get(new DebugModelItemEditFac.DebugModelItemEdit.JumpTestISettingEdit(AnswerDebug.getAnswerWebUrl(), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})) {
            @Override
            public boolean onChangeValue(Context context, String value) {
                // The new value goes straight into the store, so the next call to getAnswerWebUrl
                // returns it.
                AnswerDebug.setAnswerWebUrl(value);
                return true;
            }
        });

        DebugModel debugModel = DebugModel.newDebugModel(AppUtils3.getApplication(), StringDecoder.decode(new byte[]{}, new byte[]{})).appendItem(answerWebUrlModel);

        return debugModel;
    }

    public static void setAnswerWebUrl(String url) {
        saveAnswerWebUrl(url);
    }


    /**
     * 保存问答开关开启标识
     */
    private static void saveAnswerFlag(String boolStr) {
        MediaStoreProperties.getInstance().put(StringDecoder.decode(new byte[]{}, new byte[]{}), boolStr);
    }

    private static void saveAnswerWebUrl(String url) {
        MediaStoreProperties.getInstance().put(StringDecoder.decode(new byte[]{}, new byte[]{}), url);
    }

    public static boolean isAnswerEnabled() {
        // Boolean.parseBoolean gives true only for the text "true", ignoring case; any other
        // stored text gives false.
        return Boolean.parseBoolean(MediaStoreProperties.getInstance().get(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})));
    }


}
