// Stand-in for the remote services' request handling: one handler per faked host, called by StubServers.
package stubserver

interface StubHandler {
    /**
     * path = decoded URI path with its leading "/" (e.g. "/v7/weather/now"); query = URL query params merged
     * with form-urlencoded body params; body = the request body (UTF-8, multipart as ISO-8859-1 so bytes survive).
     * Returns (HTTP status, JSON body).
     */
    fun handle(method: String, path: String, query: Map<String, String>, body: String): Pair<Int, String>
}
