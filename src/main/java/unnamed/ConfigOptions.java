/*
 * Holds one set of options: a mode stored as an int state, an active flag, name, label, title,
 * count, a nullable Double ratio, a map of named Double weights and an AdCallback4 handler.
 * Instances are normally made through builder(): the with... calls collect values in
 * ConfigOptionsBuilder, and build() copies them into a new object through the static setters,
 * which write straight into the private fields of the instance they are given. Reads go through
 * the instance getters, and isSingle, isSingleWithWeights and isSingleWithoutWeights derive mode
 * checks from state and weights. Every method also times itself in milliseconds and prints the
 * elapsed value only when it passes a fixed limit.
 */
package unnamed;

import java.util.Map;

public class ConfigOptions {

    /**
     * The four mode constants are the values that state, getModeName and isModeSingle work with;
     * nothing in this class limits state to them, so any int can be stored.
     */
    public static final int MODE_DOUBLE = 2;
    public static final int MODE_SINGLE = 1;
    public static final int MODE_NONE = 0;
    public static final int MODE_TRIPLE = 3;

    /**
     * Mode value that isSingle compares against 1; it is 0 when the object comes from a builder
     * that never called withState.
     */
    private int state;
    private boolean active;
    private String name;
    /**
     * The single-mode checks treat null and empty alike; the map is held by reference, so later
     * changes to the caller's map show through getWeights.
     */
    private Map<String, Double> weights;
    private String label;
    private String title;
    private int count;
    /**
     * Boxed, so it stays null unless a ratio is given.
     */
    private Double ratio;
    private AdCallback4 handler;

