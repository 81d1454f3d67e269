/*
 * Gathers static helpers for lamp sync, screen building and Compose text selection, plus an
 * abstract base whose four overrides are built on minOffset and maxOffset. On the sync side,
 * buildEntries turns AppState into keyed JSON entries through lightToJson, ampsToJson,
 * targetToJson and noteToJson. parseReply, parseSyncDoc, readLight, readAmps, readNote and
 * readTarget read those shapes back, and the writers and readers share the same scales and key
 * names. mayWrite, mayEditHome and guestMayEdit decide from the session role which keys this phone
 * may publish. buildScreen maps AppState to a ScreenModel by screen ordinal. The rest pack floats
 * into Longs, validate ids, copy files and drive selection handles through a composer with
 * per-parameter dirty bits.
 */
package app.helpers

import android.content.Context
import android.content.res.Resources
import android.net.Uri
import android.os.Build
import android.os.Looper
import android.os.StrictMode
import android.os.Trace
import android.util.Log
import android.util.LongSparseArray
import android.view.DragEvent
import android.view.translation.ViewTranslationResponse
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import java.io.Closeable
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.nio.ByteBuffer
import java.nio.MappedByteBuffer
import java.nio.channels.FileChannel
import java.nio.charset.CharacterCodingException
import java.nio.charset.CodingErrorAction
import java.nio.charset.StandardCharsets
import java.util.Base64
import java.util.Collections
import java.util.Locale
import app.json.JsonReader
import app.lamp3.RelayReply
import app.lamp2.ButtonModel
import app.lamp2.AddLamp
import lamp.AddRealAction
import app.lamp2.AmpsRead
import app.lamp2.AppState
import app.lamp2.DeviceStatus
import app.lamp2.BedtimeRoute
import app.lamp2.Blob
import app.lamp2.BarModel
import app.lamp2.ButtonKind
import app.lamp2.CancelStartFresh
import app.lamp2.CancelStartOver
import app.lamp2.ChoiceModel
import app.lamp2.ClockIsRight
import app.lamp2.ClockScreen
import app.lamp2.ClockWrong
import app.lamp2.CloseSendCheck
import app.lamp2.ConfirmBoxModel
import app.lamp2.ConfirmStartFresh
import app.lamp2.ConfirmStartOver
import app.lamp2.LampStatus
import app.lamp2.LinkTarget
import app.lamp2.Fade
import app.lamp2.Join
import app.lamp2.JoinScreenModel
import app.lamp2.Household
import app.sync.LampHelper
import app.lamp2.Main
import app.lamp2.MainScreen
import app.lamp2.Hue
import app.lamp2.GlowModel
import app.util.AppUtils
import app.lamp2.Arr
import app.lamp2.BoolValue
import app.lamp2.NoValue
import app.lamp2.NumberValue
import app.lamp2.MapValue
import app.lamp2.JsonString
import app.lamp2.JsonValue
import app.lamp2.LampColor
import app.lamp2.LampEntry
import app.lamp2.LampLight
import app.lamp2.ScheduleEntry
import app.lamp2.SyncPair
import app.lamp2.DeviceCommands
import app.lamp2.FlowState
import app.model.Launching
import app.lamp2.NumericUtils
import app.lamp2.ShareEvent
import app.lamp2.BedtimeEnded
import app.lamp2.PairedNote
import app.lamp2.Schedule
import app.lamp2.ShareEvents
import app.lamp2.SunriseEnded
import app.lamp2.SunriseRunning
import app.lamp2.OpenLink
import app.lamp2.OpenPage
import app.lamp2.PresenceState
import app.lamp2.ActionButtons
import app.lamp2.ConfirmFresh
import app.lamp2.Found
import app.lamp2.Checking
import app.lamp2.PageRoute
import app.lamp2.HouseholdMode
import app.lamp2.SchedulesRoute
import app.lamp2.Screen
import app.lamp2.ScreenModel
import app.lamp2.PhoneStep
import app.actions.LampHolder
import app.lamp2.SelectHue
import app.lamp2.SelectLamp
import app.lamp2.BlinkCardScreen
import app.lamp2.SendStage
import app.lamp2.SyncClock
import app.lamp2.SyncRoom
import app.lamp2.SettingsRoute
import app.lamp2.StartFresh
import app.lamp2.StartingFresh
import app.lamp2.StartingOver
import app.lamp2.StatusLine
import app.lamp2.SunriseRoute
import app.lamp2.SyncDoc
import app.lamp2.SyncEntry
import app.lamp2.Target
import app.lamp2.ModeAuto
import app.lamp2.LampTarget
import app.lamp2.ModeOff
import app.lamp2.TapBar
import app.lamp2.SetupText
import app.lamp2.GlowView
import app.lamp2.BarIntroModel
import app.lamp2.TrySample
import app.lamp2.UseMine
import app.lamp2.WelcomeScreen
import app.lamp2.WelcomeStep

/**
 * Subclasses supply minOffset and maxOffset, and both use -1 for "no offset". c and e forward to
 * them directly. h and i return a first step only when a second step from that point also exists.
 */
abstract class LampSupport : q2.d_2 {

	override fun c(i: Int): Int = maxOffset(i)

	override fun e(i: Int): Int = minOffset(i)

	/**
	 * Takes one minOffset step and keeps it only if a second step from there is also possible, so
	 * fewer than two available steps give -1. For example, minOffset(10) = 6 with minOffset(6) = 4
	 * returns 6, but minOffset(6) = -1 makes the result -1.
	 */
	override fun h(i: Int): Int {
		val a = minOffset(i)
		if (a == -1) return -1
		val b = minOffset(a)
		return if (b == -1) -1 else a
	}

	/**
	 * Mirror of h for the max direction: the first maxOffset step is returned only when maxOffset
	 * from it is not -1.
	 */
	override fun i(i: Int): Int {
		val a = maxOffset(i)
		if (a == -1) return -1
		val b = maxOffset(a)
		return if (b == -1) -1 else a
	}

	abstract fun setSelectionLocked(b: Boolean)

	abstract fun setRenderEnabled(enable: Boolean)

	/**
	 * Must return -1 when no offset exists, because c, e, h and i pass that value through or test
	 * for it.
	 */
	abstract fun minOffset(i: Int): Int

	abstract fun maxOffset(i: Int): Int

