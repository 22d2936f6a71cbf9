package unnamed;

import com.syvetor.basis.componentprovider.syh.bean.AInfoAdSourceType;

public class AdInfo3 {
    private String sourceId;
    private String sourceName;
    private String positionId;
    private String sessionId;
    private double ecpm;
    private AInfoAdSourceType sourceType;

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

    public AInfoAdSourceType getAdSourceType() {
        return getSourceType();
    }

    public void setAdSourceType(AInfoAdSourceType adSourceType) {
        setSourceType(adSourceType);
    }
}
