/*
 * A single function class whose id, fixed at construction, chooses which of thirty behaviours
 * invoke runs. These cover navigation and view-tree lookups, option setup (navigation, remote
 * config, JSON, engine timeouts, converters), dependency module definitions and HTTP client setup.
 * invoke casts its argument to the type the chosen case expects, then either returns a lookup
 * result or changes the argument and returns UnitValue.INSTANCE. Several ids share a helper that
 * switches on id again. Some constants also refer to others: the HTTP client case uses
 * ENGINE_CONFIG and CLIENT_CONVERTER_SETUP, and content negotiation uses CONTENT_JSON_CONFIG.
 */
package unnamed;

import android.view.View;
import android.view.ViewParent;

import com.ixvator.app.android.ads.OpenAdsManager;
import com.ixvator.app.android.screen.premium.BillingClientLifecycle;
import com.ixvator.app.nowatermark.nologo.R;

import java.lang.ref.WeakReference;
import java.util.HashSet;

public final class ConfigFunction extends ComposeLambdaBase implements UnaryFunction {
    public static final ConfigFunction SELECT_DATA = new ConfigFunction(0);
    public static final ConfigFunction SELECT_NAV = new ConfigFunction(1);
    public static final ConfigFunction SELECT_VIEW_PARENT = new ConfigFunction(2);
    public static final ConfigFunction NAV_TAG_VIEW = new ConfigFunction(3);
    public static final ConfigFunction NAV_OPTIONS = new ConfigFunction(4);
    public static final ConfigFunction VIEW_GETTER = new ConfigFunction(5);
    public static final ConfigFunction INITIALIZER = new ConfigFunction(6);
    public static final ConfigFunction SAVED_STATE_VIEW = new ConfigFunction(7);
    public static final ConfigFunction SAVED_STATE_OWNER = new ConfigFunction(8);
    public static final ConfigFunction SAVED_STATE_PROVIDER = new ConfigFunction(9);
    public static final ConfigFunction IDENTITY = new ConfigFunction(10);
    public static final ConfigFunction REMOTE_CONFIG_SETTINGS = new ConfigFunction(11);
    public static final ConfigFunction IGNORE_FLAG = new ConfigFunction(12);
    public static final ConfigFunction DISCARD_FLAG = new ConfigFunction(13);
    public static final ConfigFunction CORE_MODULE = new ConfigFunction(14);
    public static final ConfigFunction APP_MODULE = new ConfigFunction(15);
    public static final ConfigFunction DATA_MODULE = new ConfigFunction(16);
    public static final ConfigFunction VIEW_MODEL_MODULE = new ConfigFunction(17);
    public static final ConfigFunction JSON_CONFIG = new ConfigFunction(18);
    public static final ConfigFunction EMIT_MEDIA = new ConfigFunction(19);
    public static final ConfigFunction MEDIA_EMITTER = new ConfigFunction(20);
    public static final ConfigFunction JSON_SETTINGS = new ConfigFunction(21);
    public static final ConfigFunction ENGINE_TIMEOUTS = new ConfigFunction(22);
    public static final ConfigFunction CONTENT_JSON_CONFIG = new ConfigFunction(23);
    public static final ConfigFunction CONTENT_NEGOTIATION = new ConfigFunction(24);
    public static final ConfigFunction CONVERTER_SETUP = new ConfigFunction(25);
    public static final ConfigFunction ENGINE_CONFIG = new ConfigFunction(26);
    public static final ConfigFunction CLIENT_CONVERTER_SETUP = new ConfigFunction(27);
    public static final ConfigFunction HTTP_CLIENT_CONFIG = new ConfigFunction(28);
    public static final ConfigFunction RESPONSE_INTERCEPTORS = new ConfigFunction(29);
    /**
     * Chooses the branch both in invoke and in the helpers. An id outside 0 to 28 reaches invoke's
     * default branch, which expects an HttpClientInstance.
     */
    public final int id;

    public ConfigFunction(int id) {
        super(1);
        this.id = id;
    }

