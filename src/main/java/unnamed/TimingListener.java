/*
 * Implements every ProgressListener callback as a no-op apart from timing. Each one reads the
 * clock twice around an empty body and prints the difference only when it exceeds a fixed
 * constant, so progress, error, success and completion events are accepted and discarded.
 */
package unnamed;

public class TimingListener implements ProgressListener {

    @Override
    public void onProgress(int progress) {
        long s = System.currentTimeMillis();
        long e;
        if ((e = System.currentTimeMillis() - s) > 1712042881380L)
            System.out.println(e + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void onError(String code) {
        long s = System.currentTimeMillis();
        long e;
        if ((e = System.currentTimeMillis() - s) > 1712042881380L)
            System.out.println(e + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }


    @Override
    public void onSuccess(String requestID) {
        long s = System.currentTimeMillis();
        long e;
        if ((e = System.currentTimeMillis() - s) > 1712042881380L)
            System.out.println(e + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void onComplete() {
        long s = System.currentTimeMillis();
        long e;
        if ((e = System.currentTimeMillis() - s) > 1712042881380L)
            System.out.println(e + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
}
