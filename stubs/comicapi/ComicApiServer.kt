// Stand-in (stubs/) for the comic API server, which can't be reached here: it serves the series
// thumbnails from the catalog's data: covers.
package comicapi

import com.google.gson.Gson
import com.renbera.nyezhan.comic.utils.BookCatalog
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.util.Base64

/**
 * Listens on a free local port; point SerialConfig.apiBaseUrl at [baseUrl].
 * GET /api/v1/series/<id>/thumbnail answers with the decoded data: cover of the catalog book with
 * that id and its content type. Without an X-API-Key header: 401. An unknown id, a book without an
 * image cover or any other request: 404.
 */
class ComicApiServer : AutoCloseable {
    private val books = File("src/main/assets/catalog.json").reader()
        .use { Gson().fromJson(it, BookCatalog.Catalog::class.java) }
        .let { it.banner + it.recommend }
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    val baseUrl = "http://127.0.0.1:${server.address.port}"

    init {
        server.createContext("/") { exchange ->
            val id = THUMBNAIL.matchEntire(exchange.requestURI.path)?.groupValues?.get(1)
            val cover = books.firstOrNull { it.id == id }?.coverUrl?.let { IMAGE_DATA.matchEntire(it) }
            when {
                exchange.requestMethod == "GET" && id != null && exchange.requestHeaders.getFirst("X-API-Key") == null ->
                    exchange.sendResponseHeaders(401, -1)
                exchange.requestMethod != "GET" || cover == null -> exchange.sendResponseHeaders(404, -1)
                else -> {
                    val image = Base64.getDecoder().decode(cover.groupValues[2])
                    exchange.responseHeaders.add("Content-Type", cover.groupValues[1])
                    exchange.sendResponseHeaders(200, image.size.toLong())
                    exchange.responseBody.write(image)
                }
            }
            exchange.close()
        }
        server.start()
    }

    override fun close() = server.stop(0)

    private companion object {
        val THUMBNAIL = Regex("/api/v1/series/([^/]+)/thumbnail")
        val IMAGE_DATA = Regex("data:(image/[^;,]+);base64,(.+)")
    }
}
