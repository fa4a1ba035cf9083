/*
 * Bundles many unrelated one-argument callbacks into one function type: kind, fixed at
 * construction, picks the behavior in invoke, and target is the object that behavior acts on. Each
 * kind casts target and the argument to its own types, so a mismatched pairing fails with a
 * ClassCastException at call time. Most branches run for their side effect and return Unit; kinds
 * 2, 6, 7 and 23 return a computed value instead. Completion kinds route through handleError,
 * result kinds through onResult and kind 9 through addKey, and each of these switches on kind
 * again.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;

import com.ixvator.app.android.DownloaderApplication;
import com.ixvator.app.android.MainActivity;
import com.ixvator.app.android.screen.language.LanguageFragment;
import com.ixvator.app.android.screen.onboarding.OnboardingActivity;
import com.ixvator.app.android.screen.splash.SplashActivity;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;

public final class DispatchLambda extends ComposeLambdaBase implements Function1 {

    /**
     * Chooses the branch in invoke and again inside the helpers; it is final and never changes
     * after construction.
     */
    public final int kind;
    /**
     * Untyped receiver of the action; its expected class depends on kind, e.g. a Set for kind 9 or
     * a SplashActivity for kind 17.
     */
    public final Object target;

    public DispatchLambda(Object obj, int i) {
        super(1);
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        boolean playing = false;
        Object instance = this.target;
        switch (kind) {
            case 0:
                // The argument is only null-checked; the channel always receives Unit.
                Intrinsics.checkNotNullParameter(obj, "it");
                ((SignalChannel) instance).send(unit);
                return unit;
            case 1:
                SemanticsReceiver semanticsNode = (SemanticsReceiver) obj;
                Intrinsics.checkNotNullParameter(semanticsNode, "$this$fakeSemanticsNode");
                SemanticsKt.applyProperty(semanticsNode, ((SemanticsHolder) instance).value);
                return unit;
            case 2:
                TypefaceRequest typefaceRequest = (TypefaceRequest) obj;
                Intrinsics.checkNotNullParameter(typefaceRequest, "it");
                TypefaceResolver resolver = (TypefaceResolver) instance;
                int fontStyle = typefaceRequest.fontStyle;
                int fontSynthesis = typefaceRequest.fontSynthesis;
                Object cacheKey = typefaceRequest.cacheKey;
                FontWeight font = typefaceRequest.fontWeight;
                Intrinsics.checkNotNullParameter(font, "fontWeight");
                // Re-resolves with the request's weight, style, synthesis and cache key but a null
                // first field, then unwraps the result's value.
                return ((TypefaceResult) resolver.resolve(new TypefaceRequest(null, font, fontStyle, fontSynthesis, cacheKey))).value;
            case 4:
                DrawTarget drawTarget = (DrawTarget) obj;
                Intrinsics.checkNotNullParameter(drawTarget, "it");
                ((androidx.compose.ui.node.a) instance).W(drawTarget);
                return unit;
            case 5:
                handleError((Throwable) obj);
                return unit;
            case 6:
                String key = (String) obj;
                Intrinsics.checkNotNullParameter(key, "key");
                BackStackState state = (BackStackState) instance;
                ArrayList pendingKeys = state.pendingKeys;
                // Flattens every group's key list into one list before the pending keys are added.
                Iterable iterable = (Iterable) ((Map) state.groupsState.getValue()).values();
                ArrayList destination = new ArrayList();
                for (BackStackGroup group : (Iterable<BackStackGroup>) iterable) {
                    MutableCollections.addAll(destination, group.keys);
                }
                List list = CollectionOps.plus(destination, pendingKeys);
                // True only when key appears nowhere: not in any group's keys, not among the
                // pending keys and not among the visible keys. For example, key b with groups {a},
                // pending [c] and visible [b] yields false.
                return !CollectionOps.plus((Iterable) (List) state.visibleKeysState.getValue(), list).contains(key);
            case 7:
                NavEntry entry = (NavEntry) obj;
                Intrinsics.checkNotNullParameter(entry, "entry");
                TransactionScope this_transaction = (TransactionScope) instance;
                // Builds a fresh callback bound to this transaction and entry instead of acting
                // now.
                return new EntryCallback(1, this_transaction, entry);
            case 9:
                addKey((String) obj);
                return unit;
            case 10:
                // The exception itself is ignored; any journal IO failure only sets the flag on
                // the cache.
                IOException exception = (IOException) obj;
                ((DiskCache) instance).hasJournalErrors = true;
                return unit;
            // The Boolean is unboxed but its value is not used; every call triggers a reload.
            case 11:
                ((Boolean) obj).booleanValue();
                ((ReloadTrigger) instance).trigger();
                return unit;
            case 12:
                KoinApplication startKoin = (KoinApplication) obj;
                Intrinsics.checkNotNullParameter(startKoin, "$this$startKoin");
                // Installs an Android logger at INFO on the container before anything else, so the
                // later INFO checks and messages go through it.
                Level lvl = Level.INFO;
                AndroidLogger newLogger = new AndroidLogger(lvl);
                Koin koin = startKoin.koin;
                koin.getClass();
                koin.logger = newLogger;
                DownloaderApplication androidContext = (DownloaderApplication) instance;
                Intrinsics.checkNotNullParameter(androidContext, "androidContext");
                if (((Logger) koin.logger).isAt(lvl)) {
                    Logger currentLogger = (Logger) koin.logger;
                    currentLogger.getClass();
                    currentLogger.log(lvl, "[init] declare Android Context");
                }
                // Declares the Android context in its own module and loads it first, always with
                // override allowed, ahead of the application modules.
                ContextModuleLambda dispatchLambda = new ContextModuleLambda(androidContext, 1);
                Module contextModule = new Module(false);
                dispatchLambda.invoke(contextModule);
                List koinDeclaration = StdlibHelpers.singletonList(contextModule);
                koin.loadModules(koinDeclaration, true, false);
                // The application modules load with the override setting taken from the start
                // configuration.
                Module[] modules = {AppModules.appModule, NetworkModules.module, AppModules.dataModule, AppModules.viewModelModule};
                List modulesList = StdlibHelpers.listOf(modules);
                boolean infoEnabled = ((Logger) koin.logger).isAt(lvl);
                boolean logger = startKoin.allowOverride;
                if (infoEnabled) {
                    // The load is timed only when INFO is enabled: nanoseconds are divided by 1e6,
                    // so 2,500,000 ns reports as 2.5 ms, and the count of registered definitions
                    // is logged.
                    long start = System.nanoTime();
                    koin.loadModules(modulesList, logger, false);
                    double duration = Double.valueOf((System.nanoTime() - start) / 1E06).doubleValue();
                    int size2 = ((Map) ((MapRegistry) koin.instanceRegistry).entries).size();
                    ((Logger) koin.logger).display(lvl, "Koin started with " + size2 + " definitions in " + duration + " ms");
                } else {
                    koin.loadModules(modulesList, logger, false);
                }
                return unit;
            case 13:
                onResult((ResultEvent) obj);
                return unit;
            case 14:
                Language code = (Language) obj;
                Intrinsics.checkNotNullParameter(code, "it");
                LanguageFragment languageFragment = (LanguageFragment) instance;
                LanguageViewModel viewModel = (LanguageViewModel) languageFragment.viewModelLazy.getValue();
                viewModel.getClass();
                ListBuilder languages = new ListBuilder();
                MutableStateHolder uiState = viewModel.uiState;
                Iterable current = (Iterable) ((LanguageUiState) uiState.getValue()).languages;
                // Rebuilds the language list, passing copy a boolean that is true only for the
                // language whose code matches the chosen one; the size hint falls back to 10 if
                // the current languages are not a Collection.
                ArrayList destination2 = new ArrayList(Iterables.collectionSizeOrDefault(current, 10));
                Iterator iterator = current.iterator();
                String selectedCode;
                while (true) {
                    boolean hasNext = iterator.hasNext();
                    selectedCode = code.code;
                    if (!hasNext) {
                        break;
                    }
                    Language lang = (Language) iterator.next();
                    destination2.add(Language.copy(lang, Intrinsics.areEqual(lang.code, selectedCode), false, false, 55));
                }
                languages.addAll(destination2);
                // The rebuilt list is made once, before the update loop; retries reuse it and only
                // re-read the state they compare against.
                final ListBuilder copy = StdlibHelpers.build(languages);
                while (true) {
                    Object prevState = uiState.getValue();
                    LanguageUiState prevState2 = (LanguageUiState) prevState;
                    Iterator it = copy.iterator();
                    while (true) {
                        ListBuilderIterator listIterator = (ListBuilderIterator) it;
                        if (!listIterator.hasNext()) {
                            // Reached when the chosen code is not among the current languages, so
                            // selecting an unknown language throws rather than updating.
                            throw new NoSuchElementException("Collection contains no element matching the predicate.");
                        }
                        Object next = listIterator.next();
                        if (Intrinsics.areEqual(((Language) next).code, selectedCode)) {
                            prevState2.getClass();
                            // The compare-and-set succeeds only if no other writer replaced the
                            // state since it was read; on success, the new state holds the rebuilt
                            // list and the matching language.
                            if (uiState.compareAndSet(prevState, new LanguageUiState(copy, (Language) next))) {
                                return unit;
                            }
                            // Another update won the race: read the state again and retry.
                            break;
                        }
                    }
                }
            case 15:
                // The tap position is read but plays no part in the toggle.
                long position = ((TapEvent) obj).position;
                Player player = (Player) instance;
                BasePlayer basePlayer = (BasePlayer) player;
                basePlayer.getClass();
                ExoPlayerImpl exoPlayer = (ExoPlayerImpl) basePlayer;
                // The player counts as playing only in playback state 3, with play-when-ready set
                // and suppression reason 0. Play-when-ready is then set to the opposite, so a tap
                // pauses a playing player and otherwise starts it.
                if (exoPlayer.getPlaybackState() == 3 && exoPlayer.getPlayWhenReady()) {
                    exoPlayer.verifyApplicationThread();
                    if (exoPlayer.playbackInfo.playbackSuppressionReason == 0) {
                        playing = true;
                    }
                }
                ((ExoPlayerImpl) player).setPlayWhenReady(!playing);
                return unit;
            case 16:
                onResult((ResultEvent) obj);
                return unit;
            case 17:
                SplashDestination destinationSplash = (SplashDestination) obj;
                Intrinsics.checkNotNullParameter(destinationSplash, "it");
                int ordinal = destinationSplash.ordinal();
                // Ordinal 0 opens onboarding and ordinal 1 opens the main screen; any other
                // destination does nothing. In both handled cases the splash activity finishes
                // after starting the next one.
                if (ordinal != 0) {
                    if (ordinal == 1) {
                        SplashActivity splashActivity = (SplashActivity) instance;
                        int stable = SplashActivity.stable;
                        splashActivity.getClass();
                        splashActivity.startActivity(new Intent(splashActivity, MainActivity.class));
                        splashActivity.finish();
                    }
                } else {
                    SplashActivity splashActivity2 = (SplashActivity) instance;
                    int stable = SplashActivity.stable;
                    splashActivity2.getClass();
                    splashActivity2.startActivity(new Intent(splashActivity2, OnboardingActivity.class));
                    splashActivity2.finish();
                }
                return unit;
            case 18:
                handleError((Throwable) obj);
                return unit;
            case 19:
                SqlStatement bind = (SqlStatement) obj;
                Intrinsics.checkNotNullParameter(bind, "$this$executeQuery");
                // Binds the stored argument as the statement's first string parameter, at index 0.
                bind.bindString(0, ((BoundQuery) instance).argument);
                return unit;
            case 20:
                handleError((Throwable) obj);
                return unit;
            case 21:
                HttpClient scope = (HttpClient) obj;
                Intrinsics.checkNotNullParameter(scope, "scope");
                // Gets the client's installed-plugins attributes, creating them on first use, so
                // every plugin records itself in the same place.
                Attributes attributes = (Attributes) scope.attributes.computeIfAbsent(PluginKeys.PLUGIN_INSTALLED_LIST, AttributesFactory.CONCURRENT);
                LinkedHashMap linkedHashMap2 = scope.config.pluginConfigurations;
                HttpClientPlugin plugin = (HttpClientPlugin) instance;
                Object pluginConfig = linkedHashMap2.get(plugin.getKey());
                // Throws if no configuration was registered under this plugin's key, so
                // installation requires a prior configuration entry.
                Intrinsics.checkNotNull(pluginConfig);
                Object pluginInstance = plugin.prepare((Function1) pluginConfig);
                plugin.install(pluginInstance, scope);
                // Records the prepared instance under the plugin key only after install returns; a
                // throwing install leaves nothing recorded.
                attributes.put(plugin.getKey(), pluginInstance);
                return unit;
            case 22:
                handleError((Throwable) obj);
                return unit;
            case 23:
                Throwable error = (Throwable) obj;
                Throwable cause = null;
                // Walks the cause chain to its deepest element; a throwable without a cause is its
                // own root.
                if (error != null) {
                    cause = error;
                    while ((cause != null ? cause.getCause() : null) != null) {
                        cause = cause.getCause();
                    }
                }
                // Only a socket timeout at the root is rewrapped. The message names the request
                // URL and its socket timeout, or unknown when none is configured, and the original
                // error is kept as the cause.
                if (cause instanceof SocketTimeoutException) {
                    HttpRequestData request = (HttpRequestData) instance;
                    PluginLogger timeoutLogger = TimeoutLogging.LOGGER;
                    Intrinsics.checkNotNullParameter(request, "request");
                    StringBuilder sb = new StringBuilder("Socket timeout has expired [url=");
                    sb.append(request.url);
                    sb.append(", socket_timeout=");
                    TimeoutPluginType timeoutPlugin = HttpTimeoutPlugin.Plugin;
                    TimeoutConfig capability = (TimeoutConfig) request.getTimeoutCapability();
                    Object socketTimeout = capability == null ? null : capability.socketTimeoutMillis;
                    if (socketTimeout == null) {
                        socketTimeout = "unknown";
                    }
                    sb.append(socketTimeout);
                    sb.append("] ms");
                    return new SocketTimeoutError(sb.toString(), error);
                }
                // Any other error, including null, is returned unchanged.
                if (error == null) {
                    return null;
                }
                return error;
            case 24:
                ValidatorConfig sendPipeline = (ValidatorConfig) obj;
                Intrinsics.checkNotNullParameter(sendPipeline, "$this$HttpResponseValidator");
                ClientConfig this_apply = (ClientConfig) instance;
                // Carries the client's expectSuccess setting over and appends a default validator
                // after any already registered.
                sendPipeline.expectSuccess = this_apply.expectSuccess;
                sendPipeline.responseValidators.add(new DefaultResponseValidator(null));
                return unit;
            case 25:
                handleError((Throwable) obj);
                return unit;
            case 26:
                handleError((Throwable) obj);
                return unit;
            case 27:
                // Only the low byte of the number is formatted and appended to the target builder,
                // e.g. 300 becomes byte 44.
                byte byteValue = ((Number) obj).byteValue();
                ((StringBuilder) instance).append(ByteFormatter.format(byteValue));
                return unit;
            case 28:
                handleError((Throwable) obj);
                return unit;
            default:
                handleError((Throwable) obj);
                return unit;
        }
    }

    public final void onResult(ResultEvent resultEvent) {
        // Kind 13 navigates; the other caller, kind 16 from invoke, deletes the media row.
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 13:
                Intrinsics.checkNotNullParameter(resultEvent, "it");
                NavController navController = (NavController) obj;
                String format = "media_viewer/" + Uri.encode(resultEvent.url);
                NavigationKt.navigate(navController, format, null, 6);
                break;
            default:
                Intrinsics.checkNotNullParameter(resultEvent, "it");
                MediaViewModel mediaViewModel = (MediaViewModel) obj;
                mediaViewModel.getClass();
                MediaExtractor mediaExtractor = mediaViewModel.extractor;
                mediaExtractor.getClass();
                MediaConfig mediaConfig = mediaExtractor.config;
                mediaConfig.getClass();
                String str = resultEvent.url;
                Intrinsics.checkNotNullParameter(str, "url");
                DatabaseProvider databaseProvider = mediaConfig.database;
                // Deletes every Media row whose url equals the event's URL.
                databaseProvider.getClass();
                ((SqlDatabase) ((DatabaseHolder) databaseProvider.driver)).execute(1297312970, "DELETE FROM Media\nWHERE Media.url = ?", new BindArgs(str, 6));
                // Notifies listeners of the media query key after the delete so observers re-read
                // the table.
                databaseProvider.notifyQueries(QueryKeys.MEDIA);
                break;
        }
    }

    /**
     * Kinds 18, 22, 25, 26 and 28 act whether or not th is null; kind 20 and the default case act
     * only on a non-null th; kind 5 records a failure only for a non-null th but always releases
     * its path.
     */
    public final void handleError(Throwable th) {
        switch (this.kind) {
            // The throwable, possibly null, is handed to the job's finish unchanged.
            case 28:
                ((CopyJob) this.target).finish(th);
                break;
            case 20:
                // Cancels the client's job only on failure; a normal completion leaves it running.
                if (th != null) {
                    StdlibHelpers.cancel(((HttpClient) this.target).clientJob, null);
                }
                break;
            case 26:
                ((PendingResult) this.target).complete(null);
                break;
            case 22:
                ((ClientEngine) this.target).close();
                break;
            case 25:
                ((CompletionCallback) this.target).onComplete();
                break;
            case 18:
                ((CompletionHandle) this.target).release();
                break;
            case 5:
                Object obj = this.target;
                FileCache fileCache = (FileCache) obj;
                // Only a real failure is published as the cache status; a null th leaves the
                // status as it was.
                if (th != null) {
                    fileCache.status.update(new FailureState(th));
                }
                // Removal from the shared open-path set happens under the class-wide lock and on
                // every completion, so the path no longer counts as open afterwards.
                synchronized (FileCache.lock) {
                    FileCache.openPaths.remove(fileCache.getFile().getAbsolutePath());
                }
                break;
            default:
                // Resumes the waiting continuation with the failure; a null th leaves it unresumed
                // here.
                if (th != null) {
                    ContinuationHandler handler = (ContinuationHandler) this.target;
                    handler.continuation.resumeWith(StdlibHelpers.createFailure(th));
                }
                break;
        }
    }

    /**
     * Adds the string to the target set; a duplicate leaves the set unchanged.
     */
    public final void addKey(String str) {
        Intrinsics.checkNotNullParameter(str, "it");
        ((Set) this.target).add(str);
    }
}
