/*
 * Gives each kind of save target its list of storage keys and its single preference key. Both
 * methods check the receiver in the same order: the settings and sunrise singletons by equals,
 * then Schedules, Bedtime and AmpsLimit by type. Anything else throws IllegalStateError, so a new
 * target kind needs a branch in each method.
 */
package app.lamp2;

import app.sync.ListUtils;
import collections.CollectionUtils;
import collections.EmptyList;
import errors.IllegalStateError;
import format.Formatter;
import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;

public interface Save {
    /**
     * Settings and sunrise give one fixed key each, with sunrise stored under alarm rather than
     * its prefKey name. Bedtime gives no keys. AmpsLimit gives limit. followed by its target.
     */
    default List keys() {
        List k;
        if (equals(SettingsTarget.INSTANCE)) {
            k = ListUtils.singletonList("settings");
        } else if (equals(SunriseTarget.INSTANCE)) {
            k = ListUtils.singletonList("alarm");
        } else if (this instanceof Schedules) {
            Schedules t = (Schedules) this;
            // Changed and removed slots, without duplicates, in order.
            Iterable slots = CollectionsKt.sorted((Iterable) CollectionsKt.toSet(CollectionUtils.plus(t.changed, t.removed)));
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(slots, 10));
            for (Object num : slots) {
                arrayList.add("schedule." + ((Number) num).intValue());
            }
            // Returns here, while the single-key branches fall through to the shared return below.
            return arrayList;
        } else if (this instanceof Bedtime) {
            return EmptyList.INSTANCE;
        } else {
            if (!(this instanceof AmpsLimit)) {
                throw new IllegalStateError(0);
            }
            k = ListUtils.singletonList("limit." + ((AmpsLimit) this).target);
        }
        return k;
    }

    default String prefKey() {
        if (equals(SettingsTarget.INSTANCE)) {
            return "settings";
        }
        if (equals(SunriseTarget.INSTANCE)) {
            return "sunrise";
        }
        if (this instanceof Schedules) {
            return "schedules";
        }
        else if (this instanceof Bedtime) {
            // Bedtime has a preference key of its own even though keys() gives it none.
            return Formatter.concat("bedtime.", ((Bedtime) this).target);
        }
        else {
            if (!(this instanceof AmpsLimit)) {
                throw new IllegalStateError(0);
            }
            return Formatter.concat("limit.", ((AmpsLimit) this).target);
        }
    }
}
