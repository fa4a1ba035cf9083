/*
 * Stores one backing object in value, picked by the constructor from kind, and answers many
 * unrelated callback and builder interfaces by casting value to whatever each method expects. A
 * method called on a holder built for another role fails with a ClassCastException. The roles are:
 * storing download records in the SQLite table prdownloader; releasing a one-shot latch when a
 * task ends; passing ad events to a VungleInterstitialAdapter; building a SchedulerConfig; turning
 * a Trace into a TraceMetric; clearing preferences after a restore; and enhancing types from
 * qualifiers that are looked up by a flat, depth-first index.
 */
package unnamed

import android.content.ContentValues
import android.content.Context
import android.content.SharedPreferences
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.os.Bundle
import android.util.Log
import android.view.View

import androidx.core.view.ViewCompat

import com.google.ads.mediation.vungle.VungleMediationAdapter
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.gms.tasks.OnCanceledListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.material.behavior.SwipeDismissBehavior
import com.google.firebase.perf.metrics.Counter
import com.google.firebase.perf.metrics.Trace
import com.google.firebase.perf.session.PerfSession
import com.google.firebase.perf.v1.TraceMetric
import com.vungle.mediation.VungleInterstitialAdapter

import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.nio.channels.FileChannel
import java.util.Arrays
import java.util.Collections
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException

/**
 * Multi-purpose holder; which of the implemented roles applies depends on [kind] and the type of [value].
 */
