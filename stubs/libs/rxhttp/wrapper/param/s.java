/* Replaces RxHttp's generated request entry (rxhttp.wrapper.param.s): working replacement. s(path) is a form
 * POST to the base URL + path; n(url) a GET on the full URL with the fields as its query. The base URL is the
 * System property rxhttp.baseUrl (default http://127.0.0.1:8080/). */
package rxhttp.wrapper.param;

public final class s {
    private s() {
    }

    public static u s(String path) {
        String base = System.getProperty("rxhttp.baseUrl", "http://127.0.0.1:8080/");
        if (base.endsWith("/") && path.startsWith("/")) path = path.substring(1);
        else if (!base.endsWith("/") && !path.startsWith("/")) path = "/" + path;
        return new u(base + path, true);
    }

    public static u n(String url) {
        return new u(url, false);
    }
}
