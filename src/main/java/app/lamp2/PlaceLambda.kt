/*
 * Runs one of two callbacks chosen by kind on the argument passed to h. Kind 0 builds a new room
 * by merging settings from the old, new and local maps into a copy of its properties, skipping
 * locked keys. Any other kind hands each array entry, paired with its parentData entry, to
 * u.l_2.b. The fields are cast to whatever the chosen branch expects, so a payload that does not
 * match its kind throws ClassCastException.
 */
package app.lamp2

import app.sync.LampHelper
import java.io.Serializable

/** 合并的回调，按 [kind] 选择要执行的逻辑。 */
class PlaceLambda(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    @JvmField val fifth: Serializable?,
    @JvmField val sixth: Any?,
    @JvmField val kind: Int,
) : b6.c_2 {
    @Suppress("UNCHECKED_CAST")
    override fun h(argument: Any?): Any? {
        return when (kind) {
            0 -> {
                val oldValues = first as LinkedHashMap<String, SettingValue>
                val newValues = second as LinkedHashMap<String, SettingValue>
                val localValues = third as LinkedHashMap<String, SettingValue>
                val lockedKeys = fourth as Set<String>
                val roomId = fifth as String
                val baseRoom = sixth as Room
                val room = argument as Room
                // Starts from a copy of the room's current properties, so keys not visited by the
                // loop keep their values.
                val merged = LinkedHashMap(room.properties)
                for (key in p5.y_2.t0(p5.y_2.t0(p5.l_2.T1(oldValues.keys), newValues.keys), localValues.keys)) {
                    val oldValue = oldValues[key]?.stringValue()
                    val newValue = newValues[key]?.stringValue()
                    // 被锁定的键保持原值
                    if (!lockedKeys.contains("$roomId|$key")) {
                        val localSetting = localValues[key]
                        if (localSetting != null) {
                            // A local value wins for keys passing the ".pair" check when it
                            // differs from the new value and is not DefaultValue. Otherwise
                            // LampHelper.shouldApply decides. Failing that, the new value is
                            // taken, or the key is dropped if the new value is null.
                            if (k6.l_2.o0(key, ".pair") && newValue != localSetting.stringValue() && localSetting != DefaultValue) {
                                merged[key] = localSetting.stringValue()
                            } else if (LampHelper.shouldApply(baseRoom, key, localSetting.stringValue(), newValue)) {
                                merged[key] = localSetting.stringValue()
                            } else if (newValue != null) {
                                merged[key] = newValue
                            } else {
                                merged.remove(key)
                            }
                        } else if (newValue != oldValue && merged[key] == oldValue && !LampHelper.shouldApply(baseRoom, key, oldValue, newValue)) {
                            // Without a local setting, the new value is applied only if it
                            // changed, the room still holds the old value and shouldApply is
                            // false. For example, old "1", new "2" and room "1" gives "2", while a
                            // room holding "3" is left alone.
                            if (newValue != null) {
                                merged[key] = newValue
                            } else {
                                merged.remove(key)
                            }
                        }
                    }
                }
                room.copy(properties = merged)
            }
            else -> {
                // Each array entry is cast to non-null and paired with the parentData entry at the
                // same index, so parentData must be at least as long as the array.
                val placeables = first as Array<b2.d1_2?>
                val parentData = second as List<*>
                val measureScope: b2.o_2 = third as b2.r0_2
                val width = fourth as c6.r_2
                val height = fifth as c6.r_2
                val arrangement = sixth as u.n_2
                val layoutNode = argument as b2.c1_2
                placeables.forEachIndexed { i, placeable ->
                    u.l_2.b(
                        layoutNode,
                        placeable as b2.d1_2,
                        parentData[i] as b2.o0_2,
                        measureScope.layoutDirection,
                        width.d,
                        height.d,
                        arrangement.a,
                    )
                }
                o5.m_2.a
            }
        }
    }
}