    @Override
    public final Object invoke(Object arg) {
        // The value returned by every case that only changes its argument.
        UnitValue invoke = UnitValue.INSTANCE;
        switch (this.id) {
            case 0:
                // Ids 0 and 1 both go through extract, which reads id again. Id 0 gives the
                // parent, and id 1 gives a graph's start destination.
                return extract((Destination) arg);
            case 1:
                return extract((Destination) arg);
            case 2:
                // Ids 2 and 7 both call findParentView, whose two branches behave the same.
                return findParentView((View) arg);
            case 3:
                View view = (View) arg;
                RuntimeChecks.checkParameterNotNull(view, "it");
                // The tag may hold the controller directly or inside a WeakReference. A cleared
                // reference, a missing tag or a tag of any other type all give null.
                Object tag = view.getTag(R.id.nav_controller_view_tag);
                if (tag instanceof WeakReference) {
                    return (NavigationController) ((WeakReference) tag).get();
                }
                if (tag instanceof NavigationController) {
                    return (NavigationController) tag;
                }
                return null;
            case 4:
                NavigationOptions navigationOptions = (NavigationOptions) arg;
                RuntimeChecks.checkParameterNotNull(navigationOptions, "$this$navOptions");
                // Only singleTop is set, so every other option keeps the value the builder already
                // had.
                navigationOptions.singleTop = true;
                return invoke;
            case 5:
                return ((NavigationEntry) arg).destination;
            case 6:
                RuntimeChecks.checkParameterNotNull((InitializerExtras) arg, "$this$initializer");
                // The extras are checked for null but are not used to build the view model.
                return new InitializerViewModel();
            case 7:
                return findParentView((View) arg);
            case 8:
                View view2 = (View) arg;
                RuntimeChecks.checkParameterNotNull(view2, "view");
                Object tag2 = view2.getTag(R.id.view_tree_saved_state_registry_owner);
                if (tag2 instanceof SavedStateOwner) {
                    return (SavedStateOwner) tag2;
                }
                return null;
            case 9:
                ExecutableStatement statement = (ExecutableStatement) arg;
                RuntimeChecks.checkParameterNotNull(statement, "$this$execute");
                return statement.execute();
            case 10:
                // A cast only, returned as is. A non-Payload argument throws ClassCastException.
                return (Payload) arg;
            case 11:
                RemoteSettingsBuilder settingsBuilder = (RemoteSettingsBuilder) arg;
                RuntimeChecks.checkParameterNotNull(settingsBuilder, "$this$remoteConfigSettings");
                // Changes only the minimum fetch interval and leaves the other remote settings as
                // they were.
                settingsBuilder.setMinimumFetchInterval(10L);
                return invoke;
            // Ids 12 and 13 only unbox the Boolean, so they have no effect beyond throwing on a
            // null or non-Boolean argument.
            case 12:
                ((Boolean) arg).booleanValue();
                return invoke;
            case 13:
                ((Boolean) arg).booleanValue();
                return invoke;
            case 14:
                // Ids 14 to 17 each call defineModules, which declares a different set of
                // definitions for each id.
                defineModules((ModuleBuilder) arg);
                return invoke;
            case 15:
                defineModules((ModuleBuilder) arg);
                return invoke;
            case 16:
                defineModules((ModuleBuilder) arg);
                return invoke;
            case 17:
                defineModules((ModuleBuilder) arg);
                return invoke;
            case 18:
                // Ids 18, 21 and 23 all apply the same JSON settings through the JsonOptions
                // overload.
                invoke((JsonOptions) arg);
                return invoke;
            case 19:
                // Ids 19 and 20 both call emit exactly once, with "Media".
                emitMedia((UnaryFunction) arg);
                return invoke;
            case 20:
                emitMedia((UnaryFunction) arg);
                return invoke;
            case 21:
                invoke((JsonOptions) arg);
                return invoke;
            case 22:
                // Ids 22 and 26 both set 30000 for the connect and read timeouts.
                configureTimeouts((EngineTimeouts) arg);
                return invoke;
            case 23:
                invoke((JsonOptions) arg);
                return invoke;
            case 24: {
                ContentNegotiationConfig negotiationConfig = (ContentNegotiationConfig) arg;
                RuntimeChecks.checkParameterNotNull(negotiationConfig, "$this$install");
                // Builds the format through CONTENT_JSON_CONFIG, so it gets the same flags that
                // the JsonOptions overload sets.
                JsonFormat format = JsonFormats.create(CONTENT_JSON_CONFIG);
                int defaultFlags = ConverterDefaults.DEFAULT_FLAGS;
                ContentType contentType = ContentTypes.JSON;
                RuntimeChecks.checkParameterNotNull(contentType, "contentType");
                JsonContentConverter converter = new JsonContentConverter(format);
                ConverterConfigurers block = ConverterConfigurers.DEFAULT;
                ContentTypeMatcher matcher = RuntimeChecks.areEqual(contentType, contentType) ? Matchers.JSON : new ExactContentTypeMatcher(contentType);
                // The default configurer runs on the converter before the registration is built,
                // so the registration holds the already-configured converter.
                block.invoke(converter);
                ConverterRegistration registration = new ConverterRegistration(converter, contentType, matcher);
                // Registers the JSON converter for the JSON content type on the negotiation config
                // passed in.
                negotiationConfig.registrations.add(registration);
                return invoke;
            }
            case 25:
                // Id 25 installs a PrimaryConverter with mode 3, and id 27 takes the default
                // branch, which installs a FallbackConverter with mode 1.
                installConverter((PluginSettings) arg);
                return invoke;
            case 26:
                configureTimeouts((EngineTimeouts) arg);
                return invoke;
            case 27:
                installConverter((PluginSettings) arg);
                return invoke;
            case 28: {
                HttpClientSettings clientSettings = (HttpClientSettings) arg;
                RuntimeChecks.checkParameterNotNull(clientSettings, "$this$HttpClient");
                ConfigFunction engineConfig = ENGINE_CONFIG;
                // Reads the engine configuration already on the settings before replacing it, so
                // that configuration is not dropped and still takes part through the chained
                // function.
                ComposeLambdaBase previousEngineConfig = clientSettings.engineConfig;
                // runs the previous engine configuration, then this one
                clientSettings.engineConfig = new ChainedFunction((UnaryFunction) previousEngineConfig, engineConfig, 4);
                // The plugin is set up by id 27, so the client gets the FallbackConverter with
                // mode 1.
                clientSettings.install(ClientPlugin.INSTANCE, CLIENT_CONVERTER_SETUP);
                // Turns on expectSuccess in the client settings, which is the last step of this
                // setup.
                clientSettings.expectSuccess = true;
                return invoke;
            }
            default: {
                // Id 29 lands here, as does any id not matched above. It adds one interceptor to
                // the send pipeline and two to the receive pipeline at the same phase, in this
                // order: ResponseInterceptor first, then PipelineInterceptor(3).
                HttpClientInstance client = (HttpClientInstance) arg;
                RuntimeChecks.checkParameterNotNull(client, "$this$install");
                CoroutineContextElement context = ContextDefaults.DEFAULT;
                PipelinePhase sendPhase = SendPhases.SEND;
                PipelineInterceptor sendInterceptor = new PipelineInterceptor(2, null);
                client.sendPipeline.intercept(sendPhase, sendInterceptor);
                PipelinePhase receivePhase = ReceivePhases.RECEIVE;
                ResponseInterceptor responseInterceptor = new ResponseInterceptor(null);
                Pipeline receivePipeline = client.receivePipeline;
                receivePipeline.intercept(receivePhase, responseInterceptor);
                receivePipeline.intercept(receivePhase, new PipelineInterceptor(3, null));
                return invoke;
            }
        }
    }

