// Stand-in for the Compose runtime top-levels (Updater, effects, state factories, CompositionLocalProvider) under their obfuscated name.
package p0;

import java.util.Arrays;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

/**
 * Effects run after the pass that reaches them, once per key: a slot remembers the keys, and a new key (or
 * the group leaving the composition) disposes the old effect or cancels its coroutine. Function arguments
 * are taken as Object because Java callers pass b6 types and Kotlin callers pass kotlin.jvm.functions ones.
 */
public final class q_2 {
    private q_2() {
    }

    /** A remembered thing that must be let go when its slot is replaced or its group leaves. */
    interface Forgettable {
        void forget();
    }

    /** One effect in a slot: its keys, and what to undo when it goes. */
    static final class Effect implements Forgettable {
        final Object[] keys;
        boolean gone;
        Object result;
        Job job;

        Effect(Object[] keys) {
            this.keys = keys;
        }

        @Override
        public void forget() {
            gone = true;
            if (job != null) {
                job.cancel(null);
            }
            Object r = result;
            result = null;
            if (r instanceof androidx.compose.runtime.DisposableEffectResult) {
                ((androidx.compose.runtime.DisposableEffectResult) r).dispose();
            } else if (r instanceof Runnable) {
                ((Runnable) r).run();
            } else if (r instanceof b6.a_2 || r instanceof kotlin.jvm.functions.Function0) {
                call0(r);
            }
        }
    }

    /** rememberCoroutineScope's scope: main looper, own Job, cancelled when forgotten. */
    static final class Scope implements m6.t_2, Forgettable {
        private final CoroutineContext context = ui.HostDispatcher.INSTANCE.plus(JobKt.Job(null));

        @Override
        public CoroutineContext getCoroutineContext() {
            return context;
        }

        @Override
        public void forget() {
            JobKt.cancel(context, null);
        }
    }

    // ---- calling function objects of either typing ----

