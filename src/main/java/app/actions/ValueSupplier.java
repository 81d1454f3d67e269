/*
 * Default-value factory that returns a different value for each kind: fresh holders and
 * collections, clock readings, fixed defaults, or Unit or null after touching a locals holder. A
 * few kinds throw or have side effects: kind 9 starts the app-details intent, and kind 19 starts a
 * SnapshotObserver before returning it. Kinds 6 and 26 always throw, and any kind outside 0 to 27
 * gets a new empty SelectionRange.
 */
package app.actions;

import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;

import core.AppGlobals;
import app.context.ContextDefaults;
import app.context.ContextKey;
import app.defaults.Defaults;
import app.errors.IllegalStateError;
import app.foundation.FoundationLocals;
import app.foundation.LayoutDefault;
import app.foundation.LayoutHolder;
import app.foundation.LayoutInfoDefault;
import kotlin.jvm.functions.Function0;
import app.gestures.GestureDefaults;
import app.graphics.ColorState;
import app.graphics.ColorValue;
import app.graphics.Colors;
import app.jvm.EntriesIterator;
import app.lamp2.ClockWrong;
import app.lamp2.ColorTemp2;
import app.lamp2.ScreenModel;
import app.lamp3.EventRouter;
import app.material.MaterialLocals;
import app.outline.Outlined;
import app.platform.ContextLocals;
import app.platform.OwnerLocals;
import app.runtime.ComposerChecks;
import app.runtime.CompositionLocal;
import app.runtime.DynamicLocal;
import app.saveable.SaveableLocals;
import app.saveable.SavedStateHolder;
import app.scheduling.DispatcherKeys;
import app.ui.ColorSupport;
import app.screens.LampLocals;
import app.screens.ScreenCallbacks;
import app.screens.ScreenLocals;
import app.selection.LocalLayoutSize;
import app.selection.SelectionLocals;
import app.ble.PermissionSettings;
import app.snapshot.SnapshotObserver;
import kotlin.Unit;
import app.sync.LampHelper;
import app.textfield.SelectionRange;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ValueSupplier implements Function0 {
    public final int kind;

    public ValueSupplier(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        Object screenModel = null;
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                // Same ARGB constant as ConstantColorSupplier, wrapped in a ColorState instead of
                // a ColorValue.
                return new ColorState(Colors.fromArgb(1308617531));

            case 13:
                return LocalLayoutSize.defaultValue;

            case 2:
                // Each call gets its own empty map, so separate holders never share entries.
                return new SavedStateHolder(new LinkedHashMap<>());

            case 6:
                // This kind has no default and always throws, so a value must be provided before
                // it is read.
                throw new IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present");

            case 21:
                // Wall-clock seconds as a Double that keeps the milliseconds, so 1500 ms gives
                // 1.5; kind 22 returns the raw milliseconds as a Long.
                return Double.valueOf(System.currentTimeMillis() / 1000.0d);

            case 8:
                // Seconds from the monotonic elapsedRealtime clock, which wall-clock changes do
                // not affect.
                return Double.valueOf(SystemClock.elapsedRealtime() / 1000.0d);

            // Reading the local only makes sure its holder class is initialised.
            case 3: {
                DynamicLocal local = SaveableLocals.local;
                return null;
            }
            case 4: {
                DynamicLocal local = ContextLocals.local;
                return null;
            }
            case 5: {
                DynamicLocal local = OwnerLocals.local;
                return null;
            }
            case 12: {
                CompositionLocal local = SelectionLocals.local;
                return null;
            }
            case 14: {
                CompositionLocal local = ScreenLocals.local;
                return null;
            }

            case 20:
                return Defaults.value;

            case 7: {
                CompositionLocal local = MaterialLocals.local;
                return null;
            }

            default:
                // Reached only for kinds outside 0 to 27, since each kind in that range has its
                // own case.
                return new SelectionRange(0, 0);

            case 18: {
                // Each ColorTemp2 value gives two entries, "white." and "kelvin." followed by its
                // key, both mapped to the same colour. The LinkedHashMap keeps the iteration order
                // of entries, and a repeated key keeps the later colour.
                Map map = new LinkedHashMap<>();
                java.util.List entries = ColorTemp2.entries;
                EntriesIterator iterator = new EntriesIterator(entries);
                while (iterator.hasNext()) {
                    ColorTemp2 colorTemp2 = (ColorTemp2) iterator.next();
                    String whiteKey = Outlined.concat("white.", colorTemp2.getKey());
                    long whiteColor = ColorSupport.colorOf(colorTemp2);
                    map.put(whiteKey, new k1.r_2(whiteColor));
                    String kelvinKey = Outlined.concat("kelvin.", colorTemp2.getKey());
                    long kelvinColor = ColorSupport.colorOf(colorTemp2);
                    map.put(kelvinKey, new k1.r_2(kelvinColor));
                }
                return map;
            }

            case 19: {
                SnapshotObserver observer = new SnapshotObserver(new ScreenCallbacks(15));
                // The observer is started before it is returned, so the caller receives it already
                // running.
                observer.start();
                return observer;
            }

            case 15:
                return unit;
            case 16: {
                DynamicLocal local = LampLocals.local;
                return unit;
            }

            case 23: {
                CompositionLocal local = FoundationLocals.local;
                return LayoutInfoDefault.instance;
            }

            case 25:
                return new LayoutHolder(0);

            case 1: {
                DynamicLocal local = TextFieldLocals.local;
                return null;
            }

            // The activity is preferred and the plain context is the fallback. Nothing happens
            // when AppGlobals holds no settings. Both failure paths are logged rather than
            // thrown, so this always returns Unit.
            case 9: {
                try {
                    PermissionSettings permissionSettings = AppGlobals.settings;
                    if (permissionSettings != null) {
                        Context context = permissionSettings.activity;
                        if (context == null) {
                            context = permissionSettings.context;
                        }
                        Intent appDetailsIntent = permissionSettings.appDetailsIntent();
                        // Checks the activity field itself, so the extra flag is added exactly
                        // when the fallback context is used.
                        if (permissionSettings.activity == null) {
                            appDetailsIntent.addFlags(268435456);
                        }
                        try {
                            context.startActivity(appDetailsIntent);
                        } catch (Exception e) {
                            // A failing startActivity is logged under its own label, apart from
                            // errors raised while reading the settings.
                            LampHelper.logCrash(e, "open app settings");
                        }
                    }
                } catch (Exception e2) {
                    LampHelper.logCrash(e2, "caught");
                }
                return unit;
            }

            case 17: {
                DynamicLocal local = LampLocals.local;
                return Boolean.FALSE;
            }

            case 10: {
                // The result is true only when a router, its current state and a ClockWrong root
                // are all present; a missing router or state gives false.
                EventRouter eventRouter = AppGlobals.router;
                if (eventRouter != null) {
                    ScreenModel screenHost = eventRouter.currentState;
                    if (screenHost != null) {
                        screenModel = screenHost.root;
                    }
                }
                return Boolean.valueOf(screenModel instanceof ClockWrong);
            }

            case 11: {
                ContextKey key = DispatcherKeys.key;
                return ContextDefaults.fallback;
            }

            case 24:
                return new LayoutDefault();

            case 26:
                // Reaching this default logs through ComposerChecks and then throws.
                ComposerChecks.fail("Unexpected call to default provider");
                throw new IllegalStateError(0);

            case 22:
                return Long.valueOf(System.currentTimeMillis());

            case 27: {
                float value = GestureDefaults.defaultValue;
                // TRUE is returned whatever the GestureDefaults value that is read.
                return Boolean.TRUE;
            }
        }
    }
}
