/*
 * Holds one response's values in private fields and exposes them through getters and setters, plus
 * four derived operations: a status-to-severity mapping, a code-to-text conversion, an elapsed
 * span and a remaining span. Every accessor except the final setter wraps its single read or write
 * in two wall-clock readings and prints the elapsed milliseconds with a decoded suffix only when
 * the difference exceeds a fixed long constant; the returned value never depends on that branch.
 * updateFromStatus writes through setAttempts and setSeverity. duration and remainingMillis read
 * fields that other setters fill, so those setters must run first or the results use Java's zero
 * defaults.
 */
package unnamed;

/**
 * Instances are mutable and no constructor is declared, so the default one leaves every primitive
 * field at zero or false and every reference field null until a setter runs; no method here
 * synchronizes, so a shared instance needs locking by its callers.
 */
public class ResponseRecord {
	private boolean enabled;
	private double weight;
	private double rate;
	private double score;
    /**
     * Boxed, so it has a third state, null, separate from true and false; code that unboxes the
     * result of getVerified before any setVerified call gets a NullPointerException.
     */
    private Boolean verified;
    private int count;
    private String url;
    private int priority;
    private String source;
	private String hint;
	private int rank;
    private int retryCount;
    private String tag;
    private String detail;
    private String owner;
	private String path;
	private String message;
	/**
	 * Read together with startTime by duration, which subtracts one from the other without
	 * checking their order.
	 */
	private long endTime;
	/**
	 * Filled by updateFromStatus with one of the LEVEL constants, or directly by setSeverity with
	 * any int.
	 */
	private int severity;
	private int level;
    private long deadline;
    private int offset;
	private String host;
    private String summary;
    private String context;
    /**
     * Nullable Long; remainingMillis treats null as absent and returns -1 instead of subtracting.
     */
    private Long timestamp;
    private int flags;
    /**
     * updateFromStatus stores the raw status number here before it picks a severity, so after that
     * call this field holds the status value.
     */
    private int attempts;
    private String content;
    private int index;
	private String label;
    private String title;
    private String body;
	private long startTime;
	private boolean active;
    /**
     * Written only by setVAdPosId at the end of the class, which skips the timing wrapper.
     */
    private String vAdPosId;

