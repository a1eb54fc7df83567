/*
 * Another type-switched callback holder: the int given at construction chooses which check c and
 * isValid perform, while the extractor, listener and JSON methods ignore it. c validates one boxed
 * value. Depending on type it needs a Long of zero or more, a Long above zero, a Double above
 * zero, a non-empty String, or, by default, a Long from 0 to 360. isValid only asks that a List be
 * non-null and non-empty. a reads one value from a JsonReader through r7.a_2.d.
 */
package com.applovin.exoplayer2.e.i;

import android.net.Uri;
import android.util.JsonReader;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import m9.q0_2;

import eb.f_2;
import eb.m_2;
import kotlin.jvm.internal.Intrinsics;
import sb.b_2;
import r2.c_2;

import vb.a2_2;
import vb.b3_2;
import vb.d0_2;
import vb.d2_2;
import vb.e0_2;
import vb.e2_2;
import vb.f2_2;
import vb.g2_2;
import vb.h2_2;
import vb.i1_2;
import vb.i2_2;
import vb.k4_2;
import vb.n2_2;
import vb.n3_2;
import vb.o0_2;
import vb.o2_2;
import vb.p0_2;
import vb.s2_2;
import vb.t0_2;
import vb.w1_2;
import vb.w2_2;
import vb.y0_2;

public final class a0_2 implements com.applovin.exoplayer2.e.l_2, r7.a_2.a_3, q0_2.a_2, m_2, f_2 {

    /**
     * Set once; a type with no case in a method falls to that method's default, so in c, type 4 is
     * range-checked against 0 to 360.
     */
    public final int type;

    public a0_2(int type) {
        this.type = type;
    }

    @Override
    public final com.applovin.exoplayer2.e.h_2[] a_7(Uri uri, Map map) {
        // Returns the array b0_2.a builds from this factory, the URI and the map, with no type
        // switch.
        return com.applovin.exoplayer2.e.b0_2.a(this, uri, map);
    }

    @Override
    public final void b(boolean z) {
    }

    @Override
    public final boolean c(Object obj) {
        boolean z = false;
        switch (this.type) {
            case 3:
                long jLongValue = (Long) obj;
                b_2<Long> property = vb.i_2.e_4;
                if (jLongValue >= 0) {
                    z = true;
                }
                break;
            case 5:
                long jLongValue2 = (Long) obj;
                a0_2 property2 = d0_2.b;
                if (jLongValue2 >= 0) {
                    z = true;
                }
                break;
            case 8:
                long jLongValue3 = (Long) obj;
                com.applovin.exoplayer2.d.w_2 property3 = t0_2.e_4;
                if (jLongValue3 >= 0) {
                    z = true;
                }
                break;
            case 9:
                String it = (String) obj;
                vb.j_2 property4 = y0_2.D;
                // Throws on a null string before length is read; an empty string returns false.
                Intrinsics.checkNotNullParameter(it, "it");
                if (it.length() >= 1) {
                    z = true;
                }
                break;
            case 13:
                String it2 = (String) obj;
                b_2<Boolean> property5 = w1_2.e;
                Intrinsics.checkNotNullParameter(it2, "it");
                if (it2.length() >= 1) {
                    z = true;
                }
                break;
            case 23:
                double dDoubleValue = (Double) obj;
                vb.j_2 property6 = o2_2.M;
                // Strict comparison: 0.0 and negatives fail, and NaN also fails because any
                // comparison with NaN is false.
                if (dDoubleValue > 0.0d) {
                    z = true;
                }
                break;
            case 26:
                long jLongValue4 = (Long) obj;
                vb.j_2 property7 = b3_2.R;
                // Strictly positive, unlike the zero-inclusive Long cases, so 0 returns false.
                if (jLongValue4 > 0) {
                    z = true;
                }
                break;
            default:
                long jLongValue5 = (Long) obj;
                b_2<Long> property8 = n3_2.c;
                // Both ends are inclusive: 0 and 360 pass, while -1 and 361 fail.
                if (jLongValue5 >= 0 && jLongValue5 <= 360) {
                    z = true;
                }
                break;
        }
        return z;
    }

    @Override
    public final com.applovin.exoplayer2.e.h_2[] createExtractors() {
        return a_2.b();
    }

    @Override
    public final boolean isValid(List list) {
        boolean z = false;
        switch (this.type) {
            case 4:
                eb.j_2 property = vb.m_2.i_3;
                Intrinsics.checkNotNullParameter(list, "it");
                if (list.size() >= 1) {
                    z = true;
                }
                break;
            case 6:
                vb.j_2 property2 = o0_2.N;
                Intrinsics.checkNotNullParameter(list, "it");
                if (list.size() >= 1) {
                    z = true;
                }
                break;
            case 7:
                vb.j_2 property3 = p0_2.N;
                Intrinsics.checkNotNullParameter(list, "it");
                if (list.size() >= 1) {
                    z = true;
                }
                break;
            case 11:
                c_2 property4 = i1_2.c_5;
                Intrinsics.checkNotNullParameter(list, "it");
                if (list.size() >= 1) {
                    z = true;
                }
                break;
            case 14:
                e0_2 property5 = a2_2.f_4;
                Intrinsics.checkNotNullParameter(list, "it");
                if (list.size() >= 1) {
                    z = true;
                }
                break;
            case 15:
                vb.j_2 property6 = d2_2.J;
                Intrinsics.checkNotNullParameter(list, "it");
                if (list.size() >= 1) {
                    z = true;
                }
                break;
            case 16:
                vb.j_2 property7 = e2_2.J;
                Intrinsics.checkNotNullParameter(list, "it");
                if (list.size() >= 1) {
                    z = true;
                }
                break;
            case 17:
                vb.j_2 property8 = f2_2.N;
                Intrinsics.checkNotNullParameter(list, "it");
                if (list.size() >= 1) {
                    z = true;
                }
                break;
            case 18:
                vb.j_2 property9 = g2_2.N;
                Intrinsics.checkNotNullParameter(list, "it");
                if (list.size() >= 1) {
                    z = true;
                }
                break;
            case 19:
                vb.j_2 property10 = h2_2.J;
                Intrinsics.checkNotNullParameter(list, "it");
                if (list.size() >= 1) {
                    z = true;
                }
                break;
            case 20:
                vb.j_2 property11 = i2_2.J;
                Intrinsics.checkNotNullParameter(list, "it");
                if (list.size() >= 1) {
                    z = true;
                }
                break;
            case 22:
                vb.j_2 property12 = n2_2.S;
                Intrinsics.checkNotNullParameter(list, "it");
                if (list.size() >= 1) {
                    z = true;
                }
                break;
            case 24:
                vb.j_2 property13 = s2_2.M;
                Intrinsics.checkNotNullParameter(list, "it");
                if (list.size() >= 1) {
                    z = true;
                }
                break;
            case 25:
                vb.j_2 property14 = w2_2.R;
                Intrinsics.checkNotNullParameter(list, "it");
                if (list.size() >= 1) {
                    z = true;
                }
                break;
            default:
                vb.j_2 property15 = k4_2.G;
                Intrinsics.checkNotNullParameter(list, "it");
                if (list.size() >= 1) {
                    z = true;
                }
                break;
        }
        return z;
    }

    @Override
    public final Object a(JsonReader jsonReader) throws IOException {
        // Leaves the whole read to r7.a_2.d; an IOException from the reader propagates to the
        // caller.
        return r7.a_2.d(jsonReader);
    }
}
