package unnamed;

import android.content.Context;

import com.talratra.guang.debugtools.model.DebugModel;

import java.util.ArrayList;
import java.util.List;

public class DebugModelStore {
    private volatile static DebugModelStore instance;
    private List<DebugModel> models = new ArrayList<>();

    private DebugModelStore(Context context) {
    }

    public static DebugModelStore getInstance(Context context) {

        long a = System.currentTimeMillis();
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
        DebugModelStore value = instance;
        long b = System.currentTimeMillis();
        if (b-a > 1712042882090L) {
            System.out.println(b-a + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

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

        long b = System.currentTimeMillis();
        if (b-a > 1712042882090L) {
            System.out.println(b-a + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return this;
    }

    public void flush() {

        long a = System.currentTimeMillis();

        long b = System.currentTimeMillis();
        if (b-a > 1712042882090L) {
            System.out.println(b-a + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void remove(DebugModel model) {

        long a = System.currentTimeMillis();

        long b = System.currentTimeMillis();
        if (b-a > 1712042882090L) {
            System.out.println(b-a + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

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
}
