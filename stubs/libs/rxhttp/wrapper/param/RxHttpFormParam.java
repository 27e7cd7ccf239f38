/* Replaces RxHttp's generated request class (rxhttp.wrapper.param.RxHttpFormParam): working replacement. The
 * request runs with HttpURLConnection on Schedulers.io() (URL.openConnection honours the JVM's
 * http.proxyHost/proxyPort); the JSON body is parsed with Gson. A non-2xx answer or an IO failure goes to
 * onError. */
package rxhttp.wrapper.param;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Collects form fields in insertion order, then on each subscription sends one request on an
 * IO-scheduler thread: a POST puts the URL-encoded fields in the body, a GET appends them to the
 * query, and a 2xx body becomes one object of the requested class, while a null Gson result also
 * errors.
 */
public final class RxHttpFormParam {
    private static final Gson GSON = new Gson();
    private final String url;
    private final boolean post;
    private final Map<String, Object> fields = new LinkedHashMap<>();

    RxHttpFormParam(String url, boolean post) {
        this.url = url;
        this.post = post;
    }

    public RxHttpFormParam add(String key, Object value) {
        fields.put(key, value);
        return this;
    }

    public <T> Observable<T> asClass(Class<T> type) {
        return Observable.fromCallable(() -> execute(type)).subscribeOn(Schedulers.io());
    }

    private <T> T execute(Class<T> type) throws IOException {
        String form = encode();
        String target = post || form.isEmpty() ? url : url + (url.contains("?") ? "&" : "?") + form;
        HttpURLConnection conn = (HttpURLConnection) new URL(target).openConnection();
        conn.setConnectTimeout(15000);
        conn.setReadTimeout(15000);
        try {
            if (post) {
                byte[] body = form.getBytes(StandardCharsets.UTF_8);
                conn.setRequestMethod("POST");
                conn.setDoOutput(true);
                conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
                conn.setFixedLengthStreamingMode(body.length);
                try (OutputStream out = conn.getOutputStream()) {
                    out.write(body);
                }
            }
            int status = conn.getResponseCode();
            if (status < 200 || status > 299) {
                throw new IOException("HTTP " + status + " from " + target);
            }
            try (Reader in = new InputStreamReader(conn.getInputStream(), StandardCharsets.UTF_8)) {
                T result = GSON.fromJson(in, type);
                if (result == null) throw new IOException("empty body from " + target);
                return result;
            }
        } finally {
            conn.disconnect();
        }
    }

    private String encode() throws UnsupportedEncodingException {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, Object> e : fields.entrySet()) {
            if (sb.length() > 0) sb.append('&');
            sb.append(URLEncoder.encode(e.getKey(), "UTF-8")).append('=')
                    .append(URLEncoder.encode(String.valueOf(e.getValue()), "UTF-8"));
        }
        return sb.toString();
    }
}