class DataHolder private constructor(
    _kind: Int,
    _value: Any?
) : DownloadDatabase, ChannelSource, ViewAction, EventReceiver, OnSuccessListener<Any>, OnFailureListener, OnCanceledListener, ValueProvider,
    OnUserEarnedRewardListener, BannerAdListener, FunctionCopyBuilder, AdLoadListener {

    /**
     * Set by every constructor; after construction it is read only by onAdLoaded(), where 14
     * selects the AlternateAdEntry branch.
     */
    var kind: Int = _kind
    /**
     * The one object every role works on; each method casts it to its own type on every call, so
     * swapping it changes the role.
     */
    var value: Any? = _value

    /**
     * Kind 11 backs the holder with the private preferences file "com.google.android.gms.appid";
     * every other kind opens a writable database through DownloadDbOpenHelper. The restore check
     * runs only for kind 11, after value has been assigned.
     */
    constructor(context: Context, kind: Int) : this(kind, if (kind != 11) DownloadDbOpenHelper(context).writableDatabase else context.getSharedPreferences("com.google.android.gms.appid", Context.MODE_PRIVATE)) {
        if (kind == 11) {
            clearStateIfRestored(context)
        }
    }

    /**
     * Kind 18 gets an empty DefinitionRegistry and kind 24 a TimeUnitSource counting in minutes.
     * Every other kind gets a latch with count 1, so the first of onSuccess, onFailure or
     * onCanceled releases it.
     */
    constructor(kind: Int) : this(
        kind,
        when (kind) {
            18 -> DefinitionRegistry()
            24 -> TimeUnitSource(TimeSources.standard, TimeUnit.MINUTES)
            else -> CountDownLatch(1)
        }
    )

    /**
     * The argument is ignored; the holder is a plain kind-13 latch holder.
     */
    constructor(obj: Any) : this(13)

    /**
     * The arguments come in the reverse order of the primary constructor.
     */
    constructor(obj: Any?, kind: Int) : this(kind, obj)

    /**
     * Each value is clamped to [0, 1] before it is stored; for example max(0.0, 0.1) = 0.1 and
     * min(0.1, 1.0) = 0.1, so e gets 0.1 and f gets 0.6.
     */
    constructor(behavior: SwipeDismissBehavior<*>) : this(5, null) {
        behavior.e = Math.min(Math.max(0.0f, 0.1f), 1.0f)
        behavior.f = Math.min(Math.max(0.0f, 0.6f), 1.0f)
        behavior.c = 0
    }

    constructor(adapter: VungleInterstitialAdapter) : this(adapter, 17)

    constructor(source: TimeUnitSource) : this(24, source)

    /**
     * The checks argument is not used; value is the shared MutabilityMapper instance.
     */
    constructor(checks: RuntimeChecks) : this(20, MutabilityMapper.instance)

    /**
     * Same as the kind-24 default, but the caller picks the unit.
     */
    constructor(unit: TimeUnit) : this(24, TimeUnitSource(TimeSources.standard, unit))

    /**
     * Error types come back unchanged with subtree size 1. Both bounds of a flexible type are
     * enhanced at the same index, with position 1 for the lower bound and 2 for the upper. The
     * result's subtree size comes from the lower bound.
     */
    fun enhanceType(type: ResolvedType, qualifiers: QualifierLookup, index: Int, isSuperType: Boolean): EnhancementResult {
        if (TypeHelpers.isErrorType(type)) {
            return EnhancementResult(type, 1, false)
        }
        return when (type) {
            is FlexibleTypeRef -> {
                val isRaw = type is RawTypeRef
                val lower = enhanceSimpleType(type.lowerBound, qualifiers, index, 1, isRaw, isSuperType)
                val upper = enhanceSimpleType(type.upperBound, qualifiers, index, 2, isRaw, isSuperType)
                val changed = lower.changed || upper.changed
                val upperEnhancement = TypeHelpers.enhancementOf(upper.simpleType)
                val lowerEnhancement = TypeHelpers.enhancementOf(lower.simpleType)
                // If only the lower bound has an enhancement, it is used as is. If only the upper
                // has one, a flexible type is rebuilt from that enhancement's own bounds. If both
                // have one, the lower comes from the lower enhancement and the upper from the
                // upper.
                val enhancement = if (lowerEnhancement == null) {
                    if (upperEnhancement == null) {
                        null
                    } else {
                        TypeFactory.flexibleType(FlexibleTypes.lowerIfFlexible(upperEnhancement), FlexibleTypes.upperIfFlexible(upperEnhancement))
                    }
                } else if (upperEnhancement == null) {
                    lowerEnhancement
                } else {
                    TypeFactory.flexibleType(FlexibleTypes.lowerIfFlexible(lowerEnhancement), FlexibleTypes.upperIfFlexible(upperEnhancement))
                }
                // When neither bound changed, the original instance is returned, so callers can
                // compare by identity.
                val result = if (changed) {
                    // A raw input stays raw; otherwise a plain flexible type is built from the
                    // enhanced bounds.
                    TypeHelpers.wrapEnhancement(
                        if (isRaw) RawTypeRef(lower.simpleType, upper.simpleType) else TypeFactory.flexibleType(lower.simpleType, upper.simpleType),
                        enhancement
                    )
                } else {
                    type
                }
                EnhancementResult(result, lower.subtreeSize, changed)
            }
            is SimpleTypeRef -> enhanceSimpleType(type, qualifiers, index, 3, false, isSuperType)
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Locks on the CrashController, so crashes reported from several threads at once are handled
     * one at a time. The calling thread blocks in TaskAwaiter.await until the background task
     * finishes. Timeouts and other errors are only logged and never reach the caller.
     */
    fun handleUncaughtException(settingsProvider: SettingsProvider, thread: Thread, e: Throwable) {
        val controller = value as CrashController
        synchronized(controller) {
            val message = "Handling uncaught exception \"" + e + "\" from thread " + thread.name
            // Level 3 is Log.DEBUG, so the message is built but only printed when debug logging is
            // on for the tag.
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d("FirebaseCrashlytics", message, null)
            }
            // The time is taken before submitting, so it is the crash time and not the time the
            // worker starts.
            val currentTimeMillis = System.currentTimeMillis()
            val task = controller.backgroundWorker.submitTask(UncaughtExceptionTask(controller, currentTimeMillis, e, thread, settingsProvider))
            try {
                TaskAwaiter.await(task)
            } catch (timeout: TimeoutException) {
                Log.e("FirebaseCrashlytics", "Cannot send reports. Timed out while fetching settings.", null)
            } catch (ex: Exception) {
                Log.e("FirebaseCrashlytics", "Error handling uncaught exception", ex)
            }
        }
    }

    // Walks the node list registered for the definition.
    fun traverseDefinition(definition: Definition) {
        // If nothing is registered for the definition, the method returns silently. The loop
        // assumes nextNode links form a ring back to node; it ends only when it arrives there
        // again.
        val node = (value as DefinitionRegistry).find(definition) as DefinitionNode? ?: return
        var current = node.next() as LinkedNode
        while (current != node) {
            current = current.nextNode()
        }
    }

    /**
     * Writes all eight columns, with the caller's id as the key. Any failure, such as a duplicate
     * id, is printed and swallowed, so the caller cannot tell whether the row was stored.
     */
    override fun insert(model: DownloadModel) {
        try {
            ContentValues().apply {
                put("id", model.id)
                put("url", model.url)
                put("etag", model.eTag)
                put("dir_path", model.dirPath)
                put("file_name", model.fileName)
                put("total_bytes", model.totalBytes)
                put("downloaded_bytes", model.downloadedBytes)
                put("last_modified_at", model.lastModifiedAt)
            }.let {
                (value as SQLiteDatabase).insert("prdownloader", null, it)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Every FunctionCopyBuilder setter here returns the same builder without recording its
     * argument. build() then hands back value cast to ErrorFunction, whatever was set.
     */
    override fun setParameterList(list: List<*>?): FunctionCopyBuilder = this

    override fun build(): CopiedFunction = value as ErrorFunction

    override fun setVisibility(visibility: Visibility): FunctionCopyBuilder = this

    override fun setOption(option: DescriptorOption?): FunctionCopyBuilder = this

    /**
     * Each call opens a new stream on the file held in value. The caller owns the returned channel
     * and must close it, which also closes the stream.
     */
    @kotlin.jvm.Throws(FileNotFoundException::class)
    override fun openChannel(): FileChannel = FileInputStream(value as File).channel

    override fun setSignatureChange(): FunctionCopyBuilder = this

    override fun setAdditionalAnnotations(annotations: AnnotationSet): FunctionCopyBuilder = this

    /**
     * Maps each priority to its delay and maximum delay in milliseconds. DEFAULT waits 30 s
     * (30000), HIGHEST waits 1 s and VERY_LOW waits one day (86400000). All three cap at one day.
     * A null clock fails only after the map is built.
     */
    override fun get(): Any {
        val clock = (value as ClockSource<*>).get() as TimeClock?
        val map = hashMapOf(
            SchedulingPriority.DEFAULT to ConfigBuilder(0).apply {
                flags = Collections.emptySet()
                delay = 30000L
                maxDelay = 86400000L
            }.build(),
            SchedulingPriority.HIGHEST to ConfigBuilder(0).apply {
                flags = Collections.emptySet()
                delay = 1000L
                maxDelay = 86400000L
            }.build(),
            SchedulingPriority.VERY_LOW to ConfigBuilder(0).apply {
                flags = Collections.emptySet()
                delay = 86400000L
                maxDelay = 86400000L
                // This second assignment replaces the empty set set three lines up, so VERY_LOW
                // ends with DEVICE_IDLE as its only flag.
                flags = Collections.unmodifiableSet(HashSet(Arrays.asList(ConfigFlag.DEVICE_IDLE)))
            }.build()
        )
        if (clock == null) {
            throw NullPointerException("missing required property: clock")
        }
        // The map always has three keys, so this passes only while SchedulingPriority declares at
        // most three values.
        if (map.keys.size < SchedulingPriority.values().size) {
            throw IllegalStateException("Not all priorities have been configured")
        }
        return SchedulerConfig(clock, map)
    }

    override fun setPreserveSourceElement(): FunctionCopyBuilder = this

    override fun setModality(modality: ModalityKind): FunctionCopyBuilder = this

    override fun setDropOriginalInContainingParts(): FunctionCopyBuilder = this

    override fun setHiddenToOvercomeSignatureClash(): FunctionCopyBuilder = this

    override fun setOwner(owner: OwnerDeclaration): FunctionCopyBuilder = this

    /**
     * Returns null when no row matches or any step throws. The id column is not read back; the
     * argument is copied in. The cursor is closed in finally on every path.
     */
    override fun find(id: Int): DownloadModel? {
        var cursor: Cursor? = null
        var model: DownloadModel? = null
        try {
            cursor = (value as SQLiteDatabase).rawQuery("SELECT * FROM prdownloader WHERE id = $id", null)
            // moveToFirst() is false for an empty result, so model stays null.
            if (cursor != null && cursor.moveToFirst()) {
                model = DownloadModel()
                model.id = id
                model.url = cursor.getString(cursor.getColumnIndex("url"))
                model.eTag = cursor.getString(cursor.getColumnIndex("etag"))
                model.dirPath = cursor.getString(cursor.getColumnIndex("dir_path"))
                model.fileName = cursor.getString(cursor.getColumnIndex("file_name"))
                model.totalBytes = cursor.getLong(cursor.getColumnIndex("total_bytes"))
                model.downloadedBytes = cursor.getLong(cursor.getColumnIndex("downloaded_bytes"))
                model.lastModifiedAt = cursor.getLong(cursor.getColumnIndex("last_modified_at"))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            cursor?.close()
        }
        return model
    }

    override fun setKind(memberKind: MemberKind): FunctionCopyBuilder = this

    /**
     * The boolean from r(view) decides everything. When it is false, the view is left alone and
     * false tells the caller the action was not performed.
     */
    override fun perform(view: View): Boolean {
        val swipeDismissBehavior = value as SwipeDismissBehavior<View>
        val r = swipeDismissBehavior.r(view)
        if (r) {
            // Layout direction 1 is View.LAYOUT_DIRECTION_RTL.
            val isRtl = ViewCompat.getLayoutDirection(view) == 1
            val dragDismissDistance = swipeDismissBehavior.c
            // With layout direction 0 and RTL, or 1 and LTR, the view moves left by its width;
            // otherwise it moves right. Together with alpha 0, this takes it out of sight; then the
            // dismiss listener is told.
            val shouldBeInside = (dragDismissDistance == 0 && isRtl) || (dragDismissDistance == 1 && !isRtl)
            val viewWidth = view.width
            ViewCompat.offsetLeftAndRight(view, if (shouldBeInside) -viewWidth else viewWidth)
            view.alpha = 0.0f
            // The listener is optional; with none set, the view is still moved and hidden.
            swipeDismissBehavior.listener?.onDismiss(view)
        }
        return r
    }

    /**
     * A single click is reported to the banner listener as both clicked and opened. Nothing
     * happens when no listener is attached.
     */
    override fun onAdClicked(ad: AdHandle?) {
        val adapter = value as VungleInterstitialAdapter
        if (adapter.mediationBannerListener != null) {
            adapter.mediationBannerListener.onAdClicked(adapter)
            adapter.mediationBannerListener.onAdOpened(adapter)
        }
    }

    override fun onAdEnd(ad: AdHandle?) {
    }

    /**
     * The failure is turned into an AdError once, logged at warn level, and then passed on only if
     * a banner listener exists.
     */
    override fun onAdFailedToLoad(ad: AdHandle?, failure: AdFailure?) {
        val adError = VungleMediationAdapter.getAdError(failure)
        Log.w(VungleMediationAdapter.TAG, adError.toString())
        val adapter = value as VungleInterstitialAdapter
        if (adapter.mediationBannerListener != null) {
            adapter.mediationBannerListener.onAdFailedToLoad(adapter, adError)
        }
    }

    /**
     * Play failures are only logged and never passed to the banner listener.
     */
    override fun onAdFailedToPlay(ad: AdHandle?, failure: AdFailure?) {
        val adError = VungleMediationAdapter.getAdError(failure)
        Log.w(VungleMediationAdapter.TAG, adError.toString())
    }

    override fun onAdImpression(ad: AdHandle?) {
    }

    override fun onAdLeftApplication(ad: AdHandle?) {
        val adapter = value as VungleInterstitialAdapter
        if (adapter.mediationBannerListener != null) {
            adapter.mediationBannerListener.onAdLeftApplication(adapter)
        }
    }

    /**
     * Both branches store the request's ad under its key id in the cache's ads. Kind 14 requires
     * the ad to be an AlternateAdEntry; any other kind requires a PrimaryAdEntry.
     */
    override fun onAdLoaded() {
        when (kind) {
            14 -> {
                val request = value as AdLoadRequest
                (request.cache as AdCache).ads.put((request.key as AdKey).id, request.ad as AlternateAdEntry)
            }
            else -> {
                val request = value as AdLoadRequest
                (request.cache as AdCache).ads.put((request.key as AdKey).id, request.ad as PrimaryAdEntry)
            }
        }
    }

    /**
     * The banner is created only once the load callback arrives.
     */
    override fun onAdLoaded(ad: AdHandle?) {
        (value as VungleInterstitialAdapter).createBanner()
    }

    override fun onAdStart(ad: AdHandle?) {
    }

    /**
     * onCanceled, onFailure and onSuccess all count down the same latch, so whichever outcome
     * arrives first releases a waiter. Later calls do nothing, because a latch already at zero
     * stays there.
     */
    override fun onCanceled() {
        (value as CountDownLatch).countDown()
    }

    override fun onFailure(e: Exception) {
        (value as CountDownLatch).countDown()
    }

    override fun onSuccess(obj: Any?) {
        (value as CountDownLatch).countDown()
    }

    /**
     * The RewardItem is not passed on; the holder's listener only learns that a reward was earned.
     */
    override fun onUserEarnedReward(item: RewardItem) {
        (value as RewardedAdHolder).listener.onUserEarnedReward()
    }

    /**
     * Only the progress columns change. An id with no row updates nothing, and errors are printed
     * and swallowed.
     */
    override fun updateProgress(id: Int, downloadedBytes: Long, lastModifiedAt: Long) {
        try {
            ContentValues().apply {
                put("downloaded_bytes", downloadedBytes)
                put("last_modified_at", lastModifiedAt)
            }.let {
                (value as SQLiteDatabase).update("prdownloader", it, "id = ? ", arrayOf(id.toString()))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun setHiddenForResolutionEverywhereBesideSupercalls(): FunctionCopyBuilder = this

    override fun setReturnType(type: TypeRef): FunctionCopyBuilder = this

    /**
     * Deleting an id that has no row is not an error; other failures are printed and swallowed.
     */
    override fun remove(id: Int) {
        try {
            (value as SQLiteDatabase).execSQL("DELETE FROM prdownloader WHERE id = $id")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun setName(name: DeclarationName): FunctionCopyBuilder = this

    /**
     * Every bundle is logged with the fixed strings "clx" and "_ae"; a null bundle is passed
     * through as is.
     */
    override fun onEvent(bundle: Bundle?) {
        (value as AnalyticsBridgeImpl).logEvent("clx", "_ae", bundle)
    }

    override fun markCopied(): FunctionCopyBuilder = this

    /**
     * Builds the metric from the trace's fields. The duration is n.d minus m.d, so 1500 and 4000
     * give 2500. Subtraces are converted recursively, and only non-null sessions are copied.
     */
    fun toTraceMetric(): TraceMetric {
        val trace = value as Trace
        val newBuilder = TraceMetric.newBuilder()
        newBuilder.setName(trace.f)
        newBuilder.setClientStartTime(trace.m.c)
        val timer = trace.m
        val timer2 = trace.n
        newBuilder.setDuration(timer2.d - timer.d)
        for (counter in trace.g.values as Collection<Counter>) {
            val key = counter.c
            newBuilder.putCounter(key, counter.d.get())
        }
        val subtraces = trace.j as ArrayList<Trace>
        if (!subtraces.isEmpty()) {
            for (subtrace in subtraces) {
                // Each subtrace gets its own kind-12 holder, so nesting is converted depth-first
                // to any depth.
                newBuilder.addSubtrace(DataHolder(subtrace, 12).toTraceMetric())
            }
        }
        newBuilder.putAllAttributes(trace.getAttributes())
        // The copy is made while holding the lock on i, so the list does not change during the
        // loop. Nulls are dropped and the result is read-only.
        val sessionList = synchronized(trace.i) {
            val list = ArrayList<PerfSession>()
            for (session in trace.i as List<PerfSession?>) {
                if (session != null) {
                    list.add(session)
                }
            }
            Collections.unmodifiableList(list)
        }
        // A null result from PerfSession.d adds no sessions at all.
        val sessions = PerfSession.d(sessionList)
        if (sessions != null) {
            newBuilder.addAllPerfSessions(sessions.asList())
        }
        return newBuilder.build() as TraceMetric
    }

    /**
     * Uses a marker file in ContextDirs.noBackupDir. The preferences are cleared only on the call
     * that first creates the marker, and only if they already hold entries. Once the marker
     * exists, later calls return at once. IO errors are logged at debug level and leave the
     * preferences untouched.
     */
    fun clearStateIfRestored(context: Context) {
        val file = File(ContextDirs.noBackupDir(context), "com.google.android.gms.appid-no-backup")
        if (file.exists()) {
            return
        }
        try {
            // createNewFile() returns false if the file appeared in the meantime, so only one
            // caller goes on to the check.
            if (file.createNewFile()) {
                // Locks on this, the same monitor as the @Synchronized clearState(), so the check
                // cannot run alongside a clear.
                val empty = synchronized(this) {
                    (value as SharedPreferences).all.isEmpty()
                }
                if (!empty) {
                    Log.i("FirebaseMessaging", "App restored, clearing state")
                    clearState()
                }
            }
        } catch (e: IOException) {
            if (Log.isLoggable("FirebaseMessaging", 3)) {
                Log.d("FirebaseMessaging", "Error creating file in no backup dir: " + e.message)
            }
        }
    }

    /**
     * commit() writes to disk before returning, unlike apply().
     */
    @Synchronized
    fun clearState() {
        (value as SharedPreferences).edit().clear().commit()
    }

    // position: 1 = lower bound of a flexible type, 2 = upper bound of a flexible type, 3 = inflexible type
    fun enhanceSimpleType(
        type: SimpleTypeRef,
        qualifiers: QualifierLookup,
        index: Int,
        position: Int,
        isBoundOfRawType: Boolean,
        isSuperType: Boolean
    ): SimpleEnhancementResult {
        // An inflexible type with no arguments has nothing to enhance; it is returned with subtree
        // size 1.
        if (position == 3 && type.typeArguments().isEmpty()) {
            return SimpleEnhancementResult(type, 1, false)
        }
        // Types without a declared classifier stay unchanged.
        val classifier = type.typeConstructor().declaredClassifier() ?: return SimpleEnhancementResult(type, 1, false)
        // Qualifiers are looked up by this type's own flat index; its arguments use the indexes
        // after it.
        val typeQualifiers = qualifiers.invoke(index) as TypeQualifiers
        // Mutability is enhanced only for flexible bounds whose classifier is a ClassRef.
        // READ_ONLY changes only a mutable lower bound to its read-only counterpart. MUTABLE
        // changes only an upper bound that has a read-only-to-mutable mapping.
        val enhancedClassifier = if (position == 3 || classifier !is ClassRef) {
            EnhancementPair(classifier, null)
        } else {
            when (typeQualifiers.mutability) {
                MutabilityQualifier.READ_ONLY -> if (position == 1 && MutabilityMapper.isMutable(classifier)) {
                    val mutableName = DescriptorNames.qualifiedNameOf(classifier)
                    val readOnlyName = CollectionMappings.mutableToReadOnly.get(mutableName) as QualifiedName?
                        ?: throw IllegalArgumentException("Given class $classifier is not a mutable collection")
                    EnhancementPair(BuiltinLookup.builtInsOf(classifier).classByName(readOnlyName), EnhancementAnnotations.mutabilityEnhanced)
                } else {
                    EnhancementPair(classifier, null)
                }
                MutabilityQualifier.MUTABLE -> if (position == 2 &&
                    CollectionMappings.readOnlyToMutable.containsKey(DescriptorNames.qualifiedNameOf(classifier))
                ) {
                    EnhancementPair(MutabilityMapper.toMutable(classifier), EnhancementAnnotations.mutabilityEnhanced)
                } else {
                    EnhancementPair(classifier, null)
                }
                else -> EnhancementPair(classifier, null)
            }
        }
        val enhancedClassifierValue = enhancedClassifier.value as ClassifierRef
        val typeConstructor = enhancedClassifierValue.typeConstructor()
        // Indexes run depth-first. For Map<String, List<Int>> at index 0, String is at 1, List at
        // 2 and Int at 3. String returns size 1, so the next index is 2. List sets its own size as
        // 4 - 2 = 2, so the next index is 4. The whole type's size is 4 - 0 = 4.
        var globalArgIndex = index + 1
        val mutabilityAnnotations = enhancedClassifier.annotations
        var changed = mutabilityAnnotations != null
        // For a bound of a raw supertype, the arguments are kept as they are, and each one moves
        // the index by one, whatever its nesting.
        val enhancedArguments: List<*> = if (isSuperType && isBoundOfRawType) {
            globalArgIndex += type.typeArguments().size
            type.typeArguments()
        } else {
            type.typeArguments().mapIndexed { argIndex, item ->
                val argument = item as TypeArgument
                // A star projection uses one index. NOT_NULL turns it into a not-null projection
                // unless this is a bound of a raw type.
                if (argument.isStarProjection()) {
                    val argQualifiers = qualifiers.invoke(globalArgIndex) as TypeQualifiers
                    globalArgIndex++
                    if (argQualifiers.nullability == NullabilityQualifier.NOT_NULL && !isBoundOfRawType) {
                        val notNullType = TypeProjections.makeNotNullable(argument.getType().unwrap())
                        TypeHelpers.createProjection(notNullType, argument.projectionKind(), typeConstructor.parameters()[argIndex] as TypeParameterRef)
                    } else {
                        TypeProjections.starProjection(enhancedClassifierValue.typeConstructor().parameters()[argIndex] as TypeParameterRef)
                    }
                } else {
                    // Non-star arguments recurse through enhanceType, which moves the index past
                    // their whole subtree and records whether anything changed.
                    val argResult = enhanceType(argument.getType().unwrap(), qualifiers, globalArgIndex, isSuperType)
                    changed = changed || argResult.changed
                    globalArgIndex += argResult.subtreeSize
                    TypeHelpers.createProjection(argResult.enhancedType(), argument.projectionKind(), typeConstructor.parameters()[argIndex] as TypeParameterRef)
                }
            }
        }
        // Position 3 keeps the declared nullability; bounds take NULLABLE or NOT_NULL from the
        // qualifiers and mark them with nullabilityEnhanced.
        val enhancedNullability = if (position == 3) {
            EnhancementPair(type.isMarkedNullable(), null)
        } else {
            when (typeQualifiers.nullability) {
                NullabilityQualifier.NULLABLE -> EnhancementPair(true, EnhancementAnnotations.nullabilityEnhanced)
                NullabilityQualifier.NOT_NULL -> EnhancementPair(false, EnhancementAnnotations.nullabilityEnhanced)
                else -> EnhancementPair(type.isMarkedNullable(), null)
            }
        }
        val isNullable = enhancedNullability.value as Boolean
        val nullabilityAnnotations = enhancedNullability.annotations
        val subtreeSize = globalArgIndex - index
        // Even when nothing changed, the full subtree size is returned, so the caller's index
        // still moves past the arguments.
        if (!changed && nullabilityAnnotations == null) {
            return SimpleEnhancementResult(type, subtreeSize, false)
        }
        // Nulls are dropped. A single annotation set is used directly; two or more are wrapped in
        // CombinedAnnotations.
        val annotationsList = listOfNotNull(type.annotations(), mutabilityAnnotations, nullabilityAnnotations)
        val size = annotationsList.size
        if (size == 0) {
            throw IllegalStateException("At least one Annotations object expected")
        }
        val enhancedType = TypeFactory.simpleType(
            if (size != 1) CombinedAnnotations(annotationsList.toList(), 1) else annotationsList.single(),
            typeConstructor,
            enhancedArguments,
            isNullable,
            null
        )
        var result: ResolvedType = enhancedType
        // definitelyNotNull wraps the new type in NotNullTypeWrapper. The cast throws if value is
        // not an EnhancementSettings.
        if (typeQualifiers.definitelyNotNull) {
            value as EnhancementSettings
            result = NotNullTypeWrapper(enhancedType)
        }
        // For warning-only qualifiers that changed nullability, the original type is kept and the
        // new one is attached as its enhancement.
        val finalType = if (nullabilityAnnotations != null && typeQualifiers.forWarning) TypeHelpers.wrapEnhancement(type, result) else result
        return SimpleEnhancementResult(finalType as SimpleTypeRef, subtreeSize, true)
    }
}
