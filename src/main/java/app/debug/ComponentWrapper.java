/*
 * Holds two untyped slots, first and second, whose runtime types depend on which constructor built
 * the object, and each method casts them back to the types it expects. Only methods matching the
 * constructor used will work; any other cast fails with ClassCastException. Uses include string
 * lookup by resource name, dispatching named calls to registered handlers with a fallback,
 * building an object from a reflectively obtained constructor behind a flag, and a lazily created
 * "volley" cache directory.
 */
package app.debug;

import android.content.Context;
import android.content.res.Resources;
import android.util.SparseArray;
import android.util.SparseBooleanArray;

import com.applovin.sdk.R;
import com.google.android.gms.internal.ads.c4_2;
import com.google.android.gms.internal.ads.h8_2;
import com.google.android.gms.internal.ads.n71;
import com.google.android.gms.internal.ads.rg1;
import com.google.android.gms.internal.ads.rh2;
import com.google.android.gms.internal.ads.s60;
import com.google.android.gms.internal.ads.ug1;
import com.google.android.gms.internal.ads.wv1;
import com.google.android.gms.internal.measurement.b4_2;
import com.google.android.gms.internal.measurement.z4_2;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.google.android.play.core.assetpacks.b2_2;

import java.io.File;
import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import provider.Provider;
import util.Checks;

public final class ComponentWrapper implements h8_2, wv1, n71, Provider {

    /**
     * Not final because zza fills it on first call when it starts out null.
     */
    public Object first;
    public final Object second;