	companion object {

		/**
		 * Casts the holder's state to DragEvent, so any other state type throws
		 * ClassCastException. The raw float bits of x go in the high 32 bits and y in the low 32
		 * bits, the same layout packOffset builds.
		 */
		@JvmStatic
		fun dragPosition(event: LampHolder): Long {
			val dragEvent = event.state as DragEvent
			val x = dragEvent.x
			val y = dragEvent.y
			return (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
		}

		/**
		 * Tries up to 100 names in the cache directory, each prefixed with the process and thread
		 * id, and returns the first file that createNewFile actually creates. It returns null when
		 * cacheDir is null or when all 100 names already exist or fail with IOException.
		 */
		@JvmStatic
		fun createTempFile(context: Context): File? {
			val cacheDir = context.cacheDir ?: return null
			val prefix = ".font" + android.os.Process.myPid() + "-" + android.os.Process.myTid() + "-"
			for (i in 0 until 100) {
				val file = File(cacheDir, prefix + i)
				try {
					// createNewFile returns false for an existing file, and an IOException is
					// swallowed, so either case moves on to the next index.
					if (file.createNewFile()) {
						return file
					}
				} catch (e: IOException) {
				}
			}
			return null
		}

		/**
		 * Returns two lookups: the first maps a local lamp id to the number used in sync keys, the
		 * second maps back. For a guest, only lamps whose share keyID equals the session keyId
		 * take part.
		 */
		@JvmStatic
		fun lampNumberMapping(home: Household, session: SyncRoom): Pair<b6.c_2, b6.c_2> {
			if (session.role == HouseholdMode.guest) {
				val mine = ArrayList<LampEntry>()
				for (lamp in home.lamps as List<LampEntry>) {
					if (lamp.shared?.keyID == session.keyId) {
						mine.add(lamp)
					}
				}
				// A guest's lamp id maps to the owner's number (its share group), and back.
				return Pair(b6.c_2 { id -> mine.firstOrNull { it.id == id }?.shared?.group }, b6.c_2 { n -> mine.firstOrNull { it.shared?.group == n }?.id })
			}
			// For any role other than guest, both lookups return the lamp's own id when findLamp
			// finds it, and null otherwise. The mapping is therefore identity restricted to
			// existing lamps, and the Int casts throw on any non-Int argument.
			return Pair(b6.c_2 { id -> home.findLamp(id as Int)?.id }, b6.c_2 { n -> home.findLamp(n as Int)?.id })
		}

		/**
		 * Accepts only a value that equals NumericUtils.roundHalfAway of itself and has magnitude
		 * below 1e9, then passes it to NumericUtils with the min and max bounds. Null, non-numeric
		 * and fractional input all give fallback. For example, readNote calls this with 0..1439,
		 * so 2.5 fails the comparison with its rounded form and yields 0.
		 */
		@JvmStatic
		fun readWholeNumber(value: JsonValue?, fallback: Int, min: Int, max: Int): Int {
			if (value != null) {
				val number = value.asDouble()
				if (number != null) {
					val d: Double = number
					if (d == NumericUtils.roundHalfAway(d) && Math.abs(d) < 1E09) {
						return NumericUtils.clampInt(NumericUtils.toIntClamped(d, 0), min, max)
					}
				}
			}
			return fallback
		}

		/**
		 * Matches exactly the home-setting keys that buildEntries writes only under mayEditHome,
		 * plus any key starting with "sched.". So "sched.9" counts here even though isKnownKey
		 * rejects it.
		 */
		@JvmStatic
		fun isHomeKey(k: String): Boolean {
			return listOf("white", "blink", "bedmin", "sunrise", "all.light", "all.amps").contains(k) ||
				k.startsWith("sched.")
		}

		/**
		 * Known keys are: any SyncDoc.fixedKeys entry; "sched.N" or "snd.N" with N in 0..3;
		 * "share.X" where X is exactly 8 bytes and the whole key passes isKeyId; and
		 * "lamp.N.field" with N in 1..15 and field one of name, light, day, amps or pair. So
		 * "lamp.16.name", "sched.4" and "lamp.3.color" all return false.
		 */
		@JvmStatic
		fun isKnownKey(k: String): Boolean {
			if (!SyncDoc.fixedKeys.contains(k)) {
				val parts = k.split(".")
				val first = parts.getOrNull(0) ?: ""
				val second = parts.getOrNull(1) ?: ""
				val third = parts.getOrNull(2) ?: ""
				if (parts.size == 2 && (first == "sched" || first == "snd")) {
					val slots = (0..3).toList().map { it.toString() }
					if (slots.contains(second)) {
						return true
					}
				}
				// The negated share test means a valid share key skips this block and reaches
				// return true. Any other key gets one last chance as a lamp field key. isKeyId
				// allows the dot, so it is given the whole "share." key.
				if (parts.size != 2 || first != "share" || second.encodeToByteArray().size != 8 || !isKeyId(k)) {
					if (parts.size == 3 && first == "lamp") {
						val numbers = (1..15).toList().map { it.toString() }
						if (numbers.contains(second) && listOf("name", "light", "day", "amps", "pair").contains(third)) {
							return true
						}
					}
					return false
				}
			}
			return true
		}

		/**
		 * Skips leading changes whose i field is 2; if every change is skipped, the result is
		 * true. At the first other change it returns true only when event.a() is non-null and
		 * reports either of the two source flags, and no later change is examined.
		 */
		@JvmStatic
		fun isMouseOrTouchpad(event: x1.l_2): Boolean {
			val changes = event.a as List<*>
			val size = changes.size
			var i = 0
			while (i < size) {
				if ((changes[i] as x1.u_2).i == 2) {
					i++
					continue
				}
				val inputEvent = event.a()
				if (inputEvent == null || !inputEvent.isFromSource(8194)) {
					val sourceEvent = event.a()
					if (sourceEvent == null || !sourceEvent.isFromSource(1048584)) {
						return false
					}
				}
				break
			}
			return true
		}

		/**
		 * True when the packed value e has equal high and low halves and f, g and h hold exactly
		 * the same Long. roundRect builds all four from one value, so its result passes only when
		 * both halves of the radius match bitwise.
		 */
		@JvmStatic
		fun isSimpleRoundRect(rect: j1.d_2): Boolean {
			val radius = rect.e
			return (radius ushr 32) == (0xffffffffL and radius) && radius == rect.f && radius == rect.g && radius == rect.h
		}

		/**
		 * Fewer than four elements give 0. Otherwise the four elements returned by
		 * e6.a_2.c0(bytes, 0, 4) are folded most significant first, so elements 0, 0, 1, 2 give
		 * 258.
		 */
		@JvmStatic
		fun readBigEndianInt(bytes: ArrayList<*>): Int {
			if (bytes.size < 4) {
				return 0
			}
			var value = 0L
			for (b in e6.a_2.c0(bytes, 0, 4)) {
				value = (value shl 8) or (b as Number).toInt().toLong()
			}
			// A fold above Int.MAX_VALUE is saturated rather than wrapped into a negative Int.
			if (value > 2147483647L) {
				return Int.MAX_VALUE
			}
			return value.toInt()
		}

		/**
		 * Reads the 0..1000 wire scale as a 0..1 level: NaN becomes 0, and other values are
		 * clamped to 0..1000 and divided by 1000. So 250 gives 0.25 and 1500 gives 1.0. Only a
		 * missing or non-numeric value returns fallback; levelToJson writes the matching scale.
		 */
		@JvmStatic
		fun readLevel(value: JsonValue?, fallback: Double): Double {
			if (value != null) {
				val number = value.asDouble()
				if (number != null) {
					val d: Double = number
					return (if (!d.isNaN()) Math.min(1000.0, Math.max(0.0, d)) else 0.0) / 1000
				}
			}
			return fallback
		}

		/**
		 * Always writes the seven base fields. The fade fields fs, fe, sharp, from and hold appear
		 * only when a fade exists. Times go through millisToJson, so seconds in LampLight become
		 * whole milliseconds on the wire, and readLight reverses both steps.
		 */
		@JvmStatic
		fun lightToJson(l: LampLight): MapValue {
			val map = mutableMapOf<String, JsonValue>(
				"on" to BoolValue(l.isOn),
				"hue" to JsonString(l.hue.key),
				"lv" to levelToJson(l.level),
				"cool" to BoolValue(l.cool),
				"at" to millisToJson(l.setAt),
				"note" to noteToJson(l.note),
				"off" to noteToJson(l.offNote),
			)
			val fade = l.fade
			if (fade != null) {
				map["fs"] = millisToJson(fade.start)
				map["fe"] = millisToJson(fade.end)
				map["sharp"] = BoolValue(fade.sharp)
				val from = fade.from
				// A null fade start level or hold time is written as NoValue rather than omitted,
				// and readLight maps NoValue back to null.
				map["from"] = if (from != null) levelToJson(from.toDouble()) else NoValue.INSTANCE
				val hold = fade.holdUntil
				map["hold"] = if (hold != null) millisToJson(hold.toDouble()) else NoValue.INSTANCE
			}
			return MapValue(map)
		}

		/**
		 * Decides whether this phone may publish key k. Unknown keys, the listed reserved keys and
		 * any key ending in ".day" are never written. A household may write the rest, except home
		 * keys while mayEditHome is false. A guest may write "lamp." keys, never "share." keys,
		 * and other keys only when guestMayEdit holds. Any other role writes nothing.
		 */
		@JvmStatic
		fun mayWrite(k: String, state: AppState, session: SyncRoom): Boolean {
			val home = state.real
			if (isKnownKey(k) && !listOf("snd.0", "snd.1", "snd.2", "snd.3", "add", "epoch", "end", "hello", "all.day")
					.contains(k) && !k.endsWith(".day")
			) {
				val role = session.role
				if (role == HouseholdMode.household) {
					if (isHomeKey(k) && !mayEditHome(state, home, session)) {
						return false
					}
				} else {
					if (role != HouseholdMode.guest || k.startsWith("share.")) {
						return false
					}
					if (!k.startsWith("lamp.")) {
						return guestMayEdit(home, session)
					}
				}
				return true
			}
			return false
		}

		/**
		 * Maps the whole file read-only. The use blocks close the descriptor and the stream, and
		 * the mapping stays readable after its channel is closed. An IOException from opening,
		 * sizing or mapping yields null, as does a null descriptor.
		 */
		@JvmStatic
		fun mapFile(context: Context, uri: Uri): MappedByteBuffer? {
			val contentResolver = context.contentResolver
			try {
				contentResolver.openFileDescriptor(uri, "r", null).use { descriptor ->
					if (descriptor == null) {
						return null
					}
					FileInputStream(descriptor.fileDescriptor).use { stream ->
						val channel = stream.channel
						val size = channel.size()
						return channel.map(FileChannel.MapMode.READ_ONLY, 0L, size)
					}
				}
			} catch (e: IOException) {
				return null
			}
		}

		/**
		 * Converts seconds to whole milliseconds for the wire. Zero, negative, NaN and infinite
		 * inputs become 0: for NaN and infinity the abs check fails. Positive values are capped at
		 * 7.2581184E09 seconds before being multiplied by 1000, and readMillis divides back with
		 * the matching 7.2581184E12 cap.
		 */
		@JvmStatic
		fun millisToJson(d: Double): NumberValue {
			if (Math.abs(d) <= Double.MAX_VALUE && d > 0.0) {
				return NumberValue(NumericUtils.roundToLong(NumericUtils.clampDouble(d, 0.0, 7.2581184E09) * 1000).toDouble())
			}
			return NumberValue(0.0)
		}

		/**
		 * Encodes each ShareEvent as an object with kind "k" and, for the timed kinds, minute "m".
		 * readNote parses exactly these kind strings, so the two lists must change together. Null
		 * becomes NoValue, and a subtype not listed here throws NoWhenBranchMatchedException.
		 */
		@JvmStatic
		fun noteToJson(note: ShareEvent?): JsonValue {
			if (note == null) {
				return NoValue.INSTANCE
			}
			if (note == PairedNote.INSTANCE) {
				return MapValue(mapOf("k" to JsonString("notSet")))
			}
			if (note is Schedule) {
				return MapValue(mapOf("k" to JsonString("schedule"), "m" to NumberValue(note.minute.toDouble())))
			}
			if (note is SunriseRunning) {
				return MapValue(mapOf("k" to JsonString("sunriseRunning"), "m" to NumberValue(note.brightestAt.toDouble())))
			}
			if (note == ShareEvents.INSTANCE) {
				return MapValue(mapOf("k" to JsonString("sunrise")))
			}
			if (note is SunriseEnded) {
				return MapValue(mapOf("k" to JsonString("sunriseEnded"), "m" to NumberValue(note.minute.toDouble())))
			}
			if (note !is BedtimeEnded) {
				throw NoWhenBranchMatchedException()
			}
			return MapValue(mapOf("k" to JsonString("bedtimeEnded"), "m" to NumberValue(note.minute.toDouble())))
		}

		/**
		 * Starts from a reply holding only the status code and fills each field independently, so
		 * one bad field is dropped without losing the others. Bodies over 65536 bytes, invalid
		 * UTF-8, unparsable JSON or a non-object body return the status-only reply.
		 */
		@JvmStatic
		fun parseReply(status: Int, bytes: ByteArray): RelayReply {
			var reply = RelayReply(status, null, null, null, null, null, false)
			if (bytes.size <= 65536) {
				var error: String? = null
				var map: Map<String, JsonValue>? = null
				try {
					val copy = bytes.copyOf(bytes.size)
					val text = decodeUtf8(copy.toList())
					val value: JsonValue? = if (text == null) null else JsonReader(text).parse()
					map = value?.asObject()
				} catch (e: Exception) {
				}
				// map stays null when decoding or parsing threw, because the catch above swallows
				// every Exception. The status-only reply is then returned.
				if (map != null) {
					val revValue = map["rev"]
					if (revValue != null) {
						val rev = revValue.asInt()
						if (rev != null) {
							val revNumber = rev.toInt()
							// rev must be an Int in 0..999,999,999; anything else leaves rev
							// unset.
							if (revNumber >= 0 && revNumber < 1000000000) {
								reply = RelayReply.copy(reply, revNumber, null, null, null, null, false, 0x7C)
							}
						}
					}
					val blobValue = map["blob"]
					if (blobValue != null) {
						val encoded = blobValue.asString()
						// The 50000-character bound limits the text before decoding, and the
						// decoded size is then checked separately against 32768 bytes. Text the
						// basic Base64 decoder rejects throws, is caught, and leaves the blob
						// unset.
						if (encoded != null && encoded.length <= 50000) {
							var decoded: ByteArray? = null
							try {
								decoded = Base64.getDecoder().decode(encoded)
							} catch (e: Exception) {
							}
							if (decoded != null && decoded.size <= 32768) {
								reply = RelayReply.copy(reply, null, Blob(decoded), null, null, null, false, 0x7A)
							}
						}
					}
					val nowValue = map["now"]
					if (nowValue != null) {
						val number = nowValue.asDouble()
						val whole: Long?
						if (number != null) {
							val d = number.toDouble()
							// Rounds half away from zero before checking for a whole number.
							var rounded: Double
							if (!d.isNaN() && !d.isInfinite()) {
								rounded = if (d > 0.0) Math.floor(d) else Math.ceil(d)
								if (Math.abs(d - rounded) >= 0.5) {
									rounded += Math.signum(d)
								}
							} else {
								rounded = d
							}
							// Only a whole number below 9e15 in magnitude is taken, so toLong() is
							// exact. 1.7e12 passes, but 1.7e12 + 0.25 is dropped. It is then kept
							// only if it falls inside SyncClock.validRange.
							whole = if (d == rounded && Math.abs(d) < 9E15) d.toLong() else null
						} else {
							whole = null
						}
						if (whole != null) {
							val now = whole.toLong()
							val range = SyncClock.validRange
							// now must lie within SyncClock.validRange, from d through e
							// inclusive; a value outside the range leaves now unset.
							if (now <= range.e && range.d <= now) {
								reply = RelayReply.copy(reply, null, null, now, null, null, false, 0x76)
							}
						}
					}
					val retryValue = map["retry"]
					if (retryValue != null) {
						val number = retryValue.asDouble()
						if (number != null) {
							val seconds = number.toDouble()
							// The abs check rejects NaN and infinity, and negative values are
							// ignored. So 7200 is stored as 3600, 90 stays 90, and -1 leaves retry
							// unset.
							if (Math.abs(seconds) <= Double.MAX_VALUE && seconds >= 0.0) {
								reply = RelayReply.copy(reply, null, null, null, Math.min(seconds, 3600.0), null, false, 0x6E)
							}
						}
					}
					val errorValue = map["error"]
					if (errorValue != null) {
						val text = errorValue.asString()
						if (text != null) {
							// An error string is cut to its first 32 characters; a non-text error
							// value leaves error null.
							error = text.take(32)
						}
					}
					val closedValue = map["closed"]
					// closed is true only when the value reads as boolean true; a missing key or
					// any other value gives false. This last copy also carries error into the
					// reply.
					return RelayReply.copy(reply, null, null, null, null, error, if (closedValue != null) closedValue.asBool() == true else false, 0x1E)
				}
			}
			return reply
		}

		/**
		 * Accepts only a version 1 document of at most 30716 bytes whose "e" object has no more
		 * than 160 entries. Any failing check returns null for the whole document, unlike
		 * parseReply, which drops fields one at a time.
		 */
		@JvmStatic
		fun parseSyncDoc(blob: Blob): SyncDoc? {
			val data = blob.bytes
			if (data.size <= 30716) {
				val text = decodeUtf8(data.toList())
				val value: JsonValue? = if (text == null) null else JsonReader(text).parse()
				if (value != null) {
					val map = value.asObject()
					if (map != null) {
						val versionValue = map["v"]
						if (versionValue != null) {
							val version = versionValue.asInt()
							if (version != null && version.toInt() == 1) {
								val entriesValue = map["e"]
								if (entriesValue != null) {
									val entries = entriesValue.asObject()
									if (entries != null && entries.size <= 160) {
										val result = LinkedHashMap<String, SyncEntry>()
										for ((key, entry) in entries) {
											// Every key must pass isKeyId. One bad key rejects the
											// whole document, not just that entry.
											if (!isKeyId(key)) {
												return null
											}
											val fields = entry.asObject() ?: return null
											val timeValue = fields["t"] ?: return null
											val time = timeValue.asDouble() ?: return null
											val t: Double = time
											// The negated comparisons also reject NaN, because
											// every comparison with NaN is false. Times must lie
											// in 0 up to, but not including, 9.007199254740992E15.
											if (!(t >= 0.0) || !(t < 9.007199254740992E15)) {
												return null
											}
											var rounded: Double
											if (!t.isNaN() && !t.isInfinite()) {
												rounded = if (t > 0.0) Math.floor(t) else Math.ceil(t)
												if (Math.abs(t - rounded) >= 0.5) {
													rounded += Math.signum(t)
												}
											} else {
												rounded = t
											}
											// Only whole times survive. For example, 12.5 rounds
											// half away from zero to 13 and fails the equality,
											// while 12.0 passes.
											if (t != rounded) {
												return null
											}
											val deviceValue = fields["d"] ?: return null
											val device = deviceValue.asString()
											// The device id must be 16 lowercase hex characters,
											// as checked by isDeviceId.
											if (device == null || !isDeviceId(device)) {
												return null
											}
											val entryValue = fields["v"]
											// The entry value is required, and its serialized JSON
											// text may be at most 384 UTF-8 bytes.
											if (entryValue == null || entryValue.toJsonString().encodeToByteArray().size > 384) {
												return null
											}
											// The time passed all checks above, so toLong keeps it
											// exactly.
											result[key] = SyncEntry(t.toLong(), device, entryValue)
										}
										return SyncDoc(result)
									}
								}
							}
						}
					}
				}
			}
			return null
		}

		/**
		 * Inverse of readLevel: d is bounded to 0..1 through NumericUtils, multiplied by 1000,
		 * rounded and bounded to 0..1000. A level is therefore stored as a whole number of
		 * thousandths.
		 */
		@JvmStatic
		fun levelToJson(d: Double): NumberValue {
			return NumberValue(
				NumericUtils.clampInt(NumericUtils.roundToInt(NumericUtils.clampDouble(d, 0.0, 1.0) * 1000), 0, 1000).toDouble()
			)
		}

		/**
		 * Adds the Int in each 32-bit half of minute to the float in the matching half of second.
		 * The two float sums are repacked high and low in the same layout.
		 */
		@JvmStatic
		fun addElapsedFrom(second: Long, minute: Long): Long {
			val x = Float.fromBits((second shr 32).toInt()) + (minute shr 32).toInt()
			val y = Float.fromBits((second and 0xFFFFFFFFL).toInt()) + (minute and 0xFFFFFFFFL).toInt()
			return (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)
		}

		/**
		 * Builds every entry this phone would publish, keyed as isKnownKey expects, in
		 * LinkedHashMap insertion order. Roles other than household and guest produce an empty
		 * map. A household writes its own lamps, settles pair records for free numbers and
		 * publishes share grants. A guest writes only lamps shared with its key, under the owner's
		 * numbers. Home settings follow only when mayEditHome holds.
		 */
		@JvmStatic
		fun buildEntries(state: AppState, session: SyncRoom): LinkedHashMap<String, JsonValue> {
			val phone = state.phone
			val doc = session.doc
			val keyId = session.keyId
			val map = LinkedHashMap<String, JsonValue>()
			val role = session.role
			if (role == HouseholdMode.household || role == HouseholdMode.guest) {
				val home = state.real
				val mapping = lampNumberMapping(home, session)
				val lamps = home.lamps as List<LampEntry>
				val toWire = mapping.first
				val parked = HashSet<Int>()
				if (role == HouseholdMode.household) {
					// When the stored epoch entry has kind "stop", its "from" key is accepted like
					// this phone's own key when deciding which paired lamps to write.
					val epoch = (doc.entries["epoch"] as SyncEntry?)?.value
					val kind = epoch?.get("kind")?.asString()
					val stoppedFrom = if (kind == "stop") epoch?.get("from")?.asString() else null
					val live = PresenceState.live
					for (lamp in lamps) {
						val owner = lamp.pairedKeyId
						val number = lamp.id
						// Lamps marked dup, numbered outside 1..15, or paired to a key other than
						// this one or the stopped one are not written here.
						if (!lamp.dup && number >= 1 && number <= 15 &&
							(owner == null || owner.length == 0 || owner == keyId || owner == stoppedFrom)
						) {
							val device = lamp.pairId
							if (device != null) {
								// The pair record is written only when the lamp has a pairId. A
								// null owner is written as an empty string.
								map["lamp.$number.pair"] =
									SyncPair(live, owner ?: "", device, lamp.pairPrev, lamp.pairedAt, false, false).toJson()
							}
							map["lamp.$number.name"] = JsonString(lamp.name)
							map["lamp.$number.light"] = lightToJson(lamp.light)
							map["lamp.$number.amps"] = ampsToJson(lamp.maxAmps, lamp.limitSent)
						}
					}
					// For each number 1..15 with no lamp or only a dup lamp, the pair record comes
					// from one of three sources. A stored record that is not live is kept. A
					// stored record whose pair id is hidden on this phone, with no lamp at that
					// number, is kept and the number is parked. Otherwise the session shadow
					// decides, and a number with none of these gets no pair entry.
					for (number in (1..15).toList()) {
						val lamp = home.findLamp(number)
						// A missing lamp counts the same as a dup one, because the elvis operator
						// turns null into true.
						if (lamp?.dup ?: true) {
							val key = "lamp.$number.pair"
							val stored = (doc.entries[key] as SyncEntry?)?.value
							val pair = LampHelper.parsePairRecord(stored)
							if (stored != null && pair != null && pair.kind != live) {
								map[key] = stored
								continue
							}
							if (stored != null && pair != null && (phone.hiddenPairs as List<String>).contains(pair.id) && home.findLamp(number) == null) {
								map[key] = stored
								// Parked numbers let restoreTarget keep sunrise and schedule
								// targets that still point at them.
								parked.add(number)
								continue
							}
							val saved = session.shadow[key] as String?
							if (saved != null) {
								// A shadow string that does not parse, or that parsePairRecord
								// rejects, is skipped and the key left out.
								val savedValue = JsonReader(saved).parse() ?: continue
								val savedPair = LampHelper.parsePairRecord(savedValue) ?: continue
								if ((phone.hiddenPairs as List<String>).contains(savedPair.id)) {
									map[key] = savedValue
									continue
								}
								// A shadow record that was live is republished as gone, with an
								// empty owner and the current clock time. Any other shadow record
								// is republished unchanged.
								if (savedPair.kind == live) {
									map[key] = SyncPair(PresenceState.gone, "", savedPair.id, null, state.clock.unix, false, false).toJson()
									continue
								}
								map[key] = savedValue
							}
						}
					}
					// Collects share numbers per grantee key, first from shared lamps, then from
					// hidden share texts of the form "key/number". So "ab12cd34/3" adds 3 to that
					// key's list. Text that does not split into exactly two non-empty parts, or
					// whose number is not in 1..15, is ignored.
					val grants = LinkedHashMap<String, List<Int>>()
					val shared = (home.lamps as List<LampEntry>).filter { it.isShared() }
					for (lamp in shared) {
						val grant = lamp.shared
						if (grant != null) {
							val current = grants[grant.keyID] ?: emptyList()
							grants[grant.keyID] = (current + grant.group).sorted()
						}
					}
					for (grantText in phone.hiddenShares as List<String>) {
						val parts = grantText.split("/").filter { it.length > 0 }
						if (parts.size == 2) {
							val grantKey = parts.getOrNull(0) ?: continue
							val numberText = parts.getOrNull(1) ?: ""
							val number = numberText.toIntOrNull()
							if (number != null) {
								if (number >= 1 && number <= 15) {
									val current = grants[grantKey] ?: emptyList()
									grants[grantKey] = (current + number).toSet().sorted()
								}
							}
						}
					}
					for ((grantKey, numbers) in grants) {
						val lower = grantKey.lowercase(Locale.ROOT)
						// The grant is dropped when the lowercased key fails isKnownKey, for
						// example a key id that is not exactly 8 bytes. It is also dropped when
						// the key is this phone's own key or appears in the retired list.
						if (isKnownKey("share.$lower") && grantKey != keyId && !state.sync.retired.contains(grantKey)) {
							val key = "share." + grantKey.lowercase(Locale.ROOT)
							val sorted = numbers.toSet().sorted()
							val array = ArrayList<JsonValue>(sorted.size)
							for (n in sorted) {
								array.add(NumberValue(n.toDouble()))
							}
							map[key] = MapValue(mapOf("g" to Arr(array)))
						}
					}
				} else {
					// A guest writes only lamps shared with its own key, under their share group
					// number, and never pair records or share grants.
					for (lamp in lamps) {
						if (lamp.shared?.keyID == keyId) {
							val grant = lamp.shared
							if (grant != null) {
								val number = grant.group
								if (number >= 1 && number <= 15) {
									map["lamp.$number.name"] = JsonString(lamp.name)
									map["lamp.$number.light"] = lightToJson(lamp.light)
									map["lamp.$number.amps"] = ampsToJson(lamp.maxAmps, lamp.limitSent)
								}
							}
						}
					}
				}
				// Home settings go out only when mayEditHome holds; otherwise the map returned has
				// no white, blink, bedmin, sunrise, sched, all.light or all.amps keys.
				if (mayEditHome(state, home, session)) {
					map["white"] = NumberValue(home.whiteKelvin.value.toDouble())
					map["blink"] = BoolValue(home.blinkIfUnsure)
					map["bedmin"] = NumberValue(home.bedtimeMinutes.toDouble())
					val sunrise = home.sunrise
					// Sunrise is nested as one object. days keeps only the low 8 bits. kelvin is
					// written as step × 1000 + 3000, so step 2 gives 5000. The target goes through
					// targetToJson with toWire, so a guest publishes the owner's numbers.
					val sunriseJson = MapValue(
						mapOf(
							"on" to BoolValue(sunrise.on),
							"min" to NumberValue(sunrise.minute.toDouble()),
							"days" to NumberValue((sunrise.days.toInt() and 0xff).toDouble()),
							"target" to targetToJson(sunrise.target, toWire),
							"ramp" to NumberValue(sunrise.ramp.toDouble()),
							"lv" to levelToJson(sunrise.level),
							"kelvin" to NumberValue((sunrise.kelvin.step * 1000 + 3000).toDouble()),
							"curve" to NumberValue(sunrise.curve.code.toDouble()),
						)
					)
					map["sunrise"] = restoreTarget(parked, session, sunriseJson, "sunrise")
					for (schedule in home.schedules as List<ScheduleEntry>) {
						val index = schedule.slot
						// Only slots 0..3 are written, matching the "sched.N" keys isKnownKey
						// accepts; other slots are skipped.
						if (index >= 0 && index <= 3) {
							val key = "sched.$index"
							val scheduleJson = MapValue(
								mapOf(
									"min" to NumberValue(schedule.minute.toDouble()),
									"days" to NumberValue((schedule.days.toInt() and 0xff).toDouble()),
									"light" to NumberValue(schedule.light.code.toDouble()),
									"lv" to levelToJson(schedule.level),
									"fades" to BoolValue(schedule.fades),
									"fade" to NumberValue(schedule.fadeMinutes.toDouble()),
									"target" to targetToJson(schedule.target, toWire),
								)
							)
							map[key] = restoreTarget(parked, session, scheduleJson, "sched." + schedule.slot)
						}
					}
					map["all.light"] = lightToJson(home.all)
					map["all.amps"] = ampsToJson(home.allMaxAmps, home.allLimitSent)
					return map
				}
			}
			return map
		}

		/**
		 * Acts only when some numbers were parked and the freshly built target is -1. If the
		 * stored entry under key has a target that is one of the parked numbers, that number is
		 * put back. The published target then keeps pointing at the parked number instead of -1;
		 * in every other case json is returned unchanged.
		 */
		@JvmStatic
		fun restoreTarget(parked: HashSet<Int>, session: SyncRoom, json: MapValue, key: String): JsonValue {
			if (!parked.isEmpty()) {
				val map = json.asObject()
				if (map != null) {
					val target = map["target"]
					if (target != null) {
						val number = target.asInt()
						if (number != null && number.toInt() == -1) {
							val entry = session.doc.entries[key] as SyncEntry?
							if (entry != null) {
								val storedTarget = entry.value.get("target")
								if (storedTarget != null) {
									val storedNumber = storedTarget.asInt()
									if (storedNumber != null) {
										if (parked.contains(storedNumber)) {
											return MapValue(map + ("target" to NumberValue(storedNumber.toDouble())))
										}
									}
								}
							}
						}
					}
				}
			}
			return json
		}

		/**
		 * Requires an object with a boolean "sent"; otherwise the result is null. The amps value
		 * is optional: a missing or non-numeric "a" still yields AmpsRead with null amps and the
		 * sent flag kept.
		 */
		@JvmStatic
		fun readAmps(value: JsonValue?): AmpsRead? {
			var amps: Double? = null
			if (value != null) {
				val map = value.asObject()
				if (map != null) {
					val sentValue = map["sent"]
					if (sentValue != null) {
						val sent = sentValue.asBool()
						if (sent != null) {
							val ampsValue = map["a"]
							if (ampsValue != null) {
								val number = ampsValue.asDouble()
								if (number != null) {
									amps = AppUtils.normalizeScale(number.toDouble())
								}
							}
							return AmpsRead(amps, sent)
						}
					}
				}
			}
			return null
		}

		/**
		 * Only an object with a boolean "on" is required. An unknown or missing hue becomes
		 * Hue.white, the level defaults to that hue's defaultLevel, and cool defaults to false. A
		 * missing "at" reads as 0.
		 */
		@JvmStatic
		fun readLight(value: JsonValue?, now: Double): LampLight? {
			if (value != null) {
				val map = value.asObject()
				if (map != null) {
					val onValue = map["on"]
					if (onValue != null) {
						val on = onValue.asBool()
						if (on != null) {
							val hueValue = map["hue"]
							val hue: Hue
							if (hueValue != null) {
								val key = hueValue.asString()
								hue = if (key != null) Hue.fromKey(key) ?: Hue.white else Hue.white
							} else {
								hue = Hue.white
							}
							val level = readLevel(map["lv"], hue.defaultLevel())
							val cool = map["cool"]?.asBool() ?: false
							// Capping "at" at now means a timestamp later than this phone's clock
							// is read as now.
							val at = Math.min(readMillis(map["at"]) ?: 0.0, now)
							val note = readNote(map["note"])
							val off = readNote(map["off"])
							val light = LampLight(on, hue, level, cool, null, note, off, at)
							val fadeStart = readMillis(map["fs"])
							val fadeEnd = readMillis(map["fe"])
							// A fade is attached only when both ends are present and fe is not
							// before fs. A reversed pair, or only one end, drops the fade
							// entirely.
							if (fadeStart != null && fadeEnd != null && fadeEnd >= fadeStart) {
								val sharp = map["sharp"]?.asBool() ?: false
								val fromValue = map["from"]
								val from: Double? =
									if (fromValue != null) (if (fromValue == NoValue.INSTANCE) null else readLevel(fromValue, 0.0)) else null
								val holdValue = map["hold"]
								val hold = if (holdValue != null && holdValue != NoValue.INSTANCE) readMillis(holdValue) else null
								return LampLight.`copyWith$default`(light, false, null, 0.0, false, Fade(fadeStart, fadeEnd, sharp, from, hold), null, null, 0.0, 239)
							}
							return light
						}
					}
				}
			}
			return null
		}

		/**
		 * The minute is read as a whole number in 0..1439, defaulting to 0 when missing or
		 * fractional, even for kinds that carry no minute. An unknown kind, or a "k" that is not
		 * text, returns null rather than throwing, unlike noteToJson.
		 */
		@JvmStatic
		fun readNote(value: JsonValue?): ShareEvent? {
			if (value != null) {
				val map = value.asObject()
				if (map != null) {
					val kindValue = map["k"]
					if (kindValue != null) {
						val kind = kindValue.asString()
						if (kind != null) {
							val minute = readWholeNumber(map["m"], 0, 0, 1439)
							when (kind) {
								"sunriseEnded" -> return SunriseEnded(minute)
								"sunrise" -> return ShareEvents.INSTANCE
								"sunriseRunning" -> return SunriseRunning(minute)
								"notSet" -> return PairedNote.INSTANCE
								"schedule" -> return Schedule(minute)
								"bedtimeEnded" -> return BedtimeEnded(minute)
							}
						}
					}
				}
			}
			return null
		}

		/**
		 * Wraps s in a one-element immutable set; contentTypeHints reads field b of the same type
		 * back as a String array.
		 */
		@JvmStatic
		fun contentTypeOf(s: String): e1.f_2 {
			return e1.f_2(Collections.singleton(s))
		}

		/**
		 * Reads a whole number in -1..15, defaulting to 0, so a missing or fractional value gives
		 * ModeAuto. 1..15 becomes LampTarget when toLocal maps it to a local id. -1, and any
		 * number that does not map, give ModeOff. targetToJson writes the same scale.
		 */
		@JvmStatic
		fun readTarget(value: JsonValue?, toLocal: b6.c_2): Target {
			val number = readWholeNumber(value, 0, -1, 15)
			if (number == 0) {
				return ModeAuto.INSTANCE
			}
			if (number >= 0) {
				val mapped = toLocal.h(number) as Int?
				if (mapped != null) {
					return LampTarget(mapped)
				}
			}
			return ModeOff.INSTANCE
		}

		/**
		 * Combines display density with the font scale. When b3.b_2.a returns null for that scale,
		 * an a3.n_2 built from the same scale is used instead.
		 */
		@JvmStatic
		fun createDensity(context: Context): a3.e_2 {
			val fontScale = context.resources.configuration.fontScale
			val converter = b3.b_2.a(fontScale)
			return a3.e_2(context.resources.displayMetrics.density, fontScale, converter ?: a3.n_2(fontScale))
		}

		/**
		 * Rounds each float half of a packed pair to the nearest Int and repacks them, so halves
		 * 10.4 and 20.6 become 10 and 21. The mask stops a negative low half from spreading into
		 * the high bits.
		 */
		@JvmStatic
		fun roundPackedSize(packed: Long): Long {
			val w = Math.round(Float.fromBits((packed ushr 32).toInt()))
			val h = Math.round(Float.fromBits(packed.toInt()))
			return (w.toLong() shl 32) or (h.toLong() and 0xFFFFFFFFL)
		}

		/**
		 * The screen ordinal picks the step: 0 launching, 1 join, 2 welcome, 3 main and 4 clock
		 * wrong; any other value throws. The page stack and the blink card are then built on top
		 * of that step. The whole model is rebuilt from AppState on every call.
		 */
		@JvmStatic
		fun buildScreen(state: AppState): ScreenModel {
			val newLampNames = state.arrivedNotices
			val account = state.sync
			// True only when a light was set from this phone and the target of that set is still
			// the current selection.
			val setHere = state.lastLightAt > 0.0 && state.lastLightTarget == state.realOrSample().selection
			val confirmingStartOver = state.confirmingStartOver
			val task = state.keyWait
			val dataState = state.storage
			val phone = state.phone
			val presenter = LampHolder(state)
			val screenIndex = state.screen().ordinal
			val secondary = ButtonKind.secondary
			val screen: PhoneStep
			when (screenIndex) {
				0 -> screen = Launching.instance
				1 -> {
					val busy = task == StartingFresh.INSTANCE
					val recovery = state.sync.join
					val finding: JoinScreenModel
					// A null or Checking join state shows the searching model. Found offers "use
					// mine" and "start fresh" rows. ConfirmFresh shows a dialog whose buttons are
					// disabled while StartingFresh is the running task. Any other state throws.
					if (recovery !is Checking && recovery != null) {
						var text = "You set up lamps on another phone."
						if (recovery is Found) {
							val names = recovery.names
							if (names.isEmpty()) {
								if (state.waitingForNames()) {
									text = "You set up lamps on another phone. Their names will show here when your other phone is online."
								}
							} else {
								text = SetupText.describeNames(recovery.total, names)
							}
							val useMine = LampHolder.makeActionRow(presenter, "useMine", "Use my lamps", UseMine.INSTANCE, ButtonKind.primary, false, null, null, null, 240)
							val startFresh = LampHolder.makeActionRow(presenter, "startFresh", "Start fresh", StartFresh.INSTANCE, ButtonKind.link, false, null, null, null, 240)
							finding = JoinScreenModel("Your lamps are on another phone", text, false, useMine, startFresh, null, null)
						} else {
							if (recovery !is ConfirmFresh) {
								throw NoWhenBranchMatchedException()
							}
							val warnings = SetupText.removeLampsWarning
							val enabled = !busy
							val confirm = LampHolder.makeActionRow(presenter, "startFreshConfirm", "Start fresh", ConfirmStartFresh.INSTANCE, ButtonKind.destructive, enabled, null, null, null, 224)
							val cancel = LampHolder.makeActionRow(presenter, "startFreshCancel", "Cancel", CancelStartFresh.INSTANCE, secondary, enabled, null, null, null, 224)
							val dialog = ConfirmBoxModel("Start fresh?", warnings, confirm, cancel, null)
							val names = recovery.names
							if (names.isEmpty()) {
								if (state.waitingForNames()) {
									text = "You set up lamps on another phone. Their names will show here when your other phone is online."
								}
							} else {
								text = SetupText.describeNames(recovery.total, names)
							}
							val error = if (recovery.failed) "Couldn't start fresh. Try again." else null
							finding = JoinScreenModel("Your lamps are on another phone", text, false, null, null, dialog, error)
						}
					} else {
						finding = JoinScreenModel("Looking for your lamps", null, true, null, null, null, null)
					}
					screen = Join(finding)
				}
				2 -> {
					val locked = dataState == LampStatus.locked
					// A locked store starts the lines with the update notice. The removed-lamps
					// line is added after it, but never in sample mode.
					val lines = ArrayList<String>(if (locked) listOf("Update Mulberry to see your lamps.") else emptyList())
					if (phone.freshNotice && !state.isSampleMode()) {
						lines.add("Your lamps were removed on another phone.")
					}
					// Adding a lamp is disabled while storage is locked or while an add flow is
					// already open.
					val enabled = !locked && state.addFlow == null
					val detail = if (locked) "Update Mulberry to use your lamps." else null
					val add = LampHolder.makeActionRow(presenter, "add", "Add a lamp", AddLamp.INSTANCE, ButtonKind.primary, enabled, detail, null, null, 192)
					val sample = LampHolder.makeActionRow(presenter, "sample", "Try without a lamp", TrySample.INSTANCE, secondary, false, null, null,
						"Shows the app with a sample lamp. Nothing is sent to a real lamp.", 112)
					screen = WelcomeStep(WelcomeScreen(lines, add, sample))
				}
				3 -> {
					val view = FlowState(state)
					val light = DeviceCommands.getCurrentState(view)
					val mixed = DeviceCommands.isMixed(view)
					var level = light.levelAt(presenter.currentTime())
					val on = light.isOn
					val now = presenter.currentTime()
					val top = state.realOrSample().whiteKelvin
					var color: GlowModel = AppUtils.glowFor(light.hue, light.levelAt(now), light.isOn, light.cool, top)
					val colorLabel = color.word
					val percent = NumericUtils.clampInt(NumericUtils.roundToInt(100 * level), 0, 100)
					val note = light.note
					val noteText: String?
					if (note != null) {
						val use24h = state.clock.use24h
						noteText = when {
							note == PairedNote.INSTANCE -> "Not set from this phone yet"
							note is Schedule -> "Schedule at " + d7.l_2.k1(note.minute, use24h)
							note is SunriseRunning -> "Sunrise. Brightest at " + d7.l_2.k1(note.brightestAt, use24h)
							note == ShareEvents.INSTANCE -> "Sunrise"
							note is SunriseEnded -> "Sunrise ended at " + d7.l_2.k1(note.minute, use24h)
							note is BedtimeEnded -> "Bedtime ended at " + d7.l_2.k1(note.minute, use24h)
							else -> throw NoWhenBranchMatchedException()
						}
					} else {
						noteText = null
					}
					// Status text priority: a mixed selection first, then "last set here", then
					// the note text.
					val statusText = if (mixed) "Your lamps are set differently" else if (setHere) "Last set from this phone" else noteText
					val inGrace: Boolean
					// Outside sample mode and before staleUntil, a household session that has not
					// answered yet marks the bar as highlighted.
					if (!state.isSampleMode() && presenter.currentTime() < account.staleUntil) {
						val session = account.findHousehold()
						inGrace = session != null && !session.answered
					} else {
						inGrace = false
					}
					// A mixed selection replaces the computed glow with a fixed one labelled
					// "Off". Both the tint and the texts treat the selection as unlit.
					if (mixed) {
						color = GlowModel(0.79, 0.54, 0.29, 0.0, 0.0, "Off")
					}
					val tint = GlowView(color.red, color.green, color.blue, color.intensity)
					// The shown level drops to 0 when mixed or off, but barLevel is still
					// light.baseLevel(), so the slider keeps its stored position.
					if (mixed || !on) {
						level = 0.0
					}
					val lit = on && !mixed
					val barLevel = light.baseLevel()
					val percentText = if (on && !mixed) SetupText.percentLabel(percent) else "Off"
					val colorText = if (on && !mixed) colorLabel else ""
					val highlighted = setHere || inGrace
					val hint: String? = if (mixed) {
						if (on) "Tap to turn all lamps off" else null
					} else if (!on) {
						"Tap the bar to turn the lamp on"
					} else {
						null
					}
					val barButton = LampHolder.makeActionRow(presenter, "bar", "Lamp brightness", TapBar.INSTANCE, ButtonKind.row, false, null, null, null, 240)
					val spoken = if (on) "$percent percent, $colorLabel" else "Off"
					val spokenHint = if (on) "Double tap to turn the lamp off. Swipe up or down to change the brightness."
					else "Double tap to turn the lamp on."
					val bar = BarModel(tint, level, lit, barLevel, percentText, colorText, statusText, mixed, highlighted, hint,
						barButton, spoken, spokenHint)
					val tabs = ArrayList<ChoiceModel>()
					// Tabs appear only with two or more lamps. The "All lamps" tab uses selection
					// 0, and each lamp tab uses its id.
					if (state.realOrSample().lamps.size >= 2) {
						val allSelected = state.realOrSample().selection == 0
						tabs.add(ChoiceModel("lamp.0", "All lamps", null, allSelected, SelectLamp(0), true, null))
						for (lamp in state.realOrSample().lamps as List<LampEntry>) {
							val id = "lamp.${lamp.id}"
							val name = lamp.name
							val selected = state.realOrSample().selection == lamp.id
							tabs.add(ChoiceModel(id, name, null, selected, SelectLamp(lamp.id), true, null))
						}
					}
					val hueChips = ArrayList<ChoiceModel>(Hue.entries.size)
					for (hue in Hue.entries) {
						val id = "hue." + hue.key
						val title = SetupText.colorName(hue)
						val selected = on && !light.cool && !mixed && light.hue == hue
						val action = SelectHue(hue)
						// The detail text is chosen by Hue ordinal 0..2, so any further Hue entry
						// throws NoWhenBranchMatchedException here.
						val detail = when (hue.ordinal) {
							0 -> "White light. It turns amber, then red, when you dim it."
							1 -> "Amber and red light only. No blue light."
							2 -> "Red light only."
							else -> throw NoWhenBranchMatchedException()
						}
						hueChips.add(ChoiceModel(id, title, detail, selected, action, true, null))
					}
					val fading = DeviceCommands.isFading(view)
					val buttons = ActionButtons(presenter, 1)
					val selectedLamp = state.realOrSample().findLamp(state.realOrSample().selection)
					val lastFailedAt = state.notSentAt
					val lastSentAt = state.lastSentAt
					val fade = light.fade
					val presenterStatus = presenter.bluetoothProblem()
					// The first matching condition wins, in this order: sample mode, bluetooth
					// problem, locked storage, awaiting lamps with none present, missing key,
					// still setting up, revoked own lamp, revoked shared lamp, stop notice with an
					// old key, lost notice, reset notice, arrived lamp, stale shared lamp, failed
					// save, recent send failure, fade running, recent send, recovered data. If
					// none matches, there is no status.
					val status: StatusLine? = run status@{
						if (state.isSampleMode()) {
							val title = if (state.realOrSample().lamps.size == 1) "Sample lamp" else "Sample lamps"
							val enabled = if (dataState == LampStatus.locked) false else true
							val addReal = LampHolder.makeActionRow(presenter, "addReal", "Add a real lamp", AddRealAction.INSTANCE, ButtonKind.link, enabled,
								"Update Mulberry to use your lamps.", null, null, 192)
							return@status StatusLine(title, addReal)
						}
						if (presenterStatus != null) {
							// The settings button is offered only when the radio status is
							// unauthorized; other problems show text alone.
							val settingsButton = if (state.radio == DeviceStatus.unauthorized) {
								LampHolder.makeActionRow(presenter, "iphoneSettings", "Open Settings", OpenLink(LinkTarget.iPhoneSettings),
									ButtonKind.link, false, null, null, null, 240)
							} else {
								null
							}
							return@status StatusLine(presenterStatus, settingsButton)
						}
						if (dataState == LampStatus.locked) {
							return@status StatusLine("Update Mulberry to see your lamps.", null)
						}
						if (phone.awaitingLamps && state.real.lamps.isEmpty()) {
							return@status StatusLine("Open Mulberry on your other phone to bring your lamps here.", null)
						}
						val loadedLamps = state.realOrSample().lamps as List<LampEntry>
						if (!loadedLamps.isEmpty()) {
							for (lamp in loadedLamps) {
								if (state.isMissingKey(lamp)) {
									return@status StatusLine("Couldn't load your lamps. Trying again...", null)
								}
							}
						}
						val setupLamps = state.realOrSample().lamps as List<LampEntry>
						if (!setupLamps.isEmpty()) {
							for (lamp in setupLamps) {
								if (state.isDueNow(lamp)) {
									return@status StatusLine("Still setting up. This can take a few minutes.", null)
								}
							}
						}
						val ownLamps = (state.realOrSample().lamps as List<LampEntry>).filter { !it.isShared() }
						if (!ownLamps.isEmpty()) {
							for (lamp in ownLamps) {
								if (state.isRevoked(lamp)) {
									return@status StatusLine(
										"This phone can no longer control your lamps. Add each lamp again in this app's Settings.",
										buttons.invoke() as ButtonModel?
									)
								}
							}
						}
						val sharedLamps = (state.realOrSample().lamps as List<LampEntry>).filter { it.isShared() }
						if (!sharedLamps.isEmpty()) {
							for (lamp in sharedLamps) {
								if (state.isRevoked(lamp)) {
									return@status StatusLine(
										"This phone can no longer control a shared lamp. Ask its owner for a new link.",
										buttons.invoke() as ButtonModel?
									)
								}
							}
						}
						if (phone.stopNotice) {
							val stoppedLamps = (state.realOrSample().lamps as List<LampEntry>).filter { !it.isShared() }
							if (!stoppedLamps.isEmpty()) {
								for (lamp in stoppedLamps) {
									if (lamp.oldKeyId != null) {
										return@status StatusLine(
											"Sharing was stopped on another phone. Add each lamp again to finish.",
											buttons.invoke() as ButtonModel?
										)
									}
								}
							}
						}
						val resetLamp = state.lostNotice
						if (resetLamp != null) {
							return@status StatusLine(resetLamp + " was reset on another phone. Add it again to use it.", null)
						}
						val resetName = phone.resetNotice
						if (resetName != null) {
							return@status StatusLine(resetName + " was reset on another phone. Add it again to use it.", null)
						}
						if (!newLampNames.isEmpty()) {
							val name = newLampNames.first()
							return@status StatusLine("New lamp \"" + name + "\" added on your other phone, synced to this phone now.", null)
						}
						if (selectedLamp != null) {
							val name = selectedLamp.name
							if (presenter.isSharedLampStale(selectedLamp)) {
								val text = if (presenter.isLampGone(selectedLamp)) {
									name + " was removed by its owner."
								} else {
									name + " was removed by its owner."
								}
								return@status StatusLine(text, null)
							}
						}
						if (state.saveFailed) {
							return@status StatusLine("Your last change didn't save. It'll try again next time.", null)
						}
						// A failure time later than currentTime gives a negative difference and is
						// ignored. Otherwise the notice shows for 60 seconds after the failure.
						if (lastFailedAt != null && presenter.currentTime() - lastFailedAt >= 0.0 && presenter.currentTime() - lastFailedAt < 60.0) {
							return@status StatusLine("Your last change didn't reach the lamp. Check Bluetooth and try again.", null)
						}
						// A sharp fade reads as turning off at its end time; any other fade reads
						// as dimming until then.
						if (fading && fade != null) {
							val end = fade.end
							val text = if (fade.sharp) {
								"Turns off at " + presenter.formatTime(end)
							} else {
								"Dimming. Off at " + presenter.formatTime(end)
							}
							return@status StatusLine(text, null)
						}
						// "Sent" shows for 1.6 seconds after lastSentAt, under the same
						// non-negative check as the failure notice.
						if (lastSentAt != null && presenter.currentTime() - lastSentAt >= 0.0 && presenter.currentTime() - lastSentAt < 1.6) {
							StatusLine("Sent", null)
						} else if (dataState == LampStatus.recovered) {
							StatusLine("Some settings couldn't be loaded and were reset.", null)
						} else {
							null
						}
					}
					// The bar intro tip shows until the phone records it as seen.
					val tip = if (phone.seenBarIntro) null else BarIntroModel()
					val bedtime = LampHolder.makeActionRow(presenter, "bedtime", "Bedtime", OpenPage(BedtimeRoute.INSTANCE), secondary, false, null, null,
						"Turns the lamp off later, at a time you choose.", 112)
					val menu = listOf(
						LampHolder.makeActionRow(presenter, "sunrise", "Sunrise", OpenPage(SunriseRoute.INSTANCE), null, false, null, null, null, 248),
						LampHolder.makeActionRow(presenter, "schedules", "Schedules", OpenPage(SchedulesRoute.INSTANCE), null, false, null, null, null, 248),
						LampHolder.makeActionRow(presenter, "settings", "Settings", OpenPage(SettingsRoute.INSTANCE), null, false, null, null, null, 248),
					)
					screen = Main(MainScreen(tabs, tip, bar, hueChips, bedtime, fading, status, menu))
				}
				4 -> {
					// The dialog buttons are disabled while StartingOver is the running task, so a
					// second confirm cannot start another run.
					val busy = task == StartingOver.INSTANCE
					val enabled = !busy
					val dialog: ConfirmBoxModel?
					if (confirmingStartOver) {
						val lines = listOf("Only do this if your phone's clock is right and this message won't go away. You'll need to add each lamp again.")
						val confirm = LampHolder.makeActionRow(presenter, "startOver", "Start over", ConfirmStartOver.INSTANCE, ButtonKind.destructive, enabled, null, null, null, 224)
						val cancel = LampHolder.makeActionRow(presenter, "startOverCancel", "Cancel", CancelStartOver.INSTANCE, secondary, enabled, null, null, null, 224)
						dialog = ConfirmBoxModel("Start over?", lines, confirm, cancel, null)
					} else {
						dialog = null
					}
					val settings = LampHolder.makeActionRow(presenter, "iphoneSettings", "Open Settings", OpenLink(LinkTarget.iPhoneSettings),
						ButtonKind.primary, false, null, null, null, 240)
					// The "clock is right" link is hidden while the start-over dialog is open.
					val stillSeeIt = if (confirmingStartOver) null
					else LampHolder.makeActionRow(presenter, "stillSeeIt", "The clock is right, but I still see this", ClockIsRight.INSTANCE, ButtonKind.link,
						false, null, null, null, 240)
					val error = if (state.startOverFailed) "That didn't work. Nothing changed. Try again." else null
					screen = ClockWrong(ClockScreen(SetupText.clockSteps as List<String>, settings, stillSeeIt, dialog, error, busy))
				}
				else -> throw NoWhenBranchMatchedException()
			}
			// Each stack entry is cast to PageRoute, so any other entry type throws
			// ClassCastException.
			val notices = state.stack.map { presenter.buildPage(it as PageRoute) }
			val check = (presenter.state as AppState).blinkCard
			val checkView: BlinkCardScreen?
			if (check == null) {
				checkView = null
			} else {
				val answers = ActionButtons(presenter, 2)
				val retry = ActionButtons(presenter, 3)
				// Stage ordinals 0 and 2 show a sending title with a close row. 1 and 3 ask
				// whether the lamp blinked, with the answer buttons. 4 shows the blink notice with
				// retry. 5 shows success with no buttons. 6 shows failure with retry. Any other
				// ordinal throws.
				checkView = when (check.stage.ordinal) {
					0, 2 -> {
						val stage = check.stage
						val title = if (stage == SendStage.sending) "Sending to the lamp..." else "Sending again..."
						val close = listOf(LampHolder.makeActionRow(presenter, "close", "Close", CloseSendCheck.INSTANCE, secondary, false, null, null, null, 240))
						BlinkCardScreen(stage, title, emptyList<String>(), true, close)
					}
					1 -> {
						@Suppress("UNCHECKED_CAST")
						BlinkCardScreen(check.stage, "Did you see the lamp blink?", emptyList<String>(), false, answers.invoke() as List<ButtonModel>)
					}
					3 -> {
						@Suppress("UNCHECKED_CAST")
						BlinkCardScreen(check.stage, "The app sent it again. Did the lamp blink this time?", emptyList<String>(), false,
							answers.invoke() as List<ButtonModel>)
					}
					4 -> {
						val stage = check.stage
						val help = SetupText.blinkNotice as List<String>
						// The first help line becomes the title, or an empty string when the list
						// is empty; the lines after it come from e6.a_2.c0(help, 1, 9).
						val title = help.firstOrNull() ?: ""
						val lines = e6.a_2.c0(help, 1, 9)
						@Suppress("UNCHECKED_CAST")
						BlinkCardScreen(stage, title, lines, false, retry.invoke() as List<ButtonModel>)
					}
					5 -> BlinkCardScreen(check.stage, "The lamp has your change.", emptyList<String>(), false, emptyList<ButtonModel>())
					6 -> {
						@Suppress("UNCHECKED_CAST")
						BlinkCardScreen(check.stage, "Couldn't send your change", SetupText.tryAgainCloser, false,
							retry.invoke() as List<ButtonModel>)
					}
					else -> throw NoWhenBranchMatchedException()
				}
			}
			return ScreenModel(screen, ArrayList(notices), checkView, state.shareSheetOpen)
		}

		/**
		 * Each parameter owns a bit slot in dirty: state in 0xe, alignment in 0x70 and content in
		 * 0x380. A slot is computed here only when the caller's changed leaves it zero. The value
		 * kept by composer.M is rebuilt and stored with composer.h0 when the state or alignment
		 * slot marks a change, or when it equals p0.l_2.a.
		 */
		@JvmStatic
		fun handlePopup(state: l0.m_2, alignment: d1.e_2, content: x0.e_2, composer: p0.p_2, changed: Int) {
			composer.Y(-1090171650)
			var dirty: Int
			if ((changed and 6) == 0) {
				dirty = (if (if ((changed and 8) == 0) composer.g(state) else composer.i(state)) 4 else 2) or changed
			} else {
				dirty = changed
			}
			if ((changed and 0x30) == 0) {
				dirty = dirty or (if (composer.g(alignment)) 32 else 16)
			}
			if ((changed and 0x180) == 0) {
				dirty = dirty or (if (composer.i(content)) 256 else 128)
			}
			if (composer.P(dirty and 1, (dirty and 0x93) != 146)) {
				val invalid = ((dirty and 0x70) == 32) or
					!((dirty and 0xe) != 4 && ((dirty and 8) == 0 || !composer.g(state)))
				var positionProvider = composer.M()
				if (invalid || positionProvider === p0.l_2.a) {
					positionProvider = l0.l_2(alignment, state)
					composer.h0(positionProvider)
				}
				d3.l_2.a(positionProvider as l0.l_2, null, d3.u_2(false, d3.v_2.Inherit, false), content, composer,
					((dirty shl 3) and 0x1c00) or 0x180, 2)
			} else {
				composer.S()
			}
			val scope = composer.s()
			if (scope != null) {
				// The scope receives an a1.d_2 holding the same arguments and the original
				// changed, not dirty.
				scope.d = a1.d_2(state, alignment, content, changed, 3)
			}
		}

		/**
		 * Reads wire milliseconds back as seconds, capped at 7.2581184E12 ms to match
		 * millisToJson, so 1500 gives 1.5. Negative values, NaN and non-numbers give null, because
		 * NaN fails the d >= 0.0 test.
		 */
		@JvmStatic
		fun readMillis(value: JsonValue?): Double? {
			if (value != null) {
				val number = value.asDouble()
				if (number != null) {
					val d: Double = number
					if (d >= 0.0) {
						return (if (!d.isNaN()) Math.min(7.2581184E12, Math.max(0.0, d)) else 0.0) / 1000
					}
				}
			}
			return null
		}

		/**
		 * Rebuilds radius from its two float halves and uses that one packed value for all four
		 * corners. isSimpleRoundRect then holds only when both halves are equal bitwise.
		 */
		@JvmStatic
		fun roundRect(left: Float, top: Float, right: Float, bottom: Float, radius: Long): j1.d_2 {
			val x = Float.fromBits((radius shr 32).toInt())
			val y = Float.fromBits((radius and 0xffffffffL).toInt())
			val packed = (x.toRawBits().toLong() shl 32) or (0xffffffffL and y.toRawBits().toLong())
			return j1.d_2(left, top, right, bottom, packed, packed, packed, packed)
		}

		/**
		 * Bit slots follow the same scheme as handlePopup, with isStart in 0x70, direction in
		 * 0x380, crossed in 0x1c00 and modifier in 0x380000. The offset slot is set to 0x2000
		 * without any comparison. The lineHeight argument is never read in the body and only
		 * reaches the restart scope.
		 */
		@JvmStatic
		fun selectionHandleLayout(
			state: l0.m_2,
			isStart: Boolean,
			direction: z2.j_2,
			crossed: Boolean,
			offset: Long,
			lineHeight: Float,
			modifier: d1.q_2,
			composer: p0.p_2,
			changed: Int,
		) {
			composer.Y(-466280168)
			var dirty: Int
			if ((changed and 6) == 0) {
				dirty = (if (if ((changed and 8) == 0) composer.g(state) else composer.i(state)) 4 else 2) or changed
			} else {
				dirty = changed
			}
			if ((changed and 0x30) == 0) {
				dirty = dirty or (if (composer.h(isStart)) 32 else 16)
			}
			if ((changed and 0x180) == 0) {
				dirty = dirty or (if (composer.e(direction.ordinal)) 256 else 128)
			}
			if ((changed and 0xc00) == 0) {
				dirty = dirty or (if (composer.h(crossed)) 2048 else 1024)
			}
			if ((changed and 0x6000) == 0) {
				dirty = dirty or 0x2000
			}
			if ((0x180000 and changed) == 0) {
				dirty = dirty or (if (composer.g(modifier)) 1048576 else 524288)
			}
			// handleOffset starts as the argument but is replaced by the fixed packed constant
			// below, unless bit 0 of changed is set and composer.z() is false. The replaced value
			// is what the content lambda and the restart scope receive.
			var handleOffset = offset
			if (composer.P(dirty and 1, (0x82493 and dirty) != 533650)) {
				composer.U()
				val flags: Int
				if ((changed and 1) != 0 && !composer.z()) {
					composer.S()
					flags = dirty and 0xe000.inv()
				} else {
					flags = dirty and 0xe000.inv()
					handleOffset = 9205357640488583168L
				}
				composer.r()
				val rtl = z2.j_2.Rtl
				val ltr = z2.j_2.Ltr
				// A start handle sits left when the direction is LTR and not crossed, or RTL and
				// crossed; an end handle takes the opposite side. So a start handle in RTL with
				// crossed set is left, and an end handle there is not.
				val left: Boolean = if (isStart) {
					direction == ltr && !crossed || direction == rtl && crossed
				} else {
					!(direction == ltr && !crossed || direction == rtl && crossed)
				}
				val alignment = if (left) d1.a_2.b else d1.a_2.a
				val stateBits = flags and 0xe
				val invalid = (stateBits == 4 || (flags and 8) != 0 && composer.i(state)) or
					((flags and 0x70) == 32) or composer.h(left)
				var positioner = composer.M()
				if (invalid || positioner === p0.l_2.a) {
					positioner = l0.b_2(state, isStart, left)
					composer.h0(positioner)
				}
				val semantics = l2.p_2.a(modifier, false, positioner as b6.c_2)
				val viewConfiguration = composer.k(e2.n1_2.s) as e2.t2_2
				// Only the state slot of flags is passed on, together with 0x180 for the content
				// slot.
				handlePopup(state, alignment,
					x0.j_2.c(1365123137, l0.c_2(viewConfiguration, handleOffset, left, semantics, state), composer),
					composer, stateBits or 0x180)
			} else {
				composer.S()
			}
			val scope = composer.s()
			if (scope != null) {
				scope.d = l0.d_2(state, isStart, direction, crossed, handleOffset, lineHeight, modifier, changed)
			}
		}

		/**
		 * A household may edit home settings once it has any lamp, or while it is awaiting lamps
		 * from another phone. Every other role defers to guestMayEdit, which returns true for any
		 * role other than guest.
		 */
		@JvmStatic
		fun mayEditHome(state: AppState, home: Household, session: SyncRoom): Boolean {
			if (session.role == HouseholdMode.household) {
				return !home.lamps.isEmpty() || state.phone.awaitingLamps
			}
			return guestMayEdit(home, session)
		}

		/**
		 * REPORT makes malformed or unmappable input throw CharacterCodingException, which becomes
		 * null instead of replacement characters. parseReply and parseSyncDoc both treat null as
		 * an unreadable body.
		 */
		@JvmStatic
		fun decodeUtf8(bytes: List<Byte>): String? {
			try {
				val decoder = StandardCharsets.UTF_8.newDecoder()
				val action = CodingErrorAction.REPORT
				return decoder.onMalformedInput(action).onUnmappableCharacter(action)
					.decode(ByteBuffer.wrap(bytes.toByteArray())).toString()
			} catch (e: CharacterCodingException) {
				return null
			}
		}

		/**
		 * Trims, from both ends only, every character isWhitespace accepts plus the five listed
		 * code points; interior characters are kept.
		 */
		@JvmStatic
		fun trimSpaces(s: String): String {
			return s.trim {
				it.isWhitespace() || it == '\u0085' || it == '\u00a0' || it == '\u2007' || it == '\u202f' || it == '\u1680'
			}
		}

		/**
		 * Unlike the other handle functions, the iconVisible and isStart slots are always OR-ed
		 * into dirty, whatever changed says. Only the modifier slot respects the caller's bits.
		 */
		@JvmStatic
		fun handleIcon(modifier: d1.q_2, iconVisible: b6.a_2, isStart: Boolean, composer: p0.p_2, changed: Int) {
			composer.Y(2111672474)
			val dirty = (if ((changed and 6) == 0) (if (composer.g(modifier)) 4 else 2) or changed else changed) or
				(if (composer.i(iconVisible)) 32 else 16) or (if (composer.h(isStart)) 256 else 128)
			if (composer.P(dirty and 1, (dirty and 0x93) != 146)) {
				u.b_2.e(d1.a_2.a(u.b_2.y(modifier, l0.g0_2.a, l0.g0_2.b), a0.k2_2(1, iconVisible, isStart)), composer)
			} else {
				composer.S()
			}
			val scope = composer.s()
			if (scope != null) {
				scope.d = l0.g_2(modifier, iconVisible, isStart, changed)
			}
		}

		/**
		 * Inverse of readTarget: ModeAuto becomes 0, ModeOff becomes -1, and LampTarget becomes
		 * its wire number through toWire. A lamp without a wire number also becomes -1, for
		 * example a guest's lamp that is not shared with its key. restoreTarget looks for exactly
		 * that -1.
		 */
		@JvmStatic
		fun targetToJson(t: Target, toWire: b6.c_2): NumberValue {
			if (t == ModeAuto.INSTANCE) {
				return NumberValue(0.0)
			}
			if (t == ModeOff.INSTANCE) {
				return NumberValue(-1.0)
			}
			if (t !is LampTarget) {
				throw NoWhenBranchMatchedException()
			}
			val number = toWire.h(t.id) as Int?
			if (number != null) {
				return NumberValue(number.toDouble())
			}
			return NumberValue(-1.0)
		}

		@JvmStatic
		fun selectionHandle(isStart: Boolean, direction: z2.j_2, manager: l0.b1_2, composer: p0.p_2, changed: Int) {
			composer.Y(-1344558920)
			var dirty: Int
			if ((changed and 6) == 0) {
				dirty = (if (composer.h(isStart)) 4 else 2) or changed
			} else {
				dirty = changed
			}
			if ((changed and 0x30) == 0) {
				dirty = dirty or (if (composer.e(direction.ordinal)) 32 else 16)
			}
			if ((changed and 0x180) == 0) {
				dirty = dirty or (if (composer.i(manager)) 256 else 128)
			}
			if (composer.P(dirty and 1, (dirty and 0x93) != 146)) {
				val startBits = dirty and 0xe
				val invalidInfo = (startBits == 4) or composer.g(manager)
				var info = composer.M()
				val empty = p0.l_2.a
				if (invalidInfo || info === empty) {
					info = l0.x0_2(manager, isStart)
					composer.h0(info)
				}
				val handleInfo = info as a0.u1_2
				val invalidState = (startBits == 4) or composer.i(manager)
				var handleState = composer.M()
				if (invalidState || handleState === empty) {
					handleState = l0.c1_2(manager, isStart)
					composer.h0(handleState)
				}
				val state = handleState as l0.m_2
				val rtl = o2.o0_2.g(manager.n().b_3)
				// The offset is the high 32 bits of manager.n().b_3 for a start handle and the low
				// 32 bits for an end handle.
				val offset = (if (isStart) manager.n().b_3 shr 32 else manager.n().b_3 and 0xffffffffL).toInt()
				val layout = manager.d
				// lineHeight stays 0 unless the layout and its result exist, the offset is
				// non-negative, the input text is non-empty, and the offset does not pass
				// multiParagraph.c for its line.
				var lineHeight = 0.0f
				if (layout != null) {
					val result = layout.d()
					if (result != null) {
						val textLayout = result.a
						if (offset >= 0) {
							val input = textLayout.a
							val multiParagraph = textLayout.b_3
							if (input.a.e.length != 0) {
								// The line index is capped by both b_3 - 1 and f - 1, so an offset
								// beyond the last line still picks an existing line.
								val line = Math.min(multiParagraph.d(offset),
									Math.min(multiParagraph.b_3 - 1, multiParagraph.f - 1))
								if (offset <= multiParagraph.c(line, false)) {
									multiParagraph.m(line)
									val paragraphs = multiParagraph.h
									val paragraph = paragraphs.get(o2.f0_2.e(line, paragraphs)) as o2.s_2
									val inner = paragraph.a
									val localLine = line - paragraph.d
									val lines = inner.d
									lineHeight = lines.e(localLine) - lines.g(localLine)
								}
							}
						}
					}
				}
				val invalidHandler = composer.i(handleInfo)
				var handler = composer.M()
				if (invalidHandler || handler === empty) {
					handler = a0.q0_2(4, handleInfo)
					composer.h0(handler)
				}
				// 0L is passed as the offset, and dirty is shifted into selectionHandleLayout's
				// isStart and direction slots.
				selectionHandleLayout(state, isStart, direction, rtl, 0L, lineHeight,
					x1.d0_2.a(d1.n_2.a, handleInfo, handler as PointerInputEventHandler), composer, (dirty shl 3) and 0x3f0)
			} else {
				composer.S()
			}
			val scope = composer.s()
			if (scope != null) {
				scope.d = l0.g_2(isStart, direction, manager, changed)
			}
		}

		/**
		 * Rethrows the exception held in field d when result is an o5.h_2, the type createFailure
		 * builds; any other value, null included, returns normally.
		 */
		@JvmStatic
		fun throwIfFailure(result: Any?) {
			if (result is o5.h_2) throw result.d
		}

		/**
		 * Uses the same layout as dragPosition and roundPackedSize: x's raw bits high, y's raw
		 * bits low.
		 */
		@JvmStatic
		fun packOffset(x: Float, y: Float): Long {
			val bits = x.toRawBits().toLong()
			return (y.toRawBits().toLong() and 0xffffffffL) or (bits shl 32)
		}

		/**
		 * When the value converted to nanoseconds stays within ±4611686018426999999, it is stored
		 * as nanoseconds shifted left by one, leaving bit 0 clear. Larger values are converted to
		 * milliseconds, clamped to ±4611686018427387903 and passed to millisDuration, which sets
		 * bit 0. The low bit therefore tells which unit a result holds.
		 */
		@JvmStatic
		fun toDuration(value: Long, unit: l6.c_2): Long {
			val nanoseconds = l6.c_2.NANOSECONDS
			val target = unit.d
			val source = nanoseconds.d
			// limit is the nanosecond bound expressed in the given unit, so the comparison is done
			// before any conversion can overflow.
			val limit = target.convert(4611686018426999999L, source)
			if (-limit <= value && value <= limit) {
				return source.convert(value, target) shl 1
			}
			val milliseconds = l6.c_2.MILLISECONDS
			return millisDuration(milliseconds.d.convert(value, target).coerceIn(-4611686018427387903L, 4611686018427387903L))
		}

		/**
		 * Amps are kept to two decimals through NumericUtils.roundToLong(amps × 100) / 100. Null
		 * amps becomes NoValue, so the "a" key is always present, and readAmps then reads null
		 * amps with sent kept.
		 */
		@JvmStatic
		fun ampsToJson(amps: Double?, sent: Boolean): MapValue {
			val value: JsonValue = if (amps != null) {
				NumberValue(NumericUtils.roundToLong(amps * 100).toDouble() / 100.0)
			} else {
				NoValue.INSTANCE
			}
			return MapValue(mapOf("a" to value, "sent" to BoolValue(sent)))
		}

		/** XORs every byte the cursor can reach with the repeating key. */
		@JvmStatic
		fun toggleMask(cursor: j7.g_2, key: ByteArray) {
			val length = key.size
			var keyIndex = 0
			var offset: Long
			do {
				val data = cursor.h
				var position = cursor.i
				val end = cursor.j
				if (data != null) {
					while (position < end) {
						// keyIndex carries across segments, so the key continues where the
						// previous segment stopped. With a 4-byte key and a 6-byte segment, the
						// next segment starts at key byte 2. An empty key makes the modulo throw
						// ArithmeticException on the first byte.
						val index = keyIndex % length
						data[position] = (data[position].toInt() xor key[index].toInt()).toByte()
						position++
						keyIndex = index + 1
					}
				}
				val current = cursor.g
				val buffer = cursor.d!!
				// Before advancing, the loop throws when cursor.g already equals the buffer's e.
				if (current == buffer.e) {
					throw IllegalStateException("no more bytes")
				}
				// The next call to cursor.c moves to offset plus this segment's length, or to 0
				// when offset is -1, and the loop stops once it returns -1.
				offset = cursor.g
			} while (cursor.c(if (offset == -1L) 0L else offset + (cursor.j - cursor.i)) != -1)
		}

		/**
		 * Returns an empty list when writer.w is true or writer.p() is 0. Otherwise it walks from
		 * group along a chain of next indices. For each group it gives the tracer the group's
		 * slot, its data or p0.l_2.a, writer.O and the previous step's value, then returns
		 * tracer.a.
		 */
		@JvmStatic
		fun groupTraceFromWriter(writer: p0.g2, dataIndex: Int?, group: Int, parentGroup: Int?): List<*> {
			var current: Any? = dataIndex
			var index = group
			if (!writer.w && writer.p() != 0) {
				val tracer = c1.k_2(writer)
				var next: Int
				if (parentGroup != null) {
					next = parentGroup
				} else {
					next = writer.v
					if (next < 0) {
						next = writer.E(index, writer.b)
					}
				}
				// Without a dataIndex, the starting value is computed as writer.i minus writer.N
				// for the group, plus the b_3 of any anchor stored for it.
				if (dataIndex == null) {
					val slots = writer.i
					val groups = writer.b
					val start = slots - writer.N(writer.r(index), groups)
					val anchors = writer.s
					val extra: Int
					val anchor = anchors?.b(index) as j.h0_2?
					if (anchors != null && anchor != null) {
						extra = anchor.b_3
					} else {
						extra = 0
					}
					current = start + extra
				}
				val address = writer.r(index) * 5
				val groups = writer.b
				var slot: Int
				// When the group's five-word row lies past the groups array, the walk starts from
				// next instead of group.
				if (address < groups.size) {
					slot = writer.s(index)
				} else {
					val after = if (next >= 0) writer.E(next, groups) else next
					slot = writer.s(next)
					index = next
					next = after
				}
				while (index >= 0) {
					val row = writer.r(index)
					// Data is passed only when bit 0x20000000 of the row's second word is set;
					// otherwise p0.l_2.a stands in.
					tracer.c(slot, if ((writer.b[row * 5 + 1] and 0x20000000) != 0) writer.t(index) else p0.l_2.a,
						writer.O(index), current)
					current = writer.b(index)
					if (next >= 0) {
						val after = writer.E(next, writer.b)
						slot = writer.s(next)
						index = next
						next = after
						continue
					}
					index = next
				}
				return tracer.a
			}
			return emptyList<Any?>()
		}

		/**
		 * Walks from group through reader.q to each parent until the index is negative, handing
		 * the tracer each group's reader.i, its data (when reader.k holds), and reader.a.f. The
		 * value passed with each group is the previous group's anchor, or dataIndex for the first
		 * one, and the list is returned as tracer.a.
		 */
		@JvmStatic
		fun groupTraceFromReader(reader: p0.c2_2, group: Int, dataIndex: Int?): ArrayList<*> {
			var current: Any? = dataIndex
			val tracer = c1.k_2(reader)
			var index = group
			var parent = reader.q(index)
			var anchor = reader.a(index)
			while (index >= 0) {
				val data = if (reader.k(index)) reader.p(index, reader.b_3) else p0.l_2.a
				tracer.c(reader.i(index), data, reader.a.f(index), current)
				if (parent >= 0) {
					val parentAnchor = reader.a(parent)
					val grandParent = reader.q(parent)
					val previous = anchor
					anchor = parentAnchor
					index = parent
					parent = grandParent
					current = previous
					continue
				}
				index = parent
				current = anchor
			}
			return tracer.a
		}

		@JvmStatic
		fun throwIfNull(value: Any?, message: String) {
			if (value == null) {
				throw NullPointerException(message)
			}
		}

		/**
		 * Trace.setCounter exists only from API 29, so on older versions the call is skipped and
		 * nothing is recorded.
		 */
		@JvmStatic
		fun kotlin_St_setTraceCounter(counterName: String, counterValue: Long) {
			if (Build.VERSION.SDK_INT >= 29) {
				Trace.setCounter(counterName, counterValue)
			}
		}

		/**
		 * Accepts 0 <= fromIndex <= toIndex <= size, so an empty range at the end, such as (5, 5,
		 * 5), passes. The bound checks run first, so (-1, -2, 3) throws IndexOutOfBoundsException
		 * rather than IllegalArgumentException.
		 */
		@JvmStatic
		fun checkRange(fromIndex: Int, toIndex: Int, size: Int) {
			if (fromIndex < 0 || toIndex > size) {
				throw IndexOutOfBoundsException("fromIndex: $fromIndex, toIndex: $toIndex, size: $size")
			}
			if (fromIndex > toIndex) {
				throw IllegalArgumentException("fromIndex: $fromIndex > toIndex: $toIndex")
			}
		}

		/**
		 * Requires exactly 16 UTF-8 bytes, each 0-9 or a-f, so "00ff00ff00ff00ff" passes.
		 * Uppercase hex and any multi-byte character fail.
		 */
		@JvmStatic
		fun isDeviceId(d: String): Boolean {
			val bytes = d.encodeToByteArray()
			if (bytes.size == 16) {
				for (b in bytes) {
					val c = b.toInt() and 0xff
					if ((48 > c || c >= 58) && (97 > c || c >= 103)) {
						return false
					}
				}
				return true
			}
			return false
		}

		/**
		 * Null is accepted. An IOException from close is swallowed, while any other exception
		 * still propagates.
		 */
		@JvmStatic
		fun closeQuietly(closeable: Closeable?) {
			try {
				closeable?.close()
			} catch (e: IOException) {
			}
		}

		/**
		 * Requires 1 to 24 UTF-8 bytes, each a-z, 0-9 or a dot. Uppercase letters fail, and
		 * non-ASCII characters fail because their encoded bytes are 128 or above.
		 */
		@JvmStatic
		fun isKeyId(k: String): Boolean {
			val bytes = k.encodeToByteArray()
			val length = bytes.size
			if (1 <= length && length < 25) {
				for (b in bytes) {
					val c = b.toInt() and 0xff
					if ((97 > c || c >= 123) && (48 > c || c >= 58) && c != 46) {
						return false
					}
				}
				return true
			}
			return false
		}

		/**
		 * The stream is closed in finally even when copying fails. If openRawResource throws,
		 * stream is still null and closeQuietly ignores it.
		 */
		@JvmStatic
		fun copyResourceToFile(file: File, resources: Resources, id: Int): Boolean {
			var stream: InputStream? = null
			try {
				stream = resources.openRawResource(id)
				return copyStreamToFile(file, stream)
			} finally {
				closeQuietly(stream)
			}
		}

		@JvmStatic
		fun checkMainThread() {
			if (Looper.getMainLooper() !== Looper.myLooper()) {
				throw IllegalStateException("Must be called from the main thread.")
			}
		}

		/**
		 * Disk writes are allowed under StrictMode for the copy, and the previous policy is
		 * restored in finally. The file is truncated rather than appended to. An IOException is
		 * logged and returns false, and the input stream is left open for the caller.
		 */
		@JvmStatic
		fun copyStreamToFile(file: File, stream: InputStream): Boolean {
			val policy = StrictMode.allowThreadDiskWrites()
			var output: FileOutputStream? = null
			try {
				output = FileOutputStream(file, false)
				val buffer = ByteArray(1024)
				while (true) {
					val read = stream.read(buffer)
					if (read == -1) {
						break
					}
					output.write(buffer, 0, read)
				}
				return true
			} catch (e: IOException) {
				Log.e("TypefaceCompatUtil", "Error copying resource contents to temp file: " + e.message)
				return false
			} finally {
				closeQuietly(output)
				StrictMode.setThreadPolicy(policy)
			}
		}

		/**
		 * Searches the node tree depth-first with an explicit stack. A visible node with non-empty
		 * bounds, a scroll action and a positive scroll range is reported at depth + 1, and its
		 * subtree is searched by recursion at that depth. Other visible nodes with non-empty
		 * bounds push their children at the current depth. Hidden nodes, nodes carrying l2.v_2.i
		 * and zero-size nodes are skipped together with their children.
		 */
		@JvmStatic
		fun collectScrollable(node: l2.r_2, depth: Int, consumer: k2.h_2) {
			val stack = r0.b_2(arrayOfNulls<l2.r_2>(16))
			var children = node.i(false, false)
			while (true) {
				stack.c(stack.f, children)
				while (true) {
					var size = stack.f
					if (size == 0) {
						return
					}
					size--
					val child = stack.k(size) as l2.r_2
					val hidden = l2.u_2.e(child)
					val config = child.d
					val properties = config.d
					if (!hidden && !properties.c(l2.v_2.i)) {
						// A node reaching this point must have a coordinator; otherwise the walk
						// throws IllegalStateException.
						val coordinator = child.d() ?: throw IllegalStateException("Expected semantics node to have a coordinator.")
						val bounds = d7.d_2.F0(b2.y_2.f(coordinator, true))
						if (bounds.left < bounds.right && bounds.top < bounds.bottom) {
							val scrollAction = config.d.g(l2.m_2.e) as b6.e_2?
							val scrollRange = properties.g(l2.v_2.u) as l2.k_2?
							if (scrollAction != null && scrollRange != null && (scrollRange.b.a() as Number).toFloat() > 0.0f) {
								val childDepth = 1 + depth
								consumer.h(k2.i_2(child, childDepth, bounds, coordinator))
								collectScrollable(child, childDepth, consumer)
								continue
							}
							children = child.i(false, false)
							break
						}
					}
				}
			}
		}

		/**
		 * Any role other than guest gets true. A guest gets true only when no lamp is pending, at
		 * least one lamp exists, every lamp is shared with its key, and every number 1..15 with a
		 * live pair record in the doc is one of its granted numbers. If the doc shows live lamps 1
		 * and 2 but only 1 is shared here, the result is false.
		 */
		@JvmStatic
		fun guestMayEdit(home: Household, session: SyncRoom): Boolean {
			val lamps = home.lamps as List<LampEntry>
			if (session.role == HouseholdMode.guest) {
				if (!home.hasPendingLamp() && !lamps.isEmpty()) {
					for (lamp in lamps) {
						if (lamp.shared?.keyID != session.keyId) {
							return false
						}
					}
					val granted = ArrayList<Int>()
					for (lamp in lamps) {
						val number = lamp.shared?.group
						if (number != null) {
							granted.add(number)
						}
					}
					val grantedNumbers = granted.toSet()
					for (number in (1..15).toList()) {
						val entry = session.doc.entries["lamp.$number.pair"] as SyncEntry?
						val pair = LampHelper.parsePairRecord(entry?.value)
						if (pair != null && pair.kind == PresenceState.live && !grantedNumbers.contains(number)) {
							return false
						}
					}
					return true
				}
				return false
			}
			return true
		}

		@JvmStatic
		fun createFailure(exception: Throwable): o5.h_2 {
			return o5.h_2(exception)
		}

		/**
		 * The image, canvas and draw scope are cached in d7.d_2 fields. Image and canvas are
		 * recreated only when missing or when a side is smaller than 2 × ceil(radius); radius 7.3
		 * needs 16. Later calls return the same cached image, and its content is redrawn each
		 * time.
		 */
		@JvmStatic
		fun createHandleImage(scope: h1.c_2, radius: Float): k1.f_2 {
			val size = Math.ceil(radius.toDouble()).toFloat().toInt() * 2
			var image = d7.d_2.c
			var canvas = d7.d_2.d
			var drawScope = d7.d_2.e
			if (image == null || canvas == null || size > image.a.width || size > image.a.height) {
				image = k1.w_2.f(size, size, 1)
				d7.d_2.c = image
				canvas = k1.w_2.a(image)
				d7.d_2.d = canvas
			}
			if (drawScope == null) {
				drawScope = m1.b_2()
				d7.d_2.e = drawScope
			}
			val params = drawScope.d
			val layoutDirection = scope.d.layoutDirection
			val bitmap = image!!.a
			val width = bitmap.width.toFloat()
			val height = bitmap.height.toFloat()
			val packedSize = (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xffffffffL)
			// The draw scope's four parameters are saved, pointed at this scope, direction, canvas
			// and image size, and restored at the end, so the shared scope is left as it was
			// found.
			val oldDensity = params.a
			val oldDirection = params.b
			val oldCanvas = params.c
			val oldSize = params.d
			params.a = scope
			params.b = layoutDirection
			params.c = canvas
			params.d = packedSize
			canvas!!.n()
			m1.d_2.E(drawScope, k1.r_2.b_3, drawScope.d(), 58)
			m1.d_2.E(drawScope, k1.w_2.d(4278190080L),
				(radius.toRawBits().toLong() shl 32) or (radius.toRawBits().toLong() and 0xffffffffL), 120)
			val black = k1.w_2.d(4278190080L)
			// center packs radius into both halves, the point (radius, radius), which centers the
			// circle in a 2 × radius image.
			val center = (radius.toRawBits().toLong() shl 32) or (radius.toRawBits().toLong() and 0xffffffffL)
			params.c.e(radius, center, m1.b_2.a(drawScope, black, m1.f_2.b, 3))
			canvas.k()
			params.a = oldDensity
			params.b = oldDirection
			params.c = oldCanvas
			params.d = oldSize
			return image
		}

		/**
		 * For each response with non-null translated text, the sparse-array key, narrowed to Int,
		 * selects the node. The callback of that node's l2.m_2.l action is then invoked with the
		 * text. A response missing any link in that chain is skipped silently.
		 */
		@JvmStatic
		fun applyTranslations(owner: f1.d_2, responses: LongSparseArray<*>) {
			val size = responses.size()
			for (i in 0 until size) {
				val key = responses.keyAt(i)
				val response = responses.get(key) as ViewTranslationResponse?
				if (response != null) {
					val value = e2.j_2.g(response)
					if (value != null) {
						val text = value.text
						if (text != null) {
							val info = owner.f().b(key.toInt()) as l2.s_2?
							if (info != null) {
								val node = info.a
								if (node != null) {
									val action = node.d.d.g(l2.m_2.l) as l2.a_2?
									if (action != null) {
										val callback = action.b as b6.c_2?
										if (callback != null) {
											callback.h(o2.g_2(text.toString()))
										}
									}
								}
							}
						}
					}
				}
			}
		}

		/**
		 * Shifts left and sets bit 0, so 5 becomes 11; the odd low bit marks a millisecond value,
		 * as opposed to toDuration's even nanosecond form.
		 */
		@JvmStatic
		fun millisDuration(millis: Long): Long {
			return (millis shl 1) + 1L
		}

		/**
		 * Scans groups from..to, stepping over each group by the size stored at groups[i × 5 + 3].
		 * A match needs s.j(i), s.i(i) equal to 206, data equal to p0.r_2.e, and slot 0 holding an
		 * x1_2 whose a is an n_2 with d equal to node. Groups where s.d(i) holds are searched
		 * recursively within their own range, and the first match in order is returned, or null.
		 */
		@JvmStatic
		fun findChildIndex(s: p0.c2_2, node: p0.t_2, from: Int, to: Int): Int? {
			val groups = s.b_3
			var i = from
			while (i < to) {
				val group = i * 5
				val end = groups[group + 3] + i
				if (s.j(i) && s.i(i) == 206 &&
					s.p(i, groups) == p0.r_2.e
				) {
					val data = s.h(i, 0)
					val n = (data as? p0.x1_2)?.a as? p0.n_2
					if (n != null && n.d == node) return i
				}
				if (s.d(i)) {
					val found = findChildIndex(s, node, i + 1, end)
					if (found != null) return found
				}
				i = end
			}
			return null
		}

		@JvmStatic
		fun contentTypeHints(type: e1.o_2): Array<String> {
			@Suppress("UNCHECKED_CAST")
			return ((type as e1.f_2).b as Collection<String>).toTypedArray()
		}

		/** The big-endian length in the first four bytes of a sealed sync frame (SyncCrypto). */
		@JvmStatic
		fun readLength(bytes: List<Int>): Int {
			// Elements are expected in 0..255, so [0, 0, 1, 4] gives 260. A first element of 128
			// or more yields a negative Int, and a list shorter than four throws
			// IndexOutOfBoundsException.
			return (bytes[0] shl 24) or (bytes[1] shl 16) or (bytes[2] shl 8) or bytes[3]
		}

		/** The frame body as strict UTF-8 text, or null when it is not valid UTF-8 (SyncCrypto). */
		@JvmStatic
		fun decodeText(bytes: List<Int>): String? {
			// toByte keeps only the low 8 bits of each Int, so 255 and -1 become the same byte.
			return decodeUtf8(bytes.map { it.toByte() })
		}
	}
}
