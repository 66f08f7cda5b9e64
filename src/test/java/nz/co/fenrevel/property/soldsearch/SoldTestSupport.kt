package nz.co.fenrevel.property.soldsearch

import java.lang.reflect.Proxy
import kotlinx.serialization.json.Json
import nz.co.fenrevel.konfigure.api.ConfigRegistry
import nz.co.fenrevel.platform.property.sold.config.PropertySoldSearchSubConfig
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory

/** A client (and a Retrofit over it) that answers each request from [reply] (path to status and body) in place of the API. */
class FakeApi(val reply: (Request) -> Pair<Int, String>) {
    val requests = mutableListOf<Request>()
    val client: OkHttpClient = OkHttpClient.Builder().addInterceptor { chain ->
        requests += chain.request()
        val (code, body) = reply(chain.request())
        Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(code).message("reply")
            .body(body.toResponseBody()).build()
    }.build()
    val retrofit: Retrofit = Retrofit.Builder()
        .baseUrl("https://api.example/")
        .addConverterFactory(Json { ignoreUnknownKeys = true }.asConverterFactory("application/json".toMediaType()))
        .client(client)
        .build()
}

/** An implementation of [T] whose members answer [answers] by name, else null (false for Booleans). */
inline fun <reified T> fake(vararg answers: Pair<String, Any?>): T {
    val map = answers.toMap()
    return Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
        map[method.name] ?: if (method.returnType == Boolean::class.javaPrimitiveType) false else null
    } as T
}

/** The sold-search config with its defaults. */
fun soldConfig() = PropertySoldSearchSubConfig(object : ConfigRegistry(null) {})