    public ComponentWrapper(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    public ComponentWrapper(AppMeasurementDynamiteService service, com.google.android.gms.internal.measurement.b1_2 callback) {
        this.second = service;
        this.first = callback;
    }

    /**
     * Keeps the flag object in first and stores in second a copy of sparseArray restricted to the
     * keys the flag object reports, in the same index order.
     */
    public ComponentWrapper(c4_2 flags, SparseArray sparseArray) {
        this.first = flags;
        SparseBooleanArray sparseBooleanArray = flags.a;
        SparseArray filtered = new SparseArray(sparseBooleanArray.size());
        for (int i = 0; i < sparseBooleanArray.size(); i++) {
            int key = flags.a(i);
            rh2 entry = (rh2) sparseArray.get(key);
            // Throws NullPointerException when sparseArray has no entry for a key, so every
            // reported key must be present.
            entry.getClass();
            filtered.append(key, entry);
        }
        this.second = filtered;
    }

    public ComponentWrapper(rg1 source, ug1 target) {
        this.first = source;
        this.second = target;
    }

    /**
     * With resId 3 only the context is kept and first stays null, which zza relies on to create
     * the cache directory later. Any other value stores the Resources and the package that owns a
     * known string resource, which getStringResourceByName uses.
     */
    public ComponentWrapper(Context context, int resId) {
        if (resId != 3) {
            Checks.checkNotNull(context);
            Resources resources = context.getResources();
            this.first = resources;
            this.second = resources.getResourcePackageName(R.string.common_google_play_services_unknown_issue);
        } else {
            this.second = context;
            this.first = null;
        }
    }

    /**
     * Value 8 builds a plain handler map with a fallback handler in second and registers seven
     * handlers. Any other value gives an empty concurrent map and a counter starting at 0.
     */
    public ComponentWrapper(int resId) {
        if (resId != 8) {
            this.first = new ConcurrentHashMap();
            this.second = new AtomicInteger(0);
            return;
        }
        this.first = new HashMap();
        this.second = new com.google.android.gms.internal.measurement.f0_2();
        // Registration order matters: a later handler claiming a name already registered replaces
        // the earlier one, because put overwrites.
        registerHandler(new com.google.android.gms.internal.measurement.u_2());
        registerHandler(new com.google.android.gms.internal.measurement.w_2());
        registerHandler(new com.google.android.gms.internal.measurement.x_2());
        registerHandler(new com.google.android.gms.internal.measurement.a0_2());
        registerHandler(new com.google.android.gms.internal.measurement.d0_2());
        registerHandler(new com.google.android.gms.internal.measurement.e0_2());
        registerHandler(new com.google.android.gms.internal.measurement.g0_2());
    }
    
    /**
     * Builds a new object from the context taken from first and the value supplied by the provider
     * in second, on every call.
     */
    @Override
    public final Object get() {
        Context context = ((b2_2) this.first).a();
        Object value = ((Provider) this.second).get();
        return new com.google.android.play.core.assetpacks.w_2(context,
                (com.google.android.play.core.assetpacks.m1_2) value);
    }

    public final String getStringResourceByName(String name) {
        // getIdentifier returns 0 when no string of that name exists in the stored package, which
        // is reported as null instead of throwing.
        int identifier = ((Resources) this.first).getIdentifier(name, "string", (String) this.second);
        if (identifier == 0) {
            return null;
        }
        return ((Resources) this.first).getString(identifier);
    }
    
    @Override
    public final void c(Object obj) {
        s60 target = (s60) obj;
        target.Q0((rg1) this.first, (ug1) this.second);
    }

    /**
     * The constructor lookup runs under a lock on the flag in second. Once a lookup throws
     * ClassNotFoundException the flag stays set and every later call returns null without
     * retrying. Other lookup failures are rethrown as RuntimeException. The instance is created
     * outside the lock, and any failure there becomes IllegalStateException.
     */
    public final com.google.android.gms.internal.ads.q_2 createExtractor(Object... objArr) {
        Constructor constructor;
        synchronized (((AtomicBoolean) this.second)) {
            constructor = null;
            if (!((AtomicBoolean) this.second).get()) {
                try {
                    constructor = ((com.google.android.gms.internal.ads.l_2) this.first).zza();
                } catch (ClassNotFoundException unused) {
                    // A missing extension is remembered so later calls skip the lookup.
                    ((AtomicBoolean) this.second).set(true);
                } catch (Exception e) {
                    throw new RuntimeException("Error instantiating extension", e);
                }
            }
        }
        if (constructor == null) {
            return null;
        }
        try {
            return (com.google.android.gms.internal.ads.q_2) constructor.newInstance(objArr);
        } catch (Exception e2) {
            throw new IllegalStateException("Unexpected error creating extractor", e2);
        }
    }

    /**
     * Expressions that are not calls come back unchanged. A call goes to the handler registered
     * under its name, or to the fallback in second when none is, together with the scope and the
     * call's arguments.
     */
    public final com.google.android.gms.internal.measurement.o_2 dispatchEvent(b4_2 scope,
            com.google.android.gms.internal.measurement.o_2 expression) {
        z4_2.c(scope);
        if (!(expression instanceof com.google.android.gms.internal.measurement.p_2)) {
            return expression;
        }
        com.google.android.gms.internal.measurement.p_2 call = (com.google.android.gms.internal.measurement.p_2) expression;
        String name = call.c;
        ArrayList args = call.d;
        return (((Map) this.first).containsKey(name)
                ? (com.google.android.gms.internal.measurement.v_2) ((Map) this.first).get(name)
                : (com.google.android.gms.internal.measurement.f0_2) this.second).a(name, scope, args);
    }

    public final void registerHandler(com.google.android.gms.internal.measurement.v_2 handler) {
        // Maps each name the handler lists, converted with toString, to that handler.
        Iterator it = ((ArrayList) handler.a).iterator();
        while (it.hasNext()) {
            String name = ((com.google.android.gms.internal.measurement.h0) it.next()).zzb().toString();
            ((Map) this.first).put(name, handler);
        }
    }

    /**
     * Reads the boolean stored under this key in the flag object's array. SparseBooleanArray
     * returns false for a key that was never set.
     */
    public final boolean isFlagSet(int index) {
        return ((c4_2) this.first).a.get(index);
    }
    
    @Override
    public final void k(Throwable th) {
    }
    
    @Override
    public final File zza() {
        // Created lazily as the "volley" directory inside the app's cache directory. It is only
        // valid for objects built from a context with resId 3.
        if (this.first == null) {
            this.first = new File(((Context) this.second).getCacheDir(), "volley");
        }
        return (File) this.first;
    }

    @Override
    public final void a(Object obj) {
    }
}
