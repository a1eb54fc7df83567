/*
 * Gathers static helpers and a few small interface implementations in one class. The largest group
 * walks trees of g_2 nodes: getChildren and findNodeByKey decide which subtypes hold child nodes,
 * the equivalence methods recurse through those children pair by pair under a resolver, and
 * findNodeByPath and findFirstNode resolve keyed paths depth-first. findViewByPath and
 * dispatchViewTree do a similar pre-order walk over Android view hierarchies, and normalizePaths
 * collapses lists of z9.d_2 paths. Other helpers cover storage and rationale permission checks,
 * big-endian fixed-point and unsigned reads from a ByteBuffer, ad size lists, error code names and
 * a compare-and-set loop. The only mutable static fields are appContext and instantAppCache, which
 * isInstantApp reads and writes under the class lock.
 */
package app.pkg;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewGroupKt;
import androidx.fragment.app.v_2;

import com.applovin.exoplayer2.e.e.h_2;
import com.applovin.exoplayer2.g.f.e_2;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.internal.client.zzq;
import com.google.android.gms.common.util.PlatformVersion;
import com.google.android.gms.internal.ads.b22;
import com.google.android.gms.internal.ads.d62;
import com.google.android.gms.internal.ads.e3_2;
import com.google.android.gms.internal.ads.g02;
import com.google.android.gms.internal.ads.g82;
import com.google.android.gms.internal.ads.g92;
import com.google.android.gms.internal.ads.h02;
import com.google.android.gms.internal.ads.hk0;
import com.google.android.gms.internal.ads.i02;
import com.google.android.gms.internal.ads.i52;
import com.google.android.gms.internal.ads.il0;
import com.google.android.gms.internal.ads.lm0;
import com.google.android.gms.internal.ads.n12;
import com.google.android.gms.internal.ads.p12;
import com.google.android.gms.internal.ads.sg1;
import com.google.android.gms.internal.ads.xi1;
import com.google.android.gms.internal.measurement.ja_2;
import com.google.android.gms.internal.measurement.k9_2;
import com.google.android.gms.internal.measurement.v5_2;
import com.google.android.play.core.assetpacks.f0_2;

import g5.p0_2;
import g5.q0_2;
import g5.u0_2;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.f1_2;

import la.l_2;
import la.m_2;
import la.n_2;
import la.p_2;
import la.r_2;
import la.s_2;
import la.t_2;

import n5.q1_2;
import n5.t1_2;

import sb.d_2;

import vb.a0_2;
import vb.a1_2;
import vb.g_2;
import vb.m6_2;
import vb.o0_2;
import vb.s6_2;
import vb.y0_2;

import x6.d0_2;

import timber.log.Timber;

/**
 * The constructor stores nothing, so all instances behave alike; the interface methods need no
 * per-instance state and the static helpers need no instance at all.
 */
public final class AppUtils implements hk0, xi1, n12, d0_2, u0_2, q1_2 {

    /**
     * Cache for isInstantApp, written by it under the class lock.
     */
    public static Context appContext;
    /**
     * Null means no answer is held; isInstantApp uses it only together with a matching appContext.
     */
    public static Boolean instantAppCache;

    public static final AppUtils identityFactory         = new AppUtils(0),
                                 nullableFactory         = new AppUtils(0),
                                 passthroughFactory      = new AppUtils(0),
                                 discardFactory          = new AppUtils(0);

    public static final lm0 adsHelper = new lm0(1);

    public AppUtils(int i) {

        Object unused = v5_2.f;

    }

    /**
     * Returns the same dispatcher object, q0_2.b, that it first passes to
     * kotlinx.coroutines.d0_2.h, so callers get that shared instance rather than a new one.
     */
    @Override
    public Object E() {
        p0_2 dispatcher = q0_2.b;
        kotlinx.coroutines.d0_2.h(dispatcher);
        return dispatcher;
    }

    /**
     * Each call builds a fresh f1_2 with a null argument, so nothing is shared between calls.
     */
    public static f1_2 newEmptyScope() {
        return new f1_2(null);
    }

    @Override
    public Object a() {
        return new f0_2();
    }

