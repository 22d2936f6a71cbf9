package unnamed;

import java.util.List;

import org.json.JSONObject;

public class AdPositionConfig extends AdInfo4 {

  public static final int KIND_ONE = 1;
  public static final int KIND_FOUR = 4;
  public static final int LEVEL_ONE = 1;
  public static final int KIND_TWO = 2;
  public static final int KIND_THREE = 3;
  public static final int LEVEL_THREE = 3;
  public static final int CODE_EMPTY = 0;
  public static final int LEVEL_TWO = 2;
  public static final int FLAG_TWO = 2;
  public static final int STATE_TWO = 2;
  public static final int FLAG_ONE = 1;
  public static final int LEVEL_FOUR = 4;
  public static final int STATE_NONE = 0;
  public static final int CODE_ERROR = -1;
  public static final int FLAG_FOUR = 4;
  public static final String DEFAULT_VALUE = StringDecoder.decode(new byte[] {},
          new byte[] {});
  public static final String DEFAULT_LABEL = StringDecoder.decode(new byte[] {},
          new byte[] {});
  public static final String DEFAULT_KEY = StringDecoder.decode(new byte[] {},
          new byte[] {});
  public static final String DEFAULT_TAG = StringDecoder.decode(new byte[] {},
          new byte[] {});

  private String title;
  private String subtitle;
  private int count;
  private String name;
  private Long timestamp;
  private int priority;
  private boolean enabled;
  private String label;
  private List<String> tags;
  private Double price;
  private String code;
  private int index;
  private JSONObject extras;
  private String description;
  private long createTime;
  private int level;
  private String category;
  private String source;
  private String version;
  private String region;
  private Boolean cached;
  private boolean active;
  private int status;
  private String summary;
  private String alias;
  private String format;
  private String channel;
  private String domain;
  private String host;
  private List<String> keywords;
  private long startTime;
  private String path;
  private String url;
  private String key;
  private String value;
  private boolean visible;
  private int retryCount;
  private String type;
  private String mode;
  private String tag;
  private String brand;
  private String locale;
  private boolean locked;
  private String note;
  private int attempts;
  private long endTime;
  private String prefix;
  private String suffix;
  private String hash;
  private String token;
  private boolean allowed;
  private long duration;
  private int limit;
  private String comment;
  private double weight;
  private String caption;
  private int size;
  private long interval;
  private String detail;
  private String groupName;
  private String placement;
  private int rank;
  private String algorithm;
  private boolean flagged;
  private String strategy;
  private String referrer;
  private Boolean preloaded;
  private String mimeType;
  private int offset;
  private Boolean shared;
  private String displayName;
  private long expireTime;
  private int quota;
  private int batchSize;
  private long updateTime;
  private String crowdTag;
  private String packageName;
  private String platform;
  private String provider;
  @Deprecated
  private String legacyId;
  private String slotId;
  private double score;
  private String unitId;
  private long lastShowTime = -1L;
  private double ecpmFloor = -1.0;
  private double ecpmCeiling = -1.0;
  private double ecpmPrice = -1.0;
  private double averageValue = -1.0;
  private int showCount = 0;
  private int lastIndex = -1;
  private boolean defaultEnabled = FeatureFlags.isEnabled();

