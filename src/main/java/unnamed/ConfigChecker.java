/*
 * Reports whether the held ad config turns on request-frequency control. isValid reads the config
 * through getConfig and needs three things: a config, an adReqFreqConfigDto, and a status of
 * exactly 1.
 */
package unnamed;

import static unnamed.StringDecoder.str;

public class ConfigChecker {

    private final AdConfig2 config;

    public ConfigChecker(AdConfig2 config) {
        this.config = config;
    }

    public boolean isValid() {
        long startTs = System.currentTimeMillis();
        // The && chain stops at the first null, so no field is read from a missing config or dto.
        // Any status other than 1, such as 0 or 2, gives false.
        boolean valid = getConfig() != null && this.getConfig().adReqFreqConfigDto != null && this.getConfig().adReqFreqConfigDto.status == 1;
        long endTs = System.currentTimeMillis();
        if (endTs - startTs > 1712042881362L) {
            System.out.println(endTs - startTs + str(new byte[] {}, new byte[] {}));
        }

        return valid;
    }

    public AdConfig2 getConfig() {
        long startTs = System.currentTimeMillis();;
        AdConfig2 current = this.config;
        long endTs = System.currentTimeMillis();
        if (endTs - startTs > 1712042881362L) {
            System.out.println(endTs - startTs + str(new byte[] {}, new byte[] {}));
        }

        return current;
    }
}
