/*
 * Routes app events through a reducer and carries out the effects it returns against the radio
 * advertiser, the key store, the disk store, timers, platform screens and the relay sync client.
 * dispatch puts each event in a FIFO outbox and drains it one event at a time. handleAction
 * applies StateReducer.reduce and runs the resulting effects, which may append follow-up events to
 * the same outbox, so those are handled in the same drain. Collaborators report back through the
 * sinks wired in init, and those sinks all re-enter dispatch. After the outermost drain, the
 * screen model is rebuilt and the change listener is called only if the model differs. The private
 * extensions at the end turn relay replies into sync result events.
 */
package app.lamp3

import android.app.ActivityManager
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.view.HapticFeedbackConstants
import app.actions.LampHolder
import app.actions.PairResult
import java.util.Date
import app.lamp2.Action2
import app.lamp2.AppState
import app.lamp2.Blob
import app.lamp2.CancelQuiet
import app.lamp2.EnqueueCommand
import app.lamp2.Deleted
import app.lamp2.DeleteRoom
import app.lamp2.Dropped
import model.Backgrounded
import model.EnableSharing
import model.Foregrounded
import app.lamp2.FetchRequest
import app.lamp2.Done
import model.Haptic
import app.lamp2.StorageCommand
import app.lamp2.Fetched
import app.lamp2.Notice
import app.lamp2.OutFrameData
import app.lamp2.ReloadedReading
import app.lamp2.ReloadedBase
import app.lamp2.KeychainCommand
import app.lamp2.KeychainResult
import app.lamp2.Launch
import app.lamp2.LinkFailed
import app.lamp2.LinkTarget
import app.lamp2.ListenRequest
import model.LoadOwnerKey
import app.lamp2.Linear
import app.lamp2.Clock
import app.lamp2.ClockReading
import app.lamp2.OpenLinkCommand
import app.lamp2.OtherKeySaved
import model.OwnerKeyCreated
import app.lamp2.OwnerKeyFound
import model.OwnerKeyRotated
import model.PermissionRequest
import lamp.BackAction
import app.lamp2.PageScreen
import app.lamp2.PushCommand
import model.QueryKeyStatus
import app.lamp2.Radio
import app.lamp2.RadioReportEvent
import app.lamp2.Refused
import app.lamp2.RotateOwnerKey
import app.lamp2.SaveOtherKey
import app.lamp2.SaveUsedGroups
import app.lamp2.ScreenModel
import app.lamp2.Exponential
import app.lamp2.Pause
import app.lamp2.SyncCrypto
import app.lamp2.PresentShareSheet
import app.lamp2.CloseShare
import app.lamp2.StartTimer
import app.lamp2.StateReducer
import app.lamp2.StopListening
import model.StopRadio
import app.lamp2.Sync
import app.lamp2.Effect
import app.ble.PermissionSettings
import app.events.EventSink
import app.sync.LampHelper
import app.scroll.NestedScrollHandler
import app.util.AppUtils
import actions.ContextAction
import ui.ChangeListener
import util.CrashLog

/**
 * Owns the reducer state and the event queue. The init block makes dispatch the event sink of
 * hostCallbacks, delayedRunner and requestClient, so their reports join the same queue as UI
 * events.
 */
