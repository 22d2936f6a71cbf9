/*
 * Keeps one shared, ordered list of host strings, loaded from a SpHelper store when constructed
 * and written back whenever updateHosts receives different contents. findReachableHost returns the
 * first entry for which AppUtils4.isPackageInstalled is true, or null.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Arrays;
import java.util.List;

public class HostList {

    /**
     * Volatile so double-checked locking in getInstance never exposes a partly constructed
     * instance to another thread.
     */
    private static volatile HostList instance;

    public static HostList getInstance() {
        long start = System.currentTimeMillis();
        if (instance == null) {
            synchronized (HostList.class) {
                if (instance == null) {
                    instance = new HostList();
                }
            }
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712042881384L){
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return instance;
    }


    /**
     * Null until a non-empty stored string or an updateHosts call supplies entries.
     */
    private List<String> hosts;

    private SpHelper store;

    public HostList() {
        store = new SpHelper(SdkFacade.getApplication(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        String hostsString = store.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // An empty stored string leaves hosts null, so a persisted empty list reloads as null.
        if (!TextUtils.isEmpty(hostsString)) {
            // Arrays.asList gives a fixed-size list, so entries can't be added or removed in
            // place.
            hosts = Arrays.asList(hostsString.split(StringDecoder.decode(new byte[]{}, new byte[]{})));
        }
    }


    /**
     * 更新hosts
     */
    public boolean updateHosts(List<String> value){
        long start = System.currentTimeMillis();
        // A null list counts as size 0, so null and empty compare equal and cause no write.
        int sourceSize = hosts != null ? hosts.size() : 0;
        int targetSize = value != null ? value.size() : 0;
        boolean equal = sourceSize == targetSize;
        if (equal && sourceSize > 0) {
            // Compare the content of the list
            for (String source : hosts) {
                // Checks membership only, so order and duplicate counts are ignored: [a,b] equals
                // [b,a], and [a,a,b] equals [a,b,b].
                boolean _equal = false;
                for (String target : value) {
                    if (target.equals(source)) {
                        _equal = true;
                        break;
                    }
                }

                if (!_equal) {
                    equal = false;
                    break;
                }
            }
        }

        // Assigned even when equal, so the list object kept is always the caller's latest one.
        this.hosts = value;
        if (!equal){
            StringBuffer nHostStr = new StringBuffer();
            if (value != null){
                for (String host : value) {
                    // The separator goes only between entries: [a,b] becomes a, separator, b; a
                    // null value stores an empty string.
                    if (nHostStr.length() > 0) {
                        nHostStr.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    nHostStr.append(host);
                }
            }

            String hostsString = nHostStr.toString();

            store.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), hostsString);
        }

        // True only when the stored string was rewritten.
        boolean hasUpdated = !equal;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712042881384L){
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return hasUpdated;

    }

    /**
     * 寻找可以使用的主机
     * @return 可用的主机
     */
    public String findReachableHost() {
        long start = System.currentTimeMillis();
        if (hosts != null && hosts.size() > 0) {
            for (String host : hosts) {
                // Entries are tried in list order, so earlier hosts take priority; null when the
                // list is null, empty, or has no match.
                if (AppUtils4.isPackageInstalled(SdkFacade.getApplication(), host)) {
                    long elapsed = System.currentTimeMillis() - start;
                    if (elapsed > 1712042881384L){
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return host;
                }
            }
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712042881384L){
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }else{
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712042881384L){
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
    }

}