    /**
     * Only the XChaCha20Poly1305 key type URL is accepted. A wrong URL throws
     * IllegalArgumentException, which a caller catching only GeneralSecurityException will not
     * see. A g92 raised while reading the value is wrapped as GeneralSecurityException, with the
     * cause kept.
     */
    @Override
    public e3_2 e(b22 serialization) throws GeneralSecurityException {
        h02 result;
        p12 unused = i02.a;
        i52 format = serialization.b;
        if (format.D().equals("type.googleapis.com/google.crypto.tink.XChaCha20Poly1305Key")) {
            try {
                // The returned value is not kept; the call matters here for the g92 it can throw,
                // which lands in the catch below.
                d62.z(format.C(), g82.c);
                // The parameters are built only from the variant read out of format.B().
                g02 variant = i02.a(format.B());
                result = new h02(variant);
            } catch (g92 e) {
                throw new GeneralSecurityException("Parsing XChaCha20Poly1305Parameters failed: ", e);
            }
        } else {
            throw new IllegalArgumentException("Wrong type URL in call to XChaCha20Poly1305Parameters.parseParameters: ".concat(String.valueOf(format.D())));
        }
        return result;
    }

    @Override
    public Object zza_2() {
        List unused = t1_2.a;
        return ja_2.d.zza().c0();
    }

    /**
     * The cast makes any non-null argument that is not an Exception fail with ClassCastException;
     * every Exception maps to the empty string.
     */
    @Override
    public Object a_7(Object from) {
        Exception exc = (Exception)from;

        return "";
    }

    /**
     * The argument must be an il0; anything else fails the cast with ClassCastException before f()
     * runs.
     */
    @Override
    public void a(Object client) {
        ((il0)client).f();
    }

    /**
     * Lists of different lengths are rejected first because zip stops at the shorter list. Without
     * this check, [x] and [x, y] would compare equal on their one shared pair.
     */
    public static boolean areListsEquivalent(List list1, List list2, d_2 resolver) {
        if (list1.size() != list2.size()) {
            return false;
        }
        List<Pair<g_2, g_2>> pairs = CollectionsKt.zip(list1, list2);
        if (pairs.isEmpty()) {
            return true;
        }
        Iterator iterator = pairs.iterator();

        Pair pair;

        // Walks the pairs in order and returns false at the first pair whose nodes are not
        // equivalent; running out of pairs means every pair matched.
        do {
            if (!iterator.hasNext()) {
                return true;
            }

            pair = (Pair)iterator.next();
        } while(areNodesEquivalent((g_2)pair.getFirst(), (g_2)pair.getSecond(), resolver));

        return false;
    }

    /**
     * Mutually recursive with areListsEquivalent through getChildren, so it compares whole
     * subtrees. A subtype that getChildren does not list makes the comparison throw k9_2.
     */
    public static boolean areNodesEquivalent(g_2 node1, g_2 node2, d_2 resolver) {
        Intrinsics.checkNotNullParameter(resolver, "resolver");
        boolean result;
        // Null counts as its own class here. Null against a node gives false, while two nulls give
        // true through the final branch.
        if (!Intrinsics.areEqual(node1 == null ? null : node1.getClass(), node2 == null ? null : node2.getClass())) {
            result = false;
        } else if (node1 != null && node2 != null && node1 != node2) {
            // Items are compared before children, and && stops there, so children are never
            // fetched for nodes whose items differ.
            result = areItemsEquivalent(node1.a(), node2.a(), resolver) && areListsEquivalent(getChildren(node1), getChildren(node2), resolver);
        } else {
            result = true;
        }

        return result;
    }

