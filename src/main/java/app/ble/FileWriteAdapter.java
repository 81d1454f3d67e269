/*
 * A Function2 with two behaviours picked by kind. Kind 0 checks that its arguments are a File and
 * a byte array and writes them with AtomicFileWriter.writeAtomically; DiskStore builds one this
 * way as its writer. Any other kind compares a previous and a current w_2 value and, when their
 * a() results differ, updates state on the e0_2 object held in field e. It acts only while that
 * object's q_3 flag is set.
 */
package app.ble;

import app.actions.x1_2;

import b6.Function1;
import b6.Function2;

import c1.d_2;

import c6.h_2;
import c6.t_2;

import d2.g1_2;
import d2.l_2;

import i1.w_2;

import java.io.File;

import m6.v_2;

import o.e0_2;

import o5.Unit;

import s.b_2;
import s.c_2;
import s.g_2;

import x.c0_2;
import kotlin.jvm.internal.Intrinsics;

public final class FileWriteAdapter extends h_2 implements Function2 {
    public final int kind;

    public FileWriteAdapter(int arity, Object receiver, Class owner, String name, String signature, int flags, int extraFlags, int kind) {
        super(arity, receiver, owner, name, signature, flags, extraFlags);
        this.kind = kind;
    }

    @Override // b6.Function2
    public final Object invoke(Object p0, Object p1) {
        switch (this.kind) {
            case 0: {
                File file = (File) p0;
                byte[] bArr = (byte[]) p1;
                Intrinsics.checkNotNullParameter(file, "p0");
                Intrinsics.checkNotNullParameter(bArr, "p1");
                AtomicFileWriter.writeAtomically(file, bArr);
                return Unit.INSTANCE;
            }
            default: {
                w_2 previous = (w_2) p0;
                w_2 current = (w_2) p1;
                e0_2 node = (e0_2) this.e;
                // Nothing happens unless q_3 is set and the a() results of the two values differ.
                if (node.q_3) {
                    boolean focused = current.a();
                    if (focused != previous.a()) {
                        Function1 onChange = node.u;
                        if (onChange != null) {
                            // The callback in u, if present, receives the new a() value.
                            onChange.invoke(focused);
                        }
                        if (focused) {
                            v_2.p(node.w0(), null, new x1_2(node, null, 3), 3);
                            t_2 ref = new t_2();
                            l_2.r(node, new d_2(20, ref, node));
                            // The reference is read after l_2.r has run. A handle found there has
                            // a() called on it and is stored in w; otherwise w becomes null.
                            c0_2 handle = (c0_2) ref.e;
                            if (handle != null) {
                                handle.a();
                            } else {
                                handle = null;
                            }
                            node.w = handle;
                            g1_2 child = node.x;
                            // M0 is called only when x is present and its V0() result has q_3 set.
                            if (child != null && child.V0().q_3) {
                                node.M0();
                            }
                        } else {
                            // When the value turns false, any stored handle has b() called on it,
                            // and w is cleared before M0 runs.
                            c0_2 handle = node.w;
                            if (handle != null) {
                                handle.b();
                            }
                            node.w = null;
                            node.M0();
                        }
                        l_2.m(node);
                        // When t is set, v is kept in step with the value. On true, any earlier v
                        // is closed with a c_2, and a new b_2 is sent and stored. On false, only
                        // the c_2 is sent and v is cleared.
                        g_2 g_2Var = node.t;
                        if (g_2Var != null) {
                            if (focused) {
                                if (node.v != null) {
                                    node.L0(g_2Var, new c_2());
                                    node.v = null;
                                }
                                b_2 b_2Var = new b_2();
                                node.L0(g_2Var, b_2Var);
                                node.v = b_2Var;
                            } else if (node.v != null) {
                                node.L0(g_2Var, new c_2());
                                node.v = null;
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