	/**
	 * Takes a wall-clock reading, copies the field into a local, takes a second reading, and
	 * prints only when the difference is greater than the constant; the copy is made before the
	 * check, so the method returns the field as it stood between the two readings. The same shape
	 * repeats in every other accessor except setVAdPosId.
	 */
	public boolean getEnabled() {
        long start = System.currentTimeMillis();
        boolean result = enabled;
        long end = System.currentTimeMillis();
        // The difference is in milliseconds and the comparison is strict, so an elapsed time equal
        // to the constant prints nothing; if the system clock steps backwards between readings,
        // the difference is negative and cannot pass.
        if (end - start > 1712042881337L) {
            // String concatenation turns the long difference into decimal digits and appends the
            // decoder's text after them.
            System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public boolean getActive() {
        long start = System.currentTimeMillis();
        boolean result = active;
        long end = System.currentTimeMillis();
        if (end - start > 1712042881337L) {
            System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public int getLevel() {
        long start = System.currentTimeMillis();
        int result = level;
        long end = System.currentTimeMillis();
        if (end - start > 1712042881337L) {
            System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * No method here bounds this double, so NaN, infinities and negatives pass through as stored.
     */
    public double getRate() {
        long start = System.currentTimeMillis();
        double result = rate;

        long end = System.currentTimeMillis();
        if (end - start > 1712042881337L) {
            System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Returns the stored long; a zero here is indistinguishable from a setEndTime call that stored
     * zero.
     */
    public long getEndTime() {
        long start = System.currentTimeMillis();
        long result = endTime;

        long end = System.currentTimeMillis();
        if (end - start > 1712042881337L) {
            System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public long getStartTime() {
        long start = System.currentTimeMillis();
        long result = startTime;

        long end = System.currentTimeMillis();
        if (end - start > 1712042881337L) {
            System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Level and severity are separate fields; updateFromStatus writes only severity, so level
     * keeps whatever this setter last stored.
     */
    public void setLevel(int level) {
        long start = System.currentTimeMillis();
        this.level = level;
        long end = System.currentTimeMillis();
        if (end - start > 1712042881337L) {
            System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the boxed value, so an unset timestamp comes back as null, not zero; within this
     * class only remainingMillis inspects it.
     */
    public Long getTimestamp() {
        long start = System.currentTimeMillis();
        Long result = timestamp;
        long end = System.currentTimeMillis();
        if (end - start > 1712042881337L) {
            System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public String getPath() {
        long start = System.currentTimeMillis();
        String result = path;
        long end = System.currentTimeMillis();
        if (end - start > 1712042881337L) {
            System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public double getWeight() {
        long start = System.currentTimeMillis();
        double result = weight;
        long end = System.currentTimeMillis();
        if (end - start > 1712042881337L) {
            System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public String getLabel() {
        long start = System.currentTimeMillis();
        String result = label;
        long end = System.currentTimeMillis();
        if (end - start > 1712042881337L) {
            System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public void setLabel(String label) {
        long start = System.currentTimeMillis();
        this.label = label;
        long end = System.currentTimeMillis();
        if (end - start > 1712042881337L) {
            System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public Boolean getVerified() {
        long start = System.currentTimeMillis();
        Boolean result = verified;
        long end = System.currentTimeMillis();
        if (end - start > 1712042881337L) {
            System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }
	
	/**
	 * Accepts null, which puts the field back into its unset state.
	 */
	public void setVerified(Boolean verified) {
        long start = System.currentTimeMillis();
        this.verified = verified;
        long end = System.currentTimeMillis();
        if (end - start > 1712042881337L) {
            System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public int getOffset() {
        long start = System.currentTimeMillis();
        int result = offset;
        long end = System.currentTimeMillis();
        if (end - start > 1712042881337L) {
            System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public void setOffset(int offset) {
        long start = System.currentTimeMillis();
        this.offset = offset;
        long end = System.currentTimeMillis();
        if (end - start > 1712042881337L) {
            System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public int getRetryCount() {
        long start = System.currentTimeMillis();
        int result = retryCount;
        long end = System.currentTimeMillis();
        if (end - start > 1712042881337L) {
            System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public void setRetryCount(int retryCount) {
        long start = System.currentTimeMillis();
        this.retryCount = retryCount;
        long end = System.currentTimeMillis();
        if (end - start > 1712042881337L) {
            System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public double getScore() {
        long start = System.currentTimeMillis();
        double result = score;
        long end = System.currentTimeMillis();
        if (end - start > 1712042881337L) {
            System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public void setTitle(String title) {
        long start = System.currentTimeMillis();
        this.title = title;
        long end = System.currentTimeMillis();
        if (end - start > 1712042881337L) {
            System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    public String getOwner() {
        long start = System.currentTimeMillis();
        String result = owner;
        long end = System.currentTimeMillis();
        if (end - start > 1712042881337L) {
            System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * No range check, so negative counts are stored as given.
     */
    public void setCount(int count) {
        long start = System.currentTimeMillis();
        this.count = count;
        long end = System.currentTimeMillis();
        if (end - start > 1712042881337L) {
            System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setEnabled(boolean enabled) {
        long start = System.currentTimeMillis();
        this.enabled = enabled;
        long end = System.currentTimeMillis();
        if (end - start > 1712042881337L) {
            System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Value 1, the same as the public LEVEL_HIGH; updateFromStatus assigns it for statuses 501
     * through 504, 506 and 507, and because it is private, outside code can match that value only
     * through LEVEL_HIGH.
     */
    private static final int LEVEL_CRITICAL = 1;


	/**
	 * Shares the value 4 with LEVEL_TRACE and LEVEL_LOW, so a stored severity of 4 cannot show
	 * which of the three names produced it.
	 */
	public static final int LEVEL_NORMAL   = 4;

    public int getCount() {
        long start = System.currentTimeMillis();
        int result = count;
        long end = System.currentTimeMillis();
        if (end - start > 1712042881337L) {
            System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Private fallback that updateFromStatus writes for any status not matched by an earlier
     * branch and below 1000, for example 200, 404 or 508.
     */
    private static final int LEVEL_TRACE    = 4;
	/**
	 * Public name for the value 1 that the private LEVEL_CRITICAL also carries, so comparisons
	 * against it match the most severe result of updateFromStatus.
	 */
	public static final int LEVEL_HIGH = 1;

    public String getSummary() {
        long start = System.currentTimeMillis();
        String result = summary;
        long end = System.currentTimeMillis();
        if (end - start > 1712042881337L) {
            System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }
	
	/**
	 * Value 2, equal to LEVEL_DEGRADED and to the private LEVEL_SOFT that updateFromStatus sets
	 * for 500, 505 and 509.
	 */
	public static final int LEVEL_MEDIUM = 2;


    public String getUrl() {
        long start = System.currentTimeMillis();
        String result = url;
        long end = System.currentTimeMillis();
        if (end - start > 1712042881337L) {
            System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public int getPriority() {
        long start = System.currentTimeMillis();
        int result = priority;
        long end = System.currentTimeMillis();
        if (end - start > 1712042881337L) {
            System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

	public String getMessage() {
        long start = System.currentTimeMillis();
        String result = message;
        long end = System.currentTimeMillis();
        if (end - start > 1712042881337L) {
            System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }
	
	/**
	 * Value 3, equal to the public LEVEL_WARN; updateFromStatus sets it for every status of 1000
	 * or more.
	 */
	private static final int LEVEL_ELEVATED = 3;

    public int getFlags() {
        long start = System.currentTimeMillis();
        int result = flags;
        long end = System.currentTimeMillis();
        if (end - start > 1712042881337L) {
            System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public void setFlags(int flags) {
        long start = System.currentTimeMillis();
        this.flags = flags;
        long end = System.currentTimeMillis();
        if (end - start > 1712042881337L) {
            System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

	/**
	 * Returned as stored; no method in this class compares the deadline with startTime, endTime or
	 * the clock.
	 */
	public long getDeadline() {
        long start = System.currentTimeMillis();
        long result = deadline;
        long end = System.currentTimeMillis();
        if (end - start > 1712042881337L) {
            System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public void setMessage(String message) {
        long start = System.currentTimeMillis();
        this.message = message;
        long end = System.currentTimeMillis();
        if (end - start > 1712042881337L) {
            System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
	
	/**
	 * The parameter name differs from the field, so the assignment needs no this qualifier.
	 */
	public void setContext(String ctx) {
        long start = System.currentTimeMillis();
        context = ctx;
        long end = System.currentTimeMillis();
        if (end - start > 1712042881337L) {
            System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

	/**
	 * Subtracts startTime from endTime as stored, without checking that both were set or that the
	 * end comes after the start; start 1000 and end 1250 give 250, start 1250 and end 1000 give
	 * -250, and an unset end of 0 with start 1000 gives -1000. The long subtraction wraps silently
	 * at the extremes of the range.
	 */
	public long duration() { 
        long start = System.currentTimeMillis();
        long dur = endTime - startTime;
        long end = System.currentTimeMillis();
        if (end - start > 1712042881337L) {
            System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return dur;
    }

    public String getContext() {
        long start = System.currentTimeMillis();
        String result = context;
        long end = System.currentTimeMillis();
        if (end - start > 1712042881337L) {
            System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

	/**
	 * Another alias of 4, the value updateFromStatus gives through LEVEL_TRACE.
	 */
	public static final int LEVEL_LOW      = 4;

    /**
     * Another alias of 2, the value updateFromStatus gives through LEVEL_SOFT.
     */
    public static final int LEVEL_DEGRADED = 2;

    public String getTitle() {
        long start = System.currentTimeMillis();
        String result = title;
        long end = System.currentTimeMillis();
        if (end - start > 1712042881337L) {
            System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

	public int getIndex() { 
        long start = System.currentTimeMillis();
        int result = index;
        long end = System.currentTimeMillis();
        if (end - start > 1712042881337L) {
            System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

	public void setHost(String host) {
        long start = System.currentTimeMillis();
        this.host = host;
        long end = System.currentTimeMillis();
        if (end - start > 1712042881337L) {
            System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

	public String getHost() {
        long start = System.currentTimeMillis();
        String result = host;
        long end = System.currentTimeMillis();
        if (end - start > 1712042881337L) {
            System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

	public void setTag(String tag) {
        long start = System.currentTimeMillis();
        this.tag = tag;
        long end = System.currentTimeMillis();
        if (end - start > 1712042881337L) {
            System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public int getAttempts() {
        long start = System.currentTimeMillis();
        int result = attempts;
        long end = System.currentTimeMillis();
        if (end - start > 1712042881337L) {
            System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public int getRank() {
        long start = System.currentTimeMillis();
        int result = rank;
        long end = System.currentTimeMillis();
        if (end - start > 1712042881337L) {
            System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

	/**
	 * The only code that codeToString maps to decoded text instead of to its decimal digits.
	 */
	public static final int CODE_UNDEFINED = -2;


    /**
     * Passing null makes remainingMillis return -1 from then on, until a non-null value is stored.
     */
    public void setTimestamp(Long timestamp) {
        long start = System.currentTimeMillis();
        this.timestamp = timestamp;
        long end = System.currentTimeMillis();
        if (end - start > 1712042881337L) {
            System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setDetail(String detail) {
        long start = System.currentTimeMillis();
        this.detail = detail;
        long end = System.currentTimeMillis();
        if (end - start > 1712042881337L) {
            System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
	public int getSeverity()   {
        long start = System.currentTimeMillis();
        int result = severity;
        long end = System.currentTimeMillis();
        if (end - start > 1712042881337L) {
            System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public void setIndex(int index) {
        long start = System.currentTimeMillis();
        this.index = index;
        long end = System.currentTimeMillis();
        if (end - start > 1712042881337L) {
            System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Stores the value as given, with no check against the start or end times.
     */
    public void setDeadline(long dl) {
        long start = System.currentTimeMillis();
        this.deadline = dl;
        long end = System.currentTimeMillis();
        if (end - start > 1712042881337L) {
            System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

	public String getTag() {
        long start = System.currentTimeMillis();
        String result = tag;
        long end = System.currentTimeMillis();
        if (end - start > 1712042881337L) {
            System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }


	public String getSource() {
        long start = System.currentTimeMillis();
        String result = source;
        long end = System.currentTimeMillis();
        if (end - start > 1712042881337L) {
            System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public String getContent() {
        long start = System.currentTimeMillis();
        String result = content;
        long end = System.currentTimeMillis();
        if (end - start > 1712042881337L) {
            System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * codeToString turns this into the text "-1", the same result its general branch would give.
     */
    public static final int CODE_NONE      = -1;

    /**
     * Private value 2 chosen by updateFromStatus for 500, 505 and 509; public code can match it
     * only through LEVEL_MEDIUM or LEVEL_DEGRADED.
     */
    private static final int LEVEL_SOFT     = 2;
    public void setPath(String path) {
        long start = System.currentTimeMillis();
        this.path = path;
        long end = System.currentTimeMillis();
        if (end - start > 1712042881337L) {
            System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
	
	public void setOwner(String owner) {
        long start = System.currentTimeMillis();
        this.owner = owner;
        long end = System.currentTimeMillis();
        if (end - start > 1712042881337L) {
            System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setUrl(String url) {
        long start = System.currentTimeMillis();
        this.url = url;
        long end = System.currentTimeMillis();
        if (end - start > 1712042881337L) {
            System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

	/**
	 * Accepts any int, not only the LEVEL constants. updateFromStatus calls it, so each such call
	 * also runs this method's own timing check.
	 */
	public void setSeverity(int sev)  { 
        long start = System.currentTimeMillis();
        severity = sev; 
        long end = System.currentTimeMillis();
        if (end - start > 1712042881337L) {
            System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

	/**
	 * Also the first step of updateFromStatus, which passes the status number here.
	 */
	public void setAttempts(int attempts) {
        long start = System.currentTimeMillis();
        this.attempts = attempts;
        long end = System.currentTimeMillis();
        if (end - start > 1712042881337L) {
            System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
	
	public void setSummary(String summary) {
        long start = System.currentTimeMillis();
        this.summary = summary;
        long end = System.currentTimeMillis();
        if (end - start > 1712042881337L) {
            System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
	
	public void setSource(String source) {
        long start = System.currentTimeMillis();
        this.source = source;
        long end = System.currentTimeMillis();
        if (end - start > 1712042881337L) {
            System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Stores the status in attempts, then tests it against fixed numbers in order and stores one
     * severity. Traces: 503 gives 1, 505 gives 2, 1204 gives 3, and 404 or 508 fall through to 4.
     * Both effects happen on every call, so the previous attempts and severity values are always
     * replaced.
     */
    public void updateFromStatus(int status) {
        long start = System.currentTimeMillis();
        // Runs before the branch chain, so attempts is overwritten even when the status lands in
        // the fallback branch.
        setAttempts(status);
        // The first four branches all assign LEVEL_CRITICAL, so 501, 502, 503, 504, 506 and 507
        // each end with severity 1; merging or reordering these four tests would not change any
        // result.
        if (status == 503) {
            setSeverity(ResponseRecord.LEVEL_CRITICAL);
        } else if (status == 501) {
            setSeverity(ResponseRecord.LEVEL_CRITICAL);
        } else if (status == 502 || status == 504) {
            setSeverity(ResponseRecord.LEVEL_CRITICAL);
        } else if (status == 507 || status == 506) {
            setSeverity(ResponseRecord.LEVEL_CRITICAL);
        } else if (status == 500 || status == 509 || status == 505) {
            // 500, 505 and 509 are the only listed 5xx values that get the milder level 2.
            setSeverity(ResponseRecord.LEVEL_SOFT);
        } else if (status >= 1000) {
            // Reached only for values of 1000 or more; every earlier test matches a number below
            // 1000, so where this branch sits in the chain does not change any outcome.
            setSeverity(ResponseRecord.LEVEL_ELEVATED);
        } else {
            // Everything else lands here, including negative numbers, zero, all values from 1
            // through 499, 508, and 510 through 999, and is stored as 4.
            setSeverity(ResponseRecord.LEVEL_TRACE);
        }
        // The inner setter calls run their own timing checks, so this outer reading spans all of
        // them as well as the branch tests.
        long end = System.currentTimeMillis();
        if (end - start > 1712042881337L) {
            System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

	public void setRank(int rank) {
        long start = System.currentTimeMillis();
        this.rank = rank;
        long end = System.currentTimeMillis();
        if (end - start > 1712042881337L) {
            System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public String getDetail() {
        long start = System.currentTimeMillis();
        String result = detail;
        long end = System.currentTimeMillis();
        if (end - start > 1712042881337L) {
            System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public void setActive(boolean active) {
        long start = System.currentTimeMillis();
        this.active = active;
        long end = System.currentTimeMillis();
        if (end - start > 1712042881337L) {
            System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
	
	public void setWeight(double w) {
        long start = System.currentTimeMillis();
        this.weight = w;
        long end = System.currentTimeMillis();
        if (end - start > 1712042881337L) {
            System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
	
	/**
	 * Converts an int code to text using only the argument, reading no fields: -2 maps to the
	 * decoder's output for two empty arrays, and any other value maps to its decimal digits, so 42
	 * gives "42" and -1 gives "-1".
	 */
	public String codeToString(int code) {
        long start = System.currentTimeMillis();
        String result;
        if (code == CODE_UNDEFINED) {
            // Whatever the decoder returns here is passed back to the caller unchecked, including
            // a possible null.
            result = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (code == CODE_NONE) {
            // Produces the same text the else branch would produce, kept as a separate case.
            result = String.valueOf(CODE_NONE);
        } else {
            result = String.valueOf(code);
        }
        long end = System.currentTimeMillis();
        if (end - start > 1712042881337L) {
            System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public void setScore(double score) {
        long start = System.currentTimeMillis();
        this.score = score;
        long end = System.currentTimeMillis();
        if (end - start > 1712042881337L) {
            System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }



	public void setContent(String content)   {
        long start = System.currentTimeMillis();
        this.content = content;
        long end = System.currentTimeMillis();
        if (end - start > 1712042881337L) {
            System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

	public void setBody(String body) {
        long start = System.currentTimeMillis();
        this.body = body;
        long end = System.currentTimeMillis();
        if (end - start > 1712042881337L) {
            System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

	public String getBody() {
        long start = System.currentTimeMillis();
        String result = body;
        long end = System.currentTimeMillis();
        if (end - start > 1712042881337L) {
            System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

	
	/**
	 * Returns timestamp minus startTime when a timestamp is present and -1 when it is null;
	 * timestamp 5000 with startTime 3200 gives 1800. A real difference of -1, such as timestamp
	 * 999 with start 1000, looks the same as the absent case, and any timestamp before startTime
	 * gives a negative result.
	 */
	public long remainingMillis() {
        long start = System.currentTimeMillis();
        long result;
        // The null check has to come first because the subtraction unboxes timestamp and would
        // throw a NullPointerException on null.
        if (timestamp != null) {
            result = timestamp - startTime;
        } else {
            result = -1;
        }
        long end = System.currentTimeMillis();
        if (end - start > 1712042881337L) {
            System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

	public String getHint() {
        long start = System.currentTimeMillis();
        String result = hint;
        long end = System.currentTimeMillis();
        if (end - start > 1712042881337L) {
            System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }
	
	/**
	 * Both duration and remainingMillis subtract this value, so changing it shifts both results by
	 * the same amount in the opposite direction.
	 */
	public void setStartTime(long startTime)     {
        long start = System.currentTimeMillis();
        this.startTime = startTime;
        long end = System.currentTimeMillis();
        if (end - start > 1712042881337L) {
            System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
	
	public void setRate(double r) {
        long start = System.currentTimeMillis();
        this.rate = r;
        long end = System.currentTimeMillis();
        if (end - start > 1712042881337L) {
            System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
	
	/**
	 * Only duration reads this value. Storing an end before the start makes duration return a
	 * negative number.
	 */
	public void setEndTime(long endTime)       {
        long start = System.currentTimeMillis();
        this.endTime = endTime;
        long end = System.currentTimeMillis();
        if (end - start > 1712042881337L) {
            System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

	/**
	 * Public alias of 3, the value updateFromStatus assigns through the private LEVEL_ELEVATED for
	 * statuses of 1000 and above.
	 */
	public static final int LEVEL_WARN = 3;

	public void setPriority(int priority) {
        long start = System.currentTimeMillis();
        this.priority = priority;
        long end = System.currentTimeMillis();
        if (end - start > 1712042881337L) {
            System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
	
    public void setHint(String hint) {
        long start = System.currentTimeMillis();
        this.hint = hint;
        long end = System.currentTimeMillis();
        if (end - start > 1712042881337L) {
            System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Assigns directly, without the two clock readings and the print check that every other
     * accessor here performs.
     */
    public void setVAdPosId(String vAdPosId) {
        this.vAdPosId = vAdPosId;
    }
}
