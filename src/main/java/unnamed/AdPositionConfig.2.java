package unnamed;

import android.os.SystemClock;

import java.util.List;

import org.json.JSONObject;

public class AdPositionConfig extends AdInfo4 {

   public final static int SOURCE_LOCAL=1;
   public final static int KIND_2=2;
   public final static int KIND_3=3;
   
   public final static String DEFAULT_VALUE=StringCipher.decode(new byte[]{},
         new byte[]{});
   private boolean enabled;
   private String apiKey;
   private List<String> tagList;
   private Double ecpmValue;
   private String alternateId;
   private int index;
   private JSONObject payload;
   private String sessionId;
   private long baseTime;
   private int version;
   private String creativeId;
   private String deviceId;
   private String imageUrl;
   private String landingUrl;
   private String label;
   private Boolean enabled2;
   private boolean active;
   private String description2;
   private String host;
   private String formatName;
   private long startTime;
   private String cacheKey;
   private String algorithm;
   private int bufferSize;
   private String category;
   private String appId;
   private String alternateText;
   private int brand3;
   private String brand2;
   private String branchName;
   private Boolean flagged;
   private String alias5;
   private int batchSize3;
   private Boolean flagged2;
   private long expiresAt;
   private String requestId;
   private long startUptime;
   private String binding;
   private double score;
   private long cacheTtl=-1l;
   private double ecpmFloor=-1d;
   private double ecpmCeiling=-1d;
   private int attempts=0;
   private int lastIndex=-1;
   private int code=-1;
   private boolean ready=AdConfigManager.isConfigEnabled();