class EventRouter(
    @JvmField val hostCallbacks: AdvertisingController,
    @JvmField val stateStore: LampHolder,
    @JvmField val remoteStore: LampHolder,
    val delayedRunner: PairResult,
    val platformContext: PermissionSettings,
    @JvmField val sessionSource: ContextAction,
    val requestClient: NestedScrollHandler,
) {
    /**
     * Replaced only in handleAction, and only when the reducer accepts the event.
     */
    @JvmField var state: AppState = AppState()
    /**
     * Counts consecutive queued Clock events while a share is awaited and no sheet is showing.
     * scheduleTick resets it to 0 when it fires or when that condition is false.
     */
    var flushCounter = 0
    /**
     * When this or active is false, handleAction turns non-empty radio enqueue effects into
     * Dropped reports instead of sending them.
     */
    var foreground = true
    var active = true
    /**
     * Events waiting in the current drain. Effects append follow-ups to its end, so they run after
     * everything already queued.
     */
    val outbox = ArrayDeque<Action2>()
    /**
     * Events that arrived before launch. They are appended to the outbox after a Launch leaves the
     * state launched.
     */
    val deferred = ArrayList<Action2>()
    /**
     * The last screen model built. dispatch compares each new build with it by equality to decide
     * whether to notify changeListener.
     */
    @JvmField var currentState: ScreenModel = LampHelper.buildScreenState(AppState())
    @JvmField var changeListener: ChangeListener? = null
    /**
     * Incremented by reconcilePath each time the requested page path could not be reached.
     */
    @JvmField var mismatchCount = 0

    /**
     * Each sink casts what it receives. hostCallbacks.callback is the exception: it wraps a Notice
     * in RadioReportEvent before dispatching, so radio reports get the pre-launch dropping rule.
     */
    init {
        hostCallbacks.eventSink = EventSink { dispatch(it as Action2) }
        hostCallbacks.callback = EventSink { dispatch(RadioReportEvent(it as Notice)) }
        delayedRunner.onEvent = { dispatch(it) }
        requestClient.observer = EventSink { dispatch(it as Action2) }
    }

    /**
     * True while the outermost dispatch is draining the outbox. Nested dispatch calls see it and
     * only enqueue.
     */
    var draining = false
    /**
     * Set just before the share chooser is launched and cleared if launching throws. While it is
     * true, scheduleTick does not synthesize CloseShare.
     */
    var shareSheetShowing = false

    /**
     * Events arriving before activation, other than Launch, are held and not handled. Clock,
     * Refused and RadioReportEvent are dropped outright, and anything past 32 held events is
     * discarded. A nested call made while the queue is draining only enqueues and returns, so the
     * outermost call handles everything in order and rebuilds the screen state once.
     */
    fun dispatch(action: Action2) {
        // Not active yet: hold events (at most 32) for replay after launch.
        if (!state.launched && action !is Launch) {
            if (action is Clock || action is Refused) return
            if (action is RadioReportEvent) return
            if (deferred.size >= 32) return
            deferred.add(action)
            return
        }
        // The event is queued even when a drain is already running, so nested events keep FIFO
        // order behind anything queued earlier.
        outbox.addLast(action)
        if (draining) return
        draining = true
        // The finally block resets draining even if a handler throws. Otherwise every later
        // dispatch would only enqueue. Events still left in the outbox are handled by the next
        // dispatch.
        try {
            while (outbox.isNotEmpty()) {
                val a = outbox.removeFirst()
                // Every other event is preceded by a fresh clock notice.
                if (a !is Launch && a !is Clock) {
                    // This clock notice is handled directly instead of being queued, so it always
                    // comes just before its event. It does not advance the share-sheet tick,
                    // because only a queued Clock does.
                    handleAction(Clock(sessionSource.get() as ClockReading))
                }
                // The request client is paused or resumed before the reducer sees the event, so
                // effects emitted for Backgrounded run with the client already paused.
                if (a == Foregrounded.INSTANCE) requestClient.setPaused(false)
                if (a == Backgrounded.INSTANCE) requestClient.setPaused(true)
                handleAction(a)
                // Only queued Clock events advance the share tick. Backgrounded forces an
                // immediate CloseShare check.
                if (a is Clock) scheduleTick(false)
                else if (a == Backgrounded.INSTANCE) scheduleTick(true)
                // Replay happens only if the reducer actually set launched. A rejected Launch
                // leaves the held events in deferred. Replayed events go after any follow-ups the
                // Launch produced.
                if (a is Launch && state.launched && deferred.isNotEmpty()) {
                    outbox.addAll(deferred)
                    deferred.clear()
                }
            }
        } finally {
            draining = false
        }
        // Runs once per outermost drain, not once per event. Nested calls return before reaching
        // this line.
        val screenState = LampHelper.buildScreenState(state)
        if (screenState != currentState) {
            currentState = screenState
            changeListener?.onChanged()
        }
    }

    fun handleAction(action: Action2) {
        // The reduction carries an accepted flag, the next state and a list of effects.
        val reduction = StateReducer.reduce(state, action)
        // A rejected event changes nothing, and none of its effects run.
        if (!reduction.accepted) return
        state = reduction.state
        // Effects run in the order the reducer listed them. Any events they queue are handled
        // after this event finishes.
        for (effect in reduction.effects) {
            // Without foreground and activation, radio frames are reported as dropped instead of sent.
            if (!foreground || !active) {
                // Example: EnqueueCommand with frames [loud, quiet] while backgrounded queues
                // Dropped(key, true), because the last frame is quiet. The continue skips sending
                // entirely. Other effect kinds still run.
                val radio = effect as? Radio
                val cmd = radio?.command
                if (cmd is EnqueueCommand && cmd.frames.isNotEmpty()) {
                    val report = RadioReportEvent(
                        Dropped(cmd.key, (cmd.frames.lastOrNull() as OutFrameData?)?.quiet == true),
                    )
                    outbox.addLast(report)
                    continue
                }
            }
            var handled = true
            when (effect) {
                is Radio -> when (val command = effect.command) {
                    is EnqueueCommand -> {
                        val key = command.key
                        // Frames are first built unstamped, with an empty key and generation 0.
                        // They get their key, generation and time in the copy below.
                        val frames = command.frames.map { it as OutFrameData; OutFrame(it.bytes, it.minDwell, it.quiet, "", 0, -1E15, 0) }
                        // Read once, so every frame in this batch gets the same timestamp.
                        val now = (hostCallbacks.clock.invoke() as Number).toDouble()
                        val queue = hostCallbacks.frames
                        @Suppress("UNCHECKED_CAST")
                        val generations = queue.lastVersions as HashMap<String, Int>
                        // An all-quiet update does not replace a pending non-quiet entry for the same key.
                        val keepLoud = frames.isNotEmpty() && frames.all { it.quiet } &&
                            queue.entries.any { it as FrameEntry; it.key == key && !it.isConnectable() }
                        if (!keepLoud) {
                            // Any existing entries for the key are removed first. An empty frame
                            // list therefore only clears the key and inserts nothing.
                            queue.entries = queue.entries.filter { (it as FrameEntry).key != key }
                            if (frames.isNotEmpty()) {
                                // Generations come from one shared counter. Example: insertIndex 7
                                // gives generation 8, stored both on the queue and in
                                // generations[key].
                                val generation = queue.insertIndex + 1
                                queue.insertIndex = generation
                                generations[key] = generation
                                val stamped = frames.map { OutFrame.copy(it, key, generation, now, 0, 0x40) }
                                // The second argument is whether the key matches
                                // AppUtils.uuidRegex.
                                queue.insertEntry(FrameEntry(key, stamped), AppUtils.uuidRegex(key))
                            }
                        }
                        // An empty update never wakes the queue. It only clears the key.
                        if (frames.isNotEmpty()) {
                            // The version is recorded only for keys matching uuidRegex that have a
                            // generation. In the keepLoud case, this is the earlier insertion's
                            // generation.
                            if (AppUtils.uuidRegex(key)) {
                                val generation = generations[key]
                                if (generation != null) {
                                    hostCallbacks.recordVersion(key, generation)
                                }
                            }
                            hostCallbacks.idle = false
                            hostCallbacks.processQueue()
                        }
                    }
                    is CancelQuiet -> {
                        @Suppress("UNCHECKED_CAST")
                        val keys = command.prefixes as List<String>
                        val queue = hostCallbacks.frames
                        // Drops connectable queued entries whose key matches any of the prefixes.
                        // A quiet in-flight frame that matches is replaced by a copy with an empty
                        // key instead of being stopped.
                        queue.entries = queue.entries.filter { it as FrameEntry; !(it.isConnectable() && AppUtils.matchesAny(it.key, keys)) }
                        val current = hostCallbacks.current
                        if (current != null && current.quiet && AppUtils.matchesAny(current.key, keys)) {
                            hostCallbacks.current = OutFrame.copy(current, "", 0, 0.0, 0, 0x70)
                        }
                    }
                    // Stops advertising only. The queue and the current frame are left as they
                    // are.
                    StopRadio.INSTANCE -> hostCallbacks.transport.stopAdvertising()
                    is Pause -> {
                        // Pausing only sets disabled. Resuming also stops the transport, clears
                        // advertising bookkeeping and resubmits any held frame. processQueue runs
                        // in both cases.
                        hostCallbacks.disabled = command.paused
                        if (!command.paused) {
                            hostCallbacks.transport.stopAdvertising()
                            hostCallbacks.transport.finishPending(false, false)
                            hostCallbacks.advertising = false
                            hostCallbacks.lastTime = -1E15
                            hostCallbacks.attempts = 0
                            val held = hostCallbacks.pending
                            if (held != null) {
                                hostCallbacks.pending = null
                                hostCallbacks.submitFrame(held.first as OutFrame)
                            }
                        }
                        hostCallbacks.processQueue()
                    }
                }
                is KeychainCommand -> {
                    val command = effect.command
                    val holder = stateStore
                    // The keychain operations all go through the KeyStore held by stateStore.
                    val keychain = holder.state as KeyStore
                    val result: ReloadedBase? = when (command) {
                        // A stored owner key is returned as is. A LookupDefaults result yields no
                        // key. Any other lookup result leads to generating and storing a new key.
                        LoadOwnerKey.INSTANCE -> when (val slot = keychain.loadKey("owner-key-v1")) {
                            is Found -> @Suppress("UNCHECKED_CAST") OwnerKeyFound(slot.bytes as ArrayList<Int>)
                            LookupDefaults.INSTANCE -> OwnerKeyCreated(null)
                            else -> {
                                var key = keychain.generateKey()
                                if (key == null) {
                                    OwnerKeyCreated(null)
                                } else {
                                    // The key is saved under an ID made from the keyed hash,
                                    // masked to 32 bits and printed as eight uppercase hex digits.
                                    // Example: a hash of -1 masks to 0xffffffff, giving the ID
                                    // FFFFFFFF. The result of this save is ignored.
                                    keychain.saveKey(
                                        String.format(
                                            "%08X",
                                            LampHelper.keyedHash(key, AppUtils.unsignedBytesOf("MULBERRY-KEYID")) and 0xffffffffL,
                                        ),
                                        key,
                                    )
                                    // Only a 16-byte key can become the owner key. A key of any
                                    // other length yields OwnerKeyCreated(null).
                                    if (key.size == 16) {
                                        // keep the new key, take the one already stored, or none
                                        when (keychain.storage.addAccount("owner-key-v1", key).ordinal) {
                                            0 -> {}
                                            // If the reload is not Found, the safe cast yields
                                            // null and OwnerKeyCreated carries no key.
                                            1 -> key = (keychain.loadKey("owner-key-v1") as? Found)?.bytes
                                            2 -> key = null
                                            else -> throw NoWhenBranchMatchedException()
                                        }
                                    } else {
                                        key = null
                                    }
                                    OwnerKeyCreated(key)
                                }
                            }
                        }
                        is RotateOwnerKey -> {
                            // Rotation is a chain joined by &&: save the old key under its ID,
                            // generate, save the new key under its hashed ID, check it is 16
                            // bytes, then write the owner slot. The first step that fails skips
                            // the rest and yields OwnerKeyRotated(null).
                            val newKey = if (keychain.saveKey(command.oldID, command.oldKey)) keychain.generateKey() else null
                            if (newKey != null &&
                                keychain.saveKey(
                                    String.format(
                                        "%08X",
                                        LampHelper.keyedHash(newKey, AppUtils.unsignedBytesOf("MULBERRY-KEYID")) and 0xffffffffL,
                                    ),
                                    newKey,
                                ) &&
                                newKey.size == 16 && keychain.writeKey("owner-key-v1", newKey)
                            ) {
                                OwnerKeyRotated(newKey)
                            } else {
                                OwnerKeyRotated(null)
                            }
                        }
                        is SaveOtherKey -> {
                            val keyId = command.id
                            // The reducer hears of the save through the success flag in
                            // OtherKeySaved.
                            val saved = keychain.saveKey(keyId, command.key)
                            OtherKeySaved(keyId, saved)
                        }
                        is SaveUsedGroups -> {
                            val groups = command.bitmap
                            // A bitmap of any length other than 16 is not written. No result event
                            // is produced either way.
                            if (groups.size == 16) {
                                keychain.writeKey("key-groups", groups)
                            }
                            null
                        }
                        EnableSharing.INSTANCE -> {
                            keychain.writeKey("sharing-v1", KeyStore.SHARING_SALT)
                            null
                        }
                        // Only this branch reads state instead of writing it. The reading comes
                        // from the holder, not from the KeyStore.
                        QueryKeyStatus.INSTANCE -> ReloadedReading(holder.readSharingState())
                        else -> null
                    }
                    // A null result queues nothing. Non-null results reach the reducer later in
                    // the same drain.
                    if (result != null) {
                        outbox.addLast(KeychainResult(result))
                    }
                }
                is StorageCommand -> {
                    val request = effect.command
                    val host = remoteStore
                    // Each save, sample clear or preserved copy goes to the disk store in the order
                    // the reducer gave; a refused write counts as not handled, and the reducer hears
                    // of it as Done (the save failed), as it heard of the host's refusals.
                    handled = host.clearStorage(request)
                    if (!handled) outbox.addLast(Done.INSTANCE)
                }
                is StartTimer -> {
                    // Seconds are clamped to 0 through 86400, then converted to milliseconds.
                    // Examples: 1.5 gives 1500, -3 gives 0, 100000 gives 86400000. The id and
                    // token are handed back to runner.fire when the delay expires.
                    val delayMs = (effect.seconds.coerceIn(0.0, 86400.0) * 1000).toLong()
                    val runner = delayedRunner
                    val timer = effect.id
                    val sequence = effect.token
                    (runner.handler as Handler).postDelayed({ runner.fire(timer, sequence) }, delayMs)
                }
                // The add flow asks for the advertising permission through MainActivity.
                PermissionRequest.INSTANCE -> platformContext.listener?.h(Unit)
                // Uses CONFIRM on API 30 and above, LONG_PRESS below that. Nothing happens without
                // an activity, and any exception is ignored.
                Haptic.INSTANCE -> {
                    try {
                        platformContext.activity?.window?.decorView?.performHapticFeedback(
                            if (Build.VERSION.SDK_INT >= 30) HapticFeedbackConstants.CONFIRM else HapticFeedbackConstants.LONG_PRESS,
                        )
                    } catch (e: Exception) {
                    }
                }
                is OpenLinkCommand -> {
                    val target = effect.target
                    val appContext = platformContext.context
                    // The activity is preferred. When only the application context is available,
                    // the platform requires FLAG_ACTIVITY_NEW_TASK, which is added before each
                    // start below.
                    val starter: Context = platformContext.activity ?: appContext
                    // by position of the target in LinkTarget
                    val intent: Intent? = when (target.ordinal) {
                        // Positions 0 to 2 open fixed web pages in a viewer.
                        0 -> Intent("android.intent.action.VIEW", Uri.parse("https://brightwick.example/support/"))
                        1 -> Intent("android.intent.action.VIEW", Uri.parse("https://brightwick.example/privacy/"))
                        2 -> Intent("android.intent.action.VIEW", Uri.parse("https://brightwick.example"))
                        // Position 3 builds a problem-report email from the device model, the app
                        // version, recent process exit reasons and the tail of the crash log.
                        3 -> {
                            val builder = StringBuilder("Please describe what happened:\n\n\n---\n")
                            val release = Build.VERSION.RELEASE
                            val sdk = Build.VERSION.SDK_INT
                            builder.append("Android $release (API $sdk), ${Build.MANUFACTURER} ${Build.MODEL}\n")
                            // The version lookup and the exit reasons share one try. If the
                            // package lookup fails, the exit reasons are skipped, but text
                            // appended before the failure stays.
                            try {
                                builder.append(
                                    "Brightwick " +
                                        appContext.packageManager.getPackageInfo(appContext.packageName, 0).versionName +
                                        "\n",
                                )
                                // getHistoricalProcessExitReasons needs API 30. A null package
                                // with pid 0 and max 0 asks for all recorded exits of this app.
                                if (sdk >= 30) {
                                    val activityManager = appContext.getSystemService("activity") as ActivityManager
                                    for (info in activityManager.getHistoricalProcessExitReasons(null, 0, 0)) {
                                        val reason = info.reason
                                        val date = Date(info.timestamp)
                                        val description = info.description ?: ""
                                        builder.append("exit $reason at $date: $description\n")
                                    }
                                }
                            } catch (e: Exception) {
                            }
                            val recorded = try {
                                // The log is read only if it exists and is under 64000 bytes. A
                                // missing, large or unreadable file counts as empty.
                                val logFile = CrashLog.cacheFile?.takeIf { it.exists() && it.length() < 64000L }
                                logFile?.readText() ?: ""
                            } catch (e: Exception) {
                                ""
                            }
                            if (recorded.length > 0) {
                                builder.append("\nProblems recorded by the app:\n")
                                val length = recorded.length
                                // Keeps the last 12000 characters. Example: a length of 20000
                                // starts the substring at 8000. A length of 500 keeps everything.
                                builder.append(recorded.substring(length - minOf(12000, length)))
                                builder.append('\n')
                            }
                            val body = builder.toString()
                            // The mailto body is cut to 6000 characters to keep the URI short. The
                            // full body still goes in EXTRA_TEXT.
                            val uri = Uri.parse(
                                "mailto:hello@brightwick.example?subject=" +
                                    Uri.encode("Brightwick problem report") + "&body=" +
                                    Uri.encode(body.take(6000)),
                            )
                            val report = Intent("android.intent.action.SENDTO", uri)
                            report.putExtra("android.intent.extra.SUBJECT", "Brightwick problem report")
                            report.putExtra("android.intent.extra.TEXT", body)
                            report
                        }
                        // Position 4 works in three ways. If settingsLauncher returns true, the
                        // settings screens are tried here. If the liveData check returns true,
                        // nothing opens. Otherwise the app details intent is started by the shared
                        // code below.
                        4 -> {
                            if (platformContext.settingsLauncher?.invoke() == true) {
                                // Try each settings screen in turn until one opens.
                                var opened = false
                                for (candidate in listOf(
                                    Intent("android.settings.DATE_SETTINGS"),
                                    Intent("android.settings.SETTINGS"),
                                    platformContext.appDetailsIntent(),
                                )) {
                                    // Each candidate gets FLAG_ACTIVITY_NEW_TASK when started from
                                    // the application context.
                                    if (platformContext.activity == null) {
                                        candidate.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                    }
                                    try {
                                        starter.startActivity(candidate)
                                        opened = true
                                        break
                                    } catch (e: Exception) {
                                    }
                                }
                                if (!opened) {
                                    // The failure is reported with the fixed
                                    // LinkTarget.iPhoneSettings value, not with the requested
                                    // target.
                                    dispatch(LinkFailed(LinkTarget.iPhoneSettings))
                                }
                                // A null intent skips the shared start step, since this branch
                                // already started (or tried) its own screens.
                                null
                            } else if (platformContext.liveData?.a() == true) {
                                null
                            } else {
                                platformContext.appDetailsIntent()
                            }
                        }
                        else -> throw NoWhenBranchMatchedException()
                    }
                    if (intent != null) {
                        if (platformContext.activity == null) {
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        }
                        try {
                            // A missing handler activity is reported without logging. Any other
                            // start failure is logged first. Both queue LinkFailed for the same
                            // target.
                            starter.startActivity(intent)
                        } catch (e: ActivityNotFoundException) {
                            // While the queue is draining, dispatch only enqueues LinkFailed.
                            dispatch(LinkFailed(target))
                        } catch (e: Exception) {
                            LampHelper.logError(e, "open link")
                            dispatch(LinkFailed(target))
                        }
                    }
                }
                is PresentShareSheet -> {
                    val link = effect.link
                    val message = effect.message
                    val intent = Intent("android.intent.action.SEND")
                    intent.type = "text/plain"
                    intent.putExtra("android.intent.extra.SUBJECT", "Brightwick light")
                    // The shared text is the message, a newline, then the link.
                    intent.putExtra("android.intent.extra.TEXT", message + "\n" + link)
                    val launcher = platformContext.activity?.documentLauncher
                    // With no activity or no launcher, the share is closed right away so the
                    // reducer does not keep waiting.
                    if (launcher == null) {
                        dispatch(CloseShare.INSTANCE)
                    } else {
                        // Set before launching so that a Clock arriving while the chooser is up
                        // does not synthesize CloseShare.
                        shareSheetShowing = true
                        try {
                            launcher.launch(Intent.createChooser(intent, "Brightwick light"))
                        } catch (e: Exception) {
                            LampHelper.logError(e, "share sheet")
                            shareSheetShowing = false
                            dispatch(CloseShare.INSTANCE)
                        }
                    }
                }
                is Sync -> runSync(effect.command)
            }
        }
    }

    /**
     * Carries out one of the reducer's Sync commands on the relay through requestClient (and its
     * SyncClient); every answer comes back through requestClient.observer as a SyncItem.
     */
    fun runSync(request: Effect) {
        val client = requestClient
        @Suppress("UNCHECKED_CAST")
        val listeners = client.state as LinkedHashMap<String, Slot>
        when (request) {
            is FetchRequest -> {
                val room = request.keyID
                val requestId = request.req
                // With no endpoint for the room and key, the fetch is refused at once with Linear
                // and nothing is sent. A GET carries "-" where a PUT carries the revision.
                val endpoint = client.keyFor(room, request.key)
                if (endpoint == null) {
                    client.reportEvent(Refused(room, requestId, Linear.INSTANCE))
                } else {
                    client.send(endpoint, "GET", "-", null, false, b6.c_2 { response ->
                        client.onFetchResponse(room, requestId, endpoint, response as RelayReply?)
                    })
                }
            }
            is PushCommand -> {
                val room = request.keyID
                val requestId = request.req
                val revision = request.baseRev
                val endpoint = client.keyFor(room, request.key)
                if (endpoint == null) {
                    client.reportEvent(Refused(room, requestId, Linear.INSTANCE))
                } else {
                    var sealed: Blob? = null
                    try {
                        // Any encoding exception leaves sealed as null. The push is then refused
                        // with Exponential instead of being sent.
                        sealed = SyncCrypto.encodeDoc(endpoint, request.doc)
                    } catch (e: Exception) {
                    }
                    if (sealed == null) {
                        client.reportEvent(Refused(room, requestId, Exponential.INSTANCE))
                    } else {
                        // The base revision is sent as text, so baseRev 5 becomes "5". It is
                        // passed again to onPutResponse.
                        client.send(endpoint, "PUT", revision.toString(), sealed.bytes, false, b6.c_2 { response ->
                            client.onPutResponse(room, requestId, revision, endpoint, response as RelayReply?)
                        })
                    }
                }
            }
            is DeleteRoom -> {
                val room = request.keyID
                val requestId = request.req
                val endpoint = client.keyFor(room, request.key)
                if (endpoint == null) {
                    // With no endpoint for the room and key, a delete is reported as not done,
                    // without any request being sent.
                    client.reportEvent(Deleted(room, requestId, false))
                } else {
                    client.send(endpoint, "DELETE", "-", null, false, b6.c_2 { response ->
                        client.onDeleteResponse(room, requestId, response as RelayReply?)
                    })
                }
            }
            is ListenRequest -> {
                val keys = request.key
                val room = request.keyID
                // An existing slot is reactivated and gets the new keys. It connects only if it
                // has no current connection, so repeated listens do not open duplicates.
                val existing = listeners[room]
                if (existing != null) {
                    existing.active = true
                    existing.items = keys
                    if (existing.current == null) {
                        client.connect(room, existing)
                    }
                } else {
                    val created = Slot()
                    created.items = keys
                    created.active = true
                    // New slots start with a delay of 2.0 and connect immediately.
                    created.delay = 2.0
                    listeners[room] = created
                    client.connect(room, created)
                }
            }
            is StopListening -> {
                val room = request.keyID
                val existing = listeners[room]
                if (existing != null) {
                    // The slot is deactivated and its current connection dropped before removal,
                    // so a later callback on it sees it inactive.
                    existing.active = false
                    existing.attempts++
                    existing.current?.job?.g()
                    existing.current = null
                }
                // The room is removed even when no slot existed, so stopping twice is harmless.
                listeners.remove(room)
            }
        }
    }

    /**
     * This synthesizes CloseShare when the state awaits a share but no sheet is showing. It
     * fires after two consecutive Notices (counter 1, then 2), or immediately on Backgrounded. Any
     * other state resets the count.
     */
    fun scheduleTick(immediate: Boolean) {
        // The counter only runs while a share is awaited and no sheet is showing. Any other state
        // clears it.
        if (!(state.shareSheetOpen && !shareSheetShowing)) {
            flushCounter = 0
            return
        }
        flushCounter++
        if (!immediate && flushCounter < 2) return
        flushCounter = 0
        // Because scheduleTick is called inside the drain loop, the queued CloseShare is handled
        // in the same drain.
        outbox.addLast(CloseShare.INSTANCE)
    }

    /**
     * When the requested path is a prefix of the current one, BackAction is dispatched until the
     * root is short enough. Each dispatch must shrink the root, or the loop stops, and it runs at
     * most 16 times. From [a,b,c] to [a], that is at most two dispatches.
     */
    fun reconcilePath(path: List<Any?>) {
        // The path is compared as a list of page ids, in order.
        val currentPath = currentState.pages.map { (it as PageScreen).id }
        if (path == currentPath) return
        // Back steps are taken only when the requested path is a strict prefix of the current one.
        // Example: from [a,b] to [c], no back is sent and the mismatch check below fires.
        if (path.size < currentPath.size && currentPath.subList(0, path.size) == path) {
            var guard = 0
            do {
                if (currentState.pages.size <= path.size || guard >= 16) break
                val beforeSize = currentState.pages.size
                // Outside a drain, this dispatch runs fully and rebuilds currentState, so the size
                // check sees its effect. Inside a drain, it only enqueues, the size does not
                // change, and the loop stops after one pass.
                dispatch(BackAction.INSTANCE)
                guard++
            } while (currentState.pages.size < beforeSize)
        }
        // The mismatch is counted and the listener is called, even if the screen model did not
        // change, so the UI re-reads currentState.
        if (currentState.pages.map { (it as PageScreen).id } != path) {
            mismatchCount++
            changeListener?.onChanged()
        }
    }
}