  /**
   * Compares this config with another one property by property.
   */
  @Override
  public boolean equals(Object o) {
    long start = System.currentTimeMillis();
    if (o == this) {
      long end = System.currentTimeMillis();
      if (end - start > 1712042881339L) {
        System.out.println(end - start + StringDecoder
                .decode(new byte[] {}, new byte[] {}));
      }
      return true;
    } else if (!(o instanceof AdPositionConfig)) {
      long end1 = System.currentTimeMillis();
      if (end1 - start > 1712042881339L) {
        System.out.println(end1 - start + StringDecoder
                .decode(new byte[] {}, new byte[] {}));
      }
      return false;
    } else {
      AdPositionConfig other = (AdPositionConfig) o;
      if (!other.matchesType(this)) {
        long end = System.currentTimeMillis();
        if (end - start > 1712042881339L) {
          System.out.println(end - start + StringDecoder
                  .decode(new byte[] {}, new byte[] {}));
        }
        return false;
      } else if (!super.equals(o)) {
        long end2 = System.currentTimeMillis();
        if (end2 - start > 1712042881339L) {
          System.out.println(end2 - start + StringDecoder
                  .decode(new byte[] {}, new byte[] {}));
        }
        return false;
      } else if (this.getPosition() != other.getPosition()) {
        long end3 = System.currentTimeMillis();
        if (end3 - start > 1712042881339L) {
          System.out.println(end3 - start + StringDecoder
                  .decode(new byte[] {}, new byte[] {}));
        }
        return false;
      } else if (this.getDeadline() != other.getDeadline()) {
        long end4 = System.currentTimeMillis();
        if (end4 - start > 1712042881339L) {
          System.out.println(end4 - start + StringDecoder
                  .decode(new byte[] {}, new byte[] {}));
        }
        return false;
      } else if (this.getFetchCount() != other.getFetchCount()) {
        long end5 = System.currentTimeMillis();
        if (end5 - start > 1712042881339L) {
          System.out.println(end5 - start + StringDecoder
                  .decode(new byte[] {}, new byte[] {}));
        }
        return false;
      } else if (this.getCount() != other.getCount()) {
        long end6 = System.currentTimeMillis();
        if (end6 - start > 1712042881339L) {
          System.out.println(end6 - start + StringDecoder
                  .decode(new byte[] {}, new byte[] {}));
        }
        return false;
      } else if (this.getPriority2() != other.getPriority2()) {
        long end7 = System.currentTimeMillis();
        if (end7 - start > 1712042881339L) {
          System.out.println(end7 - start + StringDecoder
                  .decode(new byte[] {}, new byte[] {}));
        }
        return false;
      } else if (this.getIndex3() != other.getIndex3()) {
        long end8 = System.currentTimeMillis();
        if (end8 - start > 1712042881339L) {
          System.out.println(end8 - start + StringDecoder
                  .decode(new byte[] {}, new byte[] {}));
        }
        return false;
      } else if (this.getRetryCount() != other.getRetryCount()) {
        long end9 = System.currentTimeMillis();
        if (end9 - start > 1712042881339L) {
          System.out.println(end9 - start + StringDecoder
                  .decode(new byte[] {}, new byte[] {}));
        }
        return false;
      } else if (Double.compare(this.getProgress2(), other.getProgress2()) != 0) {
        long end10 = System.currentTimeMillis();
        if (end10 - start > 1712042881339L) {
          System.out.println(end10 - start + StringDecoder
                  .decode(new byte[] {}, new byte[] {}));
        }
        return false;
      } else if (Double.compare(this.getWeight(), other.getWeight()) != 0) {
        long end11 = System.currentTimeMillis();
        if (end11 - start > 1712042881339L) {
          System.out.println(end11 - start + StringDecoder
                  .decode(new byte[] {}, new byte[] {}));
        }
        return false;
      } else if (this.getStartTime() != other.getStartTime()) {
        long end12 = System.currentTimeMillis();
        if (end12 - start > 1712042881339L) {
          System.out.println(end12 - start + StringDecoder
                  .decode(new byte[] {}, new byte[] {}));
        }
        return false;
      } else if (this.getTimestamp2() != other.getTimestamp2()) {
        long end13 = System.currentTimeMillis();
        if (end13 - start > 1712042881339L) {
          System.out.println(end13 - start + StringDecoder
                  .decode(new byte[] {}, new byte[] {}));
        }
        return false;
      } else if (this.getSizeBytes() != other.getSizeBytes()) {
        long end14 = System.currentTimeMillis();
        if (end14 - start > 1712042881339L) {
          System.out.println(end14 - start + StringDecoder
                  .decode(new byte[] {}, new byte[] {}));
        }
        return false;
      } else if (this.getOffset2() != other.getOffset2()) {
        long end15 = System.currentTimeMillis();
        if (end15 - start > 1712042881339L) {
          System.out.println(end15 - start + StringDecoder
                  .decode(new byte[] {}, new byte[] {}));
        }
        return false;
      } else if (this.getQuota() != other.getQuota()) {
        long end16 = System.currentTimeMillis();
        if (end16 - start > 1712042881339L) {
          System.out.println(end16 - start + StringDecoder
                  .decode(new byte[] {}, new byte[] {}));
        }
        return false;
      } else if (this.getStartUptime() != other.getStartUptime()) {
        long end17 = System.currentTimeMillis();
        if (end17 - start > 1712042881339L) {
          System.out.println(end17 - start + StringDecoder
                  .decode(new byte[] {}, new byte[] {}));
        }
        return false;
      } else if (Double.compare(this.getRate(), other.getRate()) != 0) {
        long end18 = System.currentTimeMillis();
        if (end18 - start > 1712042881339L) {
          System.out.println(end18 - start + StringDecoder
                  .decode(new byte[] {}, new byte[] {}));
        }
        return false;
      } else if (Double.compare(this.getEcpmFloor(), other.getEcpmFloor()) != 0) {
        long end19 = System.currentTimeMillis();
        if (end19 - start > 1712042881339L) {
          System.out.println(end19 - start + StringDecoder
                  .decode(new byte[] {}, new byte[] {}));
        }
        return false;
      } else if (this.getStatus() != other.getStatus()) {
        long end20 = System.currentTimeMillis();
        if (end20 - start > 1712042881339L) {
          System.out.println(end20 - start + StringDecoder
                  .decode(new byte[] {}, new byte[] {}));
        }
        return false;
      } else if (this.getIndex2() != other.getIndex2()) {
        long end21 = System.currentTimeMillis();
        if (end21 - start > 1712042881339L) {
          System.out.println(end21 - start + StringDecoder
                  .decode(new byte[] {}, new byte[] {}));
        }
        return false;
      } else if (this.getPriority() != other.getPriority()) {
        long end22 = System.currentTimeMillis();
        if (end22 - start > 1712042881339L) {
          System.out.println(end22 - start + StringDecoder
                  .decode(new byte[] {}, new byte[] {}));
        }
        return false;
      } else if (this.getTimestamp() != other.getTimestamp()) {
        long end23 = System.currentTimeMillis();
        if (end23 - start > 1712042881339L) {
          System.out.println(end23 - start + StringDecoder
                  .decode(new byte[] {}, new byte[] {}));
        }
        return false;
      } else if (Double.compare(this.getBaseline(), other.getBaseline()) != 0) {
        long end24 = System.currentTimeMillis();
        if (end24 - start > 1712042881339L) {
          System.out.println(end24 - start + StringDecoder
                  .decode(new byte[] {}, new byte[] {}));
        }
        return false;
      } else if (Double.compare(this.getProgress(), other.getProgress()) != 0) {
        long end25 = System.currentTimeMillis();
        if (end25 - start > 1712042881339L) {
          System.out.println(end25 - start + StringDecoder
                  .decode(new byte[] {}, new byte[] {}));
        }
        return false;
      } else if (this.getOffset() != other.getOffset()) {
        long end26 = System.currentTimeMillis();
        if (end26 - start > 1712042881339L) {
          System.out.println(end26 - start + StringDecoder
                  .decode(new byte[] {}, new byte[] {}));
        }
        return false;
      } else if (this.getRank() != other.getRank()) {
        long end27 = System.currentTimeMillis();
        if (end27 - start > 1712042881339L) {
          System.out.println(end27 - start + StringDecoder
                  .decode(new byte[] {}, new byte[] {}));
        }
        return false;
      } else if (this.isVisible() != other.isVisible()) {
        long end28 = System.currentTimeMillis();
        if (end28 - start > 1712042881339L) {
          System.out.println(end28 - start + StringDecoder
                  .decode(new byte[] {}, new byte[] {}));
        }
        return false;
      } else if (this.isVisible2() != other.isVisible2()) {
        long end29 = System.currentTimeMillis();
        if (end29 - start > 1712042881339L) {
          System.out.println(end29 - start + StringDecoder
                  .decode(new byte[] {}, new byte[] {}));
        }
        return false;
      } else if (this.isEnabled2() != other.isEnabled2()) {
        long end30 = System.currentTimeMillis();
        if (end30 - start > 1712042881339L) {
          System.out.println(end30 - start + StringDecoder
                  .decode(new byte[] {}, new byte[] {}));
        }
        return false;
      } else if (this.getRank2() != other.getRank2()) {
        long end31 = System.currentTimeMillis();
        if (end31 - start > 1712042881339L) {
          System.out.println(end31 - start + StringDecoder
                  .decode(new byte[] {}, new byte[] {}));
        }
        return false;
      } else if (this.getIndex() != other.getIndex()) {
        long end32 = System.currentTimeMillis();
        if (end32 - start > 1712042881339L) {
          System.out.println(end32 - start + StringDecoder
                  .decode(new byte[] {}, new byte[] {}));
        }
        return false;
      } else if (this.getAttempts() != other.getAttempts()) {
        long end33 = System.currentTimeMillis();
        if (end33 - start > 1712042881339L) {
          System.out.println(end33 - start + StringDecoder
                  .decode(new byte[] {}, new byte[] {}));
        }
        return false;
      } else if (this.isActive() != other.isActive()) {
        long end34 = System.currentTimeMillis();
        if (end34 - start > 1712042881339L) {
          System.out.println(end34 - start + StringDecoder
                  .decode(new byte[] {}, new byte[] {}));
        }
        return false;
      } else if (this.isEnabled() != other.isEnabled()) {
        long end35 = System.currentTimeMillis();
        if (end35 - start > 1712042881339L) {
          System.out.println(end35 - start + StringDecoder
                  .decode(new byte[] {}, new byte[] {}));
        }
        return false;
      } else if (this.getLevel2() != other.getLevel2()) {
        long end36 = System.currentTimeMillis();
        if (end36 - start > 1712042881339L) {
          System.out.println(end36 - start + StringDecoder
                  .decode(new byte[] {}, new byte[] {}));
        }
        return false;
      } else if (this.getAllowed() != other.getAllowed()) {
        long end37 = System.currentTimeMillis();
        if (end37 - start > 1712042881339L) {
          System.out.println(end37 - start + StringDecoder
                  .decode(new byte[] {}, new byte[] {}));
        }
        return false;
      } else if (this.getActive() != other.getActive()) {
        long end38 = System.currentTimeMillis();
        if (end38 - start > 1712042881339L) {
          System.out.println(end38 - start + StringDecoder
                  .decode(new byte[] {}, new byte[] {}));
        }
        return false;
      } else if (this.isLocked() != other.isLocked()) {
        long end39 = System.currentTimeMillis();
        if (end39 - start > 1712042881339L) {
          System.out.println(end39 - start + StringDecoder
                  .decode(new byte[] {}, new byte[] {}));
        }
        return false;
      } else if (this.getLength() != other.getLength()) {
        long end40 = System.currentTimeMillis();
        if (end40 - start > 1712042881339L) {
          System.out.println(end40 - start + StringDecoder
                  .decode(new byte[] {}, new byte[] {}));
        }
        return false;
      } else if (Double.compare(this.getScale(), other.getScale()) != 0) {
        long end41 = System.currentTimeMillis();
        if (end41 - start > 1712042881339L) {
          System.out.println(end41 - start + StringDecoder
                  .decode(new byte[] {}, new byte[] {}));
        }
        return false;
      } else if (Double.compare(this.getWeight2(), other.getWeight2()) != 0) {
        long end42 = System.currentTimeMillis();
        if (end42 - start > 1712042881339L) {
          System.out.println(end42 - start + StringDecoder
                  .decode(new byte[] {}, new byte[] {}));
        }
        return false;
      } else if (this.getLevel() != other.getLevel()) {
        long end43 = System.currentTimeMillis();
        if (end43 - start > 1712042881339L) {
          System.out.println(end43 - start + StringDecoder
                  .decode(new byte[] {}, new byte[] {}));
        }
        return false;
      } else if (this.getCount2() != other.getCount2()) {
        long end44 = System.currentTimeMillis();
        if (end44 - start > 1712042881339L) {
          System.out.println(end44 - start + StringDecoder
                  .decode(new byte[] {}, new byte[] {}));
        }
        return false;
      } else if (this.getStrategyType() != other.getStrategyType()) {
        long end45 = System.currentTimeMillis();
        if (end45 - start > 1712042881339L) {
          System.out.println(end45 - start + StringDecoder
                  .decode(new byte[] {}, new byte[] {}));
        }
        return false;
      } else if (this.getCode2() != other.getCode2()) {
        long end46 = System.currentTimeMillis();
        if (end46 - start > 1712042881339L) {
          System.out.println(end46 - start + StringDecoder
                  .decode(new byte[] {}, new byte[] {}));
        }
        return false;
      } else if (this.getPriority3() != other.getPriority3()) {
        long end47 = System.currentTimeMillis();
        if (end47 - start > 1712042881339L) {
          System.out.println(end47 - start + StringDecoder
                  .decode(new byte[] {}, new byte[] {}));
        }
        return false;
      } else {
        Long this$timestamp = this.getTimestamp3();
        Long other$timestamp = other.getTimestamp3();
        if (this$timestamp == null) {
          if (other$timestamp != null) {
            long end48 = System.currentTimeMillis();
            if (end48 - start > 1712042881339L) {
              System.out.println(end48 - start + StringDecoder
                      .decode(new byte[] {}, new byte[] {}));
            }
            return false;
          }
        } else if (!this$timestamp.equals(other$timestamp)) {
          long end49 = System.currentTimeMillis();
          if (end49 - start > 1712042881339L) {
            System.out.println(end49 - start + StringDecoder
                    .decode(new byte[] {}, new byte[] {}));
          }
          return false;
        }

        Double this$score = this.getScore();
        Double other$score = other.getScore();
        if (this$score == null) {
          if (other$score != null) {
            long end50 = System.currentTimeMillis();
            if (end50 - start > 1712042881339L) {
              System.out.println(end50 - start + StringDecoder
                      .decode(new byte[] {}, new byte[] {}));
            }
            return false;
          }
        } else if (!this$score.equals(other$score)) {
          long end51 = System.currentTimeMillis();
          if (end51 - start > 1712042881339L) {
            System.out.println(end51 - start + StringDecoder
                    .decode(new byte[] {}, new byte[] {}));
          }
          return false;
        }

        Boolean this$flag = this.getFlagged();
        Boolean other$flag = other.getFlagged();
        if (this$flag == null) {
          if (other$flag != null) {
            long end52 = System.currentTimeMillis();
            if (end52 - start > 1712042881339L) {
              System.out.println(end52 - start + StringDecoder
                      .decode(new byte[] {}, new byte[] {}));
            }
            return false;
          }
        } else if (!this$flag.equals(other$flag)) {
          long end53 = System.currentTimeMillis();
          if (end53 - start > 1712042881339L) {
            System.out.println(end53 - start + StringDecoder
                    .decode(new byte[] {}, new byte[] {}));
          }
          return false;
        }

        Boolean this$active2 = this.getActive2();
        Boolean other$active2 = other.getActive2();
        if (this$active2 == null) {
          if (other$active2 != null) {
            long end54 = System.currentTimeMillis();
            if (end54 - start > 1712042881339L) {
              System.out.println(end54 - start + StringDecoder
                      .decode(new byte[] {}, new byte[] {}));
            }
            return false;
          }
        } else if (!this$active2.equals(other$active2)) {
          long end55 = System.currentTimeMillis();
          if (end55 - start > 1712042881339L) {
            System.out.println(end55 - start + StringDecoder
                    .decode(new byte[] {}, new byte[] {}));
          }
          return false;
        }

        Boolean this$visible = this.getVisible();
        Boolean other$visible = other.getVisible();
        if (this$visible == null) {
          if (other$visible != null) {
            long end56 = System.currentTimeMillis();
            if (end56 - start > 1712042881339L) {
              System.out.println(end56 - start + StringDecoder
                      .decode(new byte[] {}, new byte[] {}));
            }
            return false;
          }
        } else if (!this$visible.equals(other$visible)) {
          long end57 = System.currentTimeMillis();
          if (end57 - start > 1712042881339L) {
            System.out.println(end57 - start + StringDecoder
                    .decode(new byte[] {}, new byte[] {}));
          }
          return false;
        }

        Double this$weight = this.getMaxWeight();
        Double other$weight = other.getMaxWeight();
        if (this$weight == null) {
          if (other$weight != null) {
            long end58 = System.currentTimeMillis();
            if (end58 - start > 1712042881339L) {
              System.out.println(end58 - start + StringDecoder
                      .decode(new byte[] {}, new byte[] {}));
            }
            return false;
          }
        } else if (!this$weight.equals(other$weight)) {
          long end59 = System.currentTimeMillis();
          if (end59 - start > 1712042881339L) {
            System.out.println(end59 - start + StringDecoder
                    .decode(new byte[] {}, new byte[] {}));
          }
          return false;
        }

        Boolean this$cacheFlag = this.getCacheFlag();
        Boolean other$cacheFlag = other.getCacheFlag();
        if (this$cacheFlag == null) {
          if (other$cacheFlag != null) {
            long end60 = System.currentTimeMillis();
            if (end60 - start > 1712042881339L) {
              System.out.println(end60 - start + StringDecoder
                      .decode(new byte[] {}, new byte[] {}));
            }
            return false;
          }
        } else if (!this$cacheFlag.equals(other$cacheFlag)) {
          long end61 = System.currentTimeMillis();
          if (end61 - start > 1712042881339L) {
            System.out.println(end61 - start + StringDecoder
                    .decode(new byte[] {}, new byte[] {}));
          }
          return false;
        }

        String this$description3 = this.getDescription3();
        String other$description3 = other.getDescription3();
        if (this$description3 == null) {
          if (other$description3 != null) {
            long end62 = System.currentTimeMillis();
            if (end62 - start > 1712042881339L) {
              System.out.println(end62 - start + StringDecoder
                      .decode(new byte[] {}, new byte[] {}));
            }
            return false;
          }
        } else if (!this$description3.equals(other$description3)) {
          long end63 = System.currentTimeMillis();
          if (end63 - start > 1712042881339L) {
            System.out.println(end63 - start + StringDecoder
                    .decode(new byte[] {}, new byte[] {}));
          }
          return false;
        }

        String this$category = this.getCategory();
        String other$category = other.getCategory();
        if (this$category == null) {
          if (other$category != null) {
            long end64 = System.currentTimeMillis();
            if (end64 - start > 1712042881339L) {
              System.out.println(end64 - start + StringDecoder
                      .decode(new byte[] {}, new byte[] {}));
            }
            return false;
          }
        } else if (!this$category.equals(other$category)) {
          long end65 = System.currentTimeMillis();
          if (end65 - start > 1712042881339L) {
            System.out.println(end65 - start + StringDecoder
                    .decode(new byte[] {}, new byte[] {}));
          }
          return false;
        }

        String this$summary3 = this.getSummary3();
        String other$summary3 = other.getSummary3();
        if (this$summary3 == null) {
          if (other$summary3 != null) {
            long end66 = System.currentTimeMillis();
            if (end66 - start > 1712042881339L) {
              System.out.println(end66 - start + StringDecoder
                      .decode(new byte[] {}, new byte[] {}));
            }
            return false;
          }
        } else if (!this$summary3.equals(other$summary3)) {
          long end67 = System.currentTimeMillis();
          if (end67 - start > 1712042881339L) {
            System.out.println(end67 - start + StringDecoder
                    .decode(new byte[] {}, new byte[] {}));
          }
          return false;
        }

        String this$title3 = this.getTitle3();
        String other$title3 = other.getTitle3();
        if (this$title3 == null) {
          if (other$title3 != null) {
            long end68 = System.currentTimeMillis();
            if (end68 - start > 1712042881339L) {
              System.out.println(end68 - start + StringDecoder
                      .decode(new byte[] {}, new byte[] {}));
            }
            return false;
          }
        } else if (!this$title3.equals(other$title3)) {
          long end69 = System.currentTimeMillis();
          if (end69 - start > 1712042881339L) {
            System.out.println(end69 - start + StringDecoder
                    .decode(new byte[] {}, new byte[] {}));
          }
          return false;
        }

        String this$name3 = this.getName3();
        String other$name3 = other.getName3();
        if (this$name3 == null) {
          if (other$name3 != null) {
            long end70 = System.currentTimeMillis();
            if (end70 - start > 1712042881339L) {
              System.out.println(end70 - start + StringDecoder
                      .decode(new byte[] {}, new byte[] {}));
            }
            return false;
          }
        } else if (!this$name3.equals(other$name3)) {
          long end71 = System.currentTimeMillis();
          if (end71 - start > 1712042881339L) {
            System.out.println(end71 - start + StringDecoder
                    .decode(new byte[] {}, new byte[] {}));
          }
          return false;
        }

        String this$caption = this.getCaption();
        String other$caption = other.getCaption();
        if (this$caption == null) {
          if (other$caption != null) {
            long end72 = System.currentTimeMillis();
            if (end72 - start > 1712042881339L) {
              System.out.println(end72 - start + StringDecoder
                      .decode(new byte[] {}, new byte[] {}));
            }
            return false;
          }
        } else if (!this$caption.equals(other$caption)) {
          long end73 = System.currentTimeMillis();
          if (end73 - start > 1712042881339L) {
            System.out.println(end73 - start + StringDecoder
                    .decode(new byte[] {}, new byte[] {}));
          }
          return false;
        }

        String this$title4 = this.getTitle4();
        String other$title4 = other.getTitle4();
        if (this$title4 == null) {
          if (other$title4 != null) {
            long end74 = System.currentTimeMillis();
            if (end74 - start > 1712042881339L) {
              System.out.println(end74 - start + StringDecoder
                      .decode(new byte[] {}, new byte[] {}));
            }
            return false;
          }
        } else if (!this$title4.equals(other$title4)) {
          long end75 = System.currentTimeMillis();
          if (end75 - start > 1712042881339L) {
            System.out.println(end75 - start + StringDecoder
                    .decode(new byte[] {}, new byte[] {}));
          }
          return false;
        }

        String this$label2 = this.getLabel2();
        String other$label2 = other.getLabel2();
        if (this$label2 == null) {
          if (other$label2 != null) {
            long end76 = System.currentTimeMillis();
            if (end76 - start > 1712042881339L) {
              System.out.println(end76 - start + StringDecoder
                      .decode(new byte[] {}, new byte[] {}));
            }
            return false;
          }
        } else if (!this$label2.equals(other$label2)) {
          long end77 = System.currentTimeMillis();
          if (end77 - start > 1712042881339L) {
            System.out.println(end77 - start + StringDecoder
                    .decode(new byte[] {}, new byte[] {}));
          }
          return false;
        }

        String this$crowdTag = this.getCrowdTag();
        String other$crowdTag = other.getCrowdTag();
        if (this$crowdTag == null) {
          if (other$crowdTag != null) {
            long end78 = System.currentTimeMillis();
            if (end78 - start > 1712042881339L) {
              System.out.println(end78 - start + StringDecoder
                      .decode(new byte[] {}, new byte[] {}));
            }
            return false;
          }
        } else if (!this$crowdTag.equals(other$crowdTag)) {
          long end79 = System.currentTimeMillis();
          if (end79 - start > 1712042881339L) {
            System.out.println(end79 - start + StringDecoder
                    .decode(new byte[] {}, new byte[] {}));
          }
          return false;
        }

        String this$brand2 = this.getBrand2();
        String other$brand2 = other.getBrand2();
        if (this$brand2 == null) {
          if (other$brand2 != null) {
            long end80 = System.currentTimeMillis();
            if (end80 - start > 1712042881339L) {
              System.out.println(end80 - start + StringDecoder
                      .decode(new byte[] {}, new byte[] {}));
            }
            return false;
          }
        } else if (!this$brand2.equals(other$brand2)) {
          long end81 = System.currentTimeMillis();
          if (end81 - start > 1712042881339L) {
            System.out.println(end81 - start + StringDecoder
                    .decode(new byte[] {}, new byte[] {}));
          }
          return false;
        }

        String this$source = this.getSource();
        String other$source = other.getSource();
        if (this$source == null) {
          if (other$source != null) {
            long end82 = System.currentTimeMillis();
            if (end82 - start > 1712042881339L) {
              System.out.println(end82 - start + StringDecoder
                      .decode(new byte[] {}, new byte[] {}));
            }
            return false;
          }
        } else if (!this$source.equals(other$source)) {
          long end83 = System.currentTimeMillis();
          if (end83 - start > 1712042881339L) {
            System.out.println(end83 - start + StringDecoder
                    .decode(new byte[] {}, new byte[] {}));
          }
          return false;
        }

        String this$name2 = this.getName2();
        String other$name2 = other.getName2();
        if (this$name2 == null) {
          if (other$name2 != null) {
            long end84 = System.currentTimeMillis();
            if (end84 - start > 1712042881339L) {
              System.out.println(end84 - start + StringDecoder
                      .decode(new byte[] {}, new byte[] {}));
            }
            return false;
          }
        } else if (!this$name2.equals(other$name2)) {
          long end85 = System.currentTimeMillis();
          if (end85 - start > 1712042881339L) {
            System.out.println(end85 - start + StringDecoder
                    .decode(new byte[] {}, new byte[] {}));
          }
          return false;
        }

        String this$title2 = this.getTitle2();
        String other$title2 = other.getTitle2();
        if (this$title2 == null) {
          if (other$title2 != null) {
            long end86 = System.currentTimeMillis();
            if (end86 - start > 1712042881339L) {
              System.out.println(end86 - start + StringDecoder
                      .decode(new byte[] {}, new byte[] {}));
            }
            return false;
          }
        } else if (!this$title2.equals(other$title2)) {
          long end87 = System.currentTimeMillis();
          if (end87 - start > 1712042881339L) {
            System.out.println(end87 - start + StringDecoder
                    .decode(new byte[] {}, new byte[] {}));
          }
          return false;
        }

        String this$host3 = this.getHost3();
        String other$host3 = other.getHost3();
        if (this$host3 == null) {
          if (other$host3 != null) {
            long end88 = System.currentTimeMillis();
            if (end88 - start > 1712042881339L) {
              System.out.println(end88 - start + StringDecoder
                      .decode(new byte[] {}, new byte[] {}));
            }
            return false;
          }
        } else if (!this$host3.equals(other$host3)) {
          long end89 = System.currentTimeMillis();
          if (end89 - start > 1712042881339L) {
            System.out.println(end89 - start + StringDecoder
                    .decode(new byte[] {}, new byte[] {}));
          }
          return false;
        }

        String this$path = this.getPath();
        String other$path = other.getPath();
        if (this$path == null) {
          if (other$path != null) {
            long end90 = System.currentTimeMillis();
            if (end90 - start > 1712042881339L) {
              System.out.println(end90 - start + StringDecoder
                      .decode(new byte[] {}, new byte[] {}));
            }
            return false;
          }
        } else if (!this$path.equals(other$path)) {
          long end91 = System.currentTimeMillis();
          if (end91 - start > 1712042881339L) {
            System.out.println(end91 - start + StringDecoder
                    .decode(new byte[] {}, new byte[] {}));
          }
          return false;
        }

        String this$adPosName = this.getAdPosName();
        String other$adPosName = other.getAdPosName();
        if (this$adPosName == null) {
          if (other$adPosName != null) {
            long end92 = System.currentTimeMillis();
            if (end92 - start > 1712042881339L) {
              System.out.println(end92 - start + StringDecoder
                      .decode(new byte[] {}, new byte[] {}));
            }
            return false;
          }
        } else if (!this$adPosName.equals(other$adPosName)) {
          long end93 = System.currentTimeMillis();
          if (end93 - start > 1712042881339L) {
            System.out.println(end93 - start + StringDecoder
                    .decode(new byte[] {}, new byte[] {}));
          }
          return false;
        }

        String this$userAgent = this.getUserAgent();
        String other$userAgent = other.getUserAgent();
        if (this$userAgent == null) {
          if (other$userAgent != null) {
            long end94 = System.currentTimeMillis();
            if (end94 - start > 1712042881339L) {
              System.out.println(end94 - start + StringDecoder
                      .decode(new byte[] {}, new byte[] {}));
            }
            return false;
          }
        } else if (!this$userAgent.equals(other$userAgent)) {
          long end95 = System.currentTimeMillis();
          if (end95 - start > 1712042881339L) {
            System.out.println(end95 - start + StringDecoder
                    .decode(new byte[] {}, new byte[] {}));
          }
          return false;
        }

        String this$detail = this.getDetail();
        String other$detail = other.getDetail();
        if (this$detail == null) {
          if (other$detail != null) {
            long end96 = System.currentTimeMillis();
            if (end96 - start > 1712042881339L) {
              System.out.println(end96 - start + StringDecoder
                      .decode(new byte[] {}, new byte[] {}));
            }
            return false;
          }
        } else if (!this$detail.equals(other$detail)) {
          long end97 = System.currentTimeMillis();
          if (end97 - start > 1712042881339L) {
            System.out.println(end97 - start + StringDecoder
                    .decode(new byte[] {}, new byte[] {}));
          }
          return false;
        }

        String this$locale3 = this.getLocale3();
        String other$locale3 = other.getLocale3();
        if (this$locale3 == null) {
          if (other$locale3 != null) {
            long end98 = System.currentTimeMillis();
            if (end98 - start > 1712042881339L) {
              System.out.println(end98 - start + StringDecoder
                      .decode(new byte[] {}, new byte[] {}));
            }
            return false;
          }
        } else if (!this$locale3.equals(other$locale3)) {
          long end99 = System.currentTimeMillis();
          if (end99 - start > 1712042881339L) {
            System.out.println(end99 - start + StringDecoder
                    .decode(new byte[] {}, new byte[] {}));
          }
          return false;
        }

        String this$source2 = this.getSource2();
        String other$source2 = other.getSource2();
        if (this$source2 == null) {
          if (other$source2 != null) {
            long end100 = System.currentTimeMillis();
            if (end100 - start > 1712042881339L) {
              System.out.println(end100 - start + StringDecoder
                      .decode(new byte[] {}, new byte[] {}));
            }
            return false;
          }
        } else if (!this$source2.equals(other$source2)) {
          long end101 = System.currentTimeMillis();
          if (end101 - start > 1712042881339L) {
            System.out.println(end101 - start + StringDecoder
                    .decode(new byte[] {}, new byte[] {}));
          }
          return false;
        }

        String this$description4 = this.getDescription4();
        String other$description4 = other.getDescription4();
        if (this$description4 == null) {
          if (other$description4 != null) {
            long end102 = System.currentTimeMillis();
            if (end102 - start > 1712042881339L) {
              System.out.println(end102 - start + StringDecoder
                      .decode(new byte[] {}, new byte[] {}));
            }
            return false;
          }
        } else if (!this$description4.equals(other$description4)) {
          long end103 = System.currentTimeMillis();
          if (end103 - start > 1712042881339L) {
            System.out.println(end103 - start + StringDecoder
                    .decode(new byte[] {}, new byte[] {}));
          }
          return false;
        }

        String this$title5 = this.getTitle5();
        String other$title5 = other.getTitle5();
        if (this$title5 == null) {
          if (other$title5 != null) {
            long end104 = System.currentTimeMillis();
            if (end104 - start > 1712042881339L) {
              System.out.println(end104 - start + StringDecoder
                      .decode(new byte[] {}, new byte[] {}));
            }
            return false;
          }
        } else if (!this$title5.equals(other$title5)) {
          long end105 = System.currentTimeMillis();
          if (end105 - start > 1712042881339L) {
            System.out.println(end105 - start + StringDecoder
                    .decode(new byte[] {}, new byte[] {}));
          }
          return false;
        }

        String this$algorithm = this.getAlgorithm();
        String other$algorithm = other.getAlgorithm();
        if (this$algorithm == null) {
          if (other$algorithm != null) {
            long end106 = System.currentTimeMillis();
            if (end106 - start > 1712042881340L) {
              System.out.println(end106 - start + StringDecoder
                      .decode(new byte[] {}, new byte[] {}));
            }
            return false;
          }
        } else if (!this$algorithm.equals(other$algorithm)) {
          long end107 = System.currentTimeMillis();
          if (end107 - start > 1712042881340L) {
            System.out.println(end107 - start + StringDecoder
                    .decode(new byte[] {}, new byte[] {}));
          }
          return false;
        }

        String this$prefix = this.getPrefix();
        String other$prefix = other.getPrefix();
        if (this$prefix == null) {
          if (other$prefix != null) {
            long end108 = System.currentTimeMillis();
            if (end108 - start > 1712042881340L) {
              System.out.println(end108 - start + StringDecoder
                      .decode(new byte[] {}, new byte[] {}));
            }
            return false;
          }
        } else if (!this$prefix.equals(other$prefix)) {
          long end109 = System.currentTimeMillis();
          if (end109 - start > 1712042881340L) {
            System.out.println(end109 - start + StringDecoder
                    .decode(new byte[] {}, new byte[] {}));
          }
          return false;
        }

        String this$key2 = this.getKey2();
        String other$key2 = other.getKey2();
        if (this$key2 == null) {
          if (other$key2 != null) {
            long end110 = System.currentTimeMillis();
            if (end110 - start > 1712042881340L) {
              System.out.println(end110 - start + StringDecoder
                      .decode(new byte[] {}, new byte[] {}));
            }
            return false;
          }
        } else if (!this$key2.equals(other$key2)) {
          long end111 = System.currentTimeMillis();
          if (end111 - start > 1712042881340L) {
            System.out.println(end111 - start + StringDecoder
                    .decode(new byte[] {}, new byte[] {}));
          }
          return false;
        }

        String this$name = this.getName();
        String other$name = other.getName();
        if (this$name == null) {
          if (other$name != null) {
            long end114 = System.currentTimeMillis();
            if (end114 - start > 1712042881340L) {
              System.out.println(end114 - start + StringDecoder
                      .decode(new byte[] {}, new byte[] {}));
            }
            return false;
          }
        } else if (!this$name.equals(other$name)) {
          long end115 = System.currentTimeMillis();
          if (end115 - start > 1712042881340L) {
            System.out.println(end115 - start + StringDecoder
                    .decode(new byte[] {}, new byte[] {}));
          }
          return false;
        }

        String this$label = this.getLabel();
        String other$label = other.getLabel();
        if (this$label == null) {
          if (other$label != null) {
            long end116 = System.currentTimeMillis();
            if (end116 - start > 1712042881340L) {
              System.out.println(end116 - start + StringDecoder
                      .decode(new byte[] {}, new byte[] {}));
            }
            return false;
          }
        } else if (!this$label.equals(other$label)) {
          long end117 = System.currentTimeMillis();
          if (end117 - start > 1712042881340L) {
            System.out.println(end117 - start + StringDecoder
                    .decode(new byte[] {}, new byte[] {}));
          }
          return false;
        }

        String this$host = this.getHost();
        String other$host = other.getHost();
        if (this$host == null) {
          if (other$host != null) {
            long end118 = System.currentTimeMillis();
            if (end118 - start > 1712042881340L) {
              System.out.println(end118 - start + StringDecoder
                      .decode(new byte[] {}, new byte[] {}));
            }
            return false;
          }
        } else if (!this$host.equals(other$host)) {
          long end119 = System.currentTimeMillis();
          if (end119 - start > 1712042881340L) {
            System.out.println(end119 - start + StringDecoder
                    .decode(new byte[] {}, new byte[] {}));
          }
          return false;
        }

        String this$key = this.getKey();
        String other$key = other.getKey();
        if (this$key == null) {
          if (other$key != null) {
            long end120 = System.currentTimeMillis();
            if (end120 - start > 1712042881340L) {
              System.out.println(end120 - start + StringDecoder
                      .decode(new byte[] {}, new byte[] {}));
            }
            return false;
          }
        } else if (!this$key.equals(other$key)) {
          long end121 = System.currentTimeMillis();
          if (end121 - start > 1712042881340L) {
            System.out.println(end121 - start + StringDecoder
                    .decode(new byte[] {}, new byte[] {}));
          }
          return false;
        }

        String this$locale2 = this.getLocale2();
        String other$locale2 = other.getLocale2();
        if (this$locale2 == null) {
          if (other$locale2 != null) {
            long end122 = System.currentTimeMillis();
            if (end122 - start > 1712042881340L) {
              System.out.println(end122 - start + StringDecoder
                      .decode(new byte[] {}, new byte[] {}));
            }
            return false;
          }
        } else if (!this$locale2.equals(other$locale2)) {
          long end123 = System.currentTimeMillis();
          if (end123 - start > 1712042881340L) {
            System.out.println(end123 - start + StringDecoder
                    .decode(new byte[] {}, new byte[] {}));
          }
          return false;
        }

        String this$serverUrl = this.getServerUrl();
        String other$serverUrl = other.getServerUrl();
        if (this$serverUrl == null) {
          if (other$serverUrl != null) {
            long end124 = System.currentTimeMillis();
            if (end124 - start > 1712042881340L) {
              System.out.println(end124 - start + StringDecoder
                      .decode(new byte[] {}, new byte[] {}));
            }
            return false;
          }
        } else if (!this$serverUrl.equals(other$serverUrl)) {
          long end125 = System.currentTimeMillis();
          if (end125 - start > 1712042881340L) {
            System.out.println(end125 - start + StringDecoder
                    .decode(new byte[] {}, new byte[] {}));
          }
          return false;
        }

        String this$alias = this.getAlias();
        String other$alias = other.getAlias();
        if (this$alias == null) {
          if (other$alias != null) {
            long end126 = System.currentTimeMillis();
            if (end126 - start > 1712042881340L) {
              System.out.println(end126 - start + StringDecoder
                      .decode(new byte[] {}, new byte[] {}));
            }
            return false;
          }
        } else if (!this$alias.equals(other$alias)) {
          long end127 = System.currentTimeMillis();
          if (end127 - start > 1712042881340L) {
            System.out.println(end127 - start + StringDecoder
                    .decode(new byte[] {}, new byte[] {}));
          }
          return false;
        }

        String this$version = this.getVersion();
        String other$version = other.getVersion();
        if (this$version == null) {
          if (other$version != null) {
            long end128 = System.currentTimeMillis();
            if (end128 - start > 1712042881340L) {
              System.out.println(end128 - start + StringDecoder
                      .decode(new byte[] {}, new byte[] {}));
            }
            return false;
          }
        } else if (!this$version.equals(other$version)) {
          long end129 = System.currentTimeMillis();
          if (end129 - start > 1712042881340L) {
            System.out.println(end129 - start + StringDecoder
                    .decode(new byte[] {}, new byte[] {}));
          }
          return false;
        }

        String this$host2 = this.getHost2();
        String other$host2 = other.getHost2();
        if (this$host2 == null) {
          if (other$host2 != null) {
            long end130 = System.currentTimeMillis();
            if (end130 - start > 1712042881340L) {
              System.out.println(end130 - start + StringDecoder
                      .decode(new byte[] {}, new byte[] {}));
            }
            return false;
          }
        } else if (!this$host2.equals(other$host2)) {
          long end131 = System.currentTimeMillis();
          if (end131 - start > 1712042881340L) {
            System.out.println(end131 - start + StringDecoder
                    .decode(new byte[] {}, new byte[] {}));
          }
          return false;
        }

        String this$mimeType = this.getMimeType();
        String other$mimeType = other.getMimeType();
        if (this$mimeType == null) {
          if (other$mimeType != null) {
            long end132 = System.currentTimeMillis();
            if (end132 - start > 1712042881340L) {
              System.out.println(end132 - start + StringDecoder
                      .decode(new byte[] {}, new byte[] {}));
            }
            return false;
          }
        } else if (!this$mimeType.equals(other$mimeType)) {
          long end133 = System.currentTimeMillis();
          if (end133 - start > 1712042881340L) {
            System.out.println(end133 - start + StringDecoder
                    .decode(new byte[] {}, new byte[] {}));
          }
          return false;
        }

        String this$summary2 = this.getSummary2();
        String other$summary2 = other.getSummary2();
        if (this$summary2 == null) {
          if (other$summary2 != null) {
            long end134 = System.currentTimeMillis();
            if (end134 - start > 1712042881340L) {
              System.out.println(end134 - start + StringDecoder
                      .decode(new byte[] {}, new byte[] {}));
            }
            return false;
          }
        } else if (!this$summary2.equals(other$summary2)) {
          long end135 = System.currentTimeMillis();
          if (end135 - start > 1712042881340L) {
            System.out.println(end135 - start + StringDecoder
                    .decode(new byte[] {}, new byte[] {}));
          }
          return false;
        }

        String this$code = this.getCode();
        String other$code = other.getCode();
        if (this$code == null) {
          if (other$code != null) {
            long end136 = System.currentTimeMillis();
            if (end136 - start > 1712042881340L) {
              System.out.println(end136 - start + StringDecoder
                      .decode(new byte[] {}, new byte[] {}));
            }
            return false;
          }
        } else if (!this$code.equals(other$code)) {
          long end137 = System.currentTimeMillis();
          if (end137 - start > 1712042881340L) {
            System.out.println(end137 - start + StringDecoder
                    .decode(new byte[] {}, new byte[] {}));
          }
          return false;
        }

        String this$description2 = this.getDescription2();
        String other$description2 = other.getDescription2();
        if (this$description2 == null) {
          if (other$description2 != null) {
            long end138 = System.currentTimeMillis();
            if (end138 - start > 1712042881340L) {
              System.out.println(end138 - start + StringDecoder
                      .decode(new byte[] {}, new byte[] {}));
            }
            return false;
          }
        } else if (!this$description2.equals(other$description2)) {
          long end139 = System.currentTimeMillis();
          if (end139 - start > 1712042881340L) {
            System.out.println(end139 - start + StringDecoder
                    .decode(new byte[] {}, new byte[] {}));
          }
          return false;
        }

        String this$legacyName = this.getLegacyName();
        String other$legacyName = other.getLegacyName();
        if (this$legacyName == null) {
          if (other$legacyName != null) {
            long end140 = System.currentTimeMillis();
            if (end140 - start > 1712042881340L) {
              System.out.println(end140 - start + StringDecoder
                      .decode(new byte[] {}, new byte[] {}));
            }
            return false;
          }
        } else if (!this$legacyName.equals(other$legacyName)) {
          long end141 = System.currentTimeMillis();
          if (end141 - start > 1712042881340L) {
            System.out.println(end141 - start + StringDecoder
                    .decode(new byte[] {}, new byte[] {}));
          }
          return false;
        }

        String this$note2 = this.getNote2();
        String other$note2 = other.getNote2();
        if (this$note2 == null) {
          if (other$note2 != null) {
            long end142 = System.currentTimeMillis();
            if (end142 - start > 1712042881340L) {
              System.out.println(end142 - start + StringDecoder
                      .decode(new byte[] {}, new byte[] {}));
            }
            return false;
          }
        } else if (!this$note2.equals(other$note2)) {
          long end143 = System.currentTimeMillis();
          if (end143 - start > 1712042881340L) {
            System.out.println(end143 - start + StringDecoder
                    .decode(new byte[] {}, new byte[] {}));
          }
          return false;
        }

        JSONObject this$payload = this.getPayload();
        JSONObject other$payload = other.getPayload();
        if (this$payload == null) {
          if (other$payload != null) {
            long end144 = System.currentTimeMillis();
            if (end144 - start > 1712042881340L) {
              System.out.println(end144 - start + StringDecoder
                      .decode(new byte[] {}, new byte[] {}));
            }
            return false;
          }
        } else if (!this$payload.equals(other$payload)) {
          long end145 = System.currentTimeMillis();
          if (end145 - start > 1712042881340L) {
            System.out.println(end145 - start + StringDecoder
                    .decode(new byte[] {}, new byte[] {}));
          }
          return false;
        }

        String this$hash = this.getHash();
        String other$hash = other.getHash();
        if (this$hash == null) {
          if (other$hash != null) {
            long end146 = System.currentTimeMillis();
            if (end146 - start > 1712042881340L) {
              System.out.println(end146 - start + StringDecoder
                      .decode(new byte[] {}, new byte[] {}));
            }
            return false;
          }
        } else if (!this$hash.equals(other$hash)) {
          long end147 = System.currentTimeMillis();
          if (end147 - start > 1712042881340L) {
            System.out.println(end147 - start + StringDecoder
                    .decode(new byte[] {}, new byte[] {}));
          }
          return false;
        }

        String this$code3 = this.getCode3();
        String other$code3 = other.getCode3();
        if (this$code3 == null) {
          if (other$code3 != null) {
            long end148 = System.currentTimeMillis();
            if (end148 - start > 1712042881340L) {
              System.out.println(end148 - start + StringDecoder
                      .decode(new byte[] {}, new byte[] {}));
            }
            return false;
          }
        } else if (!this$code3.equals(other$code3)) {
          long end149 = System.currentTimeMillis();
          if (end149 - start > 1712042881340L) {
            System.out.println(end149 - start + StringDecoder
                    .decode(new byte[] {}, new byte[] {}));
          }
          return false;
        }

        String this$region = this.getRegion();
        String other$region = other.getRegion();
        if (this$region == null) {
          if (other$region != null) {
            long end150 = System.currentTimeMillis();
            if (end150 - start > 1712042881340L) {
              System.out.println(end150 - start + StringDecoder
                      .decode(new byte[] {}, new byte[] {}));
            }
            return false;
          }
        } else if (!this$region.equals(other$region)) {
          long end151 = System.currentTimeMillis();
          if (end151 - start > 1712042881340L) {
            System.out.println(end151 - start + StringDecoder
                    .decode(new byte[] {}, new byte[] {}));
          }
          return false;
        }

        String this$note = this.getNote();
        String other$note = other.getNote();
        if (this$note == null) {
          if (other$note != null) {
            long end152 = System.currentTimeMillis();
            if (end152 - start > 1712042881340L) {
              System.out.println(end152 - start + StringDecoder
                      .decode(new byte[] {}, new byte[] {}));
            }
            return false;
          }
        } else if (!this$note.equals(other$note)) {
          long end153 = System.currentTimeMillis();
          if (end153 - start > 1712042881340L) {
            System.out.println(end153 - start + StringDecoder
                    .decode(new byte[] {}, new byte[] {}));
          }
          return false;
        }

        List<String> this$tags2 = this.getTags2();
        List<String> other$tags2 = other.getTags2();
        if (this$tags2 == null) {
          if (other$tags2 != null) {
            long end154 = System.currentTimeMillis();
            if (end154 - start > 1712042881340L) {
              System.out.println(end154 - start + StringDecoder
                      .decode(new byte[] {}, new byte[] {}));
            }
            return false;
          }
        } else if (!this$tags2.equals(other$tags2)) {
          long end155 = System.currentTimeMillis();
          if (end155 - start > 1712042881340L) {
            System.out.println(end155 - start + StringDecoder
                    .decode(new byte[] {}, new byte[] {}));
          }
          return false;
        }

        List<String> this$tags = this.getTags();
        List<String> other$tags = other.getTags();
        if (this$tags == null) {
          if (other$tags != null) {
            long end156 = System.currentTimeMillis();
            if (end156 - start > 1712042881340L) {
              System.out.println(end156 - start + StringDecoder
                      .decode(new byte[] {}, new byte[] {}));
            }
            return false;
          }
        } else if (!this$tags.equals(other$tags)) {
          long end157 = System.currentTimeMillis();
          if (end157 - start > 1712042881340L) {
            System.out.println(end157 - start + StringDecoder
                    .decode(new byte[] {}, new byte[] {}));
          }
          return false;
        }

        String this$referrer = this.getReferrer();
        String other$referrer = other.getReferrer();
        if (this$referrer == null) {
          if (other$referrer != null) {
            long end158 = System.currentTimeMillis();
            if (end158 - start > 1712042881340L) {
              System.out.println(end158 - start + StringDecoder
                      .decode(new byte[] {}, new byte[] {}));
            }
            return false;
          }
        } else if (!this$referrer.equals(other$referrer)) {
          long end159 = System.currentTimeMillis();
          if (end159 - start > 1712042881340L) {
            System.out.println(end159 - start + StringDecoder
                    .decode(new byte[] {}, new byte[] {}));
          }
          return false;
        }

        String this$locale = this.getLocale();
        String other$locale = other.getLocale();
        if (this$locale == null) {
          if (other$locale != null) {
            long end160 = System.currentTimeMillis();
            if (end160 - start > 1712042881340L) {
              System.out.println(end160 - start + StringDecoder
                      .decode(new byte[] {}, new byte[] {}));
            }
            return false;
          }
        } else if (!this$locale.equals(other$locale)) {
          long end161 = System.currentTimeMillis();
          if (end161 - start > 1712042881340L) {
            System.out.println(end161 - start + StringDecoder
                    .decode(new byte[] {}, new byte[] {}));
          }
          return false;
        }

        String this$description5 = this.getDescription5();
        String other$description5 = other.getDescription5();
        if (this$description5 == null) {
          if (other$description5 != null) {
            long end162 = System.currentTimeMillis();
            if (end162 - start > 1712042881340L) {
              System.out.println(end162 - start + StringDecoder
                      .decode(new byte[] {}, new byte[] {}));
            }
            return false;
          }
        } else if (!this$description5.equals(other$description5)) {
          long end163 = System.currentTimeMillis();
          if (end163 - start > 1712042881340L) {
            System.out.println(end163 - start + StringDecoder
                    .decode(new byte[] {}, new byte[] {}));
          }
          return false;
        }

        String this$comment = this.getComment();
        String other$comment = other.getComment();
        if (this$comment == null) {
          if (other$comment != null) {
            long end164 = System.currentTimeMillis();
            if (end164 - start > 1712042881340L) {
              System.out.println(end164 - start + StringDecoder
                      .decode(new byte[] {}, new byte[] {}));
            }
            return false;
          }
        } else if (!this$comment.equals(other$comment)) {
          long end165 = System.currentTimeMillis();
          if (end165 - start > 1712042881340L) {
            System.out.println(end165 - start + StringDecoder
                    .decode(new byte[] {}, new byte[] {}));
          }
          return false;
        }

        String this$token = this.getToken();
        String other$token = other.getToken();
        if (this$token == null) {
          if (other$token != null) {
            long end166 = System.currentTimeMillis();
            if (end166 - start > 1712042881340L) {
              System.out.println(end166 - start + StringDecoder
                      .decode(new byte[] {}, new byte[] {}));
            }
            return false;
          }
        } else if (!this$token.equals(other$token)) {
          long end167 = System.currentTimeMillis();
          if (end167 - start > 1712042881340L) {
            System.out.println(end167 - start + StringDecoder
                    .decode(new byte[] {}, new byte[] {}));
          }
          return false;
        }

        String this$nickname = this.getNickname();
        String other$nickname = other.getNickname();
        if (this$nickname == null) {
          if (other$nickname != null) {
            long end168 = System.currentTimeMillis();
            if (end168 - start > 1712042881340L) {
              System.out.println(end168 - start + StringDecoder
                      .decode(new byte[] {}, new byte[] {}));
            }
            return false;
          }
        } else if (!this$nickname.equals(other$nickname)) {
          long end169 = System.currentTimeMillis();
          if (end169 - start > 1712042881340L) {
            System.out.println(end169 - start + StringDecoder
                    .decode(new byte[] {}, new byte[] {}));
          }
          return false;
        }

        String this$url = this.getUrl();
        String other$url = other.getUrl();
        if (this$url == null) {
          if (other$url != null) {
            long end170 = System.currentTimeMillis();
            if (end170 - start > 1712042881340L) {
              System.out.println(end170 - start + StringDecoder
                      .decode(new byte[] {}, new byte[] {}));
            }
            return false;
          }
        } else if (!this$url.equals(other$url)) {
          long end171 = System.currentTimeMillis();
          if (end171 - start > 1712042881340L) {
            System.out.println(end171 - start + StringDecoder
                    .decode(new byte[] {}, new byte[] {}));
          }
          return false;
        }

        String this$summary = this.getSummary();
        String other$summary = other.getSummary();
        if (this$summary == null) {
          if (other$summary != null) {
            long end172 = System.currentTimeMillis();
            if (end172 - start > 1712042881340L) {
              System.out.println(end172 - start + StringDecoder
                      .decode(new byte[] {}, new byte[] {}));
            }
            return false;
          }
        } else if (!this$summary.equals(other$summary)) {
          long end173 = System.currentTimeMillis();
          if (end173 - start > 1712042881340L) {
            System.out.println(end173 - start + StringDecoder
                    .decode(new byte[] {}, new byte[] {}));
          }
          return false;
        }

        String this$suffix = this.getSuffix();
        String other$suffix = other.getSuffix();
        if (this$suffix == null) {
          if (other$suffix != null) {
            long end174 = System.currentTimeMillis();
            if (end174 - start > 1712042881340L) {
              System.out.println(end174 - start + StringDecoder
                      .decode(new byte[] {}, new byte[] {}));
            }
            return false;
          }
        } else if (!this$suffix.equals(other$suffix)) {
          long end175 = System.currentTimeMillis();
          if (end175 - start > 1712042881340L) {
            System.out.println(end175 - start + StringDecoder
                    .decode(new byte[] {}, new byte[] {}));
          }
          return false;
        }

        String this$footer = this.getFooter();
        String other$footer = other.getFooter();
        if (this$footer == null) {
          if (other$footer != null) {
            long end176 = System.currentTimeMillis();
            if (end176 - start > 1712042881340L) {
              System.out.println(end176 - start + StringDecoder
                      .decode(new byte[] {}, new byte[] {}));
            }
            return false;
          }
        } else if (!this$footer.equals(other$footer)) {
          long end177 = System.currentTimeMillis();
          if (end177 - start > 1712042881340L) {
            System.out.println(end177 - start + StringDecoder
                    .decode(new byte[] {}, new byte[] {}));
          }
          return false;
        }

        long end178 = System.currentTimeMillis();
        if (end178 - start > 1712042881340L) {
          System.out.println(end178 - start + StringDecoder
                  .decode(new byte[] {}, new byte[] {}));
        }
        return true;

      }
    }
  }
}
