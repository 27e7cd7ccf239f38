/* Replaces RxHttp's generated request entry (rxhttp.wrapper.param.RxHttp): working replacement. postForm(path)
 * is a form POST to the base URL + path; get(url) a GET on the full URL with the fields as its query. The base
 * URL is the System property rxhttp.baseUrl (default http://127.0.0.1:8080/). */
package rxhttp.wrapper.param;

public final class RxHttp {
    private RxHttp() {
    }

    public static RxHttpFormParam postForm(String path) {
        String base = System.getProperty("rxhttp.baseUrl", "http://127.0.0.1:8080/");
        if (base.endsWith("/") && path.startsWith("/")) path = path.substring(1);
        else if (!base.endsWith("/") && !path.startsWith("/")) path = "/" + path;
        return new RxHttpFormParam(base + path, true);
    }

    public static RxHttpFormParam get(String url) {
        return new RxHttpFormParam(url, false);
    }
}
