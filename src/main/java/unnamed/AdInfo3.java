/*
 * Mutable description of one ad: source id and name, position id, session id, eCPM, source type,
 * message, rank, text fields and a layout id. Several accessors are aliases over the same fields,
 * so a write through one is seen through the others.
 */
package unnamed;

import com.syvetor.basis.componentprovider.syh.bean.AInfoAdSourceType;

public class AdInfo3 {
    private String sourceId;
    private String sourceName;
    private String positionId;
    private String sessionId;
    private double ecpm;
    private AInfoAdSourceType sourceType;
    private String message;
    private int rank;
    private String description;
    private String ctaText;
    private String title;
    private int layoutId;

    /**
     * Every field starts at its Java default: null for strings and the source type, and 0 for
     * eCPM, rank and layout id.
     */
    public AdInfo3() {
    }

    public String getSourceId() {
        return sourceId;
    }

    public void setSourceId(String sourceId) {
        this.sourceId = sourceId;
    }

    public String getSourceName() {
        return sourceName;
    }

    public void setSourceName(String sourceName) {
        this.sourceName = sourceName;
    }

    public String getPositionId() {
        return positionId;
    }

    public void setPositionId(String positionId) {
        this.positionId = positionId;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public double getEcpm() {
        return ecpm;
    }

    public void setEcpm(double ecpm) {
        this.ecpm = ecpm;
    }

    public AInfoAdSourceType getSourceType() {
        return sourceType;
    }

    public void setSourceType(AInfoAdSourceType sourceType) {
        this.sourceType = sourceType;
    }

    /**
     * Alias of getSourceType; setAdSourceType and getAdType use the same field.
     */
    public AInfoAdSourceType getAdSourceType() {
        return getSourceType();
    }

    public void setAdSourceType(AInfoAdSourceType adSourceType) {
        setSourceType(adSourceType);
    }

    /**
     * getUnitId, getAdUnitId and getSlotId all read positionId, and setUnitId writes it, so after
     * setUnitId("u") getPositionId returns "u".
     */
    public String getUnitId() {
        return positionId;
    }

    public void setUnitId(String unitId) {
        this.positionId = unitId;
    }

    public String getAdUnitId() {
        return positionId;
    }

    public String getSlotId() {
        return positionId;
    }

    /**
     * Reads sourceId; the class keeps no separate ad id field.
     */
    public String getAdId() {
        return sourceId;
    }

    public AInfoAdSourceType getAdType() {
        return sourceType;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getRank() {
        return rank;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getCtaText() {
        return ctaText;
    }

    public void setCtaText(String ctaText) {
        this.ctaText = ctaText;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getLayoutId() {
        return layoutId;
    }

    public void setLayoutId(int layoutId) {
        this.layoutId = layoutId;
    }
}
