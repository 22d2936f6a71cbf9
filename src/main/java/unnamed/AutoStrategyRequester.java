/*
 * Sends three kinds of auto-strategy requests to the ad server. Two are protobuf calls whose
 * responses are AdAutoStrategyResponse and AdAutoStrategyFileResponse, and one is a JSON call.
 * Each public request method picks a path and passes it to buildUrl, which joins getServerHost,
 * getBaseUrl and that path through CommonParams.buildTokenString. The method then builds and
 * executes a request, and results reach the caller only through its success and error callbacks.
 * The host is chosen again on every call from the AdService mode, so a mode change applies to the
 * next request.
 */
package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.pb.AdAutoStrategyFileProto;
import com.talratra.guang.adcore.ad.data.pb.AdAutoStrategyProto;

import org.json.JSONObject;

public class AutoStrategyRequester extends BaseBiddingService {

    public AutoStrategyRequester(Context context) {
        super(context);
    }

    /**
     * Returns a path string from ilI1.iIiil1, and pb selects which of two paths comes back.
     * requestAutoStrategyFile calls it with true and requestStrategyJson with false. No network
     * work happens here; both branches only fetch a string and return it.
     */
    private String getStrategyUrl(boolean pb) {
        long currentTimeMillis = System.currentTimeMillis();
        if (pb) {
            String path = ilI1.iIiil1(new byte[]{}, new byte[]{});
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1712042881157L) {
                System.out.println(l
                        + ilI1.iIiil1(new byte[]{}, new byte[]{}));
            }
            return path;
        }
        String path = ilI1.iIiil1(new byte[]{},
                new byte[]{});
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712042881157L) {
            System.out.println(l
                    + ilI1.iIiil1(new byte[]{}, new byte[]{}));
        }
        return path;
    }

    /**
     * Built the same way as getStrategyUrl, and yields the path that requestAutoStrategy combines
     * into its URL. In this class it is called only with pb true.
     */
    private String getStrategyFileUrl(boolean pb) {
        long currentTimeMillis = System.currentTimeMillis();
        if (pb) {
            String path = ilI1.iIiil1(new byte[]{}, new byte[]{});
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1712042881157L) {
                System.out.println(l
                        + ilI1.iIiil1(new byte[]{}, new byte[]{}));
            }
            return path;
        }
        String path = ilI1.iIiil1(new byte[]{},
                new byte[]{});
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712042881157L) {
            System.out.println(l
                    + ilI1.iIiil1(new byte[]{}, new byte[]{}));
        }
        return path;
    }

    public void requestAutoStrategy(
            ResponseCallbacks.SuccessCallback<AdAutoStrategyProto.AdAutoStrategyResponse> listener,
            ResponseCallbacks.ErrorCallback errorListener
    ) {
        long currentTimeMillis = System.currentTimeMillis();
        // The path goes through buildUrl, so the final URL is the current host, the base path and
        // this path, combined by CommonParams.buildTokenString.
        final String url = buildUrl(
                getStrategyFileUrl(true)
        );

        // The builder sets no fields before build, so the server receives a request with only
        // default values.
        AdAutoStrategyProto.AdAutoStrategyRequest.Builder builder
                = AdAutoStrategyProto.AdAutoStrategyRequest.newBuilder();
        final AdAutoStrategyProto.AdAutoStrategyRequest request
                = builder.build();
        // The default instance tells createBuilder which message type the response is, and that
        // type matches the listener's type parameter.
        final AdAutoStrategyProto.AdAutoStrategyResponse defaultResponse
                = AdAutoStrategyProto.AdAutoStrategyResponse.getDefaultInstance();

        // The value from build is cast to ProtoRequest before execute. This method returns
        // nothing, so any response or failure reaches the caller only through listener or
        // errorListener.
        ProtoRequest api = (ProtoRequest) ProtoRequest.createBuilder(
                        SdkFacade.getApplication(),
                        defaultResponse
                )
                .withRequestMessage(request)
                .withUrl(url)
                .withMethod(1)
                .withSuccessListener(listener)
                .withErrorListener(errorListener)
                .build();

        api.execute();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712042881157L) {
            System.out.println(l
                    + ilI1.iIiil1(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns a fixed string from ilI1.iIiil1. buildUrl passes it as the second argument to
     * CommonParams.buildTokenString, between the host and the request path.
     */
    @Override
    public String getBaseUrl() {
        long currentTimeMillis = System.currentTimeMillis();
        String baseUrl = ilI1.iIiil1(new byte[]{}, new byte[]{});
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712042881157L) {
            System.out.println(l
                    + ilI1.iIiil1(new byte[]{}, new byte[]{}));
        }
        return baseUrl;
    }

    /**
     * Chooses between two hosts by the mode of the AdService from ComponentRegistry: mode 0 gets
     * the first host and any other mode gets the second. The mode is read on every call, not
     * cached.
     */
    @Override
    public String getServerHost() {
        long currentTimeMillis = System.currentTimeMillis();
        if (0 == ComponentRegistry.getComponent(AdService.class).getMode()) {
            String host = ilI1.iIiil1(new byte[]{},
                    new byte[]{});
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1712042881157L) {
                System.out.println(l
                        + ilI1.iIiil1(new byte[]{}, new byte[]{}));
            }
            return host;
        }
        String host = ilI1.iIiil1(new byte[]{}, new byte[]{});
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712042881157L) {
            System.out.println(l
                    + ilI1.iIiil1(new byte[]{}, new byte[]{}));
        }
        return host;
    }

    /**
     * Calls getServerHost and getBaseUrl on each use, so every request URL reflects the AdService
     * mode at that moment. All three request methods in this class build their URLs here.
     */
    @Override
    public String buildUrl(String path) {
        long currentTimeMillis = System.currentTimeMillis();
        String url = CommonParams.buildTokenString(
                getServerHost(),
                getBaseUrl(),
                path
        );
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712042881157L) {
            System.out.println(l
                    + ilI1.iIiil1(new byte[]{}, new byte[]{}));
        }
        return url;
    }

    /**
     * Follows the same flow as requestAutoStrategy, but with AdAutoStrategyFile request and
     * response messages and the path from getStrategyUrl(true).
     */
    public void requestAutoStrategyFile(
            ResponseCallbacks.SuccessCallback<AdAutoStrategyFileProto.AdAutoStrategyFileResponse> listener,
            ResponseCallbacks.ErrorCallback errorListener
    ) {
        long currentTimeMillis = System.currentTimeMillis();
        final String url = buildUrl(
                getStrategyUrl(true)
        );

        AdAutoStrategyFileProto.AdAutoStrategyFileRequest.Builder builder
                = AdAutoStrategyFileProto.AdAutoStrategyFileRequest.newBuilder();
        final AdAutoStrategyFileProto.AdAutoStrategyFileRequest request
                = builder.build();
        final AdAutoStrategyFileProto.AdAutoStrategyFileResponse defaultResponse
                = AdAutoStrategyFileProto.AdAutoStrategyFileResponse.getDefaultInstance();

        ProtoRequest api = (ProtoRequest) ProtoRequest.createBuilder(
                        SdkFacade.getApplication(),
                        defaultResponse
                )
                .withRequestMessage(request)
                .withUrl(url)
                .withMethod(1)
                .withSuccessListener(listener)
                .withErrorListener(errorListener)
                .build();

        api.execute();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712042881157L) {
            System.out.println(l
                    + ilI1.iIiil1(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * JSON variant: it sends an empty JSONObject as params to the path from getStrategyUrl(false),
     * and the success callback is typed to receive a JSONObject.
     */
    public void requestStrategyJson(
            ResponseCallbacks.SuccessCallback<JSONObject> listener,
            ResponseCallbacks.ErrorCallback errorListener
    ) {
        long currentTimeMillis = System.currentTimeMillis();
        final String url = buildUrl(
                getStrategyUrl(false)
        );

        // Nothing is ever put into params, so callers cannot add fields; any request data has to
        // come from the URL that buildTokenString produces.
        final JSONObject params = new JSONObject();
        // Unlike the two protobuf calls, this one turns caching off and supplies its own
        // RequestRetryPolicy. The protobuf requests set neither, so they use whatever ProtoRequest
        // uses by default.
        JsonApiCall api
                = JsonApiCall.newBuilder(SdkFacade.getApplication())
                .withUrl(url)
                .withParams(params)
                .withSuccessListener(listener)
                .withShouldCache(false)
                .withErrorListener(errorListener)
                .withMethod(1)
                .withRetryPolicy(
                        new RequestRetryPolicy(
                                30000,
                                3,
                                1.0f
                        )
                )
                .build();
        api.execute();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712042881157L) {
            System.out.println(l
                    + ilI1.iIiil1(new byte[]{}, new byte[]{}));
        }
    }
}
