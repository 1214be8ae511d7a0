// Stand-in for the journal's sync backend, which can't be had here: a small HTTP server on this
// machine (127.0.0.1, a free port) that does the backend's work for SyncApi. Per signed-in user it
// keeps a version and the objects pushed (each given a remote id), returns those changed since a
// version on a pull, and deletes what a push names. Tokens are checked with the Firebase Auth
// stand-in. Rules: 401 for a missing or unknown token, 410 once the account is deleted, 400 "Out of
// sync" for a push from behind the server's version, 409 for a client ahead of the server (after
// restoreBackup). failNext makes it answer a status for the next requests (an outage, a rate
// limit, a forced upgrade). Point the app at it with the system property sync.baseUrl = baseUrl.
package syncbackend

import com.google.firebase.auth.FirebaseAuth
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.int
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.long
import kotlinx.serialization.json.put
import java.net.InetAddress
import java.net.InetSocketAddress

class SyncBackend : AutoCloseable {
    private class Account {
        var version = 0L
        var nextId = 1
        /** Objects by "objectType:remoteObjectId", with the version that last wrote each. */
        val objects = LinkedHashMap<String, Pair<Long, JsonObject>>()
    }

    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
    private val accounts = HashMap<String, Account>()
    private val deleted = HashSet<String>()
    private val failures = ArrayDeque<Int>()

    val baseUrl: String get() = "http://127.0.0.1:${server.address.port}/api"

    init {
        server.createContext("/api") { exchange -> exchange.use { synchronized(this) { handle(it) } } }
        server.start()
    }

    /** Answers [status] to the next [times] requests. */
    @Synchronized
    fun failNext(status: Int, times: Int = 1) = repeat(times) { failures.addLast(status) }

    /** Goes back to [version] for [uid], as a restore from a backup does: later writes are lost. */
    @Synchronized
    fun restoreBackup(uid: String, version: Long) {
        val account = accounts.getOrPut(uid) { Account() }
        account.objects.values.removeAll { it.first > version }
        account.version = version
    }

    override fun close() = server.stop(0)

    private fun handle(exchange: HttpExchange) {
        failures.removeFirstOrNull()?.let { return exchange.answer(it, "Unavailable") }
        val token = exchange.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")
        val uid = token?.let { FirebaseAuth.getInstance().uidForToken(it) } ?: return exchange.answer(401, "Unauthorized")
        if (uid in deleted) return exchange.answer(410, "Account deleted")
        val account = accounts.getOrPut(uid) { Account() }
        when (exchange.requestMethod + " " + exchange.requestURI.path) {
            "GET /api/sync" -> {
                val since = exchange.requestURI.query.orEmpty().substringAfter("version=").substringBefore('&').toLong()
                if (since > account.version) return exchange.answer(409, restored(account))
                val entries = account.objects.values.filter { it.first > since }.map { it.second }
                exchange.answer(200, reply(account.version, entries))
            }
            "POST /api/sync" -> {
                val push = Json.parseToJsonElement(exchange.requestBody.readBytes().decodeToString()).jsonObject
                val since = push.getValue("version").jsonPrimitive.long
                if (since > account.version) return exchange.answer(409, restored(account))
                if (since < account.version) return exchange.answer(400, "Out of sync: the server is at ${account.version}")
                val version = ++account.version
                val results = push.getValue("changes").jsonArray.map { change ->
                    val obj = change.jsonObject
                    val type = obj.getValue("objectType").jsonPrimitive.int
                    val remoteId = obj["remoteObjectId"]?.jsonPrimitive?.intOrNull ?: account.nextId++
                    account.objects["$type:$remoteId"] = version to JsonObject(obj + ("remoteObjectId" to JsonPrimitive(remoteId)))
                    buildJsonObject {
                        put("objectType", type)
                        put("remoteObjectId", remoteId)
                        put("clientObjectId", obj["clientObjectId"]?.jsonPrimitive?.content)
                    }
                }
                for (delete in push.getValue("deletes").jsonArray) {
                    val obj = delete.jsonObject
                    account.objects.remove("${obj.getValue("objectType").jsonPrimitive.int}:${obj["remoteObjectId"]?.jsonPrimitive?.intOrNull}")
                }
                exchange.answer(200, reply(version, results))
            }
            "DELETE /api/account" -> {
                accounts.remove(uid)
                deleted.add(uid)
                exchange.answer(204, "")
            }
            else -> exchange.answer(404, "Not found")
        }
    }

    private fun reply(version: Long, entries: List<JsonObject>) =
        JsonObject(mapOf("timestamp" to JsonPrimitive(version), "entries" to JsonArray(entries))).toString()

    private fun restored(account: Account) = buildJsonObject { put("previousBackupTime", account.version) }.toString()

    private fun HttpExchange.answer(status: Int, body: String) {
        val bytes = body.encodeToByteArray()
        responseHeaders.add("Content-Type", if (body.startsWith("{")) "application/json" else "text/plain")
        sendResponseHeaders(status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        if (bytes.isNotEmpty()) responseBody.write(bytes)
    }
}
