package unnamed;

import java.nio.charset.Charset;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Describes one of nine HTTP client plugins through a single type whose three methods switch on
 * kind. prepare runs the caller's config block against a kind-specific config object and builds
 * the plugin instance; install casts that instance back and registers its steps on the client's
 * request, response, send or receive pipelines; getKey returns the matching plugin key. The three
 * switches must agree on kind numbers, and any kind outside 0 to 7 takes the default branch
 * everywhere, the response observer.
 */
public final class PluginProvider implements ClientPlugin {
    /**
     * 0 ObservableBodyPlugin, 1 RequestDefaultsPlugin, 2 ValidatorPlugin, 3 PlainTextPlugin, 4
     * RequestScopePlugin, 5 InterceptorPlugin, 6 EncodingPlugin, 7 LoggingPlugin, anything else
     * ResponseObserverPlugin.
     */
    public int kind;

    public PluginProvider(int kind) {
        this.kind = kind;
    }

    // Kinds outside 1..8 fall back to kind 0.
    public PluginProvider(int kind, int marker) {
        // So new PluginProvider(9, x) yields the observable-body plugin, while the one-argument
        // constructor keeps 9 and lands in the response-observer default.
        this(kind >= 1 && kind <= 8 ? kind : 0);
    }

    @Override
    public final Object prepare(ConfigBlock body) {
        // Every case returns, so the order of the cases has no effect on the result.
        switch (kind) {
            case 6:
                EncodingConfig encodingConfig = new EncodingConfig();
                // The block fills encodingConfig in place; the plugin is built from its qualities
                // and encoders afterwards.
                body.invoke(encodingConfig);
                return new EncodingPlugin(encodingConfig.qualities, encodingConfig.encoders);
            case 7:
                LoggingConfig loggingConfig = new LoggingConfig();
                body.invoke(loggingConfig);
                LogSink logSink = loggingConfig.logger;
                // When the block sets no logger, a DefaultLogSink is used.
                if (logSink == null) {
                    logSink = new DefaultLogSink();
                }
                return new LoggingPlugin(logSink, loggingConfig.level, loggingConfig.filters);
            case 0:
                // Kinds 0 and 4 never run the config block; kind 1 stores it in the plugin without
                // running it here.
                return new ObservableBodyPlugin();
            case 1:
                return new RequestDefaultsPlugin(body);
            case 2:
                ValidatorConfig validatorConfig = new ValidatorConfig();
                body.invoke(validatorConfig);
                // Validators and exception handlers are turned into lists through
                // CollectionUtils.toList before the plugin gets them.
                return new ValidatorPlugin(CollectionUtils.toList(validatorConfig.validators), CollectionUtils.toList(validatorConfig.exceptionHandlers), validatorConfig.expectSuccess);
            case 3:
                OnboardingPageBinding onboardingPageBinding = new OnboardingPageBinding(13);
                body.invoke(onboardingPageBinding);
                // Kind 3 fills an OnboardingPageBinding and reads four charset settings back from
                // its fields by cast.
                return new PlainTextPlugin((Set) onboardingPageBinding.charsets, (Map) onboardingPageBinding.charsetQuality, (Charset) onboardingPageBinding.sendCharset, (Charset) onboardingPageBinding.fallbackCharset);
            case 4:
                return new RequestScopePlugin();
            case 5:
                // Kind 5 runs the block against a NoOptionsConfig and then builds the plugin
                // without it.
                body.invoke(new NoOptionsConfig());
                return new InterceptorPlugin();
            default:
                BillingEventLogger billingEventLogger = new BillingEventLogger(24);
                body.invoke(billingEventLogger);
                // The default case fills a BillingEventLogger and takes its handler and filter
                // fields by cast.
                return new ResponseObserverPlugin((ComposeInvokeTwoArgs) billingEventLogger.handler, (ConfigBlock) billingEventLogger.filter);
        }
    }

