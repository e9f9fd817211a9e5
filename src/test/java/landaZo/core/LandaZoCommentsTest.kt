/*
 * Runs the comments SDK's use cases in Robolectric against a comments server started for each
 * test. A local HTTP proxy, Front, is set as NetworkModule.baseUrl so SDK requests pass through
 * it. Front forwards each request, records its path and authorization header, and on demand fails
 * matching paths, turns the SDK off in the served config or adds a link part to comments read.
 * Most tests call session() first, then drive and inspect the conversation cache through
 * postComment, readNewest and cached. Use cases come from the generated component by reflection in
 * get(), and run completes each suspending call on the test thread.
 */
package landaZo.core

import android.app.Application
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.test.core.app.ApplicationProvider
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import com.wellarex.nypost.ContentServerTest.idleUntil
import java.lang.reflect.ParameterizedType
import java.net.HttpURLConnection
import java.net.InetSocketAddress
import java.net.URL
import java.util.concurrent.CopyOnWriteArrayList
import javax.inject.Provider
import kotlinx.coroutines.runBlocking
import landaZo.common.SpotCallback
import landaZo.common.analytics.AnalyticsEventType
import landaZo.common.model.StartSSOResponse
import landaZo.common.SpotException
import landaZo.common.exceptions.SPSdkDisabeledException
import landaZo.common.options.ConversationOptions
import landaZo.common.sort.SortType
import landaZo.core.android.di.AndroidModule
import landaZo.core.data.cache.service.ConversationCache
import landaZo.core.data.remote.di.NetworkModule
import landaZo.core.data.remote.model.responses.LandaZoResponse
import landaZo.core.data.source.preferences.SharedPreferencesProvider
import landaZo.core.di.CoreComponent
import landaZo.core.di.DaggerCoreComponent
import landaZo.core.domain.appenum.UserRegistrationState
import landaZo.core.domain.model.Comment
import landaZo.core.domain.repository.CommentRepository
import landaZo.core.domain.model.Conversation
import landaZo.core.domain.model.Rank
import landaZo.core.domain.usecase.CreateOrReplyCommentUseCase
import landaZo.core.domain.usecase.GetConfigUseCase
import landaZo.core.domain.usecase.GetConversationUseCase
import landaZo.core.domain.usecase.GetUserUseCase
import landaZo.core.domain.usecase.RankCommentUseCase
import landaZo.core.domain.usecase.RankOperation
import landaZo.core.domain.usecase.SendEventUseCase
import landaZo.sdk.LandaZo
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.comments.CommentsServer