/**
 * The answer to a GET: 200 brings the room's sealed document and its revision; 404 is a room
 * nobody has written yet, fetched as revision 0 with no document (the first PUT goes on top of 0);
 * any other answer is refused for the same reasons as a PUT's (ReplyHandler).
 */
private fun NestedScrollHandler.onFetchResponse(room: String, requestId: Int, endpoint: SyncCrypto, response: RelayReply?) {
    if (response != null && response.status == 200) {
        // A 200 reply without a revision is treated as revision 0.
        reportEvent(Fetched(room, requestId, response.rev ?: 0, NestedScrollHandler.toResult(endpoint, response.blob), response.now))
    } else if (response != null && response.status == 404) {
        reportEvent(Fetched(room, requestId, 0, null, response.now))
    } else {
        // A null response, meaning no reply, also lands here, with revision 0.
        ReplyHandler(this, room, requestId, 0, endpoint).h(response)
    }
}

/** The answer to a PUT, turned into Pushed, Conflict or Refused by ReplyHandler. */
private fun NestedScrollHandler.onPutResponse(room: String, requestId: Int, revision: Int, endpoint: SyncCrypto, response: RelayReply?) {
    ReplyHandler(this, room, requestId, revision, endpoint).h(response)
}

/** The answer to a DELETE: any 2xx, or 410 for a room already gone, counts as deleted. */
private fun NestedScrollHandler.onDeleteResponse(room: String, requestId: Int, response: RelayReply?) {
    // Examples: 204 and 410 count as deleted. 404, 500 or no reply count as not deleted.
    val ok = response != null && (response.status in 200..299 || response.status == 410)
    reportEvent(Deleted(room, requestId, ok))
}