    /**
     * An id decides only when both sides have one; if either id is null, the ids are treated as
     * compatible.
     */
    public static boolean areItemsEquivalent(a0_2 item1, a0_2 item2, d_2 resolver) {
        if (item1.getId() != null && item2.getId() != null && !Intrinsics.areEqual(item1.getId(), item2.getId())) {
            return false;
        }
        // These type-specific checks apply only when both items share the type. A y0_2 against an
        // o0_2 passes both checks, so the result rests on the ids alone.
        if (item1 instanceof y0_2 && item2 instanceof y0_2) {
            if (!Intrinsics.areEqual(((y0_2)item1).i, ((y0_2)item2).i)) {
                return false;
            }
        }
        if (item1 instanceof o0_2 && item2 instanceof o0_2) {
            // For o0_2 items the values compared are what ia.b_2.G yields under the resolver, so
            // the same pair can compare differently under another resolver.
            if (ia.b_2.G((o0_2)item1, resolver) != ia.b_2.G((o0_2)item2, resolver)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Returns the input list itself when it is empty; otherwise returns a new list in sorted order
     * with duplicates removed.
     */
    public static List normalizePaths(List items) {
        if (items.isEmpty()) {
            return items;
        }
        // The sort comes first because the collapse below compares each path only with the most
        // recently kept one. A descendant is therefore folded into its ancestor only when no
        // unrelated path sorts between them.
        List sorted = CollectionsKt.sortedWith((Iterable) items, new e_2(2));
        Object current = CollectionsKt.first(sorted);
        int capacity = CollectionsKt.collectionSizeOrDefault((Iterable) sorted, 9);
        List collapsed;
        if (capacity == 0) {
            collapsed = CollectionsKt.listOf(current);
        } else {
            // Each path is replaced by the last kept path when that one is its ancestor
            ArrayList result = new ArrayList<>(capacity + 1);
            // The first path is added here and again on the first loop pass, since it is not a
            // strict ancestor of itself; the toSet at the end removes such repeats.
            result.add(current);
            for (z9.d_2 path : (Iterable<z9.d_2>) sorted) {
                z9.d_2 previous = (z9.d_2) current;
                Intrinsics.checkNotNullParameter(path, "other");
                boolean isAncestor = false;
                // Ancestry needs an equal a and a strictly shorter state list whose pairs match
                // the other's from the start, both strings each. Example: states [(p,1)] are an
                // ancestor of [(p,1),(q,2)], but not of [(p,2),(q,2)] or of [(p,1)].
                if (previous.a == path.a) {
                    List<Pair<String, String>> parentStates = previous.b;
                    List<Pair<String, String>> childStates = path.b;
                    if (parentStates.size() < childStates.size()) {
                        isAncestor = true;
                        int index = 0;
                        for (Pair state : parentStates) {
                            Pair other = childStates.get(index);
                            if (!Intrinsics.areEqual((String) state.getFirst(), (String) other.getFirst()) || !Intrinsics.areEqual((String) state.getSecond(), (String) other.getSecond())) {
                                isAncestor = false;
                                break;
                            }
                            index++;
                        }
                    }
                }
                // A path that is not a descendant becomes the new reference, so later paths are
                // tested against it instead.
                if (!isAncestor) {
                    current = path;
                }
                result.add(current);
            }
            collapsed = result;
        }
        // toSet keeps first-occurrence order. Example: sorted [A, B, C], with A an ancestor of B,
        // becomes [A, A, A, C] and then [A, C].
        return CollectionsKt.toList(CollectionsKt.toSet((Iterable) collapsed));
    }

    /**
     * Only b_2 and f_2 nodes have children, and the listed leaf kinds return an empty list. Any other
     * subtype throws k9_2, so a new subtype must be added here and in findNodeByKey.
     */
    public static List getChildren(g_2 node) {
        List children;
        if (node instanceof g_2.b_2) {
            // Both container kinds keep their children in the t list of their b value and return
            // that list as is.
            children = ((g_2.b_2)node).b.t;
        } else if (node instanceof g_2.f_2) {
            children = ((g_2.f_2)node).b.t;
        } else if (node instanceof g_2.g_3
                || node instanceof g_2.e_2
                || node instanceof g_2.p_2
                || node instanceof g_2.l_2
                || node instanceof g_2.d_2
                || node instanceof g_2.j_2
                || node instanceof g_2.o_2
                || node instanceof g_2.n_2
                || node instanceof g_2.c_2
                || node instanceof g_2.i_2
                || node instanceof g_2.k_2
                || node instanceof g_2.h_2
                || node instanceof g_2.m_2
                || node instanceof g_2.q_2) {
            children = CollectionsKt.emptyList();
        } else {
            throw new k9_2();
        }

        return children;
    }

    /**
     * Depth-first search in which only n_2 nodes can match. Every other container kind passes the
     * search to its children through findFirstNode, and the leaf kinds yield null.
     */
    public static g_2 findNodeByKey(g_2 node, String key) {
        Object result;
        if (node instanceof g_2.n_2) {
            m6_2 content = ((g_2.n_2)node).b;
            Intrinsics.checkNotNullParameter(content, "<this>");
            // The node's key is j, else n, else the empty string; for example, with j null and n
            // "x", the key is "x".
            String currentKey = content.j;
            if (currentKey == null) {
                currentKey = content.n;
                if (currentKey == null) {
                    currentKey = "";
                }
            }

            // A match returns the node itself before its states are searched, so an outer match
            // hides any inner node with the same key.
            if (Intrinsics.areEqual(currentKey, key)) {
                result = node;
            } else {
                ArrayList nodes = new ArrayList<>();
                for (m6_2.f_2 state : (Iterable<m6_2.f_2>) content.s) {
                    g_2 stateNode = state.c;
                    if (stateNode == null) {
                        continue;
                    }
                    nodes.add(stateNode);
                }
                result = findFirstNode(key, nodes);
            }
        } else if (node instanceof g_2.o_2) {
            Iterable tabItems = ((g_2.o_2)node).b.o;
            Iterator iterator = tabItems.iterator();

            // Each tab item contributes its a_6 node, and these are searched in tab order.
            ArrayList nodes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(tabItems, 10));
            while(iterator.hasNext()) {
                s6_2.e_2 tabContent = (s6_2.e_2)iterator.next();

                nodes.add(tabContent.a_6);
            }
            result = findFirstNode(key, nodes);
        } else if (node instanceof g_2.b_2) {
            result = findFirstNode(key, ((g_2.b_2)node).b.t);
        } else if (node instanceof g_2.f_2) {
            result = findFirstNode(key, ((g_2.f_2)node).b.t);
        } else if (node instanceof g_2.d_2) {
            // d_2 and j_2 are searched through their own lists here, although getChildren reports
            // no children for them, so the equivalence methods do not look inside these kinds.
            result = findFirstNode(key, ((g_2.d_2)node).b.r);
        } else if (node instanceof g_2.j_2) {
            result = findFirstNode(key, ((g_2.j_2)node).b.o);
        } else {
            // The listed leaf kinds have nothing to search and return null; any unlisted subtype
            // throws k9_2.
            if (!(node instanceof g_2.c_2)
                    && !(node instanceof g_2.p_2)
                    && !(node instanceof g_2.g_3)
                    && !(node instanceof g_2.m_2)
                    && !(node instanceof g_2.i_2)
                    && !(node instanceof g_2.e_2)
                    && !(node instanceof g_2.h_2)
                    && !(node instanceof g_2.l_2)
                    && !(node instanceof g_2.k_2)
                    && !(node instanceof g_2.q_2)) {
                throw new k9_2();
            }
            result = null;
        }
        return (g_2)result;
    }

    /**
     * Each part's first string is looked up as a key, starting from the node found for the part
     * before it; the second strings are not used. An empty path gives null, not the starting node.
     */
    public static g_2 findNodeByPath(g_2 node, z9.d_2 path) {
        Intrinsics.checkNotNullParameter(node, "<this>");

        List<Pair<String, String>> parts = path.b;
        if (parts.isEmpty()) {
            return null;
        } else {
            Iterator<Pair<String, String>> itr = parts.iterator();

            while (itr.hasNext()) {
                Pair<String, String> part = itr.next();
                // Because findNodeByKey checks its starting node first, a part that repeats the
                // previous key returns the same node again. Example: path keys [a, a] resolve to
                // the node keyed a.
                node = findNodeByKey(node, (String) part.getFirst());
                if (node == null) {
                    return null;
                }
            }
            return node;
        }
    }

    /**
     * Returns the first non-null match in iteration order, so each earlier sibling's subtree is
     * searched completely before the next sibling. An empty iterable gives null.
     */
    public static g_2 findFirstNode(String string, Iterable nodeIterable) {
        Iterator<g_2> iterator = nodeIterable.iterator();

        g_2 foundNode;
        do {
            if (!iterator.hasNext()) {
                return null;
            }

            foundNode = findNodeByKey(iterator.next(), string);
        } while (foundNode == null);

        return foundNode;
    }

    /**
     * Pre-order, depth-first search over the view tree, matching an r_2 view whose path a() equals
     * the target's a().
     */
    public static r_2 findViewByPath(View view, z9.d_2 path) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        Intrinsics.checkNotNullParameter(path, "path");
        // The ViewGroup test comes first, so an r_2 that is not a ViewGroup is never matched, and
        // plain views end their branch with null.
        if (!(view instanceof ViewGroup)) {
            return null;
        }
        if (view instanceof r_2) {
            z9.d_2 viewPath = ((r_2)view).getPath();
            // A view with no path compares null against path.a(), which matches only if that value
            // is null too.
            if (Intrinsics.areEqual(viewPath == null ? null : viewPath.a(), path.a())) {
                return (r_2)view;
            }
        }

        Iterator<View> iterator = ViewGroupKt.getChildren((ViewGroup)view).iterator();

        while(iterator.hasNext()) {
            r_2 found = findViewByPath(iterator.next(), path);
            if (found != null) {
                return found;
            }
        }

        return null;
    }

    /**
     * True for WRITE_EXTERNAL_STORAGE above API 29, and on API 29 when external storage is not in
     * legacy mode. Otherwise true only when the permission is granted.
     */
    public static final boolean isWriteStorageExempt(Context context, String permission) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(permission, "permission");

        boolean exempt = false;

        if (Intrinsics.areEqual(permission, "android.permission.WRITE_EXTERNAL_STORAGE")) {
            int sdk = Build.VERSION.SDK_INT;

            if (sdk > 29) {
                // On these versions the grant is never checked, and a warning is logged on every
                // such call.
                String s = h_2.a("Do not request WRITE_EXTERNAL_STORAGE on Android ", sdk);
                Timber.w(s);
                exempt = true;
            } else if (sdk == 29 && !Environment.isExternalStorageLegacy()) {
                exempt = true;
            }
        }
        if (!exempt) {
            if (ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED) {
                exempt = true;
            }
        }
        return exempt;
    }