    /**
     * Both branches check for null first. Id 0 returns the direct parent, which may be null. Any
     * other id looks up the graph's startDestinationId with the flag true, and returns null for a
     * destination that is not a graph.
     */
    public final Destination extract(Destination destination) {
        switch (this.id) {
            case 0:
                RuntimeChecks.checkParameterNotNull(destination, "it");
                return destination.parent;
            default:
                RuntimeChecks.checkParameterNotNull(destination, "it");
                if (destination instanceof DestinationGraph) {
                    DestinationGraph graph = (DestinationGraph) destination;
                    return graph.findDestination(graph.startDestinationId, true);
                }
                return null;
        }
    }

    /**
     * The two branches differ only in the name passed to the null check. Either one returns null
     * when the parent is not a View, for example at the top of a window, where the parent is the
     * framework's view root.
     */
    public final View findParentView(View view) {
        switch (this.id) {
            case 2:
                RuntimeChecks.checkParameterNotNull(view, "it");
                ViewParent parent = view.getParent();
                if (parent instanceof View) {
                    return (View) parent;
                }
                return null;
            default:
                RuntimeChecks.checkParameterNotNull(view, "view");
                ViewParent parent2 = view.getParent();
                if (parent2 instanceof View) {
                    return (View) parent2;
                }
                return null;
        }
    }

