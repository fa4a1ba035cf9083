/*
 * Holds thirty fixed instances of one two-argument function object, each choosing its behaviour by
 * the id it was built with. For ids 0 to 17, invoke receives a bp6 and a vj5 and fails if either
 * is null. It then builds one object, looking up what that object needs from the bp6 by class
 * through a(null, ob6.a(Class), null), so these definitions depend on one another only through
 * that lookup. Every other id passes its arguments to render, which switches on id again to emit
 * one piece of layout into the f11, and invoke then returns l18.a.
 */
package unnamed;

import androidx.compose.foundation.layout.HorizontalAlignElement;

import com.ixvator.app.android.ads.OpenAdsManager;
import com.ixvator.app.android.screen.premium.BillingClientLifecycle;
import com.ixvator.app.nowatermark.nologo.R;
import kotlin.jvm.internal.Intrinsics;

// Ids 0-17 are dependency definitions, ids 18 and up are composable content.
public final class ModuleLambdas extends e24 implements yx2 {
    /**
     * One shared instance per id from 0 to 29; id 29 has no case of its own and falls to the
     * default branches of both invoke and render.
     */
    public static final ModuleLambdas LAMBDA_0 = new ModuleLambdas(0);
    public static final ModuleLambdas LAMBDA_1 = new ModuleLambdas(1);
    public static final ModuleLambdas LAMBDA_2 = new ModuleLambdas(2);
    public static final ModuleLambdas LAMBDA_3 = new ModuleLambdas(3);
    public static final ModuleLambdas LAMBDA_4 = new ModuleLambdas(4);
    public static final ModuleLambdas LAMBDA_5 = new ModuleLambdas(5);
    public static final ModuleLambdas LAMBDA_6 = new ModuleLambdas(6);
    public static final ModuleLambdas LAMBDA_7 = new ModuleLambdas(7);
    public static final ModuleLambdas LAMBDA_8 = new ModuleLambdas(8);
    public static final ModuleLambdas LAMBDA_9 = new ModuleLambdas(9);
    public static final ModuleLambdas LAMBDA_10 = new ModuleLambdas(10);
    public static final ModuleLambdas LAMBDA_11 = new ModuleLambdas(11);
    public static final ModuleLambdas LAMBDA_12 = new ModuleLambdas(12);
    public static final ModuleLambdas LAMBDA_13 = new ModuleLambdas(13);
    public static final ModuleLambdas LAMBDA_14 = new ModuleLambdas(14);
    public static final ModuleLambdas LAMBDA_15 = new ModuleLambdas(15);
    public static final ModuleLambdas LAMBDA_16 = new ModuleLambdas(16);
    public static final ModuleLambdas LAMBDA_17 = new ModuleLambdas(17);
    public static final ModuleLambdas LAMBDA_18 = new ModuleLambdas(18);
    public static final ModuleLambdas LAMBDA_19 = new ModuleLambdas(19);
    public static final ModuleLambdas LAMBDA_20 = new ModuleLambdas(20);
    public static final ModuleLambdas LAMBDA_21 = new ModuleLambdas(21);
    public static final ModuleLambdas LAMBDA_22 = new ModuleLambdas(22);
    public static final ModuleLambdas LAMBDA_23 = new ModuleLambdas(23);
    public static final ModuleLambdas LAMBDA_24 = new ModuleLambdas(24);
    public static final ModuleLambdas LAMBDA_25 = new ModuleLambdas(25);
    public static final ModuleLambdas LAMBDA_26 = new ModuleLambdas(26);
    public static final ModuleLambdas LAMBDA_27 = new ModuleLambdas(27);
    public static final ModuleLambdas LAMBDA_28 = new ModuleLambdas(28);
    public static final ModuleLambdas LAMBDA_29 = new ModuleLambdas(29);
    /**
     * Selects the branch in both invoke and render; it is final and set only in the constructor.
     */
    public final int id;

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        // Returned by every render id, so a caller gets the same object back whatever was drawn.
        l18 unit = l18.a;
        // Ids 0 to 6 check their first argument under the name $this$single, and ids 7 to 17 check
        // it under $this$viewModel; apart from that name the argument handling is the same, and
        // the casts throw ClassCastException for arguments of other types.
        switch (id) {
            case 0: {
                bp6 module = (bp6) arg1;
                vj5 params = (vj5) arg2;
                Intrinsics.checkNotNullParameter(module, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                // Needs only bc7.F(module) and looks nothing up by class; ids 2, 4 and 7 to 17
                // except 15 all look SettingsStore up by class.
                return new SettingsStore(bc7.F(module));
            }
            case 1: {
                bp6 module = (bp6) arg1;
                vj5 params = (vj5) arg2;
                Intrinsics.checkNotNullParameter(module, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                // Built with no arguments; ids 2, 3, 4, 7, 9, 12, 15, 16 and 17 look
                // RemoteConfigAdsManager up by class.
                return new RemoteConfigAdsManager();
            }
            case 2: {
                bp6 module = (bp6) arg1;
                vj5 params = (vj5) arg2;
                Intrinsics.checkNotNullParameter(module, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                // RemoteConfigAdsManager is resolved before SettingsStore, while SessionManager takes them in
                // the reverse order. Ids 12 and 14 in turn resolve this SessionManager by class.
                RemoteConfigAdsManager remoteConfigAdsManager = (RemoteConfigAdsManager) module.a(null, ob6.a(RemoteConfigAdsManager.class), null);
                return new SessionManager((SettingsStore) module.a(null, ob6.a(SettingsStore.class), null), remoteConfigAdsManager);
            }
            case 3: {
                bp6 module = (bp6) arg1;
                vj5 params = (vj5) arg2;
                Intrinsics.checkNotNullParameter(module, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                // Takes the same bc7.F(module) value as ids 0, 4 and 5, plus
                // RemoteConfigAdsManager by class; ids 9, 10, 12, 16 and 17 look the result up as
                // BillingClientLifecycle.
                return new BillingClientLifecycle(bc7.F(module), (RemoteConfigAdsManager) module.a(null, ob6.a(RemoteConfigAdsManager.class), null));
            }
            case 4: {
                bp6 module = (bp6) arg1;
                vj5 params = (vj5) arg2;
                Intrinsics.checkNotNullParameter(module, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                // Id 16 resolves this object. Building it needs ResultRepository and s13 to be resolvable by
                // class as well.
                return new OpenAdsManager(bc7.F(module), (SettingsStore) module.a(null, ob6.a(SettingsStore.class), null), (RemoteConfigAdsManager) module.a(null, ob6.a(RemoteConfigAdsManager.class), null), (ResultRepository) module.a(null, ob6.a(ResultRepository.class), null), (s13) module.a(null, ob6.a(s13.class), null));
            }
            case 5: {
                bp6 module = (bp6) arg1;
                vj5 params = (vj5) arg2;
                Intrinsics.checkNotNullParameter(module, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                // th1 needs only bc7.F(module); id 6 is the one case here that looks th1 up.
                return new th1(bc7.F(module));
            }
            case 6: {
                bp6 module = (bp6) arg1;
                vj5 params = (vj5) arg2;
                Intrinsics.checkNotNullParameter(module, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                // rh1 is given whatever the bp6 returns for th1, so a th1 definition such as id 5
                // must be registered in the same bp6.
                return new rh1((th1) module.a(null, ob6.a(th1.class), null));
            }
            case 7: {
                bp6 vmodule = (bp6) arg1;
                vj5 params = (vj5) arg2;
                Intrinsics.checkNotNullParameter(vmodule, "$this$viewModel");
                Intrinsics.checkNotNullParameter(params, "it");
                // Four lookups run left to right: SettingsStore, then t24 and s24, which no case
                // in this switch builds, then RemoteConfigAdsManager; id 14 looks up t24 as well.
                return new w24((SettingsStore) vmodule.a(null, ob6.a(SettingsStore.class), null), (t24) vmodule.a(null, ob6.a(t24.class), null), (s24) vmodule.a(null, ob6.a(s24.class), null), (RemoteConfigAdsManager) vmodule.a(null, ob6.a(RemoteConfigAdsManager.class), null));
            }
            case 8: {
                bp6 vmodule = (bp6) arg1;
                vj5 params = (vj5) arg2;
                Intrinsics.checkNotNullParameter(vmodule, "$this$viewModel");
                Intrinsics.checkNotNullParameter(params, "it");
                // Looks up Router before SettingsStore; Router is also looked up by ids 14 and 16
                // and is built by no case here.
                return new xd5((Router) vmodule.a(null, ob6.a(Router.class), null), (SettingsStore) vmodule.a(null, ob6.a(SettingsStore.class), null));
            }
            case 9: {
                bp6 vmodule = (bp6) arg1;
                vj5 params = (vj5) arg2;
                Intrinsics.checkNotNullParameter(vmodule, "$this$viewModel");
                Intrinsics.checkNotNullParameter(params, "it");
                // Looks up the same three types as id 17, in the same order (SettingsStore,
                // RemoteConfigAdsManager, BillingClientLifecycle), so the two cases differ only in
                // the class they build.
                return new MainViewModel((SettingsStore) vmodule.a(null, ob6.a(SettingsStore.class), null), (RemoteConfigAdsManager) vmodule.a(null, ob6.a(RemoteConfigAdsManager.class), null), (BillingClientLifecycle) vmodule.a(null, ob6.a(BillingClientLifecycle.class), null));
            }
            case 10: {
                bp6 vmodule = (bp6) arg1;
                vj5 params = (vj5) arg2;
                Intrinsics.checkNotNullParameter(vmodule, "$this$viewModel");
                Intrinsics.checkNotNullParameter(params, "it");
                // Looks up BillingClientLifecycle before SettingsStore, the reverse of the order
                // used by ids 9 and 17.
                return new b28((BillingClientLifecycle) vmodule.a(null, ob6.a(BillingClientLifecycle.class), null), (SettingsStore) vmodule.a(null, ob6.a(SettingsStore.class), null));
            }
            case 11: {
                bp6 vmodule = (bp6) arg1;
                vj5 params = (vj5) arg2;
                Intrinsics.checkNotNullParameter(vmodule, "$this$viewModel");
                Intrinsics.checkNotNullParameter(params, "it");
                // Looks up MediaExtractor and SettingsStore; MediaExtractor is also looked up by
                // ids 12 and 13.
                return new vz4((MediaExtractor) vmodule.a(null, ob6.a(MediaExtractor.class), null), (SettingsStore) vmodule.a(null, ob6.a(SettingsStore.class), null));
            }
            case 12: {
                bp6 vmodule = (bp6) arg1;
                vj5 params = (vj5) arg2;
                Intrinsics.checkNotNullParameter(vmodule, "$this$viewModel");
                Intrinsics.checkNotNullParameter(params, "it");
                // The largest definition here: all nine lookups run in parameter order before the
                // constructor is called: MediaExtractor, VideoDownloadManager, SettingsStore,
                // BillingClientLifecycle, PermissionHelper, RemoteConfigAdsManager,
                // SessionManager, HistoryRepository, ShareHelper. HistoryRepository is shared with
                // ids 13 and 16, and ShareHelper with id 16.
                return new HomeViewModel((MediaExtractor) vmodule.a(null, ob6.a(MediaExtractor.class), null), (VideoDownloadManager) vmodule.a(null, ob6.a(VideoDownloadManager.class), null), (SettingsStore) vmodule.a(null, ob6.a(SettingsStore.class), null), (BillingClientLifecycle) vmodule.a(null, ob6.a(BillingClientLifecycle.class), null), (PermissionHelper) vmodule.a(null, ob6.a(PermissionHelper.class), null), (RemoteConfigAdsManager) vmodule.a(null, ob6.a(RemoteConfigAdsManager.class), null), (SessionManager) vmodule.a(null, ob6.a(SessionManager.class), null), (HistoryRepository) vmodule.a(null, ob6.a(HistoryRepository.class), null), (ShareHelper) vmodule.a(null, ob6.a(ShareHelper.class), null));
            }
            case 13: {
                bp6 vmodule = (bp6) arg1;
                vj5 params = (vj5) arg2;
                Intrinsics.checkNotNullParameter(vmodule, "$this$viewModel");
                Intrinsics.checkNotNullParameter(params, "it");
                // Four lookups in order: wm6, MediaExtractor, SettingsStore and HistoryRepository.
                return new tp4((wm6) vmodule.a(null, ob6.a(wm6.class), null), (MediaExtractor) vmodule.a(null, ob6.a(MediaExtractor.class), null), (SettingsStore) vmodule.a(null, ob6.a(SettingsStore.class), null), (HistoryRepository) vmodule.a(null, ob6.a(HistoryRepository.class), null));
            }
            case 14: {
                bp6 vmodule = (bp6) arg1;
                vj5 params = (vj5) arg2;
                Intrinsics.checkNotNullParameter(vmodule, "$this$viewModel");
                Intrinsics.checkNotNullParameter(params, "it");
                // Five lookups in order: SessionManager, Router, t24, SettingsStore and s13; s13
                // is also looked up by id 4.
                return new cw6((SessionManager) vmodule.a(null, ob6.a(SessionManager.class), null), (Router) vmodule.a(null, ob6.a(Router.class), null), (t24) vmodule.a(null, ob6.a(t24.class), null), (SettingsStore) vmodule.a(null, ob6.a(SettingsStore.class), null), (s13) vmodule.a(null, ob6.a(s13.class), null));
            }
            case 15: {
                bp6 vmodule = (bp6) arg1;
                vj5 params = (vj5) arg2;
                Intrinsics.checkNotNullParameter(vmodule, "$this$viewModel");
                Intrinsics.checkNotNullParameter(params, "it");
                // The only view-model case with a single lookup, RemoteConfigAdsManager.
                return new bw4((RemoteConfigAdsManager) vmodule.a(null, ob6.a(RemoteConfigAdsManager.class), null));
            }
            case 16: {
                bp6 vmodule = (bp6) arg1;
                vj5 params = (vj5) arg2;
                Intrinsics.checkNotNullParameter(vmodule, "$this$viewModel");
                Intrinsics.checkNotNullParameter(params, "it");
                // Eight lookups in parameter order; this is the only case that looks up
                // OpenAdsManager, and it shares ResultRepository with id 4.
                return new SplashViewModel((RemoteConfigAdsManager) vmodule.a(null, ob6.a(RemoteConfigAdsManager.class), null), (OpenAdsManager) vmodule.a(null, ob6.a(OpenAdsManager.class), null), (ResultRepository) vmodule.a(null, ob6.a(ResultRepository.class), null), (SettingsStore) vmodule.a(null, ob6.a(SettingsStore.class), null), (BillingClientLifecycle) vmodule.a(null, ob6.a(BillingClientLifecycle.class), null), (Router) vmodule.a(null, ob6.a(Router.class), null), (HistoryRepository) vmodule.a(null, ob6.a(HistoryRepository.class), null), (ShareHelper) vmodule.a(null, ob6.a(ShareHelper.class), null));
            }
            case 17: {
                bp6 vmodule = (bp6) arg1;
                vj5 params = (vj5) arg2;
                Intrinsics.checkNotNullParameter(vmodule, "$this$viewModel");
                Intrinsics.checkNotNullParameter(params, "it");
                return new fy5((SettingsStore) vmodule.a(null, ob6.a(SettingsStore.class), null), (RemoteConfigAdsManager) vmodule.a(null, ob6.a(RemoteConfigAdsManager.class), null), (BillingClientLifecycle) vmodule.a(null, ob6.a(BillingClientLifecycle.class), null));
            }
            case 18:
                // Ids 18 to 28 and the default all cast arg1 to f11 and arg2 to Number and pass
                // its int value to render, which switches on id again; an arg2 that is not a
                // Number throws ClassCastException.
                render((f11) arg1, ((Number) arg2).intValue());
                return unit;
            case 19:
                render((f11) arg1, ((Number) arg2).intValue());
                return unit;
            case 20:
                render((f11) arg1, ((Number) arg2).intValue());
                return unit;
            case 21:
                render((f11) arg1, ((Number) arg2).intValue());
                return unit;
            case 22:
                render((f11) arg1, ((Number) arg2).intValue());
                return unit;
            case 23:
                render((f11) arg1, ((Number) arg2).intValue());
                return unit;
            case 24:
                render((f11) arg1, ((Number) arg2).intValue());
                return unit;
            case 25:
                render((f11) arg1, ((Number) arg2).intValue());
                return unit;
            case 26:
                render((f11) arg1, ((Number) arg2).intValue());
                return unit;
            case 27:
                render((f11) arg1, ((Number) arg2).intValue());
                return unit;
            case 28:
                render((f11) arg1, ((Number) arg2).intValue());
                return unit;
            default:
                // Reached for id 29 and for any id this switch does not name; such an id still
                // goes to render and draws that method's default content.
                render((f11) arg1, ((Number) arg2).intValue());
                return unit;
        }
    }

    public ModuleLambdas(int id) {
        // Only stores the id; there is no range check, so an id outside 0 to 29 behaves as the
        // default branches.
        super(2);
        this.id = id;
    }

    /**
     * Emits the content for the current id into it and uses i only for the skip test at the top of
     * each branch. Branches that pass a modifier start from lu4.c, and only ids 20 and 21 use
     * textStyleWeight.
     */
    public final void render(f11 it, int i) {
        Integer zero = 0;
        TextStyleWeight textStyleWeight = TextStyleWeight.TIK;
        lu4 modifier = lu4.c;
        switch (this.id) {
            case 18: {
                // Each branch starts with this test: when i masked with 11 equals 2 and C()
                // returns true, W() is called and nothing else is emitted. For example, i = 2 or i
                // = 6 gives 2 and can skip, while i = 3 gives 3 and always draws.
                if ((i & 11) == 2) {
                    x11 composer = (x11) it;
                    if (composer.C()) {
                        composer.W();
                        break;
                    }
                }
                // Guide screen: a column with the header image, the title and three guide steps.
                ou4 columnModifier = androidx.compose.foundation.layout.c.e(modifier);
                x11 composer = (x11) it;
                // The column is set up in a fixed order: c0 with a key, the measure policy, a
                // second c0, the key N, locals from o(), the applier check, node creation, the
                // setters and then zl.u. The header box below repeats the same sequence.
                composer.c0(-483455358);
                hu arrangement = nu.a;
                wl4 measurePolicy = pv0.a(y33.m, composer);
                composer.c0(-1323940314);
                int columnKey = composer.N;
                wm5 localMap = composer.o();
                c11.L0.getClass();
                mm6 ctorFn = b11.b;
                qy0 content = androidx.compose.ui.layout.a.n(columnModifier);
                // Computed once and reused for the box check below. When composer.a is not an au,
                // sn3.d1() is called and null is thrown, so none of this column is emitted.
                boolean hasApplier = composer.a instanceof au;
                if (!hasApplier) {
                    sn3.d1();
                    throw null;
                }
                composer.f0();
                // M chooses between building a new node through ctorFn and calling p0(); M also
                // forces the key update below.
                if (composer.M) {
                    composer.n(ctorFn);
                } else {
                    composer.p0();
                }
                d68 policySetter = b11.f;
                uj1.u2(composer, measurePolicy, policySetter);
                d68 localsSetter = b11.e;
                uj1.u2(composer, localMap, localsSetter);
                d68 setterLambda = b11.i;
                // zl.t runs when M is set or when F() no longer equals columnKey, the N value read
                // before node setup; with M false and an equal key it is skipped.
                if (composer.M || !Intrinsics.areEqual(composer.F(), columnKey)) {
                    zl.t(columnKey, composer, columnKey, setterLambda);
                }
                zl.u(composer, content, composer, zero, 2058660585);
                // The header box uses its own key, a policy from it1.p and its own locals, and
                // reuses ctorFn, hasApplier and the three setters taken for the column.
                ou4 boxModifier = androidx.compose.foundation.layout.c.e(modifier);
                wl4 boxPolicy = it1.p(composer, 733328855, y33.g, false, composer, -1323940314);
                int boxKey = composer.N;
                wm5 boxLocalMap = composer.o();
                qy0 boxContent = androidx.compose.ui.layout.a.n(boxModifier);
                if (!hasApplier) {
                    sn3.d1();
                    throw null;
                }
                composer.f0();
                if (composer.M) {
                    composer.n(ctorFn);
                } else {
                    composer.p0();
                }
                uj1.u2(composer, boxPolicy, policySetter);
                uj1.u2(composer, boxLocalMap, localsSetter);
                if (composer.M || !Intrinsics.areEqual(composer.F(), boxKey)) {
                    zl.t(boxKey, composer, boxKey, setterLambda);
                }
                zl.u(composer, boxContent, composer, zero, 2058660585);
                // Only this image is emitted between the box's zl.u and the next zl.v call; the
                // title and the steps follow that call.
                androidx.compose.foundation.a.b(kz7.H1(R.drawable.im_guideline_header, composer), null,
                        androidx.compose.foundation.layout.c.j(modifier, 215), null, null, 0.0f, null, composer, 440, 120);
                zl.v(composer, false, true, false, false);
                String title = jd4.j1(R.string.how_to_download_video, composer);
                // titleStyle is field h of the lz7 read through composer.l(nz7.a), the same source
                // case 23 uses for its PRO label.
                vn7 titleStyle = ((lz7) composer.l(nz7.a)).h;
                b80 centerAlignment = y33.n;
                gn7.b(title, androidx.compose.foundation.layout.a.n(new HorizontalAlignElement(centerAlignment), 0.0f, 16, 0.0f, 0.0f,
                        13), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 65532);
                // The three steps differ only in the leading int (1, 2, 3), the string and the
                // modifier. Each modifier passes stepSpacing (12) as its second value; only the
                // third step passes 24 as the fifth value, and it ends with 5 instead of 13.
                String firstStep = jd4.j1(R.string.guide_1, composer);
                float stepSpacing = 12;
                uj1.N(1, 54, 0, composer, androidx.compose.foundation.layout.a.n(modifier, 0.0f, stepSpacing, 0.0f, 0.0f, 13), firstStep);
                String secondStep = jd4.j1(R.string.guide_2, composer);
                uj1.N(2, 54, 0, composer, androidx.compose.foundation.layout.a.n(modifier, 0.0f, stepSpacing, 0.0f, 0.0f, 13), secondStep);
                String thirdStep = jd4.j1(R.string.guide_3, composer);
                uj1.N(3, 54, 0, composer, androidx.compose.foundation.layout.a.n(modifier, 0.0f, stepSpacing, 0.0f, 24, 5), thirdStep);
                zl.v(composer, false, true, false, false);
                break;
            }
            case 19:
                if ((i & 11) == 2) {
                    x11 composer = (x11) it;
                    if (composer.C()) {
                        composer.W();
                        break;
                    }
                }
                // A single ic0.w call with c.e(modifier), the shared cz0.a object and 54, with no
                // layout set up around it.
                ic0.w(androidx.compose.foundation.layout.c.e(modifier), cz0.a, it, 54, 0);
                break;
            case 20:
                if ((i & 11) == 2) {
                    x11 composer = (x11) it;
                    if (composer.C()) {
                        composer.W();
                        break;
                    }
                }
                // Cases 20 and 21 make the same ic0.A call with the same e22 and trailing ints.
                // They differ only in the nine objects passed after the e22: dz0.d to lz0.d here,
                // mz0.d to uz0.d in case 21.
                ic0.A(true, true, new e22("", textStyleWeight, 0.0f, 0, 0, null, null, 1020), dz0.d, ez0.d, fz0.d, gz0.d, hz0.d, iz0.d, jz0.d, kz0.d, lz0.d, null, it, 920350134, 54, 4096);
                break;
            case 21:
                if ((i & 11) == 2) {
                    x11 composer = (x11) it;
                    if (composer.C()) {
                        composer.W();
                        break;
                    }
                }
                ic0.A(true, true, new e22("", textStyleWeight, 0.0f, 0, 0, null, null, 1020), mz0.d, nz0.d, oz0.d, pz0.d, qz0.d, rz0.d, sz0.d, tz0.d, uz0.d, null, it, 920350134, 54, 4096);
                break;
            case 22:
                if ((i & 11) == 2) {
                    x11 composer = (x11) it;
                    if (composer.C()) {
                        composer.W();
                        break;
                    }
                }
                // Draws home_title through foundation.a.b with no modifier, unlike case 18's
                // header image, which passes c.j(modifier, 215); case 25 makes the same call with
                // ic_menu_tiktok.
                androidx.compose.foundation.a.b(kz7.H1(R.drawable.home_title, it), null, null, null, null, 0.0f, null, it, 56, 124);
                break;
            case 23: {
                if ((i & 11) == 2) {
                    x11 composer = (x11) it;
                    if (composer.C()) {
                        composer.W();
                        break;
                    }
                }
                // The row repeats case 18's setup sequence with its own key, a policy from xj6.a
                // with alignment y33.l and padding from a.k(modifier, 8, 4). It then emits the
                // ic_pro_title image followed by the PRO label.
                ou4 rowModifier = androidx.compose.foundation.layout.a.k(modifier, 8, 4);
                c80 alignment = y33.l;
                x11 composer = (x11) it;
                composer.c0(693286680);
                wl4 measurePolicy = xj6.a(nu.a, alignment, composer);
                composer.c0(-1323940314);
                int i2 = composer.N;
                wm5 localMap = composer.o();
                c11.L0.getClass();
                mm6 ctorFn = b11.b;
                qy0 content = androidx.compose.ui.layout.a.n(rowModifier);
                // The applier result is not kept in a local here because the row sets up only one
                // node.
                if (!(composer.a instanceof au)) {
                    sn3.d1();
                    throw null;
                }
                composer.f0();
                if (composer.M) {
                    composer.n(ctorFn);
                } else {
                    composer.p0();
                }
                uj1.u2(composer, measurePolicy, b11.f);
                uj1.u2(composer, localMap, b11.e);
                d68 setterLambda = b11.i;
                if (composer.M || !Intrinsics.areEqual(composer.F(), i2)) {
                    zl.t(i2, composer, i2, setterLambda);
                }
                zl.u(composer, content, composer, zero, 2058660585);
                androidx.compose.foundation.a.b(kz7.H1(R.drawable.ic_pro_title, composer), null, null, null, null, 0.0f, null, composer, 56, 124);
                vn7 textStyle = ((lz7) composer.l(nz7.a)).h;
                // The label colour is f() of the yu0 read through composer.l(zu0.a_4), and the
                // label sits after the image in the row.
                long color = ((yu0) composer.l(zu0.a_4)).f();
                gn7.b("PRO", androidx.compose.foundation.layout.a.n(modifier, 4, 0.0f, 0.0f, 0.0f, 14), color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 54, 0, 65528);
                zl.v(composer, false, true, false, false);
                break;
            }
            case 24:
                if ((i & 11) == 2) {
                    x11 composer = (x11) it;
                    if (composer.C()) {
                        composer.W();
                        break;
                    }
                }
                // ic_promotion goes through ee3.b with c.j(modifier, 24) and pu0.i; ids 27 onward
                // use ee3.a instead, with qj1.o0() in place of a drawable and pu0.e.
                ee3.b(kz7.H1(R.drawable.ic_promotion, it), null, androidx.compose.foundation.layout.c.j(modifier, 24), pu0.i, it, 3512, 0);
                break;
            case 25:
                if ((i & 11) == 2) {
                    x11 composer = (x11) it;
                    if (composer.C()) {
                        composer.W();
                        break;
                    }
                }
                androidx.compose.foundation.a.b(kz7.H1(R.drawable.ic_menu_tiktok, it), null, null, null, null, 0.0f, null, it, 56, 124);
                break;
            case 26:
                if ((i & 11) == 2) {
                    x11 composer = (x11) it;
                    if (composer.C()) {
                        composer.W();
                        break;
                    }
                }
                // Emits only the enter_video_link string; no modifier or text style is passed,
                // unlike the styled texts in cases 18 and 23.
                gn7.b(jd4.j1(R.string.enter_video_link, it), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, it, 0, 0, 131070);
                break;
            case 27:
                if ((i & 11) == 2) {
                    x11 composer = (x11) it;
                    if (composer.C()) {
                        composer.W();
                        break;
                    }
                }
                // Cases 27, 28 and the default make the same ee3.a call, so ids 27, 28, 29 and any
                // unmatched id all draw the same content.
                ee3.a(qj1.o0(), null, androidx.compose.foundation.layout.a.j(modifier, 2), pu0.e, it, 3504, 0);
                break;
            case 28:
                if ((i & 11) == 2) {
                    x11 composer = (x11) it;
                    if (composer.C()) {
                        composer.W();
                        break;
                    }
                }
                ee3.a(qj1.o0(), null, androidx.compose.foundation.layout.a.j(modifier, 2), pu0.e, it, 3504, 0);
                break;
            default:
                // Covers id 29 and any id without its own case, including ids 0 to 17 if render is
                // called on those instances directly.
                if ((i & 11) == 2) {
                    x11 composer = (x11) it;
                    if (composer.C()) {
                        composer.W();
                        break;
                    }
                }
                ee3.a(qj1.o0(), null, androidx.compose.foundation.layout.a.j(modifier, 2), pu0.e, it, 3504, 0);
                break;
        }
    }
}