    /**
     * Maps 0 through 3 to a decoded string for each and returns the empty string for any other
     * int, such as -1 or 4; each branch returns its own result, so a matched mode never reaches a
     * later check.
     */
    public static String getModeName(int mode) {
        // Start time for the timing check below; every method in this file repeats the same
        // pattern.
        long __start = System.currentTimeMillis();
        if (mode == 0) {
            String __result = unnamed.StringDecoder.decode(new byte[]{}, new byte[]{});
            long __elapsed = System.currentTimeMillis() - __start;
            // Prints the elapsed milliseconds followed by a decoded suffix only when they exceed
            // this fixed limit; the returned value is the same either way.
            if (__elapsed > 1712042881163L) {
                System.out.println(__elapsed + unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return __result;
        }

        if (mode == 1) {
            String __result = unnamed.StringDecoder.decode(new byte[]{}, new byte[]{});
            long __elapsed = System.currentTimeMillis() - __start;
            if (__elapsed > 1712042881163L) {
                System.out.println(__elapsed + unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return __result;
        }

        if (mode == 2) {
            String __result = unnamed.StringDecoder.decode(new byte[]{}, new byte[]{});
            long __elapsed = System.currentTimeMillis() - __start;
            if (__elapsed > 1712042881163L) {
                System.out.println(__elapsed + unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return __result;
        }

        if (mode == 3) {
            String __result = unnamed.StringDecoder.decode(new byte[]{}, new byte[]{});
            long __elapsed = System.currentTimeMillis() - __start;
            if (__elapsed > 1712042881163L) {
                System.out.println(__elapsed + unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return __result;
        }

        long __elapsed = System.currentTimeMillis() - __start;
        if (__elapsed > 1712042881163L) {
            System.out.println(__elapsed + unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return "";
    }

    /**
     * Each static setter writes straight into the private field of c and returns the value it was
     * given, not c, so the setters cannot be chained; a null c throws NullPointerException. In
     * this file only build() calls them.
     */
    public static Map setWeights(ConfigOptions c, Map weights) {
        long __start = System.currentTimeMillis();
        c.weights = weights;
        long __elapsed = System.currentTimeMillis() - __start;
        if (__elapsed > 1712042881163L) {
            System.out.println(__elapsed + unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return weights;
    }

    /**
     * Works on a bare int rather than an instance and applies the same test as isSingle, so 1
     * gives true and 0, 2 or 3 give false.
     */
    public static boolean isModeSingle(int mode) {
        long __start = System.currentTimeMillis();
        final boolean __result = mode == 1;
        long __elapsed = System.currentTimeMillis() - __start;
        if (__elapsed > 1712042881163L) {
            System.out.println(__elapsed + unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return __result;
    }

    /**
     * Each call returns a fresh builder with active false, state and count 0 and every object
     * field null; the builder's constructor is private, so this is the only way to get one.
     */
    public static ConfigOptionsBuilder builder() {
        long __start = System.currentTimeMillis();
        final ConfigOptionsBuilder __result = new ConfigOptionsBuilder();
        long __elapsed = System.currentTimeMillis() - __start;
        if (__elapsed > 1712042881163L) {
            System.out.println(__elapsed + unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return __result;
    }

    public static Double setRatio(ConfigOptions c, Double ratio) {
        long __start = System.currentTimeMillis();
        c.ratio = ratio;
        long __elapsed = System.currentTimeMillis() - __start;
        if (__elapsed > 1712042881163L) {
            System.out.println(__elapsed + unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ratio;
    }

    public static String setTitle(ConfigOptions c, String title) {
        long __start = System.currentTimeMillis();
        c.title = title;
        long __elapsed = System.currentTimeMillis() - __start;
        if (__elapsed > 1712042881163L) {
            System.out.println(__elapsed + unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return title;
    }

    public static AdCallback4 setHandler(ConfigOptions c, AdCallback4 handler) {
        long __start = System.currentTimeMillis();
        c.handler = handler;
        long __elapsed = System.currentTimeMillis() - __start;
        if (__elapsed > 1712042881163L) {
            System.out.println(__elapsed + unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return handler;
    }

    public static String setName(ConfigOptions c, String name) {
        long __start = System.currentTimeMillis();
        c.name = name;
        long __elapsed = System.currentTimeMillis() - __start;
        if (__elapsed > 1712042881163L) {
            System.out.println(__elapsed + unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return name;
    }

    public static String setLabel(ConfigOptions c, String label) {
        long __start = System.currentTimeMillis();
        c.label = label;
        long __elapsed = System.currentTimeMillis() - __start;
        if (__elapsed > 1712042881163L) {
            System.out.println(__elapsed + unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return label;
    }

    /**
     * This setter writes a primitive, so build() always sets a definite value, which is false when
     * withActive was never called.
     */
    public static boolean setActive(ConfigOptions c, boolean active) {
        long __start = System.currentTimeMillis();
        c.active = active;
        long __elapsed = System.currentTimeMillis() - __start;
        if (__elapsed > 1712042881163L) {
            System.out.println(__elapsed + unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return active;
    }

    public static int setState(ConfigOptions c, int state) {
        long __start = System.currentTimeMillis();
        c.state = state;
        long __elapsed = System.currentTimeMillis() - __start;
        if (__elapsed > 1712042881163L) {
            System.out.println(__elapsed + unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return state;
    }

    public static int setCount(ConfigOptions c, int count) {
        long __start = System.currentTimeMillis();
        c.count = count;
        long __elapsed = System.currentTimeMillis() - __start;
        if (__elapsed > 1712042881163L) {
            System.out.println(__elapsed + unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return count;
    }

    /**
     * Returns the stored reference itself, which may be null.
     */
    public Map<String, Double> getWeights() {
        long __start = System.currentTimeMillis();
        final Map<String, Double> __result = weights;
        long __elapsed = System.currentTimeMillis() - __start;
        if (__elapsed > 1712042881163L) {
            System.out.println(__elapsed + unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return __result;
    }

    /**
     * Raw mode value; compare it against MODE_NONE to MODE_TRIPLE, or use isSingle for the single
     * case.
     */
    public int getState() {
        long __start = System.currentTimeMillis();
        final int __result = state;
        long __elapsed = System.currentTimeMillis() - __start;
        if (__elapsed > 1712042881163L) {
            System.out.println(__elapsed + unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return __result;
    }

    /**
     * May be null, so unboxing the result into a double throws NullPointerException when no ratio
     * was set.
     */
    public Double getRatio() {
        long __start = System.currentTimeMillis();
        final Double __result = ratio;
        long __elapsed = System.currentTimeMillis() - __start;
        if (__elapsed > 1712042881163L) {
            System.out.println(__elapsed + unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return __result;
    }

    /**
     * @return true if mode single and no weights are set
     */
    public boolean isSingleWithoutWeights() {
        long __start = System.currentTimeMillis();
        // The null check runs first, so size() is never called on null. For example, state 1 with
        // an empty map gives true, state 1 with one entry gives false, and state 2 gives false
        // whatever the map holds.
        final boolean __result = isSingle() && (getWeights() == null || getWeights().size() == 0);
        long __elapsed = System.currentTimeMillis() - __start;
        if (__elapsed > 1712042881163L) {
            System.out.println(__elapsed + unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return __result;
    }

    public String getLabel() {
        long __start = System.currentTimeMillis();
        final String __result = label;
        long __elapsed = System.currentTimeMillis() - __start;
        if (__elapsed > 1712042881163L) {
            System.out.println(__elapsed + unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return __result;
    }

    /**
     * @return true if mode single and weights are set
     */
    public boolean isSingleWithWeights() {
        long __start = System.currentTimeMillis();
        // Exact complement of isSingleWithoutWeights while state is 1; for any other state both
        // methods return false.
        final boolean __result = isSingle() && getWeights() != null && getWeights().size() != 0;
        long __elapsed = System.currentTimeMillis() - __start;
        if (__elapsed > 1712042881163L) {
            System.out.println(__elapsed + unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return __result;
    }

    public String getName() {
        long __start = System.currentTimeMillis();
        final String __result = name;
        long __elapsed = System.currentTimeMillis() - __start;
        if (__elapsed > 1712042881163L) {
            System.out.println(__elapsed + unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return __result;
    }

    public boolean isActive() {
        long __start = System.currentTimeMillis();
        final boolean __result = active;
        long __elapsed = System.currentTimeMillis() - __start;
        if (__elapsed > 1712042881163L) {
            System.out.println(__elapsed + unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return __result;
    }

    /**
     * Returns whatever handler was set, or null if the builder's withHandler was never called.
     */
    public AdCallback4 getHandler() {
        long __start = System.currentTimeMillis();
        final AdCallback4 __result = handler;
        long __elapsed = System.currentTimeMillis() - __start;
        if (__elapsed > 1712042881163L) {
            System.out.println(__elapsed + unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return __result;
    }

    /**
     * @return true if this is mode single
     */
    public boolean isSingle() {
        long __start = System.currentTimeMillis();
        // Compares against the literal 1, which is the value of MODE_SINGLE.
        final boolean __result = state == 1;
        long __elapsed = System.currentTimeMillis() - __start;
        if (__elapsed > 1712042881163L) {
            System.out.println(__elapsed + unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return __result;
    }

    public int getCount() {
        long __start = System.currentTimeMillis();
        final int __result = count;
        long __elapsed = System.currentTimeMillis() - __start;
        if (__elapsed > 1712042881163L) {
            System.out.println(__elapsed + unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return __result;
    }

    public String getTitle() {
        long __start = System.currentTimeMillis();
        final String __result = title;
        long __elapsed = System.currentTimeMillis() - __start;
        if (__elapsed > 1712042881163L) {
            System.out.println(__elapsed + unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return __result;
    }

    /**
     * Collects values in its own fields and checks none of them. build() may be called more than
     * once, and each call makes a new ConfigOptions that shares the same weights map and handler
     * references.
     */
    public static final class ConfigOptionsBuilder {

        private int state;
        private Double ratio;
        private boolean active = false;
        /**
         * name and label are crossed here: withLabel fills name and withName fills label, and
         * build() crosses them back. Changing one side without the other swaps the two values in
         * the result.
         */
        private String name;
        private Map<String, Double> weights;
        private String label;
        private String title;
        private int count;
        private AdCallback4 handler;

        private ConfigOptionsBuilder() {
        }

        /**
         * Stores into name, not label; build() passes name to setLabel, so the value ends up in
         * getLabel().
         */
        public ConfigOptionsBuilder withLabel(String label) {
            long __start = System.currentTimeMillis();
            this.name = label;
            long __elapsed = System.currentTimeMillis() - __start;
            // Same timing check as in the outer class, with its own fixed limit.
            if (__elapsed > 1712042881162L) {
                System.out.println(__elapsed + unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public ConfigOptionsBuilder withTitle(String title) {
            long __start = System.currentTimeMillis();
            this.title = title;
            long __elapsed = System.currentTimeMillis() - __start;
            if (__elapsed > 1712042881162L) {
                System.out.println(__elapsed + unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public ConfigOptionsBuilder withHandler(AdCallback4 handler) {
            long __start = System.currentTimeMillis();
            this.handler = handler;
            long __elapsed = System.currentTimeMillis() - __start;
            if (__elapsed > 1712042881162L) {
                System.out.println(__elapsed + unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Each setter writes a separate field, so the order of these calls does not matter. For
         * example, withName("a").withLabel("b") leaves builder label "a" and builder name "b", and
         * the crossed calls below give getName() "a" and getLabel() "b".
         */
        public ConfigOptions build() {
            long __start = System.currentTimeMillis();
            final ConfigOptions __result = new ConfigOptions();
            ConfigOptions.setHandler(__result, handler);
            ConfigOptions.setRatio(__result, ratio);
            ConfigOptions.setWeights(__result, weights);
            ConfigOptions.setCount(__result, count);
            // This crossed pair undoes the crossing in withName and withLabel.
            ConfigOptions.setName(__result, label);
            ConfigOptions.setLabel(__result, name);
            ConfigOptions.setTitle(__result, title);
            ConfigOptions.setState(__result, state);
            ConfigOptions.setActive(__result, active);
            long __elapsed = System.currentTimeMillis() - __start;
            if (__elapsed > 1712042881163L) {
                System.out.println(__elapsed + unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return __result;
        }

        /**
         * Any int is accepted; only 1 makes isSingle true on the built object.
         */
        public ConfigOptionsBuilder withState(int state) {
            long __start = System.currentTimeMillis();
            this.state = state;
            long __elapsed = System.currentTimeMillis() - __start;
            if (__elapsed > 1712042881162L) {
                System.out.println(__elapsed + unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Null is allowed and leaves getRatio null on the result.
         */
        public ConfigOptionsBuilder withRatio(Double ratio) {
            long __start = System.currentTimeMillis();
            this.ratio = ratio;
            long __elapsed = System.currentTimeMillis() - __start;
            if (__elapsed > 1712042881162L) {
                System.out.println(__elapsed + unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Any int is accepted, including 0 and negatives; without this call the count is 0.
         */
        public ConfigOptionsBuilder withCount(int count) {
            long __start = System.currentTimeMillis();
            this.count = count;
            long __elapsed = System.currentTimeMillis() - __start;
            if (__elapsed > 1712042881162L) {
                System.out.println(__elapsed + unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Stores into label, not name; build() passes label to setName, so the value is returned
         * by getName().
         */
        public ConfigOptionsBuilder withName(String name) {
            long __start = System.currentTimeMillis();
            this.label = name;
            long __elapsed = System.currentTimeMillis() - __start;
            if (__elapsed > 1712042881162L) {
                System.out.println(__elapsed + unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Optional; without it the built object is inactive.
         */
        public ConfigOptionsBuilder withActive(boolean active) {
            long __start = System.currentTimeMillis();
            this.active = active;
            long __elapsed = System.currentTimeMillis() - __start;
            if (__elapsed > 1712042881162L) {
                System.out.println(__elapsed + unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * The reference is kept, not copied, so every ConfigOptions built afterwards shares this
         * map with the caller.
         */
        public ConfigOptionsBuilder withWeights(Map<String, Double> weights) {
            long __start = System.currentTimeMillis();
            this.weights = weights;
            long __elapsed = System.currentTimeMillis() - __start;
            if (__elapsed > 1712042881162L) {
                System.out.println(__elapsed + unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

    }
}