    /**
     * Both branches set connect and read timeouts of 30000 each, so ids 22 and 26 configure the
     * engine the same way.
     */
    public final void configureTimeouts(EngineTimeouts timeouts) {
        switch (this.id) {
            case 22:
                RuntimeChecks.checkParameterNotNull(timeouts, "$this$engine");
                timeouts.connectTimeout = 30000;
                timeouts.readTimeout = 30000;
                return;
            default:
                RuntimeChecks.checkParameterNotNull(timeouts, "$this$engine");
                timeouts.connectTimeout = 30000;
                timeouts.readTimeout = 30000;
                return;
        }
    }

    /**
     * Both branches call emit once with the same string, so ids 19 and 20 behave alike.
     */
    public final void emitMedia(UnaryFunction emit) {
        switch (this.id) {
            case 19:
                RuntimeChecks.checkParameterNotNull(emit, "emit");
                emit.invoke("Media");
                return;
            default:
                RuntimeChecks.checkParameterNotNull(emit, "emit");
                emit.invoke("Media");
                return;
        }
    }

    /**
     * Both the converter and its mode are set. Id 25 pairs PrimaryConverter with 3, and every
     * other id pairs FallbackConverter with 1.
     */
    public final void installConverter(PluginSettings settings) {
        switch (this.id) {
            case 25:
                RuntimeChecks.checkParameterNotNull(settings, "$this$install");
                settings.converter = new PrimaryConverter();
                settings.mode = 3;
                return;
            default:
                RuntimeChecks.checkParameterNotNull(settings, "$this$install");
                settings.converter = new FallbackConverter();
                settings.mode = 1;
                return;
        }
    }