   public int getCount() {
      long startTime = System.currentTimeMillis();
      int ret = this.batchSize3;
      long time = System.currentTimeMillis() - startTime;
      if(time > 1712042881339l) System.out.println(time + StringCipher.decode(new byte[]{}, new byte[]{}));
      return ret;
   }
   public String getTitle5() {
      long startTime = System.currentTimeMillis();
      String ret = this.alternateText;
      long time = System.currentTimeMillis() - startTime;
      if(time > 1712042881339l) System.out.println(time + StringCipher.decode(new byte[]{}, new byte[]{}));
      return ret;
   }
   public String getServerUrl() {
      long startTime = System.currentTimeMillis();
      String ret = this.formatName;
      long time = System.currentTimeMillis() - startTime;
      if(time > 1712042881340l) System.out.println(time + StringCipher.decode(new byte[]{}, new byte[]{}));
      return ret;
   }
   public String getToken() {
      long startTime = System.currentTimeMillis();
      String ret = this.requestId;
      long time = System.currentTimeMillis() - startTime;
      if(time > 1712042881340l) System.out.println(time + StringCipher.decode(new byte[]{}, new byte[]{}));
      return ret;
   }
   public void setServerUrl(String url) {
      long startTime = System.currentTimeMillis();
      this.formatName = url;
      long time = System.currentTimeMillis() - startTime;
      if(time > 1712042881340l) System.out.println(time + StringCipher.decode(new byte[]{}, new byte[]{}));
   }
   public Boolean getVisible() {
      long startTime = System.currentTimeMillis();
      Boolean ret = this.flagged;
      long time = System.currentTimeMillis() - startTime;
      if(time > 1712042881340l) System.out.println(time + StringCipher.decode(new byte[]{}, new byte[]{}));
      return ret;
   }
   public int getPriority() {
      long startTime = System.currentTimeMillis();
      int ret = this.brand3;
      long time = System.currentTimeMillis() - startTime;
      if(time > 1712042881340l) System.out.println(time + StringCipher.decode(new byte[]{}, new byte[]{}));
      return ret;
   }
   public void setLabel(String label) {
      long startTime = System.currentTimeMillis();
      this.label = label;
      long time = System.currentTimeMillis() - startTime;
      if(time > 1712042881339l) System.out.println(time + StringCipher.decode(new byte[]{}, new byte[]{}));
   }
   public String getDescription2() {
      long startTime = System.currentTimeMillis();
      String ret = this.description2;
      long time = System.currentTimeMillis() - startTime;
      if(time > 1712042881340l) System.out.println(time + StringCipher.decode(new byte[]{}, new byte[]{}));
      return ret;
   }
   public List<String> getTags() {
      long startTime = System.currentTimeMillis();
      List<String> ret = this.tagList;
      long time = System.currentTimeMillis() - startTime;
      if(time > 1712042881340l) System.out.println(time + StringCipher.decode(new byte[]{}, new byte[]{}));
      return ret;
   }
   public int getIndex() {
      long startTime = System.currentTimeMillis();
      int ret = this.index;
      long time = System.currentTimeMillis() - startTime;
      if(time > 1712042881340l) System.out.println(time + StringCipher.decode(new byte[]{}, new byte[]{}));
      return ret;
   }
   public String getCategory() {
      long startTime = System.currentTimeMillis();
      String ret = this.category;
      long time = System.currentTimeMillis() - startTime;
      if(time > 1712042881339l) System.out.println(time + StringCipher.decode(new byte[]{}, new byte[]{}));
      return ret;
   }
   public void setExpiresAt(long ms) {
      long startTime = System.currentTimeMillis();
      this.expiresAt=ms;
      long time = System.currentTimeMillis() - startTime;
      if(time > 1712042881340l) System.out.println(time + StringCipher.decode(new byte[]{}, new byte[]{}));
   }
   public long getStartTime() {
      long startTime = System.currentTimeMillis();
      long ret = this.startTime;
      long time = System.currentTimeMillis() - startTime;
      if(time > 1712042881339l) System.out.println(time + StringCipher.decode(new byte[]{}, new byte[]{}));
      return ret;
   }
   public void setTags(List<String> tt) {
      long startTime = System.currentTimeMillis();
      this.tagList = tt;
      long time = System.currentTimeMillis() - startTime;
      if(time > 1712042881340l) System.out.println(time + StringCipher.decode(new byte[]{}, new byte[]{}));
   }
   public String getMimeType() {
      long startTime = System.currentTimeMillis();
      String ret = this.binding;
      long time = System.currentTimeMillis() - startTime;
      if(time > 1712042881340l) System.out.println(time + StringCipher.decode(new byte[]{}, new byte[]{}));
      return ret;
   }
   public int getLength() {
      long startTime = System.currentTimeMillis();
      int ret = this.bufferSize;
      long time = System.currentTimeMillis() - startTime;
      if(time > 1712042881340l) System.out.println(time + StringCipher.decode(new byte[]{}, new byte[]{}));
      return ret;
   }
   public void setStartUptime(long ms) {
      long startTime = System.currentTimeMillis();
      this.startUptime=ms;
      long time = System.currentTimeMillis() - startTime;
      if(time > 1712042881339l) System.out.println(time + StringCipher.decode(new byte[]{}, new byte[]{}));
   }
   public String getHost() {
      long startTime = System.currentTimeMillis();
      String ret = this.host;
      long time = System.currentTimeMillis() - startTime;
      if(time > 1712042881339l) System.out.println(time + StringCipher.decode(new byte[]{}, new byte[]{}));
      return ret;
   }
   public void setMaxRetries(int n) {
      long startTime = System.currentTimeMillis();
      this.lastIndex=n;
      long time = System.currentTimeMillis() - startTime;
      if(time > 1712042881340l) System.out.println(time + StringCipher.decode(new byte[]{}, new byte[]{}));
   }
   // Milliseconds of uptime since startUptime, or 0 when it was never set.
   public long getUptimeElapsed() {
      long startTime = System.currentTimeMillis();
      long ret;
      if (this.startUptime<=0) {
         ret = 0; long time = System.currentTimeMillis() - startTime;
         if(time > 1712042881339l) System.out.println(time + StringCipher.decode(new byte[]{}, new byte[]{}));
         return 
            ret;
      }      
      ret = Math.max(0, (SystemClock.uptimeMillis()-this.startUptime));
      long time = System.currentTimeMillis() - startTime;
      if(time > 1712042881339l) System.out.println(time + StringCipher.decode(new byte[]{}, new byte[]{}));
      return ret;
   }
   public void setPayload(JSONObject payload) {
      long startTime = System.currentTimeMillis();
      this.payload=payload;
      long time = System.currentTimeMillis() - startTime;
      if(time > 1712042881340l) System.out.println(time + StringCipher.decode(new byte[]{}, new byte[]{}));
   }
   public Double getScore() {
      long startTime = System.currentTimeMillis();
      Double ret = this.ecpmValue;
      long time = System.currentTimeMillis() - startTime;
      if(time > 1712042881340l) System.out.println(time + StringCipher.decode(new byte[]{}, new byte[]{}));
      return ret;
   }
   public String getReferrer() {
      long startTime = System.currentTimeMillis();
      String ret = this.appId;
      long time = System.currentTimeMillis() - startTime;
      if(time > 1712042881340l) System.out.println(time + StringCipher.decode(new byte[]{}, new byte[]{}));
      return ret;
   }
   public String getLocale() {
      long startTime = System.currentTimeMillis();
      String ret = this.alias5;
      long time = System.currentTimeMillis() - startTime;
      if(time > 1712042881340l) System.out.println(time + StringCipher.decode(new byte[]{}, new byte[]{}));
      return ret;
   }
   public void setPinned(Boolean enabled) {
      long startTime = System.currentTimeMillis();
      this.flagged2=enabled;
      long time = System.currentTimeMillis() - startTime;
      if(time > 1712042881340l) System.out.println(time + StringCipher.decode(new byte[]{}, new byte[]{}));
   }
   public boolean getActive() {
      long startTime = System.currentTimeMillis();
      boolean ret = this.active;
      long time = System.currentTimeMillis() - startTime;
      if(time > 1712042881340l) System.out.println(time + StringCipher.decode(new byte[]{}, new byte[]{}));
      return ret;
   }
   public void setVolume(double score) {
      long startTime = System.currentTimeMillis();
      this.score = score;
      long time = System.currentTimeMillis() - startTime;
      if(time > 1712042881340l) System.out.println(time + StringCipher.decode(new byte[]{}, new byte[]{}));
   }
   public void setSessionId2(String id) {
      long startTime = System.currentTimeMillis();
      this.algorithm = id;
      long time = System.currentTimeMillis() - startTime;
      if(time > 1712042881339l) System.out.println(time + StringCipher.decode(new byte[]{}, new byte[]{}));
   }
   public String getUserAgent() {
      long startTime = System.currentTimeMillis();
      String ret = this.cacheKey;
      long time = System.currentTimeMillis() - startTime;
      if(time > 1712042881339l) System.out.println(time + StringCipher.decode(new byte[]{}, new byte[]{}));
      return ret;
   }
   public void setVersion(int version) {
      long startTime = System.currentTimeMillis();
      this.version = version;
      long time = System.currentTimeMillis() - startTime;
      if(time > 1712042881340l) System.out.println(time + StringCipher.decode(new byte[]{}, new byte[]{}));
   }
   public void setModel(String model) {
      long startTime = System.currentTimeMillis();
      this.branchName = model;
      long time = System.currentTimeMillis() - startTime;
      if(time > 1712042881339l) System.out.println(time + StringCipher.decode(new byte[]{}, new byte[]{}));
   }
   public String getBrand2() {
      long startTime = System.currentTimeMillis();
      String ret = this.brand2;
      long time = System.currentTimeMillis() - startTime;
      if(time > 1712042881339l) System.out.println(time + StringCipher.decode(new byte[]{}, new byte[]{}));
      return ret;
   }
   public double getProgress() {
      long startTime = System.currentTimeMillis();
      double ret = this.ecpmCeiling;
      long time = System.currentTimeMillis() - startTime;
      if(time > 1712042881340l) System.out.println(time + StringCipher.decode(new byte[]{}, new byte[]{}));
      return ret;
   }
   // Always false while the config switch is off.
   public boolean getAllowed() {
      long startTime = System.currentTimeMillis();
      boolean ret;
      if (!AdConfigManager.isConfigEnabled()) {
         ret = false; long time = System.currentTimeMillis() - startTime;
         if(time > 1712042881339l) System.out.println(time + StringCipher.decode(new byte[]{}, new byte[]{}));
         return 
            ret;
      }      
      ret = this.ready;
      long time = System.currentTimeMillis() - startTime;
      if(time > 1712042881339l) System.out.println(time + StringCipher.decode(new byte[]{}, new byte[]{}));
      return ret;
   }
   public void setApiKey(String apiKey) {
      long startTime = System.currentTimeMillis();
      this.apiKey = apiKey;
      long time = System.currentTimeMillis() - startTime;
      if(time > 1712042881339l) System.out.println(time + StringCipher.decode(new byte[]{}, new byte[]{}));
   }
   public void setSequence(long ms) {
      long startTime = System.currentTimeMillis();
      this.cacheTtl=ms;
      long time = System.currentTimeMillis() - startTime;
      if(time > 1712042881339l) System.out.println(time + StringCipher.decode(new byte[]{}, new byte[]{}));
   }
}
