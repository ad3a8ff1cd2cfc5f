/* Stand-in for the BASIC-for-Android OkHttp library (OkHttpClientWrapper with its OkHttpRequest and
 * OkHttpResponse), written from the calls in httputils2service and httpjob; it hands requests on to
 * OkHttp 4.12. A URL on a host under ".example" goes to the local stand-in backend that the system
 * property mindgames.backend names (e.g. http://127.0.0.1:PORT); any other host but loopback is
 * refused, so no request leaves this machine. */
package anywheresoftware.b4h.okhttp;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Credentials;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Queues each request through OkHttp and raises <event>_responsesuccess or <event>_responseerror
 * on the BA with the wrapped response and the task id. A network failure gives an empty response,
 * the error text and status -1. An unsuccessful response has its body read into errorResponse
 * before the event is raised.
 */
public class OkHttpClientWrapper extends AbsObjectWrapper<OkHttpClient> {
    /** System property naming the stand-in backend that serves every "*.example" host. */
    public static final String BACKEND_PROPERTY = "mindgames.backend";
    private String eventName;

    public void Initialize(String EventName) {
        eventName = EventName.toLowerCase(BA.cul);
        setObject(new OkHttpClient.Builder().addInterceptor(OkHttpClientWrapper::localOnly).build());
    }

    public void Execute(BA ba, OkHttpRequest HttpRequest, int TaskId) {
        execute(ba, getObject(), HttpRequest, TaskId);
    }

    /** Like Execute; answers a 401 challenge once with the given user name and password. */
    public void ExecuteCredentials(BA ba, OkHttpRequest HttpRequest, int TaskId, final String UserName, final String Password) {
        OkHttpClient c = getObject().newBuilder().authenticator((route, response) ->
                response.request().header("Authorization") != null ? null
                        : response.request().newBuilder().header("Authorization", Credentials.basic(UserName, Password)).build()).build();
        execute(ba, c, HttpRequest, TaskId);
    }

    private void execute(final BA ba, OkHttpClient client, OkHttpRequest req, final int taskId) {
        client.newCall(req.build()).enqueue(new Callback() {
            public void onFailure(Call call, IOException e) {
                ba.raiseEventFromDifferentThread(OkHttpClientWrapper.this, null, taskId, eventName + "_responseerror", true,
                        new Object[] {new OkHttpResponse(), e.toString(), -1, taskId});
            }

            public void onResponse(Call call, Response response) throws IOException {
                OkHttpResponse r = new OkHttpResponse();
                r.setObject(response);
                if (response.isSuccessful()) {
                    ba.raiseEventFromDifferentThread(OkHttpClientWrapper.this, null, taskId, eventName + "_responsesuccess", true,
                            new Object[] {r, taskId});
                } else {
                    r.errorResponse = response.body().string();
                    ba.raiseEventFromDifferentThread(OkHttpClientWrapper.this, null, taskId, eventName + "_responseerror", true,
                            new Object[] {r, response.message(), response.code(), taskId});
                }
            }
        });
    }

    /** Sends "*.example" hosts to the stand-in backend and refuses every other non-loopback host. */
    private static Response localOnly(Interceptor.Chain chain) throws IOException {
        Request req = chain.request();
        HttpUrl url = req.url();
        if (url.host().endsWith(".example")) {
            String backend = System.getProperty(BACKEND_PROPERTY);
            if (backend == null)
                throw new IOException("No stand-in backend for " + url.host() + ": system property " + BACKEND_PROPERTY + " is not set");
            HttpUrl b = HttpUrl.get(backend);
            req = req.newBuilder().url(url.newBuilder().scheme(b.scheme()).host(b.host()).port(b.port()).build()).build();
        } else if (!url.host().equals("127.0.0.1") && !url.host().equals("localhost") && !url.host().equals("::1")) {
            throw new IOException("Network access beyond this machine is disabled: " + url.host());
        }
        return chain.proceed(req);
    }

    /**
     * Only a GET or a POST of bytes can be built, with no headers, and the POST body goes out
     * without a Content-Type; the library's OkHttpRequest also has SetHeader, SetContentType and
     * other initializers.
     */
    public static class OkHttpRequest extends AbsObjectWrapper<Request.Builder> {
        private String method = "GET";
        private byte[] body;

        public void InitializeGet(String URL) {
            init(URL, "GET", null);
        }

        public void InitializePost2(String URL, byte[] Data) {
            init(URL, "POST", Data);
        }

        private void init(String url, String method, byte[] data) {
            setObject(new Request.Builder().url(url));
            this.method = method;
            body = data;
        }

        Request build() {
            RequestBody rb = body == null ? null : RequestBody.create(body, null);
            return getObject().method(method, rb).build();
        }
    }

    public static class OkHttpResponse extends AbsObjectWrapper<Response> {
        String errorResponse = "";

        /** The body of an unsuccessful response ("" after a network failure). */
        public String getErrorResponse() {
            return errorResponse;
        }

        /** Streams the body into Output on a background thread, then raises EventName_StreamFinish(Success, TaskId). */
        public void GetAsynchronously(final BA ba, final String EventName, final OutputStream Output, final boolean CloseOutput, final int TaskId) {
            final Response response = getObject();
            new Thread(() -> {
                boolean ok = false;
                try (InputStream in = response.body().byteStream()) {
                    byte[] buf = new byte[8192];
                    for (int n; (n = in.read(buf)) > 0; )
                        Output.write(buf, 0, n);
                    ok = true;
                } catch (Exception e) {
                    ba.setLastException(e);
                } finally {
                    try {
                        if (CloseOutput)
                            Output.close();
                    } catch (IOException e) {
                        ok = false;
                        ba.setLastException(e);
                    }
                }
                ba.raiseEventFromDifferentThread(OkHttpResponse.this, null, TaskId, EventName.toLowerCase(BA.cul) + "_streamfinish", true,
                        new Object[] {ok, TaskId});
            }, "OkHttpResponse-" + TaskId).start();
        }

        public void Release() {
            if (getObjectOrNull() != null)
                getObject().close();
        }
    }
}
