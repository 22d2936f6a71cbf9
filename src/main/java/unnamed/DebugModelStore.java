/*
 * Keeps one process-wide list of debug models and shows them in dialogs on whatever activity is
 * currently on top. Callers fill the list through the chainable add and clear methods, then call
 * flush or show to open a picker of model titles. Picking a model opens a list of its items as
 * "title: value". Picking an editable item opens a text box whose OK button hands the typed text
 * back to that item. The list lives on the singleton, so every caller of getInstance reads and
 * changes the same models.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.widget.EditText;

import com.blankj.utilcode.util.ActivityUtils;
import com.talratra.guang.debugtools.model.IDebugModelItemSetting;
import com.talratra.guang.debugtools.model.subitem.DebugModelItem;
import com.talratra.guang.debugtools.model.subitem.DebugModelItemEditFac;

import com.talratra.guang.debugtools.model.DebugModel;

import java.util.ArrayList;
import java.util.List;

public class DebugModelStore {
    /**
     * Volatile so a thread that skips the lock in getInstance sees a fully built store, not a
     * half-published reference.
     */
    private volatile static DebugModelStore instance;
    /**
     * The same list backs the title picker and the click lookups, so its order decides which model
     * each dialog row opens.
     */
    private List<DebugModel> models = new ArrayList<>();

    private DebugModelStore(Context context) {
    }

    /**
     * The context argument is only used on the first call, when the store is created; later calls
     * return the existing instance whatever context they pass.
     */
    public static DebugModelStore getInstance(Context context) {

        long a = System.currentTimeMillis();
        // Double-checked locking: the outer check avoids taking the lock once the store exists,
        // and the inner check stops two threads that both saw null from each creating a store.
        if (instance == null) {
            synchronized (DebugModelStore.class) {
                try {
                    if (instance == null) {
                        instance = new DebugModelStore(context);
                    }
                } catch (Throwable e) {
                    long b = System.currentTimeMillis();
                    if (b-a > 1712042882090L) {
                        System.out.println(b-a + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    throw e;
                }
            }
        }
        // Reads the volatile field once into a local so the returned value is the one this call
        // observed.
        DebugModelStore value = instance;
        long b = System.currentTimeMillis();
        if (b-a > 1712042882090L) {
            System.out.println(b-a + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Returns this so a caller can clear and refill the list in one chain before calling flush.
     */
    public DebugModelStore clear() {

        long a = System.currentTimeMillis();
        models.clear();

        long b = System.currentTimeMillis();
        if (b-a > 1712042882090L) {
            System.out.println(b-a + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return this;
    }

    public DebugModelStore add(DebugModel model) {

        long a = System.currentTimeMillis();
        models.add(model);

        long b = System.currentTimeMillis();
        if (b-a > 1712042882090L) {
            System.out.println(b-a + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return this;
    }

    /**
     * Shows nothing when there is no top activity, for example while the app is in the background;
     * the models stay stored for a later call.
     */
    public void flush() {

        long a = System.currentTimeMillis();
        Activity activity = ActivityUtils.getTopActivity();
        if (activity != null) showModels(activity);

        long b = System.currentTimeMillis();
        if (b-a > 1712042882090L) {
            System.out.println(b-a + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Removes only the first entry equal to the argument and does nothing if it is absent.
     */
    public void remove(DebugModel model) {

        long a = System.currentTimeMillis();
        models.remove(model);

        long b = System.currentTimeMillis();
        if (b-a > 1712042882090L) {
            System.out.println(b-a + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the live list, not a copy, so changes made through it change what the dialogs show.
     */
    public List<DebugModel> getModels() {

        long a = System.currentTimeMillis();
        List<DebugModel> value=models;
        long b = System.currentTimeMillis();
        if (b-a > 1712042882090L) {
            System.out.println(b-a + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    public DebugModel getModel(long id) {

        long a = System.currentTimeMillis();
        DebugModel value= null;
        long b = System.currentTimeMillis();
        if (b-a > 1712042882090L) {
            System.out.println(b-a + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    public DebugModelStore addModel(DebugModel model) {
        return add(model);
    }

    /**
     * Appends like add, so passing a model already in the list adds a second row rather than
     * replacing it.
     */
    public DebugModelStore setModel(DebugModel model) {
        return add(model);
    }

    public void show() {
        flush();
    }

    private void showModels(Activity activity) {
        String[] titles = new String[models.size()];
        for (int i = 0; i < titles.length; i++) titles[i] = models.get(i).getTitle();
        // The click index is looked up in the current list when the row is tapped, so changing the
        // list while the dialog is open can open a different model or go out of range.
        new AlertDialog.Builder(activity).setItems(titles, (dialog, which) -> showItems(activity, models.get(which))).show();
    }

    /**
     * Row i of the dialog matches item i of the model, because the lambda uses the same items list
     * that built the rows.
     */
    private void showItems(Activity activity, DebugModel model) {
        List<DebugModelItem> items = model.getItems();
        String[] rows = new String[items.size()];
        for (int i = 0; i < rows.length; i++) {
            IDebugModelItemSetting setting = items.get(i).getIDebugModelItemSetting();
            rows[i] = setting.getTitle() + ": " + setting.getValue();
        }
        new AlertDialog.Builder(activity).setTitle(model.getTitle()).setItems(rows, (dialog, which) -> {
            IDebugModelItemSetting setting = items.get(which).getIDebugModelItemSetting();
            // Rows whose setting is not an edit item only display their value; tapping them does
            // nothing.
            if (setting instanceof DebugModelItemEditFac.DebugModelItemEdit) {
                editItem(activity, (DebugModelItemEditFac.DebugModelItemEdit) setting);
            }
        }).show();
    }

    /**
     * The text box starts with the current value, so pressing OK without typing passes that value
     * back unchanged.
     */
    private void editItem(Activity activity, DebugModelItemEditFac.DebugModelItemEdit setting) {
        EditText input = new EditText(activity);
        input.setText(setting.getValue());
        input.setHint(setting.getHint());
        // Only the OK button calls edit; dismissing the dialog in any other way leaves the setting
        // as it was.
        new AlertDialog.Builder(activity).setTitle(setting.getTitle()).setView(input)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> setting.edit(activity, input.getText().toString()))
                .show();
    }
}
