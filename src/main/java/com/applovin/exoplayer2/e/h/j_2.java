/*
 * Bundles many small callbacks into one class: the int type, fixed at construction, picks which
 * branch apply, c and isValid run, so one instance acts as a different converter or predicate
 * depending on that value. The predicates check a boxed Long for being zero or more (or above
 * zero), a String for being non-empty, or a List for holding at least one element. apply either
 * reads one long from a Cursor or encodes an object into bytes. The extractor and registrar
 * methods ignore type and only delegate.
 */
package com.applovin.exoplayer2.e.h;

import a3.u_2;

import android.database.Cursor;
import android.net.Uri;

import com.applovin.exoplayer2.d.w_2;
import com.applovin.exoplayer2.e.b0_2;
import com.applovin.exoplayer2.e.l_2;
import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.ComponentRegistrarProcessor;

import eb.m_2;

import kotlin.jvm.internal.Intrinsics;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.Map;

import n8.x_2;

import vb.a2_2;
import vb.b3_2;
import vb.d2_2;
import vb.d3_2;
import vb.e0_2;
import vb.e2_2;
import vb.f2_2;
import vb.g2_2;
import vb.i1_2;
import vb.i2_2;
import vb.j2;
import vb.n2_2;
import vb.o0_2;
import vb.p0_2;
import vb.p1_2;
import vb.s2_2;
import vb.t0_2;
import vb.w1_2;
import vb.w2_2;
import vb.z0_2;

public final class j_2 implements l_2, u_2.a_2, ComponentRegistrarProcessor, q2.e_2, eb.f_2, m_2 {

    /**
     * Chooses the branch in apply, c and isValid; a value with no case in a method falls to that
     * method's default, so the same number can mean different checks in different methods.
     */
    public final int type;

    public j_2(int type) {
        this.type = type;
    }

    @Override
    public final com.applovin.exoplayer2.e.h_2[] a_7(Uri uri, Map map) {
        // Returns whatever array b0_2.a builds from this factory, the URI and the map; type plays
        // no part here.
        return b0_2.a(this, uri, map);
    }

    @Override
    public final Object apply(Object obj) {
        // Type 1 treats obj as a Cursor, and every other value treats it as an o8.b_2 to encode.
        Long lValueOf;
        switch (this.type) {
            case 1:
                Cursor cursor = (Cursor) obj;
                q2.b_2 storeField = u_2.h;
                // Only the first row is consulted: moveToNext steps from before-first onto row 0,
                // and an empty result gives null instead of a number; the cursor is not closed
                // here.
                if (cursor.moveToNext()) {
                    lValueOf = Long.valueOf(cursor.getLong(0));
                } else {
                    lValueOf = null;
                }
                return lValueOf;
            default:
                o8.b_2 listenerManifestCompat = (o8.b_2) obj;
                c8.h_2 protoWriter = x_2.a;
                // The writer held in x_2.a encodes the object into this fresh in-memory buffer,
                // whose contents become the returned array.
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                try {
                    protoWriter.a(listenerManifestCompat, byteArrayOutputStream);
                } catch (IOException unused) {
                    // an in-memory stream does not fail; whatever was written is returned
                }
                return byteArrayOutputStream.toByteArray();
        }
    }

