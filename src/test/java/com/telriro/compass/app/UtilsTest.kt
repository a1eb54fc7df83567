/*
 * Calls AppUtils' static helpers and several other small classes directly, on inputs each test
 * builds itself. The tests cover tree equivalence and lookup by key or path, path normalization,
 * view-tree dispatch, permission and package checks, binary readers, ad sizes, error names, a
 * compare-and-set loop and key-template parsing. They also cover the roles ComponentWrapper takes
 * on per constructor, and the checks, readers and factories that j_2 and a0_2 pick by their
 * integer argument. The private builders leaf, box, state and path make the trees and paths the
 * first tests compare and search.
 */
package com.telriro.compass.app

import android.Manifest
import android.content.ClipDescription
import android.database.MatrixCursor
import android.net.Uri
import android.util.JsonReader
import android.util.SparseArray
import android.util.SparseBooleanArray
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.ViewCompat
import androidx.core.view.inputmethod.InputContentInfoCompat
import app.debug.ComponentWrapper
import app.pkg.AppUtils
import app.pkg.PackageHelper
import com.applovin.exoplayer2.e.h.j_2
import com.applovin.exoplayer2.e.i.a0_2
import com.google.android.gms.internal.ads.b22
import com.google.android.gms.internal.ads.c4_2
import com.google.android.gms.internal.ads.g02
import com.google.android.gms.internal.ads.h02
import com.google.android.gms.internal.ads.i52
import com.google.android.gms.internal.ads.l_2
import com.google.android.gms.internal.ads.q_2
import com.google.android.gms.internal.ads.rg1
import com.google.android.gms.internal.ads.rh2
import com.google.android.gms.internal.ads.s60
import com.google.android.gms.internal.ads.sg1
import com.google.android.gms.internal.ads.ug1
import com.google.android.gms.internal.measurement.b4_2
import com.google.android.gms.internal.measurement.o_2
import com.google.android.gms.internal.measurement.p_2
import com.google.firebase.components.ComponentRegistrar
import common.Outcome
import compass.ui.CompassCallbacks
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit.ext.suspendAndThrow
import vb.a0_2 as Item
import vb.g_2 as Node
import java.io.StringReader
import java.nio.ByteBuffer
import java.security.GeneralSecurityException
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