    /**
     * Finds the first entry with b equal to id in each state list and returns whether their a_6
     * nodes are equivalent. A null old, or an id missing from either side, gives false; for
     * example, id 5 present in old but absent from newData gives false.
     */
    public static boolean hasSameValueChanged(a1_2 old, a1_2 newData, long id, d_2 resolver) {
        Intrinsics.checkNotNullParameter(newData, "new");
        Intrinsics.checkNotNullParameter(resolver, "resolver");

        if (old == null) {
            return false;
        }

        a1_2.c_2 oldValue = null;
        for (Object state : (Iterable) old.b) {
            if (((a1_2.c_2) state).b == id) {
                oldValue = (a1_2.c_2) state;
                break;
            }
        }

        if (oldValue == null) {
            return false;
        } else {
            a1_2.c_2 newValue = null;
            for (Object state : (Iterable) newData.b) {
                if (((a1_2.c_2) state).b == id) {
                    newValue = (a1_2.c_2) state;
                    break;
                }
            }

            if (newValue == null) {
                return false;
            } else {
                return areNodesEquivalent(oldValue.a_6, newValue.a_6, resolver);
            }
        }
    }

    /**
     * Every caller shares one cache, keyed by application context. A call with a different
     * application context recomputes the answer and replaces the cached one.
     */
    public static synchronized boolean isInstantApp(Context context) {
        Context applicationContext = context.getApplicationContext();
        // Contexts are compared by identity, not by equals.
        if (appContext != null && instantAppCache != null && appContext == applicationContext) {
            return instantAppCache;
        } else {
            // Cleared first so that, if the lookup below throws, no old answer stays paired with
            // the old appContext; the next call then recomputes.
            instantAppCache = null;

            // From Android O onward, the package manager answers directly.
            if (PlatformVersion.isAtLeastO()) {
                instantAppCache = applicationContext.getPackageManager().isInstantApp();
            } else {
                // Before Android O, the answer is whether the runtime class loads from this
                // context's class loader.
                try {
                    ClassLoader classLoader = context.getClassLoader();
                    String androidInstant = "com.google.android".concat("." + "instantapps.supervisor.InstantAppsRuntime");
                    classLoader.loadClass(androidInstant);
                    instantAppCache = true;
                } catch (ClassNotFoundException e) {
                    instantAppCache = false;
                }
            }

            // Stored after the answer, so the next call with the same application context takes
            // the cached path.
            appContext = applicationContext;
            return instantAppCache;
        }
    }

