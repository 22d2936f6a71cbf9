/*
 * Builds debug items for editable string settings. get delegates to the inherited createItem, and
 * newItem supplies an empty DebugModelItem. DebugModelItemEdit holds the title, hint and current
 * value, and each subclass decides in onChangeValue whether to accept a new value.
 */
package com.talratra.guang.debugtools.model.subitem;

import android.content.Context;

import com.talratra.guang.debugtools.model.IDebugModelItemSetting;

import unnamed.DebugModelItemFactory;

public class DebugModelItemEditFac extends DebugModelItemFactory<DebugModelItemEditFac.DebugModelItemEdit> {

    public static DebugModelItem get(DebugModelItemEdit setting) {
        return new DebugModelItemEditFac().createItem(setting);
    }

    @Override
    public DebugModelItem<DebugModelItemEdit> newItem(DebugModelItemEdit setting) {
        return new DebugModelItem<>();
    }

    public abstract static class DebugModelItemEdit implements IDebugModelItemSetting {

        private String value;
        private final String title;
        private final String hint;

        public DebugModelItemEdit(String value, String title, String hint) {
            this.value = value;
            this.title = title;
            this.hint = hint;
        }

        @Override
        public String getTitle() {
            return title;
        }

        @Override
        public String getValue() {
            return value;
        }

        public String getHint() {
            return hint;
        }

        /**
         * The value is replaced only when onChangeValue returns true. For example, a handler that
         * rejects "" returns false here and the old value stays.
         */
        public boolean edit(Context context, String newValue) {
            boolean accepted = onChangeValue(context, newValue);
            if (accepted) value = newValue;
            return accepted;
        }

        /**
         * Receives the candidate value before it is stored, so getValue still returns the old
         * value during this call.
         */
        public abstract boolean onChangeValue(Context context, String value);

        public abstract static class JumpTestISettingEdit extends DebugModelItemEdit {

            public JumpTestISettingEdit(String value, String title, String hint, String label) {
                super(value, title, hint);
            }
        }
    }
}
