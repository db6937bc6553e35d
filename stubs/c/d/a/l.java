// Stand-in for libGDX's Net, with HttpRequest (a_2), HttpResponse (b), HttpStatus and HttpResponseListener (c_2).
package c.d.a;

import java.util.LinkedHashMap;
import java.util.Map;

public interface l {
    /** openURI */
    boolean a(String uri);

    /** sendHttpRequest; the listener may be null. */
    void a(a_2 request, c_2 listener);

    class a_2 {
        private final Map<String, String> headers = new LinkedHashMap<>();
        private String method;
        private String url;
        private int timeOut;

        /** setHeader */
        public void a(String name, String value) {
            headers.put(name, value);
        }

        /** setMethod */
        public void a(String method) {
            this.method = method;
        }

        /** setUrl */
        public void b(String url) {
            this.url = url;
        }

        /** setTimeOut (ms) */
        public void a(int timeOut) {
            this.timeOut = timeOut;
        }

        public Map<String, String> getHeaders() {
            return headers;
        }

        public String getMethod() {
            return method;
        }

        public String getUrl() {
            return url;
        }

        public int getTimeOut() {
            return timeOut;
        }
    }

    /**
     * This stub offers only the status and the raw bytes, whereas libGDX's HttpResponse also gives
     * the result as a string or stream, and the headers.
     */
    interface b {
        HttpStatus getStatus();

        byte[] getResult();
    }

    final class HttpStatus {
        private final int code;

        public HttpStatus(int code) {
            this.code = code;
        }

        /** getStatusCode */
        public int a() {
            return code;
        }
    }

    /**
     * Only response and failure callbacks are declared, whereas libGDX's HttpResponseListener also
     * has cancelled().
     */
    interface c_2 {
        /** handleHttpResponse */
        void a(b response);

        /** failed */
        void a(Throwable t);
    }
}
