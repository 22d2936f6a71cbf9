/*
 * Keeps one shared instance that reads ad auto-strategy protobuf files from a cache folder under
 * the app's external files directory and turns them into Catalog pages stored through
 * PositionConfigStore. loadStrategies and loadFromJson look up each requested page by title in the
 * stored config with findEntries. They pass every page to the caller's callback first, then hand
 * pages that lack sections to downloadMissing. downloadMissing asks the listener to fetch each
 * page; on a successful load, applyStrategy reads the cached file, converts it and updates the
 * stored record, or passes the name and url back to the listener. setListener must be called
 * before any download or apply path runs, because those paths call the listener directly.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.alibaba.fastjson.JSON;
import com.talratra.guang.adcore.ad.data.pb.AdAutoStrategyProto;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;

public class StrategyCache {
    /**
     * Name of the folder that getCacheFile creates under the external files directory; it is
     * computed once when the class loads.
     */
    private static final String cacheDirName = StringDecoder.decode(
            new byte[] {},
            new byte[] {}
    );

    // 子目录默认空
    private static final String cacheSubDir = null;

    private final Context context;
    /**
     * Used to request remote strategies and as the fallback target in applyStrategy; it is
     * assigned only through setListener.
     */
    private AdStrategyLoader listener;
    /**
     * Created on the first getInstance call and reused by every call after that.
     */
    private static StrategyCache instance;

    /**
     * Private, so instances come only from getInstance, which passes the application context from
     * SdkFacade.
     */
    private StrategyCache(Context context) {
        this.context = context;
    }

    public static StrategyCache getInstance() {
        long start = System.currentTimeMillis();
        if (instance == null) {
            instance = new StrategyCache(SdkFacade.getApplication());
        }
        // Every method brackets its work with two currentTimeMillis readings like this and prints
        // the elapsed time only when it exceeds the fixed threshold constant.
        long cost = System.currentTimeMillis() - start;
        if(cost > 1712042881154L){
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return instance;
    }

    /**
     * 根据文件名加载缓存的策略文件并解析
     *
     * @param name 缓存文件名
     * @return 解析后的广告策略对象，如果文件不存在或不可读则返回 null
     * @throws Exception 若解析文件过程中发生错误则抛出异常
     */
    @Nullable
    public AdAutoStrategyProto.AdAutoStrategy loadStrategy(String name) throws Exception {
        long start = System.currentTimeMillis();

        // getCacheFile also creates the cache folder if it is absent, so this lookup has that side
        // effect even when no strategy file exists.
        File f = getCacheFile(name);
        AdAutoStrategyProto.AdAutoStrategy strategy;
        // Checking existence and readability first turns a missing or unreadable file into a null
        // result instead of an exception from opening it; errors while parsing a present file
        // still propagate to the caller.
        if (f.exists() && f.canRead()) {
            strategy = parseStrategy(f);
            long cost = System.currentTimeMillis() - start;
            if(cost > 1712042881154L){
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return strategy;
        }
        long cost = System.currentTimeMillis() - start;
        if(cost > 1712042881154L){
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * 获取策略缓存目录下的文件对象（不保证存在）
     *
     * @return 缓存文件的 File 对象
     */
    public File getCacheFile(String name) {
        long start = System.currentTimeMillis();
        // The external files directory is resolved with the null subdirectory, then cacheDirName
        // is appended to form the cache folder.
        File dir = FileUtils2.getExternalFilesDirectory(context, cacheSubDir);
        File file = new File(dir, cacheDirName);
        // The mkdirs result is not checked; callers learn whether anything is there only through
        // their own exists and canRead checks.
        if (!file.exists()) {
            file.mkdirs();
        }
        // The name is resolved inside the cache folder, so name "x" becomes
        // externalDir/cacheDirName/x; the file itself may not exist.
        File f = new File(file, name);
        long cost = System.currentTimeMillis() - start;
        if(cost > 1712042881154L){
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return f;
    }

    /**
     * 设置广告策略加载监听器
     *
     * @param listener 广告策略加载监听器实例
     */
    public void setListener(AdStrategyLoader listener) {
        long start = System.currentTimeMillis();
        // Replaces any earlier listener, since only one is held.
        this.listener = listener;
        long cost = System.currentTimeMillis() - start;
        if(cost > 1712042881154L){
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 加载广告策略文件并设置相关属性
     *
     * @param name 缓存文件名称
     * @param url  URL地址，用于存储在AdLimitConfig中
     */
    public void applyStrategy(String name, String url) {
        long start = System.currentTimeMillis();
        AdAutoStrategyProto.AdAutoStrategy strategy = null;

        // Load or parse failures are printed and swallowed, leaving strategy null so the fallback
        // branch below runs.
        try {
            strategy = loadStrategy(name);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // A strategy counts as usable only if it has at least one table, so a file that parses to
        // an empty table list is handled the same as a missing file.
        if (strategy != null && strategy.getAdAutoStrategyTablesList() != null
                && strategy.getAdAutoStrategyTablesList().size() > 0) {
            // The url is set on the converted page before updateAdLimitRecord, so the stored
            // record carries the address it came from.
            Catalog.Page page = StrategyConverter.convertStrategy(strategy);
            page.setUrl(url);
            PositionConfigStore.updateAdLimitRecord(page);
        } else {
            DebugLogger.logWarn(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + name);
            // Fallback when nothing usable was cached: the name and url go to the listener, which
            // must already be set.
            listener.storeValue(name, url);
        }

        long cost = System.currentTimeMillis() - start;
        if(cost > 1712042881154L){
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 从指定的 File 对象中解析出 AdAutoStrategy 对象。
     *
     * @param file 要解析的文件
     * @return 解析后的 AdAutoStrategy 对象
     * @throws Exception 如果发生IO异常或解析异常则抛出
     */
    @Nullable
    public AdAutoStrategyProto.AdAutoStrategy parseStrategy(File file) throws Exception {
        long start = System.currentTimeMillis();
        // 通过 FileInputStream 读取文件，并调用 AdAutoStrategy 的静态方法 parseFrom 解析，读取后关闭流。
        AdAutoStrategyProto.AdAutoStrategy strategy;
        // try-with-resources closes the stream even when parseFrom throws; the exception still
        // reaches the caller.
        try (FileInputStream input = new FileInputStream(file)) {
            // parseFrom reads the whole stream as one AdAutoStrategy message.
            strategy = AdAutoStrategyProto.AdAutoStrategy.parseFrom(input);
        }
        long cost = System.currentTimeMillis() - start;
        if(cost > 1712042881154L){
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return strategy;
    }

    /**
     * Returns true only when the file existed and File.delete succeeded; a null file, a missing
     * file or a throwing delete all give false, and the throwing case also logs the absolute path.
     */
    public boolean deleteFile(File f) {
        long start = System.currentTimeMillis();
        if (f != null && f.exists()) {
           try {
               boolean delete = f.delete();
               long cost = System.currentTimeMillis() - start;
               if(cost > 1712042881154L){
                   System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
               }
               return delete;
           }catch (Exception e){
               DebugLogger.logWarn(null, StringDecoder.decode(new byte[]{},
                       new byte[]{}) + f.getAbsoluteFile());
           }
        }

        long cost = System.currentTimeMillis() - start;
        if(cost > 1712042881154L){
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    /**
     * Same lookup and checks as loadStrategy but without parsing: a present, readable file is
     * returned, otherwise null. The cache folder is still created as a side effect.
     */
    public File getReadableFile(String name) {
        long start = System.currentTimeMillis();
        File file = getCacheFile(name);
        if (file.exists() && file.canRead()) {
            long cost = System.currentTimeMillis() - start;
            if(cost > 1712042881154L){
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return file;
        }
        long cost = System.currentTimeMillis() - start;
        if(cost > 1712042881154L){
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * 下载缺失的页面内容
     * @param results 存储最终结果的列表
     * @param missing 需要下载的页面列表
     */
    private void downloadMissing(List<Catalog.Page> results, List<Catalog.Page> missing) {
        long start = System.currentTimeMillis();
        // An empty list returns at once, so no latch, no requests and no main-thread task are
        // created.
        if (missing.size() == 0) {
            long cost = System.currentTimeMillis() - start;
            if(cost > 1712042881154L){
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // The latch holds one count per missing page, and each page releases its count exactly
        // once, so the count reaches zero only when every page is settled. Example: three missing
        // pages, one already with sections, go from 3 to 2 at once, then to 0 after the two
        // callbacks.
        final CountDownLatch latch = new CountDownLatch(missing.size());
        final long dispatchStart = System.currentTimeMillis();
        // 遍历需要下载的页面列表
        for (Catalog.Page page : missing) {
            final String url = page.getUrl();
            final String title = page.getTitle();
            // Each page in missing is appended to results before the check below, whether or not
            // it is fetched.
            results.add(page);

            // A page that already carries sections needs no request, so it releases its count
            // right away and cannot hold up the wait.
            if (page.getSections() != null && page.getSections().size() > 0) {
                latch.countDown();
                continue;
            }

            // The title also serves as the cache file name that applyStrategy later loads, and the
            // url is what applyStrategy attaches to the converted page.
            listener.requestStrategyWithCallback(title,
                    url, new BidCallback() {
                        public void onLoaded(String result) {
                            long start = System.currentTimeMillis();
                            // The count is released before applyStrategy runs, so the waiting task
                            // can finish before this page's strategy has been applied.
                            latch.countDown();
                            // 应用策略
                            applyStrategy(title, url);
                            long cost = System.currentTimeMillis() - start;
                            if(cost > 1712042881154L){
                                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                        }

                        @Override
                        public void onFailure(String error) {
                            long start = System.currentTimeMillis();
                            latch.countDown();
                            long cost = System.currentTimeMillis() - start;
                            if(cost > 1712042881154L){
                                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                        }

                        @Override
                        public void onSuccess(Object o) {
                            long start = System.currentTimeMillis();
                            // The result is cast to String and passed to onLoaded, which does not
                            // use the value; a non-String result would throw ClassCastException
                            // here.
                            onLoaded((String) o);
                            long cost = System.currentTimeMillis() - start;
                            if(cost > 1712042881154L){
                                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                        }
                    });
        }

        // 等待所有下载结束（最多 30 秒）并记录结果
        HandlerUtils.runOnMainThread(() -> {
            // taskStart times only this posted task, while the logged cost below is measured from
            // dispatchStart and so also includes the time the task waited to start.
            long taskStart = System.currentTimeMillis();
            try {
                // await returns true when every count is released within 30 seconds and false on
                // timeout; the log then reports how many counts remain.
                boolean ok = latch.await(30, TimeUnit.SECONDS);
                String result = ok ? StringDecoder.decode(new byte[]{}, new byte[]{})
                        : StringDecoder.decode(new byte[]{}, new byte[]{});
                long cost = System.currentTimeMillis() - dispatchStart;
                DebugLogger.logDebugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + result
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + latch.getCount()
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + cost
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            } catch (InterruptedException ignored) {
            }
            long cost = System.currentTimeMillis() - taskStart;
            if(cost > 1712042881154L){
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        });
        long cost = System.currentTimeMillis() - start;
        if(cost > 1712042881154L){
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 查找目录或存档页面中是否存在指定标题的页面，并返回页面中的段落列表
     *
     * @param catalog 广告配置对象，包含目录或存档页面
     * @param title 需要查找的页面标题
     * @return 找到的页面段落列表，未找到则返回 null
     */
    private ArrayList<Catalog.Section> findEntries(Catalog catalog, String title) {
        // The title is compared with title.equals, so it must not be null; page titles that are
        // null simply do not match.
        long start = System.currentTimeMillis();
        // With no stored config nothing can match, so the result is null.
        if (catalog == null) {
            long cost = System.currentTimeMillis() - start;
            if(cost > 1712042881154L){
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        // 检查存档页面列表
        if (catalog.getArchivedPages() != null && catalog.getArchivedPages().size() > 0) {
            // Archived pages are searched before current pages, so a title found in both resolves
            // to the archived entry's sections.
            for (Catalog.Page page : catalog.getArchivedPages()) {
                if (title.equals(page.getTitle())) {
                    ArrayList<Catalog.Section> sections = page.getSections();
                    long cost = System.currentTimeMillis() - start;
                    if(cost > 1712042881154L){
                        System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return sections;
                }
            }
        }
        if (catalog.getPages() != null && catalog.getPages().size() > 0) {
            // 遍历页面列表
            for (Catalog.Page page : catalog.getPages()) {
                // 如果页面的标题和参数中的标题相同
                if (title.equals(page.getTitle())) {
                    ArrayList<Catalog.Section> sections = page.getSections();
                    long cost = System.currentTimeMillis() - start;
                    if(cost > 1712042881154L){
                        System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return sections;
                }
            }
        }
        long cost = System.currentTimeMillis() - start;
        if(cost > 1712042881154L){
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Null means no page has this title; a matching page whose sections are null or empty
        // returns those sections, which callers log separately.
        return null;
    }

    /**
     * 加载策略列表，并从配置中匹配对应页面的 sections，
     * 回调结果后，对未命中部分异步下载。
     *
     * @param pages 需要加载的页面列表
     * @param cb 结果回调处理器
     */
    @WorkerThread
    public void loadStrategies(ArrayList<Catalog.Page> pages, AdEvent<List<Catalog.Page>> cb) {
        long start = System.currentTimeMillis();
        // Null or empty input gives cb an empty list, if cb is given.
        if (pages == null || pages.size() == 0) {
            // pages 为 null 或空时直接通知回调为空列表并返回
            if (cb != null) {
                cb.onResult(new ArrayList<>());
            }
            long cost = System.currentTimeMillis() - start;
            if(cost > 1712042881154L){
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // 结果页面列表
        List<Catalog.Page> result = new ArrayList<>();
        // 未匹配到 sections 的页面列表
        List<Catalog.Page> missing = new ArrayList<>();
        // The stored config is read once and used to look up every page in the loop.
        final Catalog catalog = PositionConfigStore.getAdLimitConfig();

        // 遍历页面，尝试用本地配置补全 sections
        for (int i = 0; i < pages.size(); i++) {
            Catalog.Page page = pages.get(i);
            ArrayList<Catalog.Section> sections = findEntries(catalog, page.getTitle());
            // A hit needs non-empty sections; a null or empty list sends the page to the download
            // list.
            if (sections != null && sections.size() > 0) {
                // 命中缓存，直接赋值 sections
                page.setSections(sections);
                result.add(page);
            } else {
                // 未命中，加入待下载列表
                if (sections == null) {
                    // The two logs tell apart a title that has no matching page from a matched
                    // page without sections.
                    DebugLogger.logDebugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}) + page.getTitle()
                            + StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    DebugLogger.logDebugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}) + page.getTitle()
                            + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                // 将未命中的页面加入待下载列表和最终结果列表
                missing.add(page);
                // Unmatched pages are still added to result, so the callback sees every input page
                // in input order, some without sections.
                result.add(page);
            }
        }

        // 早回调：先通知调用者已有部分数据结果
        cb.onResult(result);

        // 对缺失的页面异步下载并处理
        if (missing.size() > 0) {
            // Runs after the callback has returned, so the caller is not held up by downloads;
            // fetched strategies reach the stored config through applyStrategy and are not filled
            // into these page objects.
            downloadMissing(result, missing);
        }
        long cost = System.currentTimeMillis() - start;
        if(cost > 1712042881154L){
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    // 存储广告缓存记录
    public void saveEntry(Catalog.Page pageToCache) {
        // Passes straight to PositionConfigStore.saveAdLimitRecord, whereas applyStrategy uses
        // updateAdLimitRecord.
        long start = System.currentTimeMillis();
        // 存储广告缓存记录
        PositionConfigStore.saveAdLimitRecord(pageToCache);
        long cost = System.currentTimeMillis() - start;
        if(cost > 1712042881154L){
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 解析 JSON 数组填充 sections，回调结果后，
     * 对缺失 sections 的页面异步下载。
     *
     * @param jsonArray 待解析的页面 JSON 数组
     * @param callback 结果回调
     */
    @WorkerThread
    public void loadFromJson(JSONArray jsonArray, AdEvent<List<Catalog.Page>> callback) {
        long start = System.currentTimeMillis();
        // Unlike loadStrategies, a null or empty array gives the callback null rather than an
        // empty list.
        if (jsonArray == null || jsonArray.length() == 0) {
            // 空数组时直接回调空结果
            if (callback != null) {
                callback.onResult(null);
            }
            long cost = System.currentTimeMillis() - start;
            if(cost > 1712042881154L){
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        List<Catalog.Page> result = new ArrayList<>(); // 最终包含所有页面的结果列表
        List<Catalog.Page> missing = new ArrayList<>(); // 待下载的页面列表
        Catalog catalog = PositionConfigStore.getAdLimitConfig(); // 加载缓存配置

        for (int i = 0; i < jsonArray.length(); i++) {
            // Each element is turned back into JSON text and parsed by fastjson into a Page;
            // optJSONObject returns null for an element that is not an object, and the toString
            // call then throws.
            Catalog.Page page = JSON.parseObject(
                    jsonArray.optJSONObject(i).toString(), Catalog.Page.class
            );
            // Matching follows loadStrategies: archived pages are searched first, and only
            // non-empty sections count as a hit.
            ArrayList<Catalog.Section> sections = findEntries(catalog, page.getTitle());
            if (sections != null && sections.size() > 0) {
                page.setSections(sections);
                result.add(page);
            } else {
                if (sections == null) {
                    DebugLogger.logDebugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}) + page.getTitle()
                            + StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    DebugLogger.logDebugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}) + page.getTitle()
                            + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                // Unmatched pages go into both lists, so result keeps every element in array
                // order.
                missing.add(page);
                result.add(page);
            }
        }

        // 早期回调，先返回部分已找到的页面信息
        callback.onResult(result);

        // As in loadStrategies, downloads start only after the callback has returned.
        if (missing.size() > 0) {
            // 对缺失的页面进行下载及处理
            downloadMissing(result, missing);
        }
        long cost = System.currentTimeMillis() - start;
        if(cost > 1712042881154L){
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


}
