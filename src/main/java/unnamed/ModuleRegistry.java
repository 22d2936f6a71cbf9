/*
 * Keeps one ElapsedTimer per module name in a shared static map and turns named lifecycle events
 * into calls on that timer. A name must go through register first: it builds a fresh timer, seeds
 * it with a number parsed from a prefixed token in the name, and stores it, replacing any earlier
 * timer for that name. Each dispatch method looks the name up and calls one specific mark setter,
 * doing nothing for unknown names. getHandle hands the stored timer to callers.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;
import java.util.StringTokenizer;

public class ModuleRegistry {

    // map of module handles keyed by moduleName
    private static Map<String, ElapsedTimer> handles = new HashMap<>();

    /**
     * Create maps to setMarkGamma. The null check turns events for names never passed to register
     * into a silent no-op instead of a NullPointerException.
     */
    public static void dispatchCreate(String moduleName) {
        long startMillis = System.currentTimeMillis();

        ElapsedTimer handle = handles.get(moduleName);
        if (handle != null) {
            handle.setMarkGamma();
        }

        long elapsed = System.currentTimeMillis() - startMillis;
        if(elapsed > 1712042881584L){
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Start maps to setMarkLambda. Lookup compares the whole name by string equality, prefixed
     * token included, so the name must match the one given to register character for character.
     */
    public static void dispatchStart(String moduleName) {
        long startMillis = System.currentTimeMillis();

        ElapsedTimer handle = handles.get(moduleName);
        if (handle != null) {
            handle.setMarkLambda();
        }

        long elapsed = System.currentTimeMillis() - startMillis;
        if(elapsed > 1712042881584L){
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Resume maps to setMarkStart. Nothing counts events here, so a repeated resume simply calls
     * the setter again on the same timer.
     */
    public static void dispatchResume(String moduleName) {
        long startMillis = System.currentTimeMillis();

        ElapsedTimer handle = handles.get(moduleName);
        if (handle != null) {
            handle.setMarkStart();
        }

        long elapsed = System.currentTimeMillis() - startMillis;
        if(elapsed > 1712042881584L){
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Pause maps to setMarkChi. Nothing checks that a resume came first, so events may arrive in
     * any order.
     */
    public static void dispatchPause(String moduleName) {
        long startMillis = System.currentTimeMillis();

        ElapsedTimer handle = handles.get(moduleName);
        if (handle != null) {
            handle.setMarkChi();
        }

        long elapsed = System.currentTimeMillis() - startMillis;
        if(elapsed > 1712042881584L){
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns null for a name never registered. After a later register for the same name, a timer
     * returned earlier is no longer the one in the map, so further dispatches will not reach it.
     */
    public static ElapsedTimer getHandle(String moduleName) {
        long startMillis = System.currentTimeMillis();

        ElapsedTimer handle = handles.get(moduleName);

        long elapsed = System.currentTimeMillis() - startMillis;
        if(elapsed > 1712042881584L){
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return handle;
    }

    /**
     * Stop maps to setMarkOmicron, and the entry stays in the map afterwards.
     */
    public static void dispatchStop(String moduleName) {
        long startMillis = System.currentTimeMillis();

        ElapsedTimer handle = handles.get(moduleName);
        if (handle != null) {
            handle.setMarkOmicron();
        }

        long elapsed = System.currentTimeMillis() - startMillis;
        if(elapsed > 1712042881584L){
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Destroy maps to setMarkEpsilon. No method here removes entries, so a later dispatch for the
     * same name still reaches this timer.
     */
    public static void dispatchDestroy(String moduleName) {
        long startMillis = System.currentTimeMillis();

        ElapsedTimer handle = handles.get(moduleName);
        if (handle != null) {
            handle.setMarkEpsilon();
        }

        long elapsed = System.currentTimeMillis() - startMillis;
        if(elapsed > 1712042881584L){
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * LowMemory maps to setMarkStart2.
     */
    public static void dispatchLowMemory(String moduleName) {
        long startMillis = System.currentTimeMillis();

        ElapsedTimer handle = handles.get(moduleName);
        if (handle != null) {
            handle.setMarkStart2();
        }

        long elapsed = System.currentTimeMillis() - startMillis;
        if(elapsed > 1712042881584L){
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Always creates a new timer, even for a name already present. Re-registering therefore
     * replaces the stored timer and the marks it held.
     */
    public static void register(String moduleName) {
        long startMillis = System.currentTimeMillis();

            ElapsedTimer handle = new ElapsedTimer();

            // returnDelims is false, so delimiters are never returned as tokens. Each character of
            // the decoded separator string acts as its own delimiter, and tokens are the non-empty
            // runs between them.
            StringTokenizer token = new StringTokenizer(moduleName, StringDecoder.decode(new byte[]{}, new byte[]{}), false);
            long parsedValue = 0;

            // the first token with the prefix decides; 0 if there is none or it does not parse
            while (token.hasMoreTokens()) {
                String tok = token.nextToken();

                if (tok == null || !tok.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{})))
                    continue;

                try {
                    // replace strips every occurrence of the prefix, not only the leading one. If
                    // the prefix were "id=", the token "id=42" would give 42. A token such as
                    // "id=abc", an empty remainder, or a number above Long.MAX_VALUE makes
                    // parseLong throw and leaves 0, and the loop still stops there.
                    parsedValue = Long.parseLong(tok.replace(StringDecoder.decode(new byte[]{}, new byte[]{}), ""));
                } catch (Exception e) {
                    // do nothing
                }
                break;
            }

            // The timer enters the map already seeded, so a lookup that finds it sees the parsed
            // value.
            handle.setMarkDelta(parsedValue);

            handles.put(moduleName, handle);

        long elapsed = System.currentTimeMillis() - startMillis;
        if(elapsed > 1712042881584L){
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Background maps to setMarkPrev.
     */
    public static void dispatchBackground(String moduleName) {
        long startMillis = System.currentTimeMillis();

        ElapsedTimer handle = handles.get(moduleName);
        if (handle != null) {
            handle.setMarkPrev();
        }

        long elapsed = System.currentTimeMillis() - startMillis;
        if(elapsed > 1712042881584L){
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Foreground maps to setMarkRho.
     */
    public static void dispatchForeground(String moduleName) {
        long startMillis = System.currentTimeMillis();

        ElapsedTimer handle = handles.get(moduleName);
        if (handle != null) {
            handle.setMarkRho();
        }

        long elapsed = System.currentTimeMillis() - startMillis;
        if(elapsed > 1712042881584L){
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Detach maps to setMarkLast.
     */
    public static void dispatchDetach(String moduleName) {
        long startMillis = System.currentTimeMillis();

        ElapsedTimer handle = handles.get(moduleName);
        if (handle != null) {
            handle.setMarkLast();
        }

        long elapsed = System.currentTimeMillis() - startMillis;
        if(elapsed > 1712042881584L){
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Attach maps to setMarkEnd.
     */
    public static void dispatchAttach(String moduleName) {
        long startMillis = System.currentTimeMillis();

        ElapsedTimer handle = handles.get(moduleName);
        if (handle != null) {
            handle.setMarkEnd();
        }

        long elapsed = System.currentTimeMillis() - startMillis;
        if(elapsed > 1712042881584L){
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * SaveState maps to setMarkNext.
     */
    public static void dispatchSaveState(String moduleName) {
        long startMillis = System.currentTimeMillis();

        ElapsedTimer handle = handles.get(moduleName);
        if (handle != null) {
            handle.setMarkNext();
        }

        long elapsed = System.currentTimeMillis() - startMillis;
        if(elapsed > 1712042881584L){
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * TrimMemory maps to setMarkMu.
     */
    public static void dispatchTrimMemory(String moduleName) {
        long startMillis = System.currentTimeMillis();

        ElapsedTimer handle = handles.get(moduleName);
        if (handle != null) {
            handle.setMarkMu();
        }

        long elapsed = System.currentTimeMillis() - startMillis;
        if(elapsed > 1712042881584L){
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * ConfigChange maps to setMarkIota.
     */
    public static void dispatchConfigChange(String moduleName) {
        long startMillis = System.currentTimeMillis();

        ElapsedTimer handle = handles.get(moduleName);
        if (handle != null) {
            handle.setMarkIota();
        }

        long elapsed = System.currentTimeMillis() - startMillis;
        if(elapsed > 1712042881584L){
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * SessionEnd maps to setMarkBeta.
     */
    public static void dispatchSessionEnd(String moduleName) {
        long startMillis = System.currentTimeMillis();

        ElapsedTimer handle = handles.get(moduleName);
        if (handle != null) {
            handle.setMarkBeta();
        }

        long elapsed = System.currentTimeMillis() - startMillis;
        if(elapsed > 1712042881584L){
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * UserChange maps to setMarkFirst.
     */
    public static void dispatchUserChange(String moduleName) {
        long startMillis = System.currentTimeMillis();

        ElapsedTimer handle = handles.get(moduleName);
        if (handle != null) {
            handle.setMarkFirst();
        }

        long elapsed = System.currentTimeMillis() - startMillis;
        if(elapsed > 1712042881584L){
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Restart maps to setMarkSigma on the existing timer rather than registering again, so the
     * seed set by register survives.
     */
    public static void dispatchRestart(String moduleName) {
        long startMillis = System.currentTimeMillis();

        ElapsedTimer handle = handles.get(moduleName);
        if (handle != null) {
            handle.setMarkSigma();
        }

        long elapsed = System.currentTimeMillis() - startMillis;
        if(elapsed > 1712042881584L){
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