/**
 * The comments SDK's jobs against the comments server replacement, through the SDK's own Dagger
 * component: remote config, conversation pages, posting, liking and the session token.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LandaZoCommentsTest {

    /**
     * Joined as "sp_test_post1", these form the conversation key that cached passes to
     * updateConversation and fragmentResult passes to getConversationFragment.
     */
    private val spot = "sp_test"
    private val post = "post1"
    private val app: Application = ApplicationProvider.getApplicationContext()
    /**
     * Rebuilt in each setUp, so recorded requests and the failing, sdkEnabled and linkUrl switches
     * start fresh for every test.
     */
    private lateinit var front: Front

    @Before
    fun setUp() {
        // Front forwards to the address CommentsServer.start returns; baseUrl is set before any
        // component is built or init runs.
        front = Front(CommentsServer.start(0))
        NetworkModule.baseUrl = front.url
    }

    @After
    fun tearDown() {
        front.server.stop(0)
        CommentsServer.stop()
    }

    @Test
    fun sdkIsEnabledOrDisabledByTheRemoteConfig() {
        LandaZo.init(app, spot)
        assertTrue(fragmentResult() is Fragment)

        // From here Front sets mobile_sdk.enabled to false in each /config/get/ answer, and the
        // fragment request after clearSession is expected to yield SPSdkDisabeledException.
        front.sdkEnabled = false
        LandaZo.clearSession(app, spot)
        assertTrue(fragmentResult() is SPSdkDisabeledException)

        // Sign-on asked of the disabled SDK answers with the same error.
        var sso: Any? = null
        LandaZo.startSSO(object : SpotCallback<StartSSOResponse> {
            override fun onSuccess(response: StartSSOResponse) { sso = response }
            override fun onFailure(exception: SpotException) { sso = exception }
        })
        // Either callback sets sso, so the wait ends on success or failure and the assertion tells
        // them apart.
        idleUntil { sso != null }
        assertTrue(sso is SPSdkDisabeledException)
    }

    @Test
    fun eventSentFromTheMainThreadReachesTheServer() {
        val sdk = session()
        // The screens send their events from the main thread.
        run { sdk.get<SendEventUseCase>().sendEvent(AnalyticsEventType.APP_OPENED, SendEventUseCase.InParam(postId = post)) }
        // Checked right after run returns, with no waiting, so the /event request must have passed
        // Front by the time sendEvent completes.
        assertTrue(front.requests.any { it.first == "/event" })
    }

    @Test
    fun nextPageOfAConversationIsMergedIntoTheCache() {
        val sdk = session()
        // The 5 ms sleep after each post keeps the comments apart in time, so newest-first order
        // is ids[2], ids[1], ids[0].
        val ids = (1..3).map { postComment(sdk, "comment $it").id.also { Thread.sleep(5) } }
        val read = sdk.get<GetConversationUseCase>()

        // With count 2 the first page holds ids[2] and ids[1], and hasNext is true because ids[0]
        // remains.
        run { read.execute(GetConversationUseCase.InParams(post, count = 2, sortBy = SortType.getNewest())) }
        assertEquals(listOf(ids[2], ids[1]), cached(sdk).comments.map { it.id })
        assertTrue(cached(sdk).hasNext)

        // The page at offset 2 holds only ids[0]; the cache appends it after the first page
        // instead of replacing it.
        run { read.execute(GetConversationUseCase.InParams(post, offset = 2, count = 2, sortBy = SortType.getNewest())) }
        assertEquals(listOf(ids[2], ids[1], ids[0]), cached(sdk).comments.map { it.id })
    }

    @Test
    fun postedCommentReachesTheCacheOnlyWhenTheServerAcceptsIt() {
        val sdk = session()
        postComment(sdk, "first")
        readNewest(sdk)

        val posted = postComment(sdk, "second")
        // The new comment goes to the front of the newest-first list and messagesCount rises from
        // 1 to 2.
        assertEquals(posted.id, cached(sdk).comments.first().id)
        assertEquals(2, cached(sdk).messagesCount)

        // A comment enters the cache only once the server answers, so a failed post leaves nothing
        // to roll back.
        front.failing = "conversation/comment"
        assertTrue(runCatching { postComment(sdk, "third") }.isFailure)
        assertEquals(2, cached(sdk).comments.size)
        assertEquals(2, cached(sdk).messagesCount)
    }

    @Test
    fun likeReachesTheCacheBeforeTheServerAnswersAndStaysOnAServerError() {
        val sdk = session()
        postComment(sdk, "first")
        postComment(sdk, "second")
        readNewest(sdk)
        val rank = sdk.get<RankCommentUseCase>()
        // The cache is newest-first, so index 0 is the comment posted as "second" and index 1 the
        // one posted as "first".
        val (second, first) = cached(sdk).comments

        run { rank.execute(RankCommentUseCase.InParams(post, second, RankOperation.RANK_LIKE)) }
        assertTrue(Rank(1, 0, 1).equalsContent(cached(sdk).comments[0].rank))

        // The SDK applies the like locally first and does not undo it when the server fails.
        front.failing = "rank/rank/message"
        // The nested run lets the exception from Front's 500 reach runCatching; index 1 is the
        // older comment just liked.
        assertTrue(runCatching { run { rank.execute(RankCommentUseCase.InParams(post, first, RankOperation.RANK_LIKE)) } }.isFailure)
        assertTrue(Rank(1, 0, 1).equalsContent(cached(sdk).comments[1].rank))
    }

    @Test
    fun sessionTokenFromAResponseHeaderIsStoredAndSentOnTheNextRequest() {
        val sdk = session()
        // Front copies the authorization response header back, which is how a token from an answer
        // reaches the stored preferences.
        val token = sdk.get<SharedPreferencesProvider>().getAuthToken()
        // The header of the last /user/data request must differ from the stored token, so the
        // token came from an answer.
        val sentBefore = front.requests.last { it.first == "/user/data" }.second
        assertTrue(token.isNotEmpty() && token != sentBefore)

        readNewest(sdk)
        // Front records the URI with its query, so this exact match also requires the read to
        // carry no query string.
        assertEquals("/conversation/read" to token, front.requests.last())
    }

    @Test
    fun linkWithoutAHostLeavesTheConversationReadable() {
        val sdk = session()
        postComment(sdk, "see example.com/story")
        // Front adds the link only to /conversation/read answers, so it reaches the SDK through
        // readNewest below.
        front.linkUrl = "example.com/story"
        readNewest(sdk)
        assertEquals(1, cached(sdk).comments.size)
    }

    /**
     * A component built as the SDK builds it, with the spot's config (as init fetches it) and a
     * guest session (as the first availability check opens it).
     */
    private fun session(): CoreComponent {
        // Each session() builds a new component, so state held in a component does not carry
        // across tests.
        val sdk = DaggerCoreComponent.builder().androidModule(AndroidModule(app)).build()
        val config = sdk.get<GetConfigUseCase>()
        run { config.initializeConfig(GetConfigUseCase.InParams(spot, post)) }
        run { config.getConfig(GetConfigUseCase.InParams(spot, post)) }
        // The conversation screens observe the cache before they read.
        sdk.get<CommentRepository>().observeConversation(post)
        return sdk
    }

    /** Posts as the session's guest under a nickname, as the comment screen does. */
    private fun postComment(sdk: CoreComponent, text: String): Comment = run {
        // The cast throws ClassCastException when getUser answers anything but Success, failing
        // the calling test there.
        val user = (sdk.get<GetUserUseCase>().getUser(post) as LandaZoResponse.Success).data
        sdk.get<CreateOrReplyCommentUseCase>().execute(
            CreateOrReplyCommentUseCase.InParams(
                post, text, user, "Ann", null, UserRegistrationState.GUEST_CAN_POST_WITH_NICKNAME, null, null
            )
        )
    }

    private fun readNewest(sdk: CoreComponent) {
        run { sdk.get<GetConversationUseCase>().execute(GetConversationUseCase.InParams(post, sortBy = SortType.getNewest())) }
    }

    /** The cache's current state: a rank changes it in place without posting, so it is posted here. */
    private fun cached(sdk: CoreComponent): Conversation {
        val live = sdk.get<CommentRepository>().observeConversation(post)
        run { sdk.get<ConversationCache>().updateConversation("${spot}_$post") }
        // Idling the main looper delivers what updateConversation queued there before live.value
        // is read; the !! fails the test when no value arrived.
        shadowOf(Looper.getMainLooper()).idle()
        return live.value!!
    }

    /**
     * Shadows Kotlin's run in this class: runBlocking runs the block on the calling thread and
     * rethrows its exception, which the runCatching checks rely on.
     */
    private fun <T> run(block: suspend () -> T): T = runBlocking { block() }

    /** What the SDK manager hands the pre-conversation fragment callback: the fragment or the error. */
    private fun fragmentResult(): Any? {
        val scope = LandaZoSdkManager.getInstance().coroutineScope
        var result: Any? = null
        var done = false
        // While sdkEnabledDeferred is still null the condition is false, so the fragment is asked
        // for only after that deferred exists and has completed.
        idleUntil { scope.sdkEnabledDeferred?.isCompleted == true }
        LandaZo.getConversationFragment("${spot}_$post", ConversationOptions.Builder().build(), object : SpotCallback<Fragment> {
            override fun onSuccess(response: Fragment) { result = response; done = true }
            // The cause is taken when present, so a wrapped exception reaches the caller as the
            // inner one, as the disabled-SDK check expects.
            override fun onFailure(exception: SpotException) { result = exception.cause ?: exception; done = true }
        }, null)
        idleUntil { done }
        return result
    }

    @Suppress("UNCHECKED_CAST")
    private inline fun <reified T> CoreComponent.get(): T {
        // Picks the first declared field typed exactly Provider<T>; a supertype or generic T
        // matches no field and first throws NoSuchElementException.
        val field = javaClass.declaredFields.first {
            val type = it.genericType
            type is ParameterizedType && type.rawType == Provider::class.java && type.actualTypeArguments[0] == T::class.java
        }
        field.isAccessible = true
        return (field.get(this) as Provider<T>).get()
    }

    /**
     * Stands between the SDK and the comments server: records each request's path and authorization
     * header, answers 500 on a path containing [failing], can report the SDK disabled in the
     * served config, and can add a link part with [linkUrl] to each comment read.
     */
    private class Front(private val target: String) {
        /**
         * The tests set these switches and read requests on the test thread while HttpServer runs
         * forward on its own thread.
         */
        @Volatile var failing: String? = null
        @Volatile var sdkEnabled = true
        @Volatile var linkUrl: String? = null
        val requests = CopyOnWriteArrayList<Pair<String, String>>()
        /**
         * Port 0 lets the system pick a free port, read back by url; a backlog of 0 means the
         * system default.
         */
        val server: HttpServer = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            createContext("/") { forward(it) }
            start()
        }
        val url get() = "http://127.0.0.1:${server.address.port}/"

        private fun forward(ex: HttpExchange) {
            // requestURI keeps the query string, so the failing and path-prefix checks match path
            // and query together.
            val path = ex.requestURI.toString()
            // Recorded before the failing check, so requests answered with 500 appear too; a
            // missing header is recorded as an empty string.
            requests += path to (ex.requestHeaders.getFirst("authorization") ?: "")
            val body = ex.requestBody.readBytes()
            if (failing?.let { path.contains(it) } == true) return reply(ex, 500, "server error".toByteArray())
            // "/user/data" becomes target + "user/data", so target needs a trailing slash.
            val c = URL(target + path.removePrefix("/")).openConnection() as HttpURLConnection
            c.requestMethod = ex.requestMethod
            ex.requestHeaders.forEach { (name, values) ->
                if (name.lowercase() !in setOf("host", "content-length", "accept-encoding", "connection")) {
                    values.forEach { c.addRequestProperty(name, it) }
                }
            }
            // doOutput is set only with a body, since HttpURLConnection turns a GET with output
            // into a POST.
            if (body.isNotEmpty()) {
                c.doOutput = true
                c.outputStream.use { it.write(body) }
            }
            val code = c.responseCode
            // Answers of 400 and above carry their body in errorStream, which may be null and then
            // gives an empty body.
            var answer = (if (code < 400) c.inputStream else c.errorStream)?.readBytes() ?: ByteArray(0)
            if (path.startsWith("/config/get/") && !sdkEnabled) {
                val config = JsonParser.parseString(String(answer)).asJsonObject
                config.getAsJsonObject("mobile_sdk").addProperty("enabled", false)
                answer = config.toString().toByteArray()
            }
            if (path.startsWith("/conversation/read") && linkUrl != null) {
                val read = JsonParser.parseString(String(answer)).asJsonObject
                read.getAsJsonObject("conversation").getAsJsonArray("comments").forEach {
                    // With linkUrl "example.com/story" each comment's content array gets
                    // {"type":"link","url":"example.com/story"} appended.
                    it.asJsonObject.getAsJsonArray("content").add(JsonParser.parseString("{\"type\":\"link\",\"url\":\"$linkUrl\"}"))
                }
                answer = read.toString().toByteArray()
            }
            // Only authorization and Content-Type response headers are copied back; the session
            // token test depends on the first.
            c.getHeaderField("authorization")?.let { ex.responseHeaders.set("authorization", it) }
            c.contentType?.let { ex.responseHeaders.set("Content-Type", it) }
            reply(ex, code, answer)
        }

        private fun reply(ex: HttpExchange, code: Int, bytes: ByteArray) {
            // A length of -1 tells HttpServer there is no body, while 0 would mean a chunked body
            // of unknown length.
            ex.sendResponseHeaders(code, if (bytes.isEmpty()) -1 else bytes.size.toLong())
            if (bytes.isNotEmpty()) ex.responseBody.use { it.write(bytes) }
            ex.close()
        }
    }
}
