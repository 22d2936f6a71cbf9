/*
 * Holds one test's name, owner and match flag, which fastjson maps to the keys testName, owner and
 * isMatch; toString joins them with decoded separators.
 */
package unnamed;

import com.alibaba.fastjson.annotation.JSONField;

public class TestResult {
    @JSONField(name="testName")
    public String testName;
    @JSONField(name="owner")
    public String owner;
    @JSONField(name="isMatch")
    public int match;

    @Override
    public String toString() {
        return StringHelper.decode(new byte[]{},new byte[]{})+this.match+StringHelper.decode(new byte[]{},new byte[]{})+this.owner+'\''+StringHelper.decode(new byte[]{},new byte[]{})+ testName +'\''+'}';
    }
}