    @Override
    public final boolean c(Object obj) {
        boolean z = false;
        switch (this.type) {
            case 5:
                // Zero is accepted here, so 0 returns true, while the same 0 fails under type 28.
                long jUnbox = (Long) obj;
                sb.b_2<Long> property = vb.i_2.e_4;
                if (jUnbox >= 0) {
                    z = true;
                }
                break;
            case 6:
                String str = (String) obj;
                eb.j_2 property2 = vb.m_2.i_3;
                // A null string throws here before length is read, so absence is never treated as
                // an empty string.
                Intrinsics.checkNotNullParameter(str, "it");
                if (str.length() >= 1) {
                    z = true;
                }
                break;
            case 7:
                if (((Long) obj).longValue() >= 0) {
                    z = true;
                }
                break;
            case 10:
                long jUnbox2 = (Long) obj;
                w_2 property3 = t0_2.e_4;
                if (jUnbox2 >= 0) {
                    z = true;
                }
                break;
            case 14:
                long jUnbox3 = (Long) obj;
                sb.b_2<Double> property4 = p1_2.e;
                if (jUnbox3 >= 0) {
                    z = true;
                }
                break;
            case 15:
                String it = (String) obj;
                sb.b_2<Boolean> property5 = w1_2.e;
                Intrinsics.checkNotNullParameter(it, "it");
                if (it.length() >= 1) {
                    z = true;
                }
                break;
            case 18:
                long jUnbox4 = (Long) obj;
                vb.j_2 property6 = e2_2.J;
                if (jUnbox4 >= 0) {
                    z = true;
                }
                break;
            case 24:
                String it2 = (String) obj;
                vb.j_2 property7 = n2_2.S;
                Intrinsics.checkNotNullParameter(it2, "it");
                if (it2.length() >= 1) {
                    z = true;
                }
                break;
            case 27:
                long jUnbox5 = (Long) obj;
                vb.j_2 property8 = w2_2.R;
                if (jUnbox5 >= 0) {
                    z = true;
                }
                break;
            case 28:
                long jUnbox6 = (Long) obj;
                vb.j_2 property9 = b3_2.R;
                // Strictly positive, unlike the other Long cases: 0 returns false and 1 returns
                // true.
                if (jUnbox6 > 0) {
                    z = true;
                }
                break;
            // Any type not listed above, for example 1 or 8, ends up here and is checked as a
            // non-empty String.
            default:
                String str2 = (String) obj;
                sb.b_2<Boolean> property10 = d3_2.a;
                Intrinsics.checkNotNullParameter(str2, "it");
                if (str2.length() >= 1) {
                    z = true;
                }
                break;
        }
        return z;
    }

    @Override
    public final com.applovin.exoplayer2.e.h_2[] createExtractors() {
        return c_2.b();
    }

    @Override
    public final boolean isValid(List list) {
        boolean z = false;
        switch (this.type) {
            case 8:
                vb.j_2 property = o0_2.N;
                Intrinsics.checkNotNullParameter(list, "it");
                if (list.size() >= 1) {
                    z = true;
                }
                break;
            case 9:
                vb.j_2 property2 = p0_2.N;
                Intrinsics.checkNotNullParameter(list, "it");
                if (list.size() >= 1) {
                    z = true;
                }
                break;
            case 12:
                vb.j_2 property3 = z0_2.D;
                Intrinsics.checkNotNullParameter(list, "it");
                if (list.size() >= 1) {
                    z = true;
                }
                break;
            case 13:
                r2.c_2 property4 = i1_2.c_5;
                Intrinsics.checkNotNullParameter(list, "it");
                if (list.size() >= 1) {
                    z = true;
                }
                break;
            case 16:
                e0_2 property5 = a2_2.f_4;
                Intrinsics.checkNotNullParameter(list, "it");
                if (list.size() >= 1) {
                    z = true;
                }
                break;
            case 17:
                vb.j_2 property6 = d2_2.J;
                Intrinsics.checkNotNullParameter(list, "it");
                if (list.size() >= 1) {
                    z = true;
                }
                break;
            case 19:
                vb.j_2 property7 = f2_2.N;
                Intrinsics.checkNotNullParameter(list, "it");
                if (list.size() >= 1) {
                    z = true;
                }
                break;
            case 20:
                vb.j_2 property8 = g2_2.N;
                Intrinsics.checkNotNullParameter(list, "it");
                if (list.size() >= 1) {
                    z = true;
                }
                break;
            case 22:
                vb.j_2 property9 = i2_2.J;
                Intrinsics.checkNotNullParameter(list, "it");
                if (list.size() >= 1) {
                    z = true;
                }
                break;
            case 23:
                vb.j_2 property10 = j2.S;
                Intrinsics.checkNotNullParameter(list, "it");
                if (list.size() >= 1) {
                    z = true;
                }
                break;
            default:
                vb.j_2 property11 = s2_2.M;
                Intrinsics.checkNotNullParameter(list, "it");
                if (list.size() >= 1) {
                    z = true;
                }
                break;
        }
        return z;
    }

    @Override
    public final List<Component<?>> processRegistrar(ComponentRegistrar componentRegistrar) {
        return componentRegistrar.getComponents();
    }
}