    static Object call0(Object fn) {
        if (fn instanceof b6.a_2) {
            return ((b6.a_2) fn).a();
        }
        if (fn instanceof kotlin.jvm.functions.Function0) {
            return ((kotlin.jvm.functions.Function0<?>) fn).invoke();
        }
        if (fn instanceof Runnable) {
            ((Runnable) fn).run();
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    static Object call1(Object fn, Object a) {
        if (fn instanceof b6.c_2) {
            return ((b6.c_2) fn).h(a);
        }
        return ((kotlin.jvm.functions.Function1<Object, ?>) fn).invoke(a);
    }

    @SuppressWarnings("unchecked")
    static Object call2(Object fn, Object a, Object b) {
        if (fn instanceof b6.e_2) {
            return ((b6.e_2) fn).f(a, b);
        }
        return ((Function2<Object, Object, ?>) fn).invoke(a, b);
    }

    // ---- changed flags ----

    /** updateChangedFlags: the flags only steer skipping, which the stand-in never does, so they pass as they are. */
    public static int B(int flags) {
        return flags;
    }

    // ---- CompositionLocalProvider ----

    /** CompositionLocalProvider(value, content). */
    public static void a(m1_2 provided, x0.e_2 content, p_2 composer, int changed) {
        b(new m1_2[] {provided}, content, composer, changed);
    }

    /** CompositionLocalProvider(values, content): the values hold for the nodes that content emits. */
    public static void b(m1_2[] provided, Object content, p_2 composer, int changed) {
        composer.Y(-1390796515);
        i1_2 map = composer.locals();
        for (m1_2 v : provided) {
            map = map.with(v.local, v.value);
        }
        composer.provide(map);
        call2(content, composer, 6 & (changed >> 3));
        composer.s();
    }

    // ---- effects ----

    /** DisposableEffect(key1, effect). */
    public static void c(Object key1, Object effect, p_2 composer) {
        disposable(new Object[] {key1}, effect, composer);
    }

    /** DisposableEffect(key1, key2, effect). */
    public static void d(Object key1, Object key2, Object effect, p_2 composer) {
        disposable(new Object[] {key1, key2}, effect, composer);
    }

    private static void disposable(Object[] keys, Object effect, p_2 composer) {
        Effect e = keep(keys, composer);
        if (e != null) {
            composer.afterPass(() -> {
                if (!e.gone) {
                    e.result = call1(effect, f0_2.INSTANCE);
                }
            });
        }
    }

    /** LaunchedEffect(key1, block); the arguments come as (block, key, composer). */
    public static void e(Object block, Object key1, p_2 composer) {
        launched(new Object[] {key1}, block, composer);
    }

    /** LaunchedEffect(key1, key2, block). */
    public static void f(Object key1, Object key2, Object block, p_2 composer) {
        launched(new Object[] {key1, key2}, block, composer);
    }

    private static void launched(Object[] keys, Object block, p_2 composer) {
        Effect e = keep(keys, composer);
        if (e != null) {
            composer.afterPass(() -> {
                if (!e.gone) {
                    Function2<CoroutineScope, Continuation<? super kotlin.Unit>, Object> body =
                            (scope, cont) -> call2(block, scope, cont);
                    // Compose launches in the composition's coroutine context; here each launch
                    // gets a new Scope with its own Job on ui.HostDispatcher.
                    e.job = BuildersKt.launch(new Scope(), kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                            CoroutineStart.DEFAULT, body);
                }
            });
        }
    }

    /** The slot's effect if its keys are unchanged (null), else a new one stored in its place (the old one goes). */
    private static Effect keep(Object[] keys, p_2 composer) {
        Object slot = composer.M();
        if (slot instanceof Effect && Arrays.equals(((Effect) slot).keys, keys)) {
            return null;
        }
        Effect e = new Effect(keys);
        composer.h0(e);
        return e;
    }

    /** SideEffect(effect): runs after every pass. */
    public static void g(Object effect, p_2 composer) {
        composer.afterPass(() -> call0(effect));
    }

    /** rememberCoroutineScope. */
    public static m6.t_2 l(p_2 composer) {
        Object slot = composer.M();
        if (slot instanceof Scope) {
            return (Scope) slot;
        }
        // Compose builds this scope from the composition's coroutine context; here the Job has no
        // parent and the dispatcher is ui.HostDispatcher.
        Scope scope = new Scope();
        composer.h0(scope);
        return scope;
    }

    // ---- state ----

    /** derivedStateOf(calculation); not generic, since the Kotlin callers give nothing to infer T from. */
    public static c0_2<Object> n(Object calculation) {
        return new c0_2<>(calculation);
    }

    /** mutableStateOf(value) with the structural policy. */
    public static <T> c1_2<T> s(T value) {
        return new c1_2<>(value, e_2.g);
    }

    /**
     * rememberUpdatedState(value): the remembered state takes the new value on every pass without asking
     * for another pass (the value is a fresh object on every pass, and only effects read it).
     */
    @SuppressWarnings("unchecked")
    public static <T> t0_2<T> w(T value, p_2 composer) {
        Object slot = composer.M();
        // setQuietly asks for no new pass; in Compose the write goes through the state and
        // invalidates its readers when the value changed.
        if (slot instanceof c1_2) {
            ((c1_2<T>) slot).setQuietly(value);
            return (c1_2<T>) slot;
        }
        c1_2<T> state = s(value);
        composer.h0(state);
        return state;
    }

    // ---- Updater ----

    /** Updater.set(value, setter) on the node open now. */
    public static void y(d2.e_2 setter, Object value, p_2 composer) {
        // The setter runs on every pass here; Compose's Updater.set calls it only when inserting
        // or when the value differs from the remembered one.
        setter.set(composer.currentNode(), value);
    }

    /** Sets the compound key hash on the node open now. */
    public static void q(p_2 composer, int hash, d2.e_2 setter) {
        setter.set(composer.currentNode(), hash);
    }

    /** Updater.init(block) on the node open now. */
    public static void u(p_2 composer, d2.d_2 block) {
        block.apply(composer.currentNode());
    }
}
