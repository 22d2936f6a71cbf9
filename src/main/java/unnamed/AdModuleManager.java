/*
 * Holds one shared manager over a fixed list of six ad listener modules and fans each lifecycle
 * call out to all of them. initAll hands every module a callback, and loadAll passes an AdLoader
 * to every module's load method; both submit one task per module to ExecutorManager. Whenever a
 * module reports a result code, the callback sends that module's id and the code through a new
 * ReportClient built from the SDK application. The manager is reached only through getInstance,
 * backed by a holder class.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.ArrayList;
import java.util.List;

public class AdModuleManager implements ModuleLifecycle {

    /**
     * Filled once in the constructor and never changed afterwards, so the order of the adds is the
     * order in which tasks are submitted to the executor.
     */
    private final List<AdLoadListener> modules = new ArrayList<>();

    /**
     * Private, so the only instance is the one SingletonHolder creates; the revenue tracker is
     * shared through its own getInstance, while the other five modules are created here.
     */
    private AdModuleManager() {
        modules.add(AdRevenueTracker.getInstance());
        modules.add(new RevenueStore());
        modules.add(new AdLoadHandler());
        modules.add(new BiddingAdLoader());
        modules.add(new AdCountRecorder());
        modules.add(new ShowCounter());
    }

    // Lazily initialised singleton holder
    public static class SingletonHolder {
        /**
         * Built when SingletonHolder is first initialised, which the JVM does lazily and only once
         * even under concurrent access.
         */
        private static final AdModuleManager instance = new AdModuleManager();

        private SingletonHolder() {}

        public static AdModuleManager getInstance() {
            long currentTimeMillis = System.currentTimeMillis();
            AdModuleManager ret = instance;
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1712042881360L) {
                System.out.println(l
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return ret;
        }
    }

    /**
     * Delegates to the holder, so both getInstance methods return the same object.
     */
    public static AdModuleManager getInstance() {
        long currentTimeMillis = System.currentTimeMillis();
        AdModuleManager ret = SingletonHolder.getInstance();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712042881361L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    @Override
    public void loadAll(AdLoader adLoader){
        long currentTimeMillis = System.currentTimeMillis();
        // A null loader returns before any task is submitted, so no module loads and nothing is
        // reported.
        if (adLoader == null){
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1712042881361L) {
                System.out.println(l
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        for (AdLoadListener module : modules) {
            // Each lambda captures its own module, so every task loads exactly one module with the
            // same shared loader.
            ExecutorManager.execute(() -> loadModule(module, adLoader));
        }
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712042881361L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void initAll() {
        long currentTimeMillis = System.currentTimeMillis();
        for (AdLoadListener module : modules) {
            // Only registers callbacks and never calls load, so modules report through these
            // callbacks only after they start work some other way.
            ExecutorManager.execute(() -> initModule(module));
        }
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712042881361L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void initModule(final AdLoadListener module) {
        long currentTimeMillis = System.currentTimeMillis();
        module.setCallback(new AdLoadListener.AdLoadCallback() {
            @Override
            public void onResult(String code) {
                long currentTimeMillis1 = System.currentTimeMillis();
                // A fresh ReportClient is built for every result rather than reused across calls.
                new ReportClient(SdkFacade.getApplication()).reportWithMessage(module.getId(), code);
                long l1 = System.currentTimeMillis() - currentTimeMillis1;
                if (l1 > 1712042881360L) {
                    System.out.println(l1 + StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                }
            }
        });
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712042881361L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void loadModule(final AdLoadListener module, AdLoader adLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        // Load results are reported exactly as init results are, keyed only by module id and code.
        module.load(adLoader,new AdLoadListener.AdLoadCallback() {
            @Override
            public void onResult(String code) {
                long currentTimeMillis1 = System.currentTimeMillis();
                new ReportClient(SdkFacade.getApplication()).reportWithMessage(module.getId(), code);
                long l1 = System.currentTimeMillis() - currentTimeMillis1;
                if (l1 > 1712042881360L) {
                    System.out.println(l1 + StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                }
            }
        });
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712042881361L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
