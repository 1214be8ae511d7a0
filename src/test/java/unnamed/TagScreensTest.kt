/*
 * Runs the tag screens in Robolectric against the app's own component and database. Each test
 * inserts tagged dreams and composes a screen inside a provider that supplies the test's
 * navigation stack and message holder. It then polls the node tree until an expected tag appears,
 * and only then reads or clicks it. The tests cover a tag's patterns screen, ignoring and deleting
 * a tag from the cloud by long press, taking back an ignored tag with its undo, and whether
 * tapping a tag opens patterns or the upsell for a given billing state. After each test, tearDown
 * empties the shared database.
 */
package unnamed

import android.os.Looper
import android.util.Base64
import androidx.activity.ComponentActivity
import androidx.activity.compose.ComposeHost
import androidx.activity.compose.setContent
import androidx.lifecycle.ViewModelProvider
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.torsavio.dreamcatcher.ApplicationClass
import com.torsavio.dreamcatcher.app.navigation.AppKey
import com.torsavio.dreamcatcher.app.navigation.DrillDown
import com.torsavio.dreamcatcher.app.navigation.DrillDownType
import com.torsavio.dreamcatcher.app.navigation.TagPatterns
import java.security.KeyPairGenerator
import java.security.Signature
import java.util.Date
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TagScreensTest {
    private val component = (RuntimeEnvironment.getApplication() as ApplicationClass).appComponent
    /**
     * A bare ComponentActivity, so the screens are composed outside the app's own activity.
     */
    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    /**
     * Two tabs, each built from an empty list, with Dreams current. Tests read the last entry of
     * currentStack() to see where a click navigated.
     */
    private val navigation = NavigationStack(
        mapOf(NavigationTab.Dreams to ArrayList<Any>(), NavigationTab.Patterns to ArrayList<Any>()),
        MutableState(NavigationTab.Dreams),
    )
    /**
     * A getter, so each read takes the host's current root rather than one captured before show
     * ran.
     */
    private val root get() = ComposeHost.of(activity)!!.root
    /**
     * The same holder goes into the provided navigation holder and into the snackbar, so a message
     * posted by a screen is found under snackbar-top.
     */
    private val messages = ClipHolder(kotlinx.coroutines.MainScope())

    /** [content] as the shell holds it: its navigation and messages provided, the messages shown. */
    private fun show(content: Composer.() -> Unit) = activity.setContent {
        LocalProviders.provide(NavigationKeys.LOCAL_NAVIGATION.provides(NavigationHolder(navigation, null, messages, null, null, null)),
            ComposableLambdas.remember(1, { c: Any?, _: Any? -> (c as Composer).content(); AppHelpersKt.SnackbarMessage(messages, false, c, 0); Unit }, this), this, 0)
    }
    private val repository get() = component.journalRepository()

    /**
     * Polls at most 100 rounds. Each round advances the main looper by 50 ms and sleeps 20 ms so
     * background work can post back. It returns as soon as until() holds, and after the last round
     * it just returns, leaving the next assertion to fail.
     */
    private fun settle(until: () -> Boolean) {
        repeat(100) { if (until()) return; shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50)); Thread.sleep(20) }
    }

    /**
     * The dream is created and updated now and titled "Dream <id>". fetchEntries resolves the tag
     * names into the repository's entries for it.
     */
    private fun dream(id: String, vararg tags: String, nightmare: Boolean = false) = runBlocking {
        val now = Date()
        component.dreamRepository().insertDream(DreamResult(id, now, now, "Dream $id", null,
            repository.fetchEntries(arrayListOf(*tags), now), null, nightmare, false, false, null, null, null, null, false))
    }

    /**
     * Reads the ignored flag from the repository itself, not from what a screen shows.
     */
    private fun ignored() = runBlocking { repository.getAllEntries().filter { it.ignored }.map { it.name } }

    @Test
    fun aTagsPatternsCountItsDreamsAndTheTagsUsedWithIt() {
        // sea is on p1 and p2, one of them a nightmare. night is on p2 and p3.
        dream("p1", "sea", "boat", nightmare = true)
        dream("p2", "sea", "boat", "night")
        dream("p3", "night")
        // Flags night as ignored, the same call the third test uses before ignored() reports
        // night.
        runBlocking { repository.saveEntry("night", true, false) }
        show { TagPatternsScreen(TagPatterns("sea"), navigation) }
        settle { root.find("tag-usage") != null }

        assertEquals("Used 2 times in total", root.find("tag-usage")!!.text())
        // The ignored tag is not counted as used with it; the nightmare is one of its two dreams.
        assertEquals(listOf("boat", "2"), root.find("tag-commonly-used")!!.children.map { it.text() })
        assertEquals("50%", root.find("tag-indicators")!!.find("factor-nightmare")!!.children[0].text())
        // The last frequency row reads 2 / 3: sea's two dreams out of the three in the journal.
        assertEquals("2 / 3", root.find("tag-frequency")!!.children.last().children[1].text())
        // show's content stays fixed on sea, so later clicks still act on sea's nodes, and each
        // click's push is checked by the stack's last entry.
        root.find("tag-commonly-used")!!.find("boat")!!.click()
        assertEquals(TagPatterns("boat"), navigation.currentStack().last())
        root.find("tag-show-dreams")!!.click()
        assertEquals(DrillDown(DrillDownType.TAG, "sea"), navigation.currentStack().last())
        root.find("factor-nightmare")!!.click()
        // The nightmare factor drills down by kind alone, with an empty key.
        assertEquals(DrillDown(DrillDownType.NIGHTMARE, ""), navigation.currentStack().last())

        // A summary for a tag name no entry has finishes loading and reports gone.
        val unknown = runBlocking { WeekSummaryLoader(component, "none").buildSummary(StatsRange(PatternsPeriod.DAYS_7, 0, 0)) }
        assertTrue(unknown.loaded && unknown.gone)
    }

    @Test
    fun theCloudsLongPressIgnoresOneTagAndDeletesAnother() {
        dream("c1", "sea", "boat", "night", "wind")
        dream("c2", "sea", "boat")
        val viewModel = ViewModelProvider(activity, component.statsViewModelFactory)[StatsViewModel::class.java]
        show { PatternsScreen(viewModel, { }, false) }
        // Texts of the cloud's children that contain a letter, which drops count-only labels. It
        // is null while the cloud is not in the tree.
        fun cloud() = root.find("patterns-cloud")?.children?.mapNotNull { it.text()?.takeIf { t -> t.any(Char::isLetter) } }
        settle { cloud()?.size == 4 }
        // Long-presses the tag inside the cloud and waits for the action. It clicks the last
        // clickable node in all() that holds the action text, waits for the named dialog and
        // confirms it.
        fun act(tag: String, action: String, dialog: String) {
            assertTrue(root.find("patterns-cloud")!!.find(tag)!!.longClick())
            settle { root.find(action) != null }
            root.all().last { it.onClick() != null && it.find(action) != null }.click()
            settle { root.find(dialog) != null }
            assertTrue(root.find("tag-dialog-confirm")!!.click())
        }

        act("night", "Ignore tag", "ignore-tag-dialog")
        settle { cloud()?.size == 3 }
        assertEquals(listOf("night"), ignored())
        // The ignored tag leaves the cloud while the other three stay.
        assertEquals(listOf("boat", "sea", "wind"), cloud()!!.sorted())
        assertNotNull(root.find("snackbar-top")!!.find("night is ignored"))

        act("wind", "Delete tag", "delete-tag-dialog")
        settle { cloud() == null }
        // wind's entry is removed from the repository, not just flagged.
        assertNull(runBlocking { repository.findEntry("wind") })
        // night stays the single ignored tag after the deletion.
        assertEquals("1", root.find("tags-ignored")!!.children[0].text())
    }

    @Test
    fun anIgnoredTagIsTakenBackAndItsUndoIgnoresItAgain() {
        dream("i1", "sea", "night")
        runBlocking { repository.saveEntry("night", true, false) }
        show { IgnoredTagsScreen() }
        settle { root.find("ignored-tags") != null }

        // Tapping an ignored tag clears its flag, which empties the list.
        assertTrue(root.find("ignored-tags")!!.find("night")!!.click())
        settle { root.find("ignored-tags-empty") != null }
        assertTrue(ignored().isEmpty())
        assertNotNull(root.find("snackbar-top")!!.find("night is no longer ignored"))
        // The snackbar's action undoes the change: night is flagged again and the list returns.
        assertTrue(root.find("snackbar-action")!!.click())
        settle { root.find("ignored-tags") != null }
        assertEquals(listOf("night"), ignored())
    }

    @Test
    fun aTagOnADreamOpensItsPatternsForAProUserAndTheUpsellOtherwise() {
        val upsells = ArrayList<String>()
        // Fires the dream-detail tap on sea with the given billing state. An upsell records its
        // source in upsells instead of navigating.
        fun tap(state: Any) = DispatchingFunction(navigation, { source: String -> upsells.add(source) }, state, 18.toByte()).invoke("sea")

        tap(component.billingManager().state)
        assertEquals(listOf("tag_patterns_dream_detail"), upsells)
        // The upsell path pushes nothing, so the stack keeps its single entry.
        assertEquals(1, navigation.currentStack().size)

        // The test makes its own user Pro: a purchase signed with its own key.
        val keys = KeyPairGenerator.getInstance("RSA").apply { initialize(1024) }.generateKeyPair()
        // A second manager that verifies purchases against the generated public key. The
        // component's own manager stays non-Pro, as the assertions after it check.
        val manager = BillingManager(component.application, Base64.encodeToString(keys.public.encoded, Base64.NO_WRAP),
            { ProductTier.entries }, { false }) { _, _ -> }
        // A purchase of the yearly product for this app's package with purchaseState 0. The
        // signature below covers these exact bytes, so the JSON must not change after signing.
        val json = """{"orderId":"GPA.2","packageName":"${component.application.packageName}","productId":"${ProductTier.SKU_YEARLY_1.productId}",""" +
            """"purchaseTime":1,"purchaseState":0,"purchaseToken":"t","acknowledged":false}"""
        val signature = Signature.getInstance("SHA1withRSA").run { initSign(keys.private); update(json.toByteArray()); sign() }
        manager.onPurchasesUpdated(BillingResult.newBuilder().setResponseCode(BillingResponseCode.OK).build(),
            listOf(Purchase(json, Base64.encodeToString(signature, Base64.NO_WRAP))))
        assertTrue(manager.state.value.isPro)
        assertFalse(component.billingManager().state.value.isPro)

        // With Pro state, the same tap opens sea's patterns and adds no upsell.
        tap(manager.state)
        assertEquals(TagPatterns("sea"), navigation.currentStack().last())
        assertEquals(1, upsells.size)
    }

    // The app's database is one for the whole run: leave no dream or tag (ignored ones too) to later tests.
    @After fun tearDown() = runBlocking {
        component.dreamRepository().deleteAllDreams()
        // Every entry is removed by name, ignored ones included, since getAllEntries returns them
        // with their flag.
        repository.getAllEntries().forEach { repository.removeEntry(it.name) }
    }
}
