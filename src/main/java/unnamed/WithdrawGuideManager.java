/*
 * A static setter writes into the single shared instance, which isGuideEnabled reads. Until a
 * value is set, the field is 0 and the guide reads as off.
 */
package unnamed;

/** The page's withdraw-guide setting (VideoInitBean.withdrawGuide, 1 = on). */
public class WithdrawGuideManager {
    public static final WithdrawGuideManager instance = new WithdrawGuideManager();

    private int withdrawGuide;

    public static void setWithdrawGuide(int withdrawGuide) {
        instance.withdrawGuide = withdrawGuide;
    }

    public boolean isGuideEnabled() {
        return withdrawGuide == 1;
    }
}
