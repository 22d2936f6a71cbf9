/*
 * Decides whether a response of a given type, with its JSON body, should be intercepted, as one
 * link in a chain of AdRequest filters. It reads the intercept list from the AdService component
 * and a few fields from the JSON. It then applies a separate rule to each of three special types
 * and a plain list-membership rule to every other type. Whenever its own rule does not intercept,
 * it defers to the next filter, and with no next filter the answer is false.
 */
package unnamed;

import java.util.List;

import org.json.JSONObject;

public class ResponseFilter implements AdRequest {

    /**
     * May be null; then a response this filter does not intercept gets false.
     */
    private final AdRequest next;

    public ResponseFilter(AdRequest next) {
        this.next = next;
    }

    // Intercepts listed types and three special types under their own conditions; otherwise asks the next filter.
    @Override
    public boolean shouldIntercept(String type, JSONObject json) {
        long startTime = System.currentTimeMillis();
        // A null or empty list counts as "not listed" for every type.
        List<String> interceptList = ComponentRegistry.getComponent(AdService.class).getInterceptList();
        int intValue = json.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // optInt gives 0 for a missing key and optBoolean gives false, so a body lacking both
        // fields counts as zeroAndUnflagged.
        boolean zeroAndUnflagged = intValue == 0 && !json.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}));
        boolean result = false;
        boolean listed = interceptList != null && interceptList.size() > 0 && interceptList.contains(type);
        // Example: a listed type whose field reads 200 is not listedAndNot200. A missing field
        // reads 0, which is not 200, so a listed type with no such field is.
        boolean listedAndNot200 = listed && json.optInt(StringDecoder.decode(new byte[]{}, new byte[]{})) != 200;
        boolean listedType = StringDecoder.decode(new byte[]{}, new byte[]{}).equals(type);
        boolean zeroValueType = StringDecoder.decode(new byte[]{}, new byte[]{}).equals(type);
        boolean non200Type = StringDecoder.decode(new byte[]{}, new byte[]{}).equals(type);
        if (zeroValueType || non200Type || listedType) {
            // True when the matched special type's own condition fails: listedType needs listed,
            // zeroValueType needs zeroAndUnflagged and non200Type needs listedAndNot200. Only then
            // is the decision left to next.
            if ((!zeroValueType || !zeroAndUnflagged)
                    && ((!non200Type || !listedAndNot200)
                    && (!listedType || !listed))) {
                if (this.next != null && this.next.shouldIntercept(type, json)) {
                    result = true;
                }
                long endTime = System.currentTimeMillis();
                if (endTime - startTime > 1712042881036L) {
                    System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return result;
            }
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1712042881036L) {
                System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            // A special type whose condition holds is intercepted without asking next.
            return true;
        }
        // Any other type is intercepted on list membership alone, whereas non200Type also needs a
        // field other than 200.
        if (listed) {
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1712042881036L) {
                System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return true;
        }

        if (this.next != null && this.next.shouldIntercept(type, json)) {
            result = true;
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712042881036L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }
}
