/*
 * Wires the app's object graph with Dagger, so that activities, fragments and dialogs get their
 * collaborators through inject calls instead of building them. The outer component holds five
 * app-wide providers: Retrofit, shared preferences, the database manager, Context and the Volley
 * request queue. The form, dlist and DPR subcomponent classes reuse those providers and add their
 * own. Each provider is wrapped in DoubleCheck, so it builds its object on the first get() and
 * returns that same object afterwards, once per component instance. A dlist subcomponent is only
 * reachable through a form subcomponent and reads that form subcomponent's providers directly.
 */
package com.talsalix.cleanarch.presentation.di.core;

import android.content.Context;

import com.android.volley.RequestQueue;
import com.talsalix.activities.NavigationActivity;
import com.talsalix.activities.SplashActivity;
import com.talsalix.cleanarch.data.api.dpr.ItaDPRService;
import com.talsalix.cleanarch.domain.dpr.ViewImageRepository;
import com.talsalix.cleanarch.presentation.di.dlist.DlistModule;
import com.talsalix.cleanarch.presentation.di.dlist.DlistModule_ProvideDlistFieldRecyclerAdapterFactory;
import com.talsalix.cleanarch.presentation.di.dlist.DlistModule_ProvideEvaluateFunctionDlistFactory;
import com.talsalix.cleanarch.presentation.di.dlist.DlistModule_ProvidesDefaultValueFormatter2Factory;
import com.talsalix.cleanarch.presentation.di.dlist.DlistSubComponent;
import com.talsalix.cleanarch.presentation.di.dpr.DPRModule;
import com.talsalix.cleanarch.presentation.di.dpr.DPRModule_ProvideItaDPRServiceFactory;
import com.talsalix.cleanarch.presentation.di.dpr.DPRModule_ProvideViewImageRepositoryFactory;
import com.talsalix.cleanarch.presentation.di.dpr.DPRModule_ProvideViewImageViewModelFactoryFactory;
import com.talsalix.cleanarch.presentation.di.dpr.DPRSubcomponent;
import com.talsalix.cleanarch.presentation.di.form.FormModule;
import com.talsalix.cleanarch.presentation.di.form.FormModule_ProvideCheckHideShowHelperFactory;
import com.talsalix.cleanarch.presentation.di.form.FormModule_ProvideCheckSaveHelperFactory;
import com.talsalix.cleanarch.presentation.di.form.FormModule_ProvideContentRowManagerFactory;
import com.talsalix.cleanarch.presentation.di.form.FormModule_ProvideDeletedRowManagerFactory;
import com.talsalix.cleanarch.presentation.di.form.FormModule_ProvideDlistChildFieldsFactory;
import com.talsalix.cleanarch.presentation.di.form.FormModule_ProvideDlistFieldHelperFactory;
import com.talsalix.cleanarch.presentation.di.form.FormModule_ProvideDlistFunctionHelperFactory;
import com.talsalix.cleanarch.presentation.di.form.FormModule_ProvideDlistSpanIdsFactory;
import com.talsalix.cleanarch.presentation.di.form.FormModule_ProvideEncodeUriEngineFactory;
import com.talsalix.cleanarch.presentation.di.form.FormModule_ProvideEvaluateEngineFactory;
import com.talsalix.cleanarch.presentation.di.form.FormModule_ProvideEvaluateFunctionHelperFactory;
import com.talsalix.cleanarch.presentation.di.form.FormModule_ProvideFileHelperFactory;
import com.talsalix.cleanarch.presentation.di.form.FormModule_ProvideFormInputValidatorFactory;
import com.talsalix.cleanarch.presentation.di.form.FormModule_ProvideFunctionHelperFactory;
import com.talsalix.cleanarch.presentation.di.form.FormModule_ProvideMetaFieldProviderFactory;
import com.talsalix.cleanarch.presentation.di.form.FormModule_ProvidePrintHelperFactory;
import com.talsalix.cleanarch.presentation.di.form.FormModule_ProvideReadEditHelperFactory;
import com.talsalix.cleanarch.presentation.di.form.FormModule_ProvideSaveRequiredHelperFactory;
import com.talsalix.cleanarch.presentation.di.form.FormModule_ProvideViewFileAdapterFactory;
import com.talsalix.cleanarch.presentation.di.form.FormModule_ProvideVlistRelationIdsHelperFactory;
import com.talsalix.cleanarch.presentation.di.form.FormModule_ProvidesFetchRecordHelperFactory;
import com.talsalix.cleanarch.presentation.di.form.FormSubComponent;
import com.talsalix.cleanarch.presentation.dpr.ViewDPRImagesActivity;
import com.talsalix.cleanarch.presentation.dpr.ViewDPRImagesActivity_MembersInjector;
import com.talsalix.cleanarch.presentation.dpr.ViewImageViewModelFactory;
import com.talsalix.dashboard.DashboardFragment;
import com.talsalix.database.DatabaseManager;
import com.talsalix.dlist.DListFieldHelper;
import com.talsalix.dlist.DListFormActivity;
import com.talsalix.dlist.DListFormActivity_MembersInjector;
import com.talsalix.dlist.DlistFieldRecyclerAdapter;
import com.talsalix.dlist.DlistFragment;
import com.talsalix.dlist.DlistFragment_MembersInjector;
import com.talsalix.dlist.DlistFunctionHelper;
import com.talsalix.dlist.TabDlistActivity;
import com.talsalix.dlist.TabDlistActivity_MembersInjector;
import com.talsalix.dlist.VlistDlistFormActivity;
import com.talsalix.dlist.VlistDlistFormActivity_MembersInjector;
import com.talsalix.dpr.InteractiveDprFragment;
import com.talsalix.dpr.InteractiveDprFragment_MembersInjector;
import com.talsalix.evaluate.EncodeURIEngine;
import com.talsalix.evaluate.EvaluateEngine;
import com.talsalix.form.controller.FormRecylerAdapter;
import com.talsalix.form.controller.ViewFileAdapter;
import com.talsalix.form.helper.ContentRowManager;
import com.talsalix.form.helper.DefaultValueFormatter2;
import com.talsalix.form.helper.DeletedRowManager;
import com.talsalix.form.helper.DlistChildFieldsProvider;
import com.talsalix.form.helper.DlistSpanIdsProvider;
import com.talsalix.form.helper.FieldHelper;
import com.talsalix.form.helper.FieldHelper_Factory;
import com.talsalix.form.helper.FileHelper;
import com.talsalix.form.helper.FormInputValidator;
import com.talsalix.form.helper.PrintHelper;
import com.talsalix.form.helper.ReadEditableHelper;
import com.talsalix.form.helper.SaveRequiredHelper;
import com.talsalix.form.network.FetchRecordHelper;
import com.talsalix.form.view.BottomSheetDropdown;
import com.talsalix.form.view.BottomSheetDropdown_MembersInjector;
import com.talsalix.form.view.BottomSheetStatusDialogFragment;
import com.talsalix.form.view.BottomSheetStatusDialogFragment_MembersInjector;
import com.talsalix.form.view.FormFragment;
import com.talsalix.form.view.FormFragment_MembersInjector;
import com.talsalix.form.view.ViewUploadedFileActivity;
import com.talsalix.form.view.ViewUploadedFileActivity_MembersInjector;
import com.talsalix.function.CheckHideShowHelper;
import com.talsalix.function.CheckSaveHelper;
import com.talsalix.function.EvaluateFunctionDlist;
import com.talsalix.function.EvaluateFunctionHelper;
import com.talsalix.function.FunctionHelper;
import com.talsalix.function.MetaFieldProvider;
import com.talsalix.summary.SummaryActivity;
import com.talsalix.summary.SummaryActivity_MembersInjector;
import com.talsalix.util.SharedPrefManager;
import com.talsalix.validate.LoginActivity;
import com.talsalix.vlist.TabVDlistActivity;
import com.talsalix.vlist.TabVDlistActivity_MembersInjector;
import com.talsalix.vlist.VDlistFragment;
import com.talsalix.vlist.VDlistFragment_MembersInjector;
import com.talsalix.vlist.VlistActivity;
import com.talsalix.vlist.VlistActivity_MembersInjector;
import com.talsalix.vlist.VlistFormActivity;
import com.talsalix.vlist.VlistFormActivity_MembersInjector;
import com.talsalix.vlist.VlistRelationIdsHelper;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Root of the graph: the nested factory and subcomponent classes are static, so each one is handed
 * this instance explicitly and reads its private provider fields through it.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * The five app-level providers are assigned once in initialize() and never replaced, so every
   * subcomponent built from this component shares the same Retrofit, SharedPrefManager,
   * DatabaseManager, Context and RequestQueue instances.
   */
  private Provider<Retrofit> provideRetrofitProvider;
  private Provider<SharedPrefManager> provideSharedPrefManagerProvider;
  private Provider<DatabaseManager> provideDatabaseManagerProvider;
  private Provider<Context> provideContextProvider;
  private Provider<RequestQueue> provideRequestQueueProvider;
  /**
   * Self-reference passed to every subcomponent factory so that nested classes can reach the
   * app-level providers above.
   */
  private final DaggerAppComponent appComponent = this;

  /**
   * Private so the only way in is Builder.build(), which has already checked that the module is
   * present.
   */
  private DaggerAppComponent(AppModule module) {
    initialize(module);
  }

  /**
   * Returns a fresh Builder each time; callers must supply an AppModule through appModule(...)
   * before build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Only wraps factories; no object is built here. Each DoubleCheck provider defers calling the
   * AppModule method until its first get(), which for most providers is the first injection that
   * needs it.
   */
  private void initialize(final AppModule module) {
    // The Retrofit provider shares the scoped SharedPrefManager provider
    this.provideRetrofitProvider =
        DoubleCheck.provider(
            AppModule_ProvideRetrofitFactory.create(
                module,
                this.provideSharedPrefManagerProvider =
                    DoubleCheck.provider(AppModule_ProvideSharedPrefManagerFactory.create(module))));
    // The database manager is created lazily on first use and then reused by every form, dlist and
    // DPR subcomponent, and by each inject method that takes it.
    this.provideDatabaseManagerProvider =
        DoubleCheck.provider(AppModule_ProvideDatabaseManagerFactory.create(module));
    // The Context provider is read only by the form subcomponent's ReadEditableHelper binding in
    // the code shown.
    this.provideContextProvider =
        DoubleCheck.provider(AppModule_ProvideContextFactory.create(module));
    // One RequestQueue per component; every screen that injects a queue gets this same instance.
    this.provideRequestQueueProvider =
        DoubleCheck.provider(AppModule_ProvideRequestQueueFactory.create(module));
  }

  /**
   * This inject method, like the three that follow, sets no fields, so calling it has no effect on
   * the activity or fragment passed in.
   */
  @Override
  public void inject(SplashActivity splashActivity) {
  }

  @Override
  public void inject(LoginActivity loginActivity) {
  }

  @Override
  public void inject(NavigationActivity navigationActivity) {
  }

  @Override
  public void inject(DashboardFragment dashboardFragment) {
  }

  /**
   * Returns a new factory on each call, and each create() on it builds a separate
   * FormSubComponentImpl with its own cached form helpers. Two screens injected from the same
   * FormSubComponent share, say, one ContentRowManager. Two screens injected from two create()
   * calls get two ContentRowManagers but still one DatabaseManager.
   */
  @Override
  public FormSubComponent.Factory getFormSubcomponent() {
    return new FormSubComponentFactory(appComponent);
  }

  /**
   * Like the form factory, each create() yields an independent DPR graph whose repository and
   * view-model factory are cached per subcomponent, on top of the shared app providers.
   */
  @Override
  public DPRSubcomponent.Factory getDPRSubComponent() {
    return new DPRSubcomponentFactory(appComponent);
  }

  /**
   * Collects the single required module; build() refuses to produce a component until
   * appModule(...) has been called with a non-null value.
   */
  public static final class Builder {
    private AppModule appModule;

    private Builder() {}

    /**
     * Dagger's Preconditions.checkNotNull throws NullPointerException on null, so a null module
     * fails here instead of later inside a provider.
     */
    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * checkBuilderRequirement throws IllegalStateException if appModule was never set, for example
     * builder().build() with no module.
     */
    public AppComponent build() {
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      return new DaggerAppComponent(appModule);
    }
  }

  /**
   * Builds dlist subcomponents bound to one form subcomponent, so dlist screens share that form's
   * cached helpers (content rows, field helper, function helper) rather than getting new ones.
   */
  private static final class DlistSubComponentFactory implements DlistSubComponent.Factory {
    private final DaggerAppComponent appComponent;

    private final FormSubComponentImpl formSubComponentImpl;

    private DlistSubComponentFactory(DaggerAppComponent appComponent, FormSubComponentImpl formSubComponentImpl) {
      this.appComponent = appComponent;
      this.formSubComponentImpl = formSubComponentImpl;
    }

    /**
     * Each call passes a new DlistModule, so the dlist-level providers are per subcomponent, while
     * form and app objects stay shared through the two stored references.
     */
    @Override
    public DlistSubComponent create() {
      return new DlistSubComponentImpl(appComponent, formSubComponentImpl,  new DlistModule());
    }
  }

  /**
   * Adds three dlist-only bindings on top of the form and app graphs and injects the four dlist
   * screens.
   */
  private static final class DlistSubComponentImpl implements DlistSubComponent {
    private Provider<EvaluateFunctionDlist> provideEvaluateFunctionDlistProvider;

    private Provider<DefaultValueFormatter2> providesDefaultValueFormatter2Provider;

    private Provider<DlistFieldRecyclerAdapter> provideDlistFieldRecyclerAdapterProvider;

    private final DlistSubComponentImpl dlistSubComponentImpl = this;

    private final DaggerAppComponent appComponent;

    private final FormSubComponentImpl formSubComponentImpl;

    /**
     * Both references must be stored before initialize() runs, because initialize() reads provider
     * fields from formSubComponentImpl and appComponent when it builds its factories.
     */
    private DlistSubComponentImpl(DaggerAppComponent appComponent, FormSubComponentImpl formSubComponentImpl,  DlistModule dlistModule ) {
      this.appComponent = appComponent;
      this.formSubComponentImpl = formSubComponentImpl;
      initialize(dlistModule);

    }


  /**
   * Each public inject method delegates to a private helper that sets fields in a fixed order and
   * returns the same instance.
   */
  @Override
  public void inject(DListFormActivity dListFormActivity) {
      injectDListFormActivity(dListFormActivity);
  }

  @Override
  public void inject(DlistFragment dlistFragment) {
    injectDlistFragment(dlistFragment);
  }

  /**
   * VDlistFragment receives only form and app objects, so it does not touch the dlist-level
   * providers below.
   */
  @Override
  public void inject(VDlistFragment vDlistFragment) {
    injectVDlistFragment(vDlistFragment);
  }

  @Override
  public void inject(VlistDlistFormActivity vlistDlistFormActivity) {
    injectVlistDlistFormActivity(vlistDlistFormActivity);
  }



    /**
     * Order matters: the recycler adapter factory takes providesDefaultValueFormatter2Provider,
     * which must already be assigned, or the factory would capture null. The form subcomponent's
     * providers read here are all assigned by its constructor beforehand.
     */
    private void initialize(final DlistModule dlistModule) {
      // Combines the form's evaluate and URI engines, meta fields, span ids and child fields with
      // the app database manager into one EvaluateFunctionDlist, cached for the life of this dlist
      // subcomponent.
      this.provideEvaluateFunctionDlistProvider =
          DoubleCheck.provider(
              DlistModule_ProvideEvaluateFunctionDlistFactory.create(
                  dlistModule,
                  formSubComponentImpl.provideEvaluateEngineProvider,
                  formSubComponentImpl.provideEncodeUriEngineProvider,
                  appComponent.provideDatabaseManagerProvider,
                      formSubComponentImpl.provideMetaFieldProvider,
                  formSubComponentImpl.provideDlistSpanIdsProvider,
                      formSubComponentImpl.provideDlistChildFieldsProvider));
      // FieldHelper_Factory is not wrapped in DoubleCheck, so any FieldHelper it yields is not
      // cached here. The formatter itself is cached, so it keeps whichever FieldHelper it received
      // when it was first built.
      this.providesDefaultValueFormatter2Provider =
              DoubleCheck.provider(
                      DlistModule_ProvidesDefaultValueFormatter2Factory.create(
                              dlistModule,
                              FieldHelper_Factory.create(),
                              appComponent.provideSharedPrefManagerProvider));
      // The adapter is cached, so DListFormActivity and VlistDlistFormActivity injected from the
      // same dlist subcomponent receive the same DlistFieldRecyclerAdapter instance.
      this.provideDlistFieldRecyclerAdapterProvider =
          DoubleCheck.provider(DlistModule_ProvideDlistFieldRecyclerAdapterFactory.create(
                  dlistModule,
                  formSubComponentImpl.provideFileHelperProvider,
                  formSubComponentImpl.provideReadEditHelperProvider,
                  formSubComponentImpl.provideSaveRequiredHelperProvider,
                  appComponent.provideSharedPrefManagerProvider,
                  providesDefaultValueFormatter2Provider));
    }

    /**
     * Calling get() on each provider here is what triggers lazy creation. The first activity
     * injected builds the evaluate function and adapter, and later injections reuse them.
     */
    private DListFormActivity injectDListFormActivity(DListFormActivity instance) {
      DListFormActivity_MembersInjector.injectDbManager(
              instance,
              appComponent.provideDatabaseManagerProvider.get());
      DListFormActivity_MembersInjector.injectPrefManager(
              instance,
              appComponent.provideSharedPrefManagerProvider.get());
      DListFormActivity_MembersInjector.injectMFunctionHelper(
              instance,
              formSubComponentImpl.provideDlistFunctionHelperProvider.get());
      DListFormActivity_MembersInjector.injectEvaluateFunction(
              instance,
              provideEvaluateFunctionDlistProvider.get());
      DListFormActivity_MembersInjector.injectAdapter(
              instance,
              provideDlistFieldRecyclerAdapterProvider.get());
      DListFormActivity_MembersInjector.injectRequestQueue(
              instance,
              appComponent.provideRequestQueueProvider.get());
      DListFormActivity_MembersInjector.injectContentRowManager(
              instance,
              formSubComponentImpl.provideContentRowManagerProvider.get());
      return instance;
    }

    /**
     * DeletedRowManager and ContentRowManager come from the parent form subcomponent, so this
     * fragment shares row state objects with the form screens of that same subcomponent.
     */
    private DlistFragment injectDlistFragment(DlistFragment instance) {
      DlistFragment_MembersInjector.injectDbManager(
              instance,
              appComponent.provideDatabaseManagerProvider.get());
      DlistFragment_MembersInjector.injectPrefManager(
              instance,
              appComponent.provideSharedPrefManagerProvider.get());
      DlistFragment_MembersInjector.injectDListFieldHelper(
              instance,
              formSubComponentImpl.provideDlistFieldHelperProvider.get());
      DlistFragment_MembersInjector.injectContentRowManager(
              instance,
              formSubComponentImpl.provideContentRowManagerProvider.get());
      DlistFragment_MembersInjector.injectDeletedRowManager(
              instance,
              formSubComponentImpl.provideDeletedRowManagerProvider.get());
      return instance;
    }

    /**
     * Injects content rows first, then database and preferences; each setter is independent, so
     * the order only affects which provider is created first.
     */
    private VDlistFragment injectVDlistFragment(VDlistFragment instance) {
      VDlistFragment_MembersInjector.injectContentRowManager(
              instance,
              formSubComponentImpl.provideContentRowManagerProvider.get());
      VDlistFragment_MembersInjector.injectDbManager(
              instance,
              appComponent.provideDatabaseManagerProvider.get());
      VDlistFragment_MembersInjector.injectPrefManager(
              instance,
              appComponent.provideSharedPrefManagerProvider.get());
      return instance;
    }

    /**
     * Receives both the dlist-level evaluate function and adapter and the form-level dlist field
     * and function helpers.
     */
    private VlistDlistFormActivity injectVlistDlistFormActivity(VlistDlistFormActivity instance) {
      VlistDlistFormActivity_MembersInjector.injectDbManager(
              instance,
              appComponent.provideDatabaseManagerProvider.get());
      VlistDlistFormActivity_MembersInjector.injectPrefManager(
              instance,
              appComponent.provideSharedPrefManagerProvider.get());
      VlistDlistFormActivity_MembersInjector.injectMFunctionHelper(
              instance,
              formSubComponentImpl.provideDlistFunctionHelperProvider.get());
      VlistDlistFormActivity_MembersInjector.injectEvaluateFunction(
              instance,
              provideEvaluateFunctionDlistProvider.get());
      VlistDlistFormActivity_MembersInjector.injectDListFieldHelper(
              instance,
              formSubComponentImpl.provideDlistFieldHelperProvider.get());
      VlistDlistFormActivity_MembersInjector.injectAdapter(
              instance,
              provideDlistFieldRecyclerAdapterProvider.get());
      VlistDlistFormActivity_MembersInjector.injectRequestQueue(
              instance,
              appComponent.provideRequestQueueProvider.get());
      return instance;
    }
  }



  /**
   * Holds only the app component; every create() produces an unrelated form graph with a new
   * FormModule.
   */
  private static final class FormSubComponentFactory implements FormSubComponent.Factory {
    private final DaggerAppComponent appComponent;

    private FormSubComponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FormSubComponent create() {
      return new FormSubComponentImpl(appComponent, new FormModule());
    }
  }

  /**
   * Form-level bindings; each provider below is cached per instance of this class and is also read
   * directly by DlistSubComponentImpl.
   */
  private static final class FormSubComponentImpl implements FormSubComponent {
    private Provider<EvaluateEngine> provideEvaluateEngineProvider;

    private Provider<EncodeURIEngine> provideEncodeUriEngineProvider;

    private Provider<ContentRowManager> provideContentRowManagerProvider;

    private Provider<DeletedRowManager> provideDeletedRowManagerProvider;

    private Provider<EvaluateFunctionHelper> provideEvaluateFunctionHelperProvider;

    private Provider<DlistChildFieldsProvider> provideDlistChildFieldsProvider;

    private Provider<DlistSpanIdsProvider> provideDlistSpanIdsProvider;


    private Provider<DListFieldHelper> provideDlistFieldHelperProvider;

    private Provider<CheckSaveHelper> provideCheckSaveHelperProvider;

    private Provider<ReadEditableHelper> provideReadEditHelperProvider;

    private Provider<SaveRequiredHelper> provideSaveRequiredHelperProvider;

    private Provider<FileHelper> provideFileHelperProvider;

    private Provider<PrintHelper> providePrintHelperProvider;

    private Provider<CheckHideShowHelper> provideCheckHideShowHelperProvider;

    private Provider<FetchRecordHelper> providesFetchRecordHelperProvider;

    private Provider<FormInputValidator> provideFormInputValidatorProvider;

    private Provider<VlistRelationIdsHelper> provideVlistRelationIdsHelperProvider;

    private Provider<DlistFunctionHelper> provideDlistFunctionHelperProvider;

    private Provider<FunctionHelper> provideFunctionHelperProvider;

    private Provider<MetaFieldProvider> provideMetaFieldProvider;

    private Provider<ViewFileAdapter> provideViewFileAdapterProvider;

    /**
     * Passed to DlistSubComponentFactory so that dlist subcomponents built here stay tied to this
     * form graph.
     */
    private final FormSubComponentImpl formSubComponentImpl = this;

    private final DaggerAppComponent appComponent;

    /**
     * initialize() runs inside the constructor, so every provider field is non-null before any
     * inject call or getDlistSubComponent() can use it.
     */
    private FormSubComponentImpl(DaggerAppComponent appComponent, FormModule formModule) {
      this.appComponent = appComponent;
      initialize(formModule);
    }

    /**
     * Not cached: each call builds a new FormRecylerAdapter and a new FieldHelper, although the
     * preference, read/edit, save-required and file helpers passed in are the shared cached ones.
     */
    private FormRecylerAdapter formRecylerAdapter() {
      return new FormRecylerAdapter(appComponent.provideSharedPrefManagerProvider.get(),
              provideReadEditHelperProvider.get(),
              provideSaveRequiredHelperProvider.get(),
              provideFileHelperProvider.get(),
              new FieldHelper()
      );
    }

    /**
     * Fields are assigned in dependency order because each factory receives a provider's current
     * value. Moving, for example, the CheckHideShowHelper assignment below FunctionHelper's would
     * hand a null provider to FunctionHelper's factory.
     */
    private void initialize(final FormModule formModule) {
      this.provideEvaluateEngineProvider =
          DoubleCheck.provider(FormModule_ProvideEvaluateEngineFactory.create(formModule));
      this.provideEncodeUriEngineProvider =
          DoubleCheck.provider(FormModule_ProvideEncodeUriEngineFactory.create(formModule));
      this.provideContentRowManagerProvider =
          DoubleCheck.provider(
              FormModule_ProvideContentRowManagerFactory.create(
                  formModule, appComponent.provideDatabaseManagerProvider));
      // Depends on the evaluate and URI engines and the content row manager, which are all
      // assigned above; the FieldHelper supply is uncached, as in the dlist formatter.
      this.provideEvaluateFunctionHelperProvider =
          DoubleCheck.provider(
              FormModule_ProvideEvaluateFunctionHelperFactory.create(
                  formModule,
                  appComponent.provideDatabaseManagerProvider,
                  provideEvaluateEngineProvider,
                  provideEncodeUriEngineProvider,
                  FieldHelper_Factory.create(),
                  provideContentRowManagerProvider));

      this.provideMetaFieldProvider =
          DoubleCheck.provider(
              FormModule_ProvideMetaFieldProviderFactory.create(
                  formModule, appComponent.provideDatabaseManagerProvider));


      // Assigned before CheckSaveHelper and FetchRecordHelper, which both take it as input.
      this.provideDlistFieldHelperProvider = DoubleCheck.provider(
              FormModule_ProvideDlistFieldHelperFactory.create(
                      formModule,
                      appComponent.provideSharedPrefManagerProvider,
                      appComponent.provideDatabaseManagerProvider)
      );
      // Takes the dlist field helper and content row manager, so save checks see the same row
      // manager that injected screens hold.
      this.provideCheckSaveHelperProvider = DoubleCheck.provider(
              FormModule_ProvideCheckSaveHelperFactory.create(
                      formModule,
                      provideDlistFieldHelperProvider,
                      provideContentRowManagerProvider
              )
      );
      // Only form binding that uses the app Context provider.
      this.provideReadEditHelperProvider = DoubleCheck.provider(
              FormModule_ProvideReadEditHelperFactory.create(
                      formModule,
                      appComponent.provideContextProvider));
      this.provideSaveRequiredHelperProvider =
              DoubleCheck.provider(
                      FormModule_ProvideSaveRequiredHelperFactory.create(
                              formModule));
      this.provideFileHelperProvider =
              DoubleCheck.provider(
                      FormModule_ProvideFileHelperFactory.create(
                              formModule));
      this.providePrintHelperProvider =
              DoubleCheck.provider(
                      FormModule_ProvidePrintHelperFactory.create(
                              formModule, appComponent.provideSharedPrefManagerProvider));
      // Needs provideMetaFieldProvider, assigned earlier in this method.
      this.provideCheckHideShowHelperProvider =
              DoubleCheck.provider(
                      FormModule_ProvideCheckHideShowHelperFactory.create(
                              formModule, appComponent.provideDatabaseManagerProvider,
                              provideMetaFieldProvider));
      // Built from preferences, the URI engine and CheckHideShowHelper. It must come after
      // CheckHideShowHelper and before FetchRecordHelper, which takes it.
      this.provideFunctionHelperProvider =
              DoubleCheck.provider(
                      FormModule_ProvideFunctionHelperFactory.create(
                              formModule, appComponent.provideSharedPrefManagerProvider,
                              provideEncodeUriEngineProvider,
                              provideCheckHideShowHelperProvider));

      // Pulls together database, preferences, dlist field helper, request queue and function
      // helper, so it must be assigned after all of the form-level ones among them.
      this.providesFetchRecordHelperProvider =
              DoubleCheck.provider(
                      FormModule_ProvidesFetchRecordHelperFactory.create(
                              formModule,
                              appComponent.provideDatabaseManagerProvider,
                              appComponent.provideSharedPrefManagerProvider,
                              provideDlistFieldHelperProvider,
                              appComponent.provideRequestQueueProvider,
                              provideFunctionHelperProvider));

      this.provideFormInputValidatorProvider =
              DoubleCheck.provider(
                      FormModule_ProvideFormInputValidatorFactory.create(
                              formModule,
                              appComponent.provideDatabaseManagerProvider,
                              provideContentRowManagerProvider));

      this.provideVlistRelationIdsHelperProvider =
              DoubleCheck.provider(FormModule_ProvideVlistRelationIdsHelperFactory.create(
                      formModule,
                      appComponent.provideDatabaseManagerProvider
                      ));

      // Shares the URI engine and meta field provider with the other helpers; it is injected into
      // dlist activities and BottomSheetDropdown.
      this.provideDlistFunctionHelperProvider =
              DoubleCheck.provider(FormModule_ProvideDlistFunctionHelperFactory.create(
                      formModule,
                      appComponent.provideSharedPrefManagerProvider,
                      appComponent.provideDatabaseManagerProvider,
                      provideEncodeUriEngineProvider,
                      provideMetaFieldProvider
              ));

      this.provideViewFileAdapterProvider =
              DoubleCheck.provider(FormModule_ProvideViewFileAdapterFactory.create(
                      formModule,
                      appComponent.provideSharedPrefManagerProvider,
                      provideFileHelperProvider
              ));

      // Assigned before DlistChildFieldsProvider, whose factory takes it; both are also read by
      // the dlist subcomponent's evaluate function.
      this.provideDlistSpanIdsProvider =
              DoubleCheck.provider(FormModule_ProvideDlistSpanIdsFactory.create(
                      formModule,
                      appComponent.provideDatabaseManagerProvider
              ));

      this.provideDlistChildFieldsProvider =
              DoubleCheck.provider(FormModule_ProvideDlistChildFieldsFactory.create(
                      formModule,
                      provideDlistSpanIdsProvider,
                      appComponent.provideDatabaseManagerProvider
              ));

      // Assigned last, since no other binding in this method depends on it; it is only used when
      // DlistFragment is injected.
      this.provideDeletedRowManagerProvider = DoubleCheck.provider(
              FormModule_ProvideDeletedRowManagerFactory.create(
                      formModule,
                      appComponent.provideDatabaseManagerProvider
              ));

    }

    /**
     * The nine inject overrides each forward to a matching private helper; none of them reads any
     * state besides the cached providers.
     */
    @Override
    public void inject(FormFragment formFragment) {
      injectFormFragment(formFragment);
    }

    @Override
    public void inject(SummaryActivity summaryActivity) {
      injectSummaryActivity(summaryActivity);
    }


    @Override
    public void inject(TabDlistActivity tabDlistActivity) {
      injectTabDlistActivity(tabDlistActivity);
    }

    @Override
    public void inject(TabVDlistActivity tabVDlistActivity) {
      injectTabVDlistActivity(tabVDlistActivity);
    }

    @Override
    public void inject(VlistFormActivity vlistFormActivity) {
      injectVlistFormActivity(vlistFormActivity);
    }

    @Override
    public void inject(VlistActivity vlistActivity) {
      injectVlistActivity(vlistActivity);
    }

    @Override
    public void inject(BottomSheetDropdown bottomSheetDropdown) {
      injectBottomSheetDropdown(bottomSheetDropdown);
    }


    @Override
    public void inject(BottomSheetStatusDialogFragment bottomSheetStatusDialogFragment) {
      injectBottomSheetStatusDialogFragment(bottomSheetStatusDialogFragment);
    }

    @Override
    public void inject(ViewUploadedFileActivity viewUploadedFileActivity) {
      injectViewUploadedFileActivity(viewUploadedFileActivity);
    }

    /**
     * Most fields come from cached providers, so repeated injections from this subcomponent share
     * objects. The adapter is the exception and is new for each fragment.
     */
    private FormFragment injectFormFragment(FormFragment instance) {
      FormFragment_MembersInjector.injectEvaluateFunctionHelper(
              instance,
              provideEvaluateFunctionHelperProvider.get());

      FormFragment_MembersInjector.injectMetaFieldProvider(
              instance,
              provideMetaFieldProvider.get());

      FormFragment_MembersInjector.injectMPrefManager(
          instance, appComponent.provideSharedPrefManagerProvider.get());

      FormFragment_MembersInjector.injectDListFieldHelper(
          instance, provideDlistFieldHelperProvider.get());

      FormFragment_MembersInjector.injectCheckSaveHelper(
          instance, provideCheckSaveHelperProvider.get());

      // formRecylerAdapter() builds a fresh adapter here, so two FormFragments never share one.
      FormFragment_MembersInjector.injectAdapter(
              instance, formRecylerAdapter());

      FormFragment_MembersInjector.injectPrintHelper(
          instance, providePrintHelperProvider.get());

      FormFragment_MembersInjector.injectFetchRecordHelper(
          instance, providesFetchRecordHelperProvider.get());

      FormFragment_MembersInjector.injectDbManager(
              instance, appComponent.provideDatabaseManagerProvider.get());

      FormFragment_MembersInjector.injectRequestQueue(
              instance, appComponent.provideRequestQueueProvider.get());

      FormFragment_MembersInjector.injectFunctionHelper(
              instance, provideFunctionHelperProvider.get());

      FormFragment_MembersInjector.injectFormInputValidator(
              instance, provideFormInputValidatorProvider.get());

      FormFragment_MembersInjector.injectContentRowManager(
              instance,
                  provideContentRowManagerProvider.get());
      return instance;
    }

    /**
     * Mixes app-level objects (queue, preferences, database) with the form-level cached
     * FileHelper.
     */
    private SummaryActivity injectSummaryActivity(SummaryActivity instance) {
      SummaryActivity_MembersInjector.injectQueue(
              instance,
              appComponent.provideRequestQueueProvider.get());
      SummaryActivity_MembersInjector.injectMPrefManager(
              instance,
              appComponent.provideSharedPrefManagerProvider.get());
      SummaryActivity_MembersInjector.injectDbManager(
              instance,
              appComponent.provideDatabaseManagerProvider.get());
      SummaryActivity_MembersInjector.injectFileHelper(
              instance,
              provideFileHelperProvider.get());
      return instance;
    }



    /**
     * Sets only database and preferences, so creating this activity does not build any form
     * helper.
     */
    private TabDlistActivity injectTabDlistActivity(TabDlistActivity instance) {
      TabDlistActivity_MembersInjector.injectDbManager(
              instance,
              appComponent.provideDatabaseManagerProvider.get());
      TabDlistActivity_MembersInjector.injectSharedPrefManager(
              instance,
              appComponent.provideSharedPrefManagerProvider.get());
      return instance;
    }

    /**
     * Sets only the database manager.
     */
    private TabVDlistActivity injectTabVDlistActivity(TabVDlistActivity instance) {
      TabVDlistActivity_MembersInjector.injectDbManager(
              instance,
              appComponent.provideDatabaseManagerProvider.get());
      return instance;
    }

    /**
     * Receives the widest set of form objects in this class. Its adapter is a new
     * FormRecylerAdapter while every other helper is the cached one from this subcomponent.
     */
    private VlistFormActivity injectVlistFormActivity(VlistFormActivity instance) {

      VlistFormActivity_MembersInjector.injectPrefManager(
          instance, appComponent.provideSharedPrefManagerProvider.get());
      VlistFormActivity_MembersInjector.injectDbManager
          (
              instance, appComponent.provideDatabaseManagerProvider.get());

      VlistFormActivity_MembersInjector.injectEvaluateFunctionHelper(
              instance,
              provideEvaluateFunctionHelperProvider.get());

      VlistFormActivity_MembersInjector.injectCheckSaveHelper(
              instance,
              provideCheckSaveHelperProvider.get());

      VlistFormActivity_MembersInjector.injectDListFieldHelper(
              instance,
              provideDlistFieldHelperProvider.get());

      VlistFormActivity_MembersInjector.injectContentRowManager(
              instance,
              provideContentRowManagerProvider.get());

      // Fresh adapter, as in injectFormFragment.
      VlistFormActivity_MembersInjector.injectAdapter(
              instance,
              formRecylerAdapter());

      VlistFormActivity_MembersInjector.injectPrintHelper(
              instance,
              providePrintHelperProvider.get());

      VlistFormActivity_MembersInjector.injectFetchRecordHelper(
              instance,
              providesFetchRecordHelperProvider.get());

      VlistFormActivity_MembersInjector.injectRequestQueue(
              instance,
              appComponent.provideRequestQueueProvider.get());

      VlistFormActivity_MembersInjector.injectFormInputValidator(
              instance,
              provideFormInputValidatorProvider.get());

      VlistFormActivity_MembersInjector.injectVlistRelationIdsHelper(
              instance,
              provideVlistRelationIdsHelperProvider.get());

      VlistFormActivity_MembersInjector.injectMetaFieldProvider(
              instance,
                  provideMetaFieldProvider.get());

      VlistFormActivity_MembersInjector.injectFunctionHelper(
              instance, provideFunctionHelperProvider.get());

      return instance;
    }

    /**
     * Besides app objects it gets only the cached EncodeURIEngine, shared with the evaluate and
     * function helpers of this subcomponent.
     */
    private VlistActivity injectVlistActivity(VlistActivity instance) {

      VlistActivity_MembersInjector.injectMPrefManager(
              instance,
              appComponent.provideSharedPrefManagerProvider.get());
      VlistActivity_MembersInjector.injectDbManager
              (
                      instance,
                      appComponent.provideDatabaseManagerProvider.get());
      VlistActivity_MembersInjector.injectRequestQueue
              (
                      instance,
                      appComponent.provideRequestQueueProvider.get());

      VlistActivity_MembersInjector.injectUriEngine(
              instance,
              provideEncodeUriEngineProvider.get());

      return instance;
    }

    /**
     * Receives both the dlist function helper and the general function helper, two distinct cached
     * bindings of this subcomponent.
     */
    private BottomSheetDropdown injectBottomSheetDropdown(BottomSheetDropdown instance) {

      BottomSheetDropdown_MembersInjector.injectMFunctionHelper
              (
                      instance,
                      provideDlistFunctionHelperProvider.get());

      BottomSheetDropdown_MembersInjector.injectDbManager
              (
                      instance,
                      appComponent.provideDatabaseManagerProvider.get());

      BottomSheetDropdown_MembersInjector.injectRequestQueue
              (
                      instance,
                      appComponent.provideRequestQueueProvider.get());

      BottomSheetDropdown_MembersInjector.injectFuncHelper
              (
                      instance,
                      provideFunctionHelperProvider.get());

      return instance;
    }

    /**
     * Shares the cached PrintHelper with FormFragment and VlistFormActivity injected from the same
     * subcomponent.
     */
    private BottomSheetStatusDialogFragment injectBottomSheetStatusDialogFragment(BottomSheetStatusDialogFragment instance) {

      BottomSheetStatusDialogFragment_MembersInjector.injectPrintHelper(
              instance,
              providePrintHelperProvider.get());

      BottomSheetStatusDialogFragment_MembersInjector.injectRequestQueue
              (
                      instance,
                      appComponent.provideRequestQueueProvider.get());
      return instance;
    }


    /**
     * Building the ViewFileAdapter on first injection also builds the cached FileHelper, if
     * nothing has yet.
     */
    private ViewUploadedFileActivity injectViewUploadedFileActivity(ViewUploadedFileActivity instance) {

      ViewUploadedFileActivity_MembersInjector.injectAdapter
              (
                      instance,
                      provideViewFileAdapterProvider.get());

      return instance;
    }

    /**
     * New factory per call, always bound to this form subcomponent, so every dlist subcomponent it
     * creates reads these same form providers.
     */
    @Override
    public DlistSubComponent.Factory getDlistSubComponent() {
      return new DlistSubComponentFactory(appComponent, formSubComponentImpl);
    }
  }

  /**
   * Holds only the app component; each create() builds a DPR graph with a new DPRModule.
   */
  private static final class DPRSubcomponentFactory implements DPRSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private DPRSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public DPRSubcomponent create() {
      return new DPRSubcomponentImpl(appComponent, new DPRModule());
    }
  }

  /**
   * DPR bindings form a chain: Retrofit feeds ItaDPRService, which feeds ViewImageRepository,
   * which feeds ViewImageViewModelFactory.
   */
  private static final class DPRSubcomponentImpl implements DPRSubcomponent {
    private Provider<ViewImageRepository> provideViewImageRepositoryProvider;

    private Provider<ItaDPRService> provideItaDPRServiceProvider;

    private Provider<ViewImageViewModelFactory> provideViewImageViewModelFactoryProvider;

    private final DPRSubcomponentImpl dPRSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    /**
     * Stores the app component before initialize(), which reads its Retrofit and SharedPrefManager
     * providers.
     */
    private DPRSubcomponentImpl(DaggerAppComponent appComponent, DPRModule dPRModule) {
      this.appComponent = appComponent;
      initialize(dPRModule);
    }

    /**
     * The nested assignments run innermost first: the service provider is assigned, then the
     * repository provider, then the view-model factory provider. All three fields are set by the
     * time this method returns, and nothing is built until the first get().
     */
    private void initialize(final DPRModule dPRModule) {
      this.provideViewImageViewModelFactoryProvider =
          DoubleCheck.provider(
              DPRModule_ProvideViewImageViewModelFactoryFactory.create(
                  dPRModule,
                  this.provideViewImageRepositoryProvider =
                  DoubleCheck.provider(
                      DPRModule_ProvideViewImageRepositoryFactory.create(
                          dPRModule,
                          this.provideItaDPRServiceProvider =
                          DoubleCheck.provider(
                              DPRModule_ProvideItaDPRServiceFactory.create(
                                  dPRModule, appComponent.provideRetrofitProvider)),
                          appComponent.provideSharedPrefManagerProvider))));
    }

    @Override
    public void inject(InteractiveDprFragment interactiveDprFragment) {
      injectInteractiveDprFragment(interactiveDprFragment);
    }

    @Override
    public void inject(ViewDPRImagesActivity viewDPRImagesActivity) {
      injectViewDPRImagesActivity(viewDPRImagesActivity);
    }

    /**
     * Sets only preferences, so injecting this fragment does not build the DPR service chain.
     */
    private InteractiveDprFragment injectInteractiveDprFragment(InteractiveDprFragment instance) {
      InteractiveDprFragment_MembersInjector.injectPrefManager(instance,
              appComponent.provideSharedPrefManagerProvider.get());

      return instance;
    }

    /**
     * Calling get() on the view-model factory provider builds the whole chain, down to the app
     * Retrofit instance, on first use.
     */
    private ViewDPRImagesActivity injectViewDPRImagesActivity(ViewDPRImagesActivity instance) {
      ViewDPRImagesActivity_MembersInjector.injectFactory(
          instance, provideViewImageViewModelFactoryProvider.get());

      ViewDPRImagesActivity_MembersInjector.injectPrefManager(instance,
              appComponent.provideSharedPrefManagerProvider.get());

      // A new FileHelper for each injected activity, not the cached one from any form
      // subcomponent.
      ViewDPRImagesActivity_MembersInjector.injectFileHelper(instance,
              new FileHelper());

      return instance;
    }

  }
}