/** J11: the public calls, each on input made here. */
@RunWith(RobolectricTestRunner::class)
class UtilsTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private val resolver = sb.d_2()

    /**
     * Its children list is empty, as the first test checks, and the id may be null.
     */
    private fun leaf(id: String?) = Node.e_2(Item(id))
    private fun box(vararg children: Node) = Node.b_2(Item("box"), children.toList())
    /**
     * In the first test the root is matched by its j value and the inner state by its n value.
     */
    private fun state(j: String?, n: String?, vararg children: Node) =
        Node.n_2(Item(j), vb.m6_2(j, n, children.map { vb.m6_2.f_2(it) }))
    /**
     * Each step splits at its first colon, so "outer:s0" gives ("outer", "s0"). A step with no
     * colon gives the whole text on both sides.
     */
    private fun path(top: Long, vararg steps: String) = z9.d_2(top, steps.map { Pair(it.substringBefore(':'), it.substringAfter(':')) })

    @Test fun divTreesCompareAndResolveByKeyAndPath() {
        // A child whose id is null counts as equivalent to one with an id, while differing ids, a
        // different child count or different node kinds (e_2 against c_2) make trees differ.
        assertTrue(AppUtils.areNodesEquivalent(box(leaf("x"), leaf(null)), box(leaf("x"), leaf("y")), resolver))
        assertFalse(AppUtils.areNodesEquivalent(box(leaf("x")), box(leaf("z")), resolver))
        assertFalse(AppUtils.areNodesEquivalent(box(leaf("x")), box(leaf("x"), leaf("x")), resolver))
        assertFalse(AppUtils.areNodesEquivalent(leaf("x"), Node.c_2(Item("x")), resolver))
        assertFalse(AppUtils.areItemsEquivalent(vb.y0_2("a", "t1"), vb.y0_2("a", "t2"), resolver))
        assertFalse(AppUtils.areItemsEquivalent(vb.o0_2("a", 1), vb.o0_2("a", 2), resolver))
        val old = vb.a1_2(listOf(vb.a1_2.c_2(box(leaf("x")), 1)))
        // The same one-entry list with 1 on both sides gives true. Changing the number to 2 gives
        // false, and a null old value also gives false.
        assertTrue(AppUtils.hasSameValueChanged(old, vb.a1_2(listOf(vb.a1_2.c_2(box(leaf("x")), 1))), 1, resolver))
        assertFalse(AppUtils.hasSameValueChanged(old, vb.a1_2(listOf(vb.a1_2.c_2(box(leaf("x")), 2))), 1, resolver))
        assertFalse(AppUtils.hasSameValueChanged(null, old, 1, resolver))

        val inner = state(null, "inner", leaf("deep"))
        val tabs = Node.o_2(Item("tabs"), vb.s6_2(listOf(vb.s6_2.e_2(inner))))
        val root = state("outer", null, box(tabs))
        // The search reaches the inner state through both the box and the tabs entry, so both
        // containers are walked.
        assertSame(inner, AppUtils.findNodeByKey(root, "inner"))
        assertSame(inner, AppUtils.findNodeByPath(root, path(1, "outer:s0", "inner:s1")))
        assertNull(AppUtils.findNodeByPath(root, path(1, "outer:s0", "missing:s1")))
        assertNull(AppUtils.findNodeByPath(root, path(1)))
        // A leaf is not found by its own Item id, and a path with no steps finds nothing, not even
        // the root.
        assertNull(AppUtils.findNodeByKey(leaf("x"), "x"))
        assertTrue(AppUtils.getChildren(leaf("x")).isEmpty())
    }

    @Test fun normalizePathsKeepsTheTopmostOfEachBranch() {
        val top = path(1, "a:1")
        val paths = listOf(path(2, "a:1"), path(1, "a:2", "b:2"), path(1, "a:1", "b:2"), top)
        // From 2/a/1, 1/a/2/b/2, 1/a/1/b/2 and 1/a/1, the path 1/a/1/b/2 is dropped because 1/a/1
        // lies above it. The rest come back as 1/a/1, 1/a/2/b/2, 2/a/1, not in input order.
        assertEquals(listOf("1/a/1", "1/a/2/b/2", "2/a/1"), AppUtils.normalizePaths(paths).map { (it as z9.d_2).a() })
        val none = emptyList<Any>()
        // Empty input comes back as the same list instance.
        assertSame(none, AppUtils.normalizePaths(none))
    }

    @Test fun viewTreesAreVisitedAndSearchedByPath() {
        val root = FrameLayout(app)
        val container = la.t_2(app).apply { addView(la.o_2(app)) }
        val state = la.r_2(app).apply { setPath(path(7, "s:1")) }
        listOf(container, state, View(app)).forEach(root::addView)
        val calls = mutableListOf<String>()
        AppUtils.dispatchViewTree(object : androidx.fragment.app.v_2() {
            override fun j(view: View) { calls += "j" }
            override fun y(view: la.t_2) { calls += "y" }
            override fun u(view: la.o_2) { calls += "u" }
            override fun w(view: la.r_2) { calls += "w" }
        }, root)
        // The walk is depth first and in child order. The plain root goes to j, the t_2 container
        // to y, its o_2 child to u, the r_2 view to w, and the last plain View to j.
        assertEquals(listOf("j", "y", "u", "w", "j"), calls)
        assertSame(state, AppUtils.findViewByPath(root, path(7, "s:1")))
        // Only the exact path set on the r_2 view matches. A lone View that is not a group finds
        // nothing.
        assertNull(AppUtils.findViewByPath(root, path(7, "s:2")))
        assertNull(AppUtils.findViewByPath(View(app), path(7, "s:1")))
    }

    @Test fun permissionsAndInstantAppChecks() {
        // WRITE_EXTERNAL_STORAGE passes without being granted, while CAMERA passes only after the
        // grant.
        assertTrue(AppUtils.isWriteStorageExempt(app, Manifest.permission.WRITE_EXTERNAL_STORAGE))
        assertFalse(AppUtils.isWriteStorageExempt(app, Manifest.permission.CAMERA))
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        assertTrue(AppUtils.isWriteStorageExempt(app, Manifest.permission.CAMERA))
        val activity = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        assertFalse(AppUtils.shouldShowRationale(activity, arrayOf(Manifest.permission.CAMERA)))
        shadowOf(app.packageManager).setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, true)
        // The result is true when any permission in the array needs a rationale: location does
        // not, but CAMERA now does.
        assertTrue(AppUtils.shouldShowRationale(activity, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CAMERA)))
        val packages = PackageHelper(app)
        assertFalse(packages.isCallerInstantApp)
        assertEquals(app.packageName, packages.getPackageInfo(0, app.packageName).packageName)
        assertEquals(app.packageName, packages.getAppInfo(0, app.packageName).packageName)
    }

    @Test fun fixedPointAndUnsignedReaders() {
        fun bytes(vararg values: Int) = ByteBuffer.wrap(ByteArray(values.size) { values[it].toByte() })
        // 0x40000000 divided by 2^30 is 1.0. 0xC0000000 read as a signed int is -2^30, which gives
        // -1.0.
        assertEquals(1.0, AppUtils.readFixed230(bytes(0x40, 0, 0, 0)), 0.0)
        assertEquals(-1.0, AppUtils.readFixed230(bytes(0xC0, 0, 0, 0)), 0.0)
        // 0x00018000 is 98304, and 98304 / 65536 is 1.5.
        assertEquals(1.5, AppUtils.readFixed1616(bytes(0, 1, 0x80, 0)), 0.0)
        assertEquals(4294967295L, AppUtils.readUnsignedInt(bytes(0xFF, 0xFF, 0xFF, 0xFF)))
        // 0x0000000100000002 is 2^32 + 2 = 4294967298. With the top bit set, as on the next line,
        // the value does not fit a non-negative long and a RuntimeException is expected.
        assertEquals(4294967298L, AppUtils.readUnsignedLong(bytes(0, 0, 0, 1, 0, 0, 0, 2)))
        assertThrows(RuntimeException::class.java) { AppUtils.readUnsignedLong(bytes(0x80, 0, 0, 0, 0, 0, 0, 0)) }
    }

    class Holder { @Volatile @JvmField var value: Any? = "a" }

    @Test fun adSizesErrorNamesAndCompareAndSet() {
        // (320, 50, false) becomes a 320 by 50 size, and (0, 0, true) becomes AdSize.FLUID.
        val sizes = AppUtils.buildAdSizes(app, listOf(sg1(320, 50, false), sg1(0, 0, true))).sizes
        assertEquals(320 to 50, sizes[0].width to sizes[0].height)
        assertSame(com.google.android.gms.ads.AdSize.FLUID, sizes[1])
        assertEquals(listOf("WRONG_EXP_SETUP", "CONTEXT_NOT_AN_ACTIVITY", "UNKNOWN"), listOf(1, 2, 8).map(AppUtils::errorCodeName))
        val updater = AtomicReferenceFieldUpdater.newUpdater(Holder::class.java, Any::class.java, "value")
        val holder = Holder()
        assertTrue(AppUtils.compareAndSetLoop(updater, holder, "a", "b"))
        // With the value already "b", expecting "a" fails at once and leaves "b", so the loop does
        // not spin on a stale expected value.
        assertFalse(AppUtils.compareAndSetLoop(updater, holder, "a", "c"))
        assertEquals("b", holder.value)
    }

    @Test fun xChaChaParametersAndInterfaceMethods() {
        val url = "type.googleapis.com/google.crypto.tink.XChaCha20Poly1305Key"
        val utils = AppUtils(0)
        // A key template with the XChaCha20Poly1305 type URL, value bytes {8, 1} and prefix TINK
        // yields parameters with the TINK variant.
        assertEquals(g02.TINK, (utils.e(b22(i52(url, byteArrayOf(8, 1), "TINK"))) as h02).variant)
        // A different type URL throws IllegalArgumentException. Other value bytes, or the UNKNOWN
        // prefix on the right URL, throw GeneralSecurityException.
        assertThrows(IllegalArgumentException::class.java) { utils.e(b22(i52("other", ByteArray(0), "TINK"))) }
        assertThrows(GeneralSecurityException::class.java) { utils.e(b22(i52(url, byteArrayOf(0x0A, 5, 1), "TINK"))) }
        assertThrows(GeneralSecurityException::class.java) { utils.e(b22(i52(url, ByteArray(0), "UNKNOWN"))) }
        assertSame(g5.q0_2.b, utils.E())
        assertEquals("", utils.a_7(Exception()))
        assertEquals(1, com.google.android.gms.internal.ads.il0().also { utils.a(it) }.started)
        assertEquals(kotlin.coroutines.EmptyCoroutineContext, AppUtils.newEmptyScope().coroutineContext)
    }

    @Test fun componentWrapperPlaysEachConstructorsRole() {
        // With (context, 1) the wrapper looks up string resources by name. A known name gives the
        // same text as getString, and an unknown name gives null.
        assertEquals(app.getString(com.telriro.compass.R.string.common_google_play_services_unknown_issue),
            ComponentWrapper(app, 1).getStringResourceByName("common_google_play_services_unknown_issue"))
        assertNull(ComponentWrapper(app, 1).getStringResourceByName("no_such_string"))
        val cache = ComponentWrapper(app, 3)
        assertEquals(java.io.File(app.cacheDir, "volley"), cache.zza())
        // With (context, 3), zza gives the volley folder under the cache dir, and the same File
        // instance on every call.
        assertSame(cache.zza(), cache.zza())

        val missing = AtomicBoolean(false)
        // A class that cannot be found gives null and sets the AtomicBoolean, while an existing
        // class is instantiated.
        assertNull(ComponentWrapper(l_2("no.such.Extension"), missing).createExtractor())
        assertTrue(missing.get())
        assertTrue(ComponentWrapper(l_2(q_2::class.java.name), AtomicBoolean(false)).createExtractor() is q_2)

        val handlers = ComponentWrapper(8)
        // With 8, a p_2 event is answered by its name, and an unknown name such as NOPE still gets
        // an answer. Any other event, such as o_2, passes back unchanged.
        assertEquals("w_2:ADD0", handlers.dispatchEvent(b4_2(), p_2("ADD", arrayListOf())).value)
        assertEquals("f0_2:NOPE0", handlers.dispatchEvent(b4_2(), p_2("NOPE", arrayListOf())).value)
        val plain = o_2(1)
        assertSame(plain, handlers.dispatchEvent(b4_2(), plain))

        val flags = c4_2(SparseBooleanArray().apply { put(1, true); put(5, false) })
        val copied = ComponentWrapper(flags, SparseArray<rh2>().apply { put(1, rh2()); put(5, rh2()); put(7, rh2()) })
        // The copy keeps only keys present in the flags: 1 and 5 stay and 7 is dropped. isFlagSet
        // then reads back true and false.
        assertEquals(listOf(1, 5), (copied.second as SparseArray<*>).let { a -> (0 until a.size()).map(a::keyAt) })
        assertEquals(listOf(true, false), listOf(1, 5).map(copied::isFlagSet))
        val target = s60()
        ComponentWrapper(rg1(), ug1()).c(target)
        assertTrue(target.source != null && target.target != null)
        val provided = com.google.android.play.core.assetpacks.m1_2()
        val pack = ComponentWrapper(com.google.android.play.core.assetpacks.b2_2(app), provider.Provider { provided }).get()
        // get wraps the provider's own value in a w_2, as assertSame shows.
        assertSame(provided, (pack as com.google.android.play.core.assetpacks.w_2).value)
        assertTrue(ComponentWrapper(0).first is java.util.concurrent.ConcurrentHashMap<*, *>)
    }

    @Test fun validatorsFactoriesAndReaders() {
        // j_2 and a0_2 choose their behavior by the integer passed in. j_2(5) accepts 0 and
        // rejects -1, j_2(28) rejects 0, j_2(6) rejects the empty string and j_2(8) rejects an
        // empty list.
        assertEquals(listOf(true, false), listOf(0L, -1L).map(j_2(5)::c))
        assertFalse(j_2(28).c(0L))
        assertEquals(listOf(false, true), listOf("", "a").map(j_2(6)::c))
        assertTrue(j_2(99).c("x"))
        assertEquals(listOf(false, true), listOf(emptyList(), listOf(1)).map(j_2(8)::isValid))
        assertEquals(listOf(true, false), listOf(0.5, 0.0).map(a0_2(23)::c))
        // a0_2(0) accepts 360 but rejects 361 and -1.
        assertEquals(listOf(true, false, false), listOf(360L, 361L, -1L).map(a0_2(0)::c))
        assertFalse(a0_2(26).c(0L))
        assertFalse(a0_2(4).isValid(emptyList<Any>()))

        val cursor = MatrixCursor(arrayOf("id")).apply { addRow(arrayOf(42L)) }
        // Each call moves the cursor one row. The first call reads 42 from the only row, and the
        // second finds no row and gives null.
        assertEquals(listOf(42L, null), List(2) { j_2(1).apply(cursor) })
        // This is the layout c8.h_2 writes: tag byte 0x0A for field 1, the length 2 as one varint
        // byte, then the UTF-8 bytes of "ab".
        assertArrayEquals(byteArrayOf(0x0A, 2, 'a'.code.toByte(), 'b'.code.toByte()), j_2(0).apply(o8.b_2(listOf("ab"))) as ByteArray)
        assertTrue(j_2(0).a_7(Uri.EMPTY, emptyMap<Any, Any>()).single() is com.applovin.exoplayer2.e.h.c_2)
        assertTrue(a0_2(0).createExtractors().single() is com.applovin.exoplayer2.e.i.a_2)
        val registrar = ComponentRegistrar { emptyList() }
        assertSame(registrar.components, j_2(0).processRegistrar(registrar))
        // Numbers come back as Double, while true, null and strings keep their types inside the
        // list.
        assertEquals(mapOf("a" to listOf(1.0, true, null, "s")), a0_2(0).a(JsonReader(StringReader("""{"a":[1,true,null,"s"]}"""))))
    }

    @Test fun smallHelpersKeepTheirContracts() {
        assertEquals("log", ads.LogHolder.properties[0].name)
        ads.LogHolder()
        val logger = ads.AdRevenueLogger.primary
        assertTrue(logger.g() !== logger.g())
        assertEquals(false, logger.zza_2())
        // A Reference with true and a null reference throws NullPointerException. With false it
        // keeps the given reference.
        assertThrows(NullPointerException::class.java) { Outcome.Reference<Any>(true, null) }
        assertEquals("ref", Outcome.Reference<Any>(false, "ref").reference)
        val error = runCatching { runBlocking { suspendAndThrow(IllegalStateException("late")) } }.exceptionOrNull()
        assertEquals("late", error?.message)

        var received: Any? = null
        CompassCallbacks({ value: Any? -> received = value }).onSuccess("done")
        assertEquals("done", received)
        val view = View(app)
        val info = InputContentInfoCompat(Uri.parse("content://x/1"), ClipDescription("img", arrayOf("image/png")), null)
        assertFalse(CompassCallbacks(view).onCommitContent(info, 0, null))
        var payload: Any? = null
        ViewCompat.setOnReceiveContentListener(view, arrayOf("image/*")) { _, content -> payload = content; null }
        assertTrue(CompassCallbacks(view).onCommitContent(info, 0, null))
        assertTrue(payload != null)
    }
}