    /**
     * Every definition uses the root qualifier. Singletons are created through
     * DefinitionHelpers.createSingleton with the module, and are also added to eagerInstances when
     * the module's createdAtStart is set. Factories are passed to module.declare and are never
     * made eager. Id 14 defines five singletons. Id 15 defines eleven singletons and four
     * factories. Id 16 defines two singletons. Any other id defines eleven view-model factories.
     */
    public final void defineModules(ModuleBuilder module) {
        Qualifier rootQualifier = ScopeQualifiers.ROOT;
        switch (this.id) {
            case 14: {
                RuntimeChecks.checkParameterNotNull(module, "$this$module");
                DefinitionKind kind = DefinitionKind.Singleton;
                SingleInstanceFactory coreStore = DefinitionHelpers.createSingleton(new BeanDefinition(rootQualifier, ClassRefs.of(CoreStore.class), CoreDefinitions.CORE_STORE, kind), module);
                HashSet eagerInstances = module.eagerInstances;
                // createdAtStart is read once per branch, so every singleton in one call gets the
                // same eager decision.
                boolean createdAtStart = module.createdAtStart;
                // singletons created at start are also kept as eager instances
                if (createdAtStart) {
                    eagerInstances.add(coreStore);
                }
                SingleInstanceFactory localCache = DefinitionHelpers.createSingleton(new BeanDefinition(rootQualifier, ClassRefs.of(LocalCache.class), CoreDefinitions.LOCAL_CACHE, kind), module);
                if (createdAtStart) {
                    eagerInstances.add(localCache);
                }
                SingleInstanceFactory sessionStore = DefinitionHelpers.createSingleton(new BeanDefinition(rootQualifier, ClassRefs.of(SessionStore.class), CoreDefinitions.SESSION_STORE, kind), module);
                if (createdAtStart) {
                    eagerInstances.add(sessionStore);
                }
                SingleInstanceFactory preferencesStore = DefinitionHelpers.createSingleton(new BeanDefinition(rootQualifier, ClassRefs.of(PreferencesStore.class), CoreDefinitions.PREFERENCES_STORE, kind), module);
                if (createdAtStart) {
                    eagerInstances.add(preferencesStore);
                }
                SingleInstanceFactory fileManager = DefinitionHelpers.createSingleton(new BeanDefinition(rootQualifier, ClassRefs.of(FileManager.class), CoreDefinitions.FILE_MANAGER, kind), module);
                if (createdAtStart) {
                    eagerInstances.add(fileManager);
                }
                return;
            }
            case 15: {
                RuntimeChecks.checkParameterNotNull(module, "$this$module");
                DefinitionKind kind = DefinitionKind.Singleton;
                SingleInstanceFactory httpService = DefinitionHelpers.createSingleton(new BeanDefinition(rootQualifier, ClassRefs.of(HttpService.class), CoreDefinitions.HTTP_SERVICE, kind), module);
                HashSet eagerInstances = module.eagerInstances;
                boolean createdAtStart = module.createdAtStart;
                if (createdAtStart) {
                    eagerInstances.add(httpService);
                }
                SingleInstanceFactory mediaApiClient = DefinitionHelpers.createSingleton(new BeanDefinition(rootQualifier, ClassRefs.of(MediaApiClient.class), CoreDefinitions.MEDIA_API_CLIENT, kind), module);
                if (createdAtStart) {
                    eagerInstances.add(mediaApiClient);
                }
                SingleInstanceFactory downloadManager = DefinitionHelpers.createSingleton(new BeanDefinition(rootQualifier, ClassRefs.of(DownloadManager.class), CoreDefinitions.DOWNLOAD_MANAGER, kind), module);
                if (createdAtStart) {
                    eagerInstances.add(downloadManager);
                }
                SingleInstanceFactory mediaExtractor = DefinitionHelpers.createSingleton(new BeanDefinition(rootQualifier, ClassRefs.of(MediaExtractor.class), CoreDefinitions.MEDIA_EXTRACTOR, kind), module);
                if (createdAtStart) {
                    eagerInstances.add(mediaExtractor);
                }
                SingleInstanceFactory settingsStore = DefinitionHelpers.createSingleton(new BeanDefinition(rootQualifier, ClassRefs.of(SettingsStore.class), AppDefinitions.SETTINGS_STORE, kind), module);
                if (createdAtStart) {
                    eagerInstances.add(settingsStore);
                }
                SingleInstanceFactory remoteConfigAdsManager = DefinitionHelpers.createSingleton(new BeanDefinition(rootQualifier, ClassRefs.of(RemoteConfigAdsManager.class), AppDefinitions.REMOTE_CONFIG_ADS_MANAGER, kind), module);
                if (createdAtStart) {
                    eagerInstances.add(remoteConfigAdsManager);
                }
                SingleInstanceFactory analyticsTracker = DefinitionHelpers.createSingleton(new BeanDefinition(rootQualifier, ClassRefs.of(AnalyticsTracker.class), AppDefinitions.ANALYTICS_TRACKER, kind), module);
                if (createdAtStart) {
                    eagerInstances.add(analyticsTracker);
                }
                SingleInstanceFactory billingClientLifecycle = DefinitionHelpers.createSingleton(new BeanDefinition(rootQualifier, ClassRefs.of(BillingClientLifecycle.class), AppDefinitions.BILLING_CLIENT_LIFECYCLE, kind), module);
                if (createdAtStart) {
                    eagerInstances.add(billingClientLifecycle);
                }
                SingleInstanceFactory openAdsManager = DefinitionHelpers.createSingleton(new BeanDefinition(rootQualifier, ClassRefs.of(OpenAdsManager.class), AppDefinitions.OPEN_ADS_MANAGER, kind), module);
                if (createdAtStart) {
                    eagerInstances.add(openAdsManager);
                }
                SingleInstanceFactory updateChecker = DefinitionHelpers.createSingleton(new BeanDefinition(rootQualifier, ClassRefs.of(UpdateChecker.class), CoreDefinitions.UPDATE_CHECKER, kind), module);
                if (createdAtStart) {
                    eagerInstances.add(updateChecker);
                }
                // These factory definitions are declared directly and are not added to
                // eagerInstances, even when createdAtStart is set.
                DefinitionKind factoryKind = DefinitionKind.Factory;
                module.declare(new FactoryInstanceFactory(new BeanDefinition(rootQualifier, ClassRefs.of(ShareHelper.class), CoreDefinitions.SHARE_HELPER, factoryKind)));
                module.declare(new FactoryInstanceFactory(new BeanDefinition(rootQualifier, ClassRefs.of(PermissionHelper.class), CoreDefinitions.PERMISSION_HELPER, factoryKind)));
                module.declare(new FactoryInstanceFactory(new BeanDefinition(rootQualifier, ClassRefs.of(NotificationBuilder.class), CoreDefinitions.NOTIFICATION_BUILDER, factoryKind)));
                module.declare(new FactoryInstanceFactory(new BeanDefinition(rootQualifier, ClassRefs.of(NotificationHelper.class), CoreDefinitions.NOTIFICATION_HELPER, factoryKind)));
                SingleInstanceFactory settingsHolder = DefinitionHelpers.createSingleton(new BeanDefinition(rootQualifier, ClassRefs.of(SettingsHolder.class), CoreDefinitions.SETTINGS_HOLDER, kind), module);
                if (createdAtStart) {
                    eagerInstances.add(settingsHolder);
                }
                return;
            }
            case 16: {
                RuntimeChecks.checkParameterNotNull(module, "$this$module");
                DefinitionKind kind = DefinitionKind.Singleton;
                SingleInstanceFactory dataRepository = DefinitionHelpers.createSingleton(new BeanDefinition(rootQualifier, ClassRefs.of(DataRepository.class), AppDefinitions.DATA_REPOSITORY, kind), module);
                HashSet eagerInstances = module.eagerInstances;
                boolean createdAtStart = module.createdAtStart;
                if (createdAtStart) {
                    eagerInstances.add(dataRepository);
                }
                SingleInstanceFactory dataSource = DefinitionHelpers.createSingleton(new BeanDefinition(rootQualifier, ClassRefs.of(DataSource.class), AppDefinitions.DATA_SOURCE, kind), module);
                if (createdAtStart) {
                    eagerInstances.add(dataSource);
                }
                return;
            }
            default: {
                RuntimeChecks.checkParameterNotNull(module, "$this$module");
                // The default branch is reached by id 17 and by any id other than 14, 15 or 16. It
                // declares only factory definitions, so no view model is made eager.
                DefinitionKind kind = DefinitionKind.Factory;
                module.declare(new FactoryInstanceFactory(new BeanDefinition(rootQualifier, ClassRefs.of(MainViewModel.class), AppDefinitions.MAIN_VIEW_MODEL, kind)));
                module.declare(new FactoryInstanceFactory(new BeanDefinition(rootQualifier, ClassRefs.of(WebViewModel.class), AppDefinitions.WEB_VIEW_MODEL, kind)));
                module.declare(new FactoryInstanceFactory(new BeanDefinition(rootQualifier, ClassRefs.of(PremiumViewModel.class), AppDefinitions.PREMIUM_VIEW_MODEL, kind)));
                module.declare(new FactoryInstanceFactory(new BeanDefinition(rootQualifier, ClassRefs.of(HomeViewModel.class), AppDefinitions.HOME_VIEW_MODEL, kind)));
                module.declare(new FactoryInstanceFactory(new BeanDefinition(rootQualifier, ClassRefs.of(PlayerViewModel.class), AppDefinitions.PLAYER_VIEW_MODEL, kind)));
                module.declare(new FactoryInstanceFactory(new BeanDefinition(rootQualifier, ClassRefs.of(SettingsViewModel.class), AppDefinitions.SETTINGS_VIEW_MODEL, kind)));
                module.declare(new FactoryInstanceFactory(new BeanDefinition(rootQualifier, ClassRefs.of(PreviewViewModel.class), AppDefinitions.PREVIEW_VIEW_MODEL, kind)));
                module.declare(new FactoryInstanceFactory(new BeanDefinition(rootQualifier, ClassRefs.of(SplashViewModel.class), AppDefinitions.SPLASH_VIEW_MODEL, kind)));
                module.declare(new FactoryInstanceFactory(new BeanDefinition(rootQualifier, ClassRefs.of(SearchViewModel.class), AppDefinitions.SEARCH_VIEW_MODEL, kind)));
                module.declare(new FactoryInstanceFactory(new BeanDefinition(rootQualifier, ClassRefs.of(LanguageViewModel.class), AppDefinitions.LANGUAGE_VIEW_MODEL, kind)));
                module.declare(new FactoryInstanceFactory(new BeanDefinition(rootQualifier, ClassRefs.of(ResultViewModel.class), AppDefinitions.RESULT_VIEW_MODEL, kind)));
                return;
            }
        }
    }

    /**
     * All three branches set the same five flags, so ids 18, 21 and 23 build identical JSON
     * settings. A change to one branch has to be made in the others to keep them matching.
     */
    public final void invoke(JsonOptions options) {
        switch (this.id) {
            case 18:
                RuntimeChecks.checkParameterNotNull(options, "$this$Json");
                options.ignoreUnknownKeys = true;
                options.isLenient = true;
                options.explicitNulls = false;
                options.coerceInputValues = true;
                options.prettyPrint = false;
                return;
            case 21:
                RuntimeChecks.checkParameterNotNull(options, "$this$Json");
                options.ignoreUnknownKeys = true;
                options.isLenient = true;
                options.explicitNulls = false;
                options.coerceInputValues = true;
                options.prettyPrint = false;
                return;
            default:
                RuntimeChecks.checkParameterNotNull(options, "$this$Json");
                options.ignoreUnknownKeys = true;
                options.isLenient = true;
                options.explicitNulls = false;
                options.coerceInputValues = true;
                options.prettyPrint = false;
                return;
        }
    }
}