    @Override
    public final void install(Object obj, ClientScope scope) {
        // Any throwable raised while installing, checked or not, is rethrown unchanged through
        // rethrowUnchecked.
        try {
            switch (kind) {
                case 0:
                    ObservableBodyPlugin plugin = (ObservableBodyPlugin) obj;
                    ParamChecks.requireNonNullParam(plugin, "plugin");
                    ParamChecks.requireNonNullParam(scope, "scope");
                    // Kind 0 adds its own ObservableContent phase after RENDER unless the pipeline
                    // already has it, then intercepts that phase and the receive STATE phase.
                    Phase phase = new Phase("ObservableContent", 4);
                    Phase anchorPhase = RequestPhases.RENDER;
                    PhasePipeline pipeline = scope.requestPipeline;
                    // Dereferencing the pipeline makes a null one fail here with
                    // NullPointerException.
                    pipeline.getClass();
                    ParamChecks.requireNonNullParam(anchorPhase, "reference");
                    if (!pipeline.hasPhase(phase)) {
                        int anchorIndex = pipeline.findPhaseIndex(anchorPhase);
                        // A pipeline without RENDER has nowhere to place the new phase, so install
                        // fails with ClientException.
                        if (anchorIndex == -1) {
                            throw new ClientException("Phase " + anchorPhase + " was not registered for this pipeline", 3);
                        }
                        // Insert after the anchor and after any phases already placed after it.
                        int i = anchorIndex + 1;
                        List list = pipeline.phases;
                        int lastIndex = Coroutines.lastIndex(list);
                        if (i <= lastIndex) {
                            // The scan runs up to the last phase, stopping early at an entry that
                            // is not a PhaseEntry or has no relation, and each entry declared
                            // after RENDER moves the insert point to it; phases [RENDER, A after
                            // RENDER, B] give anchorIndex 1, so the new phase goes to index 2,
                            // between A and B.
                            while (true) {
                                Object obj2 = list.get(i);
                                PhaseEntry entry = obj2 instanceof PhaseEntry ? (PhaseEntry) obj2 : null;
                                if (entry == null) {
                                    break;
                                }
                                PhaseRelation relation = entry.relation;
                                if (relation == null) {
                                    break;
                                }
                                AfterRelation afterRelation = relation instanceof AfterRelation ? (AfterRelation) relation : null;
                                if (afterRelation != null) {
                                    Phase relativeTo = afterRelation.relativeTo;
                                    if (relativeTo != null && ParamChecks.areEqual(relativeTo, anchorPhase)) {
                                        anchorIndex = i;
                                    }
                                }
                                // Stopping at the last index keeps list.get inside the list.
                                if (i == lastIndex) {
                                    break;
                                } else {
                                    i++;
                                }
                            }
                        }
                        // The new entry records that it sits after RENDER, so a later insert after
                        // RENDER scans past it.
                        list.add(anchorIndex + 1, new PhaseEntry(phase, new AfterRelation(anchorPhase)));
                    }
                    // ObservableStep's first argument picks its role: 0 for the request phase, 1
                    // for the receive STATE phase.
                    pipeline.intercept(phase, new ObservableStep(0, null));
                    Phase key = ReceivePhases.STATE;
                    ObservableStep block = new ObservableStep(1, null);
                    scope.receivePipeline.intercept(key, block);
                    return;
                case 1:
                    RequestDefaultsPlugin plugin2 = (RequestDefaultsPlugin) obj;
                    ParamChecks.requireNonNullParam(plugin2, "plugin");
                    ParamChecks.requireNonNullParam(scope, "scope");
                    Phase key2 = RequestPhases.BEFORE;
                    // The plugin's defaults step runs in the request BEFORE phase.
                    PluginStep step = new PluginStep(plugin2, null, 1);
                    scope.requestPipeline.intercept(key2, step);
                    return;
                case 2:
                    ValidatorPlugin plugin3 = (ValidatorPlugin) obj;
                    ParamChecks.requireNonNullParam(plugin3, "plugin");
                    ParamChecks.requireNonNullParam(scope, "scope");
                    Phase key3 = RequestPhases.BEFORE;
                    // Kind 2 hooks in three places: BEFORE on requests, a BeforeReceive phase it
                    // adds ahead of RECEIVE on responses, and the interceptor plugin's list.
                    ValidatorStep block2 = new ValidatorStep(plugin3, null, 0);
                    scope.requestPipeline.intercept(key3, block2);
                    Phase phase2 = new Phase("BeforeReceive", 4);
                    Phase anchorPhase2 = ResponsePhases.RECEIVE;
                    PhasePipeline pipeline2 = scope.responsePipeline;
                    pipeline2.getClass();
                    ParamChecks.requireNonNullParam(anchorPhase2, "reference");
                    if (!pipeline2.hasPhase(phase2)) {
                        int anchorIndex2 = pipeline2.findPhaseIndex(anchorPhase2);
                        if (anchorIndex2 == -1) {
                            throw new ClientException("Phase " + anchorPhase2 + " was not registered for this pipeline", 3);
                        }
                        // Inserting at the anchor's own index puts the new phase directly before
                        // RECEIVE and pushes RECEIVE one place later; unlike kind 0, no
                        // neighbouring phases are scanned.
                        pipeline2.phases.add(anchorIndex2, new PhaseEntry(phase2, new BeforeRelation(anchorPhase2)));
                    }
                    ValidatorStep block3 = new ValidatorStep(plugin3, null, 1);
                    pipeline2.intercept(phase2, block3);
                    PluginProvider key4 = InterceptorPlugin.PROVIDER;
                    ValidatorStep block4 = new ValidatorStep(plugin3, null, 2);
                    // The object Plugins.require returns for this scope must be an
                    // InterceptorPlugin, or this cast throws ClassCastException.
                    InterceptorPlugin interceptorPlugin = (InterceptorPlugin) Plugins.require(scope);
                    interceptorPlugin.interceptors.add(block4);
                    return;
                case 3:
                    PlainTextPlugin plugin4 = (PlainTextPlugin) obj;
                    ParamChecks.requireNonNullParam(plugin4, "plugin");
                    ParamChecks.requireNonNullParam(scope, "scope");
                    Phase key5 = RequestPhases.RENDER;
                    PlainTextStep block5 = new PlainTextStep(plugin4, null, 0);
                    scope.requestPipeline.intercept(key5, block5);
                    // Kind 3 acts in the request RENDER phase and in the response transform phase.
                    Phase key6 = ResponsePhases.PHASES.getTransform();
                    PlainTextStep block6 = new PlainTextStep(plugin4, null, 1);
                    scope.responsePipeline.intercept(key6, block6);
                    return;
                case 4:
                    RequestScopePlugin plugin5 = (RequestScopePlugin) obj;
                    ParamChecks.requireNonNullParam(plugin5, "plugin");
                    ParamChecks.requireNonNullParam(scope, "scope");
                    Phase key7 = RequestPhases.BEFORE;
                    // This step receives the client scope rather than the plugin instance.
                    ScopeStep block7 = new ScopeStep(scope, null, 1);
                    scope.requestPipeline.intercept(key7, block7);
                    return;
                case 5:
                    InterceptorPlugin plugin6 = (InterceptorPlugin) obj;
                    ParamChecks.requireNonNullParam(plugin6, "plugin");
                    ParamChecks.requireNonNullParam(scope, "scope");
                    Phase key8 = RequestPhases.SEND;
                    // The interceptor step runs in the request SEND phase and is given both the
                    // plugin and the scope.
                    InterceptStep block8 = new InterceptStep(plugin6, scope, null, 3);
                    scope.requestPipeline.intercept(key8, block8);
                    return;
                case 6:
                    EncodingPlugin plugin7 = (EncodingPlugin) obj;
                    ParamChecks.requireNonNullParam(plugin7, "plugin");
                    ParamChecks.requireNonNullParam(scope, "scope");
                    Phase key9 = RequestPhases.PHASES.getTransform();
                    // Kind 6 hooks the transform phase of both the request and the response
                    // pipeline.
                    PluginStep step2 = new PluginStep(plugin7, null, 2);
                    scope.requestPipeline.intercept(key9, step2);
                    Phase key10 = ResponsePhases.PHASES.getTransform();
                    ReceiveStep block9 = new ReceiveStep(plugin7, null, 1);
                    scope.responsePipeline.intercept(key10, block9);
                    return;
                case 7:
                    LoggingPlugin plugin8 = (LoggingPlugin) obj;
                    ParamChecks.requireNonNullParam(plugin8, "plugin");
                    ParamChecks.requireNonNullParam(scope, "scope");
                    PluginProvider key11 = LoggingPlugin.PROVIDER;
                    Phase key12 = SendPhases.STATE;
                    // Kind 7 logs at three points: send STATE, receive BEFORE and response
                    // RECEIVE.
                    PluginStep step3 = new PluginStep(plugin8, null, 3);
                    scope.sendPipeline.intercept(key12, step3);
                    Phase key13 = ReceivePhases.BEFORE;
                    LoggingResponseStep block10 = new LoggingResponseStep(plugin8, null);
                    scope.receivePipeline.intercept(key13, block10);
                    Phase key14 = ResponsePhases.RECEIVE;
                    ReceiveStep block11 = new ReceiveStep(plugin8, null, 2);
                    scope.responsePipeline.intercept(key14, block11);
                    // Only a level that includes bodies adds a response observer on receive STATE,
                    // built inline here rather than installed as its own plugin.
                    if (LogLevels.includesBody(plugin8.level)) {
                        ResponseObserverPlugin observerPlugin = new ResponseObserverPlugin(new LoggingBodyStep(plugin8, null), null);
                        ResponseObserverStep observerStep = new ResponseObserverStep(observerPlugin, scope, null);
                        scope.receivePipeline.intercept(ReceivePhases.STATE, observerStep);
                        return;
                    }
                    return;
                default:
                    ResponseObserverPlugin plugin9 = (ResponseObserverPlugin) obj;
                    ParamChecks.requireNonNullParam(plugin9, "plugin");
                    ParamChecks.requireNonNullParam(scope, "scope");
                    Phase key15 = ReceivePhases.STATE;
                    // Kind 8, or any unmatched kind, observes responses in the receive STATE
                    // phase.
                    ResponseObserverStep block12 = new ResponseObserverStep(plugin9, scope, null);
                    scope.receivePipeline.intercept(key15, block12);
                    return;
            }
        } catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    @Override
    public final PluginKey getKey() {
        // Must mirror prepare and install, so each kind maps to the key of the plugin its prepare
        // builds.
        switch (kind) {
            case 0:
                return ObservableBodyPlugin.KEY;
            case 1:
                return RequestDefaultsPlugin.KEY;
            case 2:
                return ValidatorPlugin.KEY;
            case 3:
                return PlainTextPlugin.KEY;
            case 4:
                return RequestScopePlugin.KEY;
            case 5:
                return InterceptorPlugin.KEY;
            case 6:
                return EncodingPlugin.KEY;
            case 7:
                return LoggingPlugin.KEY;
            default:
                return ResponseObserverPlugin.KEY;
        }
    }

    // Rethrows any throwable without declaring it as a checked exception.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The unchecked cast to T lets a checked exception be thrown without a throws clause; the
        // return type only lets callers write throw at the call site.
        throw (T) thrown;
    }
}