    /**
     * True as soon as any permission should show a rationale; an empty array gives false.
     */
    public static final boolean shouldShowRationale(AppCompatActivity activity, String[] permissions) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(permissions, "permissions");

        boolean showRationale = false;

        for (String s : permissions) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, s)) {
                showRationale = true;
                break;
            }
        }

        return showRationale;
    }

    /**
     * Calls exactly one visitor method per view, chosen by the first type in this chain that the
     * view matches; a view of several listed types reaches only the earliest branch. Traversal is
     * pre-order, so the visitor sees a parent before any of its children.
     */
    public static final void dispatchViewTree(v_2 visitor, View view) {
        Intrinsics.checkNotNullParameter(visitor, "<this>");
        Intrinsics.checkNotNullParameter(view, "view");

        // The eight container types before la.o_2 are cast to ViewGroup for recursion, so each
        // must be a ViewGroup or the cast throws ClassCastException.
        if (view instanceof t_2) {
            visitor.y((t_2) view);
            Iterator<View> children = ViewGroupKt.getChildren((ViewGroup) view).iterator();
            while (children.hasNext()) {
                dispatchViewTree(visitor, children.next());
            }
        } else if (view instanceof la.d_2) {
            visitor.k((la.d_2) view);
            Iterator<View> children = ViewGroupKt.getChildren((ViewGroup) view).iterator();
            while (children.hasNext()) {
                dispatchViewTree(visitor, children.next());
            }
        } else if (view instanceof la.f_2) {
            visitor.m((la.f_2) view);
            Iterator<View> children = ViewGroupKt.getChildren((ViewGroup) view).iterator();
            while (children.hasNext()) {
                dispatchViewTree(visitor, children.next());
            }
        } else if (view instanceof la.j_2) {
            visitor.p((la.j_2) view);
            Iterator<View> children = ViewGroupKt.getChildren((ViewGroup) view).iterator();
            while (children.hasNext()) {
                dispatchViewTree(visitor, children.next());
            }
        } else if (view instanceof l_2) {
            visitor.r((l_2) view);
            Iterator<View> children = ViewGroupKt.getChildren((ViewGroup) view).iterator();
            while (children.hasNext()) {
                dispatchViewTree(visitor, children.next());
            }
        } else if (view instanceof m_2) {
            visitor.s((m_2) view);
            Iterator<View> children = ViewGroupKt.getChildren((ViewGroup) view).iterator();
            while (children.hasNext()) {
                dispatchViewTree(visitor, children.next());
            }
        } else if (view instanceof r_2) {
            visitor.w((r_2) view);
            Iterator<View> children = ViewGroupKt.getChildren((ViewGroup) view).iterator();
            while (children.hasNext()) {
                dispatchViewTree(visitor, children.next());
            }
        } else if (view instanceof qb.v_2) {
            visitor.z((qb.v_2) view);
            Iterator<View> children = ViewGroupKt.getChildren((ViewGroup) view).iterator();
            while (children.hasNext()) {
                dispatchViewTree(visitor, children.next());
            }
        } else if (view instanceof la.o_2) {
            // From here on, the listed types get their visitor call without any descent into
            // children.
            visitor.u((la.o_2) view);
        } else if (view instanceof la.e_2) {
            visitor.l((la.e_2) view);
        } else if (view instanceof la.g_2) {
            visitor.n((la.g_2) view);
        } else if (view instanceof la.i_2) {
            visitor.o((la.i_2) view);
        } else if (view instanceof la.k_2) {
            visitor.q((la.k_2) view);
        } else if (view instanceof p_2) {
            visitor.v((p_2) view);
        } else if (view instanceof n_2) {
            visitor.t((n_2) view);
        } else if (view instanceof s_2) {
            visitor.x((s_2) view);
        } else {
            // Views of no listed type go to j. Their children are still walked when they are
            // ViewGroups, so listed views nested inside plain layouts are reached.
            visitor.j(view);

            if (view instanceof ViewGroup) {
                Iterator<View> iterator = ViewGroupKt.getChildren((ViewGroup) view).iterator();
                while (true) {
                    if (iterator.hasNext()) {
                        View child = iterator.next();
                        try {
                            dispatchViewTree(visitor, child);
                        } catch (Throwable e) {
                            throw e;
                        }
                    } else {
                        break;
                    }
                }

            }
        }


    }

    /**
     * Reads the next 4 bytes big-endian, whatever the buffer's own byte order, as a signed value
     * scaled by 2^30 (1.073741824E9). Example: 40 00 00 00 gives 1073741824, so 1.0; C0 00 00 00
     * gives -1073741824, so -1.0.
     */
    public static double readFixed230(ByteBuffer byteBuffer) {
        byte[] bytes = new byte[4];
        // get(byte[]) advances the position by 4 and throws BufferUnderflowException if fewer than
        // 4 bytes remain.
        byteBuffer.get(bytes);
        // The masks drop each byte's sign extension before the OR, and the int cast then restores
        // the sign of the whole 32-bit value.
        return (double)((int)(((long)bytes[0] << 24 & 4278190080L)
                | (long)bytes[1] << 16 & 16711680L
                | (long)bytes[2] << 8 & 65280L
                | (long)bytes[3] & 255L)) / 1.073741824E9;
    }

    /**
     * Same decoding as readFixed230 with a scale of 2^16. Example: 00 01 80 00 is 98304, giving
     * 1.5; FF FF 80 00 is -32768, giving -0.5.
     */
    public static double readFixed1616(ByteBuffer byteBuffer) {
        byte[] bytes = new byte[4];
        byteBuffer.get(bytes);
        return (double)((int)(((long)bytes[0] << 24 & 4278190080L)
                | (long)bytes[1] << 16 & 16711680L
                | (long)bytes[2] << 8 & 65280L
                | (long)bytes[3] & 255L)) / 65536.0;
    }

    /**
     * Unlike the fixed-point readers, getInt follows the buffer's configured byte order. Adding
     * 2^32 maps a negative int to its unsigned value, so -1 becomes 4294967295.
     */
    public static long readUnsignedInt(ByteBuffer byteBuffer) {
        long value = byteBuffer.getInt();
        if (value < 0L) {
            value += 1L << 32;
        }

        return value;
    }

    /**
     * Reads the high 32 bits first, then the low 32. A high word of 2^31 or more shifts into the
     * sign bit and throws, after its 4 bytes are already consumed. Example: high 1 and low 2 give
     * 4294967298.
     */
    public static long readUnsignedLong(ByteBuffer byteBuffer) {
        long value = readUnsignedInt(byteBuffer) << 32;
        if (value < 0L) {
            throw new RuntimeException("I don't know how to deal with UInt64! long is not sufficient and I don't want to use BigInt");
        } else {
            value += readUnsignedInt(byteBuffer);
            return value;
        }
    }

    /**
     * Order is preserved. Entries with c set map to the shared AdSize.FLUID instead of a sized
     * value.
     */
    public static zzq buildAdSizes(Context context, List list) {
        List sizes = new ArrayList();
        Iterator iterator = list.iterator();

        while(iterator.hasNext()) {
            sg1 size = (sg1)iterator.next();
            if (size.c) {
                sizes.add(AdSize.FLUID);
            } else {
                // a and b are passed to AdSize as width and height.
                sizes.add(new AdSize(size.a, size.b));
            }
        }

        return new zzq(context, (AdSize[]) sizes.toArray(new AdSize[sizes.size()]));
    }

    /**
     * Codes 2 to 8 have names; every other value, including 0, 1 and negatives, maps to
     * WRONG_EXP_SETUP. Example: 7 gives EMPTY_URL, and 9 gives WRONG_EXP_SETUP.
     */
    public static String errorCodeName(int code) {
        String name;
        switch(code) {
            case 2:
                name = "CONTEXT_NOT_AN_ACTIVITY";
                break;
            case 3:
                name = "CONTEXT_NULL";
                break;
            case 4:
                name = "CCT_NOT_SUPPORTED";
                break;
            case 5:
                name = "CCT_READY_TO_OPEN";
                break;
            case 6:
                name = "ACTIVITY_NOT_FOUND";
                break;
            case 7:
                name = "EMPTY_URL";
                break;
            case 8:
                name = "UNKNOWN";
                break;
            default:
                name = "WRONG_EXP_SETUP";
        }

        return name;
    }

    /**
     * Returns true once the swap succeeds, and false as soon as the field holds something other
     * than expected. Values are compared by reference, as compareAndSet does.
     */
    public static boolean compareAndSetLoop(AtomicReferenceFieldUpdater updater, Object holder, Object expected, Object update) {
        // Retries while the field still holds the expected value
        while (true) {
            boolean updated;
            if (updater.compareAndSet(holder, expected, update)) {
                updated = true;
            } else {
                if (updater.get(holder) == expected) {
                    continue;
                }
                updated = false;
            }
            if (updated) {
                return true;
            }
            // Re-reads the field; if another thread has put expected back in the meantime, the
            // loop tries the swap again.
            if (updater.get(holder) != expected) {
                return false;
            }
        }
    }
}
