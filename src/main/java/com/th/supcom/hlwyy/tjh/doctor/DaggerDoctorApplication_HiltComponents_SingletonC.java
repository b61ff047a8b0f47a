/*
 * Wires the app's dependency graph as nested scopes. The root hands out builders for
 * activity-retained and service scopes. A retained scope builds activity scopes, and each activity
 * scope builds fragment, view and view-model scopes, with every child holding references to all of
 * its ancestors. Screens call the inject method on the scope that matches them, and each inject
 * method fills fields through the screen's members injector, taking controllers from static
 * ControllersModule factory calls and constructing adapters fresh. The only cached object is the
 * retained scope's lifecycle, created once behind DoubleCheck, and the root must be built with an
 * ApplicationContextModule first because the activity scope reads it to supply the Application to
 * the view-model factory.
 */
package com.th.supcom.hlwyy.tjh.doctor;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.th.supcom.hlwyy.tjh.doctor.activity.CareModeBlackListActivity;
import com.th.supcom.hlwyy.tjh.doctor.activity.CareModeBlackListActivity_MembersInjector;
import com.th.supcom.hlwyy.tjh.doctor.activity.CareModeHomeActivity;
import com.th.supcom.hlwyy.tjh.doctor.activity.CareModeHomeActivity_MembersInjector;
import com.th.supcom.hlwyy.tjh.doctor.activity.CareModeOldBlackListActivity;
import com.th.supcom.hlwyy.tjh.doctor.activity.CareModeOldBlackListActivity_MembersInjector;
import com.th.supcom.hlwyy.tjh.doctor.activity.CareModeQueryActivity;
import com.th.supcom.hlwyy.tjh.doctor.activity.CareModeQueryActivity_MembersInjector;
import com.th.supcom.hlwyy.tjh.doctor.activity.CareModeUserCallbackActivity;
import com.th.supcom.hlwyy.tjh.doctor.activity.CareModeUserCallbackActivity_MembersInjector;
import com.th.supcom.hlwyy.tjh.doctor.activity.HomeActivity;
import com.th.supcom.hlwyy.tjh.doctor.activity.HomeActivity_MembersInjector;
import com.th.supcom.hlwyy.tjh.doctor.activity.fragment.CareModeFinishedPicTxtVisitFragment;
import com.th.supcom.hlwyy.tjh.doctor.activity.fragment.CareModeFinishedPicTxtVisitFragment_MembersInjector;
import com.th.supcom.hlwyy.tjh.doctor.activity.fragment.CareModeHomeFragment;
import com.th.supcom.hlwyy.tjh.doctor.activity.fragment.CareModeHomeFragment_MembersInjector;
import com.th.supcom.hlwyy.tjh.doctor.activity.fragment.CareModeMineFragment;
import com.th.supcom.hlwyy.tjh.doctor.activity.fragment.CareModeMineFragment_MembersInjector;
import com.th.supcom.hlwyy.tjh.doctor.activity.fragment.CareModeMsgFragment;
import com.th.supcom.hlwyy.tjh.doctor.activity.fragment.CareModeMsgFragment_MembersInjector;
import com.th.supcom.hlwyy.tjh.doctor.activity.fragment.CareModeUnFinishPicTxtVisitFragment;
import com.th.supcom.hlwyy.tjh.doctor.activity.fragment.CareModeUnFinishPicTxtVisitFragment_MembersInjector;
import com.th.supcom.hlwyy.tjh.doctor.activity.fragment.CareModeUnReadMsgPicTxtVisitFragment;
import com.th.supcom.hlwyy.tjh.doctor.activity.fragment.CareModeUnReadMsgPicTxtVisitFragment_MembersInjector;
import com.th.supcom.hlwyy.tjh.doctor.activity.fragment.FinishedPicTxtVisitFragment;
import com.th.supcom.hlwyy.tjh.doctor.activity.fragment.FinishedPicTxtVisitFragment_MembersInjector;
import com.th.supcom.hlwyy.tjh.doctor.activity.fragment.HomeFragment;
import com.th.supcom.hlwyy.tjh.doctor.activity.fragment.MineFragment;
import com.th.supcom.hlwyy.tjh.doctor.activity.fragment.MineFragment_MembersInjector;
import com.th.supcom.hlwyy.tjh.doctor.activity.fragment.MsgFragment;
import com.th.supcom.hlwyy.tjh.doctor.activity.fragment.MsgFragment_MembersInjector;
import com.th.supcom.hlwyy.tjh.doctor.activity.fragment.QueryFragment;
import com.th.supcom.hlwyy.tjh.doctor.activity.fragment.QueryFragment_MembersInjector;
import com.th.supcom.hlwyy.tjh.doctor.activity.fragment.UnFinishPicTxtVisitFragment;
import com.th.supcom.hlwyy.tjh.doctor.activity.fragment.UnFinishPicTxtVisitFragment_MembersInjector;
import com.th.supcom.hlwyy.tjh.doctor.activity.fragment.UnReadMsgPicTxtVisitFragment;
import com.th.supcom.hlwyy.tjh.doctor.activity.fragment.UnReadMsgPicTxtVisitFragment_MembersInjector;
import com.th.supcom.hlwyy.tjh.doctor.activity.visit.CareModePicVisitActivity;
import com.th.supcom.hlwyy.tjh.doctor.activity.visit.CareModePicVisitActivity_MembersInjector;
import com.th.supcom.hlwyy.tjh.doctor.activity.visit.CareModeSetTimeActivity;
import com.th.supcom.hlwyy.tjh.doctor.activity.visit.CareModeSetTimeActivity_MembersInjector;
import com.th.supcom.hlwyy.tjh.doctor.activity.visit.CareModeVideoVisitActivity;
import com.th.supcom.hlwyy.tjh.doctor.activity.visit.CareModeVideoVisitActivity_MembersInjector;
import com.th.supcom.hlwyy.tjh.doctor.activity.visit.CareModeVideoVisitRecordActivity;
import com.th.supcom.hlwyy.tjh.doctor.activity.visit.CareModeVideoVisitRecordActivity_MembersInjector;
import com.th.supcom.hlwyy.tjh.doctor.activity.visit.CareModeVisitCancelActivity;
import com.th.supcom.hlwyy.tjh.doctor.activity.visit.CareModeVisitCancelActivity_MembersInjector;
import com.th.supcom.hlwyy.tjh.doctor.activity.visit.PicVisitActivity;
import com.th.supcom.hlwyy.tjh.doctor.activity.visit.SetTimeActivity;
import com.th.supcom.hlwyy.tjh.doctor.activity.visit.SetTimeActivity_MembersInjector;
import com.th.supcom.hlwyy.tjh.doctor.adapter.CallbackPicAdapter;
import com.th.supcom.hlwyy.tjh.doctor.adapter.CareModeBlackListAdapter;
import com.th.supcom.hlwyy.tjh.doctor.adapter.CareModeMsgTypeAdapter;
import com.th.supcom.hlwyy.tjh.doctor.adapter.CareModeNoticeMsgAdapter;
import com.th.supcom.hlwyy.tjh.doctor.adapter.CareModeOldBlackListAdapter;
import com.th.supcom.hlwyy.tjh.doctor.adapter.CareModeQueryItemAdapter;
import com.th.supcom.hlwyy.tjh.doctor.adapter.MsgTypeAdapter;
import com.th.supcom.hlwyy.tjh.doctor.adapter.OftenUseMenuAdapter;
import com.th.supcom.hlwyy.tjh.doctor.adapter.QueryItemAdapter;
import com.th.supcom.hlwyy.tjh.doctor.adapter.VisitItemAdapter;
import com.th.supcom.hlwyy.tjh.doctor.di.ControllersModule;
import com.th.supcom.hlwyy.tjh.doctor.di.ControllersModule_AccountControllerFactory;
import com.th.supcom.hlwyy.tjh.doctor.di.ControllersModule_DataControllerFactory;
import com.th.supcom.hlwyy.tjh.doctor.di.ControllersModule_ParamControllerFactory;
import com.th.supcom.hlwyy.tjh.doctor.di.ControllersModule_VisitControllerFactory;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

/**
 * Root scope whose only state is the application context module. It owns no cached objects of its
 * own, so every child scope built from it shares just this module and the self reference.
 */
public final class DaggerDoctorApplication_HiltComponents_SingletonC extends DoctorApplication_HiltComponents.SingletonC {
  /**
   * Self reference passed into every builder and child scope so they all point back at this same
   * root object.
   */
  private final DaggerDoctorApplication_HiltComponents_SingletonC singletonC = this;

  /**
   * Set once by the constructor and never null, because Builder.build() rejects a missing module
   * before the constructor runs.
   */
  private final ApplicationContextModule applicationContextModule;

  /**
   * Private, so the only way to obtain a root is builder() followed by build(), which enforces the
   * module requirement.
   */
  private DaggerDoctorApplication_HiltComponents_SingletonC(
      ApplicationContextModule applicationContextModuleParam) {
    this.applicationContextModule = applicationContextModuleParam;

  }

  /**
   * Returns a new Builder on each call; builders share no state, so configuring one does not
   * affect another.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * An empty set means no binding contributes a value for the fragment getContext flag, so the
   * framework's default setting applies.
   */
  @Override
  public Set<Boolean> getDisableFragmentGetContextFix() {
    return Collections.<Boolean>emptySet();
  }

  /**
   * Each call returns a new builder bound to this root, and each build() on it yields a separate
   * retained scope with its own lifecycle provider.
   */
  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    return new ActivityRetainedCBuilder(singletonC);
  }

  /**
   * Service scopes hang directly off the root, skipping the retained and activity levels, so a
   * service can reach only root-level state.
   */
  @Override
  public ServiceComponentBuilder serviceComponentBuilder() {
    return new ServiceCBuilder(singletonC);
  }

  @Override
  public void injectDoctorApplication(DoctorApplication doctorApplication) {
    // DoctorApplication has no injected members
  }

  /**
   * Collects module instances before build(); only the application context module is stored and
   * required, while the other two setters validate and drop their argument.
   */
  public static final class Builder {
    /**
     * Stays null until applicationContextModule(...) is called; build() checks it and fails if it
     * is still null.
     */
    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    /**
     * A null argument fails here with a NullPointerException rather than later at build(). Returns
     * this so calls can be chained.
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * The argument is null-checked and then discarded, since controllers are obtained through
     * static factory calls that need no module instance; the built component behaves the same
     * whether or not this is called.
     */
    @Deprecated
    public Builder controllersModule(ControllersModule controllersModule) {
      Preconditions.checkNotNull(controllersModule);
      return this;
    }

    /**
     * Same pattern as controllersModule: the argument is validated and ignored, and nothing in the
     * built graph depends on it.
     */
    @Deprecated
    public Builder hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule(
        HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule) {
      Preconditions.checkNotNull(hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule);
      return this;
    }

    /**
     * Throws IllegalStateException naming ApplicationContextModule if
     * applicationContextModule(...) was never called. Otherwise it creates a new root on every
     * call, so calling build() twice yields two independent graphs.
     */
    public DoctorApplication_HiltComponents.SingletonC build() {
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      return new DaggerDoctorApplication_HiltComponents_SingletonC(applicationContextModule);
    }
  }

  /**
   * Needs no inputs, so build() can be called straight away; the root reference is the only thing
   * it passes on.
   */
  private static final class ActivityRetainedCBuilder implements DoctorApplication_HiltComponents.ActivityRetainedC.Builder {
    private final DaggerDoctorApplication_HiltComponents_SingletonC singletonC;

    private ActivityRetainedCBuilder(DaggerDoctorApplication_HiltComponents_SingletonC singletonC) {
      this.singletonC = singletonC;
    }

    @Override
    public DoctorApplication_HiltComponents.ActivityRetainedC build() {
      return new ActivityRetainedCImpl(singletonC);
    }
  }

  /**
   * The service must be supplied before build(); the resulting scope keeps only the root
   * reference.
   */
  private static final class ServiceCBuilder implements DoctorApplication_HiltComponents.ServiceC.Builder {
    private final DaggerDoctorApplication_HiltComponents_SingletonC singletonC;

    /**
     * Null until service(...) is called; build() refuses to proceed while it is null.
     */
    private Service service;

    private ServiceCBuilder(DaggerDoctorApplication_HiltComponents_SingletonC singletonC) {
      this.singletonC = singletonC;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public DoctorApplication_HiltComponents.ServiceC build() {
      // Fails with IllegalStateException when service(...) was skipped. ServiceCImpl then accepts
      // the service but does not keep it.
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonC, service);
    }
  }

  /**
   * Builder for views created inside a fragment. It carries the full ancestor chain (root,
   * retained, activity and fragment) so the new scope can reach any of them.
   */
  private static final class ViewWithFragmentCBuilder implements DoctorApplication_HiltComponents.ViewWithFragmentC.Builder {
    private final DaggerDoctorApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    /**
     * Must be set through view(...) before build(); null is rejected at both steps.
     */
    private View view;

    private ViewWithFragmentCBuilder(
        DaggerDoctorApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public DoctorApplication_HiltComponents.ViewWithFragmentC build() {
      // A view is required here even though ViewWithFragmentCImpl does not store it.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  /**
   * Created by ActivityCImpl.fragmentComponentBuilder with the activity scope already fixed. All
   * fragments of one activity therefore share that activity scope, and with it the activity object
   * their adapters receive.
   */
  private static final class FragmentCBuilder implements DoctorApplication_HiltComponents.FragmentC.Builder {
    private final DaggerDoctorApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(DaggerDoctorApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public DoctorApplication_HiltComponents.FragmentC build() {
      // build() without a prior fragment(...) throws IllegalStateException; each successful build
      // creates a new fragment scope.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonC, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  /**
   * Builder for views attached directly to an activity, with no fragment level in the ancestor
   * chain.
   */
  private static final class ViewCBuilder implements DoctorApplication_HiltComponents.ViewC.Builder {
    private final DaggerDoctorApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(DaggerDoctorApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public DoctorApplication_HiltComponents.ViewC build() {
      // A missing view fails here; ViewCImpl later receives the view but keeps only the ancestor
      // references.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonC, activityRetainedCImpl, activityCImpl, view);
    }
  }

  /**
   * Created from a retained scope. The activity passed in becomes the Context for adapter
   * constructors in both the activity scope and every fragment scope below it.
   */
  private static final class ActivityCBuilder implements DoctorApplication_HiltComponents.ActivityC.Builder {
    private final DaggerDoctorApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(DaggerDoctorApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public DoctorApplication_HiltComponents.ActivityC build() {
      // A missing activity throws IllegalStateException. On success ActivityCImpl stores the
      // activity, and both its own adapter methods and FragmentCImpl read it.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonC, activityRetainedCImpl, activity);
    }
  }

  /**
   * Builder for view-model scopes, bound to a retained scope rather than an activity scope. It
   * needs a SavedStateHandle and is handed to the view-model factory in
   * ActivityCImpl.getHiltInternalFactoryFactory.
   */
  private static final class ViewModelCBuilder implements DoctorApplication_HiltComponents.ViewModelC.Builder {
    private final DaggerDoctorApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelCBuilder(DaggerDoctorApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public DoctorApplication_HiltComponents.ViewModelC build() {
      // Rejects a missing handle. ViewModelCImpl accepts the handle but does not keep it, because
      // there are no view-model bindings that would use it.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      return new ViewModelCImpl(singletonC, activityRetainedCImpl, savedStateHandle);
    }
  }

  /**
   * Scope for fragment-hosted views. It has no inject methods, so its ancestor references are
   * stored but nothing in this scope reads them.
   */
  private static final class ViewWithFragmentCImpl extends DoctorApplication_HiltComponents.ViewWithFragmentC {
    private final DaggerDoctorApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private ViewWithFragmentCImpl(DaggerDoctorApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;


    }
  }

  /**
   * Fragment scope. Each inject method fills a fragment's fields with controllers from static
   * factory calls and with adapters built from the owning activity through activityCImpl.
   */
  private static final class FragmentCImpl extends DoctorApplication_HiltComponents.FragmentC {
    private final DaggerDoctorApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl = this;

    /**
     * The fragment itself is not stored, because every dependency comes either from the controller
     * factories or from the parent activity scope.
     */
    private FragmentCImpl(DaggerDoctorApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    /**
     * Delegates to the parent, so fragments get the same kind of view-model factory as their
     * activity; the parent builds a new factory on every call.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    /**
     * Passes this fragment scope down, so a fragment-hosted view can reach the fragment, activity,
     * retained and root levels.
     */
    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      return new ViewWithFragmentCBuilder(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    /**
     * Each public inject method forwards to a private helper of the same name with the suffix 2.
     * The helper's returned instance is ignored, because injection works by setting fields on the
     * fragment that was passed in.
     */
    @Override
    public void injectCareModeFinishedPicTxtVisitFragment(
        CareModeFinishedPicTxtVisitFragment arg0) {
      injectCareModeFinishedPicTxtVisitFragment2(arg0);
    }

    @Override
    public void injectCareModeHomeFragment(CareModeHomeFragment arg0) {
      injectCareModeHomeFragment2(arg0);
    }

    @Override
    public void injectCareModeMineFragment(CareModeMineFragment arg0) {
      injectCareModeMineFragment2(arg0);
    }

    @Override
    public void injectCareModeMsgFragment(CareModeMsgFragment arg0) {
      injectCareModeMsgFragment2(arg0);
    }

    @Override
    public void injectCareModeUnFinishPicTxtVisitFragment(
        CareModeUnFinishPicTxtVisitFragment arg0) {
      injectCareModeUnFinishPicTxtVisitFragment2(arg0);
    }

    @Override
    public void injectCareModeUnReadMsgPicTxtVisitFragment(
        CareModeUnReadMsgPicTxtVisitFragment arg0) {
      injectCareModeUnReadMsgPicTxtVisitFragment2(arg0);
    }

    @Override
    public void injectFinishedPicTxtVisitFragment(FinishedPicTxtVisitFragment arg0) {
      injectFinishedPicTxtVisitFragment2(arg0);
    }

    @Override
    public void injectMineFragment(MineFragment arg0) {
      injectMineFragment2(arg0);
    }

    @Override
    public void injectMsgFragment(MsgFragment arg0) {
      injectMsgFragment2(arg0);
    }

    @Override
    public void injectQueryFragment(QueryFragment arg0) {
      injectQueryFragment2(arg0);
    }

    @Override
    public void injectUnFinishPicTxtVisitFragment(UnFinishPicTxtVisitFragment arg0) {
      injectUnFinishPicTxtVisitFragment2(arg0);
    }

    @Override
    public void injectUnReadMsgPicTxtVisitFragment(UnReadMsgPicTxtVisitFragment arg0) {
      injectUnReadMsgPicTxtVisitFragment2(arg0);
    }

    @Override
    public void injectHomeFragment(HomeFragment homeFragment) {
    }

    /**
     * Sets the visit controller, then the account controller. Both factory methods are called at
     * injection time, so a fragment instance recreated by the system receives whatever the
     * factories return at that moment.
     */
    private CareModeFinishedPicTxtVisitFragment injectCareModeFinishedPicTxtVisitFragment2(
        CareModeFinishedPicTxtVisitFragment instance) {
      CareModeFinishedPicTxtVisitFragment_MembersInjector.injectVisitController(instance, ControllersModule_VisitControllerFactory.visitController());
      CareModeFinishedPicTxtVisitFragment_MembersInjector.injectAccountController(instance, ControllersModule_AccountControllerFactory.accountController());
      return instance;
    }

    /**
     * Fills four fields. The menu adapter and the visit adapter are new objects bound to the host
     * activity, so two CareModeHomeFragment instances in the same activity still get separate
     * adapters, while the controllers come from the factories.
     */
    private CareModeHomeFragment injectCareModeHomeFragment2(CareModeHomeFragment instance) {
      CareModeHomeFragment_MembersInjector.injectOftenUseAdapter(instance, oftenUseMenuAdapter());
      CareModeHomeFragment_MembersInjector.injectAccountController(instance, ControllersModule_AccountControllerFactory.accountController());
      CareModeHomeFragment_MembersInjector.injectVisitController(instance, ControllersModule_VisitControllerFactory.visitController());
      CareModeHomeFragment_MembersInjector.injectVisitAdapter(instance, visitItemAdapter());
      return instance;
    }

    /**
     * Only the account and visit controllers are set; this fragment receives no adapter.
     */
    private CareModeMineFragment injectCareModeMineFragment2(CareModeMineFragment instance) {
      CareModeMineFragment_MembersInjector.injectAccountController(instance, ControllersModule_AccountControllerFactory.accountController());
      CareModeMineFragment_MembersInjector.injectVisitController(instance, ControllersModule_VisitControllerFactory.visitController());
      return instance;
    }

    /**
     * Both adapters are built with no-argument constructors, so, unlike the home and query
     * adapters, they get no activity reference. A new pair is made for every injection, followed
     * by the account, visit and params controllers.
     */
    private CareModeMsgFragment injectCareModeMsgFragment2(CareModeMsgFragment instance) {
      CareModeMsgFragment_MembersInjector.injectMsgTypeAdapter(instance, new CareModeMsgTypeAdapter());
      CareModeMsgFragment_MembersInjector.injectAdapter(instance, new CareModeNoticeMsgAdapter());
      CareModeMsgFragment_MembersInjector.injectAccountController(instance, ControllersModule_AccountControllerFactory.accountController());
      CareModeMsgFragment_MembersInjector.injectVisitController(instance, ControllersModule_VisitControllerFactory.visitController());
      CareModeMsgFragment_MembersInjector.injectParamsController(instance, ControllersModule_ParamControllerFactory.paramController());
      return instance;
    }

    /**
     * Sets the same two controllers as the finished helper above, in the same visit-then-account
     * order.
     */
    private CareModeUnFinishPicTxtVisitFragment injectCareModeUnFinishPicTxtVisitFragment2(
        CareModeUnFinishPicTxtVisitFragment instance) {
      CareModeUnFinishPicTxtVisitFragment_MembersInjector.injectVisitController(instance, ControllersModule_VisitControllerFactory.visitController());
      CareModeUnFinishPicTxtVisitFragment_MembersInjector.injectAccountController(instance, ControllersModule_AccountControllerFactory.accountController());
      return instance;
    }

    /**
     * Also sets visit and then account, with no adapter field to fill.
     */
    private CareModeUnReadMsgPicTxtVisitFragment injectCareModeUnReadMsgPicTxtVisitFragment2(
        CareModeUnReadMsgPicTxtVisitFragment instance) {
      CareModeUnReadMsgPicTxtVisitFragment_MembersInjector.injectVisitController(instance, ControllersModule_VisitControllerFactory.visitController());
      CareModeUnReadMsgPicTxtVisitFragment_MembersInjector.injectAccountController(instance, ControllersModule_AccountControllerFactory.accountController());
      return instance;
    }

    /**
     * Sets the same two controllers as the CareMode finished helper, in the same
     * visit-then-account order.
     */
    private FinishedPicTxtVisitFragment injectFinishedPicTxtVisitFragment2(
        FinishedPicTxtVisitFragment instance) {
      FinishedPicTxtVisitFragment_MembersInjector.injectVisitController(instance, ControllersModule_VisitControllerFactory.visitController());
      FinishedPicTxtVisitFragment_MembersInjector.injectAccountController(instance, ControllersModule_AccountControllerFactory.accountController());
      return instance;
    }

    /**
     * Account first, then visit, matching the CareMode mine helper.
     */
    private MineFragment injectMineFragment2(MineFragment instance) {
      MineFragment_MembersInjector.injectAccountController(instance, ControllersModule_AccountControllerFactory.accountController());
      MineFragment_MembersInjector.injectVisitController(instance, ControllersModule_VisitControllerFactory.visitController());
      return instance;
    }

    /**
     * Unlike the CareMode message helper, only the message-type adapter is injected here; no
     * notice adapter is set before the three controllers.
     */
    private MsgFragment injectMsgFragment2(MsgFragment instance) {
      MsgFragment_MembersInjector.injectMsgTypeAdapter(instance, new MsgTypeAdapter());
      MsgFragment_MembersInjector.injectAccountController(instance, ControllersModule_AccountControllerFactory.accountController());
      MsgFragment_MembersInjector.injectVisitController(instance, ControllersModule_VisitControllerFactory.visitController());
      MsgFragment_MembersInjector.injectParamsController(instance, ControllersModule_ParamControllerFactory.paramController());
      return instance;
    }

    /**
     * The params, account and data controllers come first, then a new QueryItemAdapter built from
     * the host activity.
     */
    private QueryFragment injectQueryFragment2(QueryFragment instance) {
      QueryFragment_MembersInjector.injectParamsController(instance, ControllersModule_ParamControllerFactory.paramController());
      QueryFragment_MembersInjector.injectAccountController(instance, ControllersModule_AccountControllerFactory.accountController());
      QueryFragment_MembersInjector.injectDataController(instance, ControllersModule_DataControllerFactory.dataController());
      QueryFragment_MembersInjector.injectFunctionAdapter(instance, queryItemAdapter());
      return instance;
    }

    /**
     * Sets the visit and account controllers only, the same pair as the CareMode unfinished
     * helper.
     */
    private UnFinishPicTxtVisitFragment injectUnFinishPicTxtVisitFragment2(
        UnFinishPicTxtVisitFragment instance) {
      UnFinishPicTxtVisitFragment_MembersInjector.injectVisitController(instance, ControllersModule_VisitControllerFactory.visitController());
      UnFinishPicTxtVisitFragment_MembersInjector.injectAccountController(instance, ControllersModule_AccountControllerFactory.accountController());
      return instance;
    }

    /**
     * Same two controllers in the same order as the CareMode unread helper.
     */
    private UnReadMsgPicTxtVisitFragment injectUnReadMsgPicTxtVisitFragment2(
        UnReadMsgPicTxtVisitFragment instance) {
      UnReadMsgPicTxtVisitFragment_MembersInjector.injectVisitController(instance, ControllersModule_VisitControllerFactory.visitController());
      UnReadMsgPicTxtVisitFragment_MembersInjector.injectAccountController(instance, ControllersModule_AccountControllerFactory.accountController());
      return instance;
    }

    /**
     * Each of these three adapter methods reads the activity stored in the parent activity scope,
     * so the adapter is tied to the activity hosting the fragment rather than to the fragment. A
     * new adapter is created on every call.
     */
    private OftenUseMenuAdapter oftenUseMenuAdapter() {
      return new OftenUseMenuAdapter(activityCImpl.activity);
    }

    private VisitItemAdapter visitItemAdapter() {
      return new VisitItemAdapter(activityCImpl.activity);
    }

    private QueryItemAdapter queryItemAdapter() {
      return new QueryItemAdapter(activityCImpl.activity);
    }
  }

  /**
   * View scope for views attached directly to an activity. It exposes no inject methods, so
   * nothing is injected into such views.
   */
  private static final class ViewCImpl extends DoctorApplication_HiltComponents.ViewC {
    private final DaggerDoctorApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    /**
     * The view was checked by ViewCBuilder and is dropped here; only the ancestor references are
     * kept.
     */
    private ViewCImpl(DaggerDoctorApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl, View viewParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }
  }

  /**
   * Activity scope: holds the activity for adapter construction, builds fragment, view and
   * view-model builders bound to itself, and injects activity fields.
   */
  private static final class ActivityCImpl extends DoctorApplication_HiltComponents.ActivityC {
    /**
     * Non-null for the whole life of the scope, as guaranteed by ActivityCBuilder.build();
     * FragmentCImpl reads it directly as activityCImpl.activity.
     */
    private final Activity activity;

    private final DaggerDoctorApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl = this;

    private ActivityCImpl(DaggerDoctorApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activity = activityParam;

    }

    /**
     * Builds a new factory on every call from three parts: the Application provided through the
     * root's context module, an empty key set, and a fresh ViewModelCBuilder for this retained
     * scope. The empty key set agrees with getViewModelKeys and with ViewModelCImpl's empty map.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), Collections.<String>emptySet(), new ViewModelCBuilder(singletonC, activityRetainedCImpl));
    }

    /**
     * Empty, which matches the empty map returned by ViewModelCImpl.getHiltViewModelMap.
     */
    @Override
    public Set<String> getViewModelKeys() {
      return Collections.<String>emptySet();
    }

    /**
     * Bound to the retained scope, not to this activity scope, so view models built through it
     * cannot reach the activity.
     */
    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      return new ViewModelCBuilder(singletonC, activityRetainedCImpl);
    }

    /**
     * Passing activityCImpl, the self reference, makes every fragment scope created from this
     * activity share it.
     */
    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(singletonC, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonC, activityRetainedCImpl, activityCImpl);
    }

    /**
     * As in the fragment scope, each override forwards to a private helper and ignores the
     * instance that helper returns.
     */
    @Override
    public void injectCareModeBlackListActivity(CareModeBlackListActivity arg0) {
      injectCareModeBlackListActivity2(arg0);
    }

    @Override
    public void injectCareModeHomeActivity(CareModeHomeActivity arg0) {
      injectCareModeHomeActivity2(arg0);
    }

    @Override
    public void injectCareModeOldBlackListActivity(CareModeOldBlackListActivity arg0) {
      injectCareModeOldBlackListActivity2(arg0);
    }

    @Override
    public void injectCareModeQueryActivity(CareModeQueryActivity arg0) {
      injectCareModeQueryActivity2(arg0);
    }

    @Override
    public void injectCareModeUserCallbackActivity(CareModeUserCallbackActivity arg0) {
      injectCareModeUserCallbackActivity2(arg0);
    }

    @Override
    public void injectHomeActivity(HomeActivity arg0) {
      injectHomeActivity2(arg0);
    }

    @Override
    public void injectCareModePicVisitActivity(CareModePicVisitActivity arg0) {
      injectCareModePicVisitActivity2(arg0);
    }

    @Override
    public void injectCareModeSetTimeActivity(CareModeSetTimeActivity arg0) {
      injectCareModeSetTimeActivity2(arg0);
    }

    @Override
    public void injectCareModeVideoVisitActivity(CareModeVideoVisitActivity arg0) {
      injectCareModeVideoVisitActivity2(arg0);
    }

    @Override
    public void injectCareModeVideoVisitRecordActivity(CareModeVideoVisitRecordActivity arg0) {
      injectCareModeVideoVisitRecordActivity2(arg0);
    }

    @Override
    public void injectCareModeVisitCancelActivity(CareModeVisitCancelActivity arg0) {
      injectCareModeVisitCancelActivity2(arg0);
    }

    @Override
    public void injectPicVisitActivity(PicVisitActivity picVisitActivity) {
    }

    @Override
    public void injectSetTimeActivity(SetTimeActivity arg0) {
      injectSetTimeActivity2(arg0);
    }

    /**
     * The list adapter is built with no arguments and is new for every injection; the visit
     * controller then comes from its factory.
     */
    private CareModeBlackListActivity injectCareModeBlackListActivity2(
        CareModeBlackListActivity instance) {
      CareModeBlackListActivity_MembersInjector.injectAdapter(instance, new CareModeBlackListAdapter());
      CareModeBlackListActivity_MembersInjector.injectVisitController(instance, ControllersModule_VisitControllerFactory.visitController());
      return instance;
    }

    /**
     * Account, then visit controller, the same pair and order used for HomeActivity below.
     */
    private CareModeHomeActivity injectCareModeHomeActivity2(CareModeHomeActivity instance) {
      CareModeHomeActivity_MembersInjector.injectAccountController(instance, ControllersModule_AccountControllerFactory.accountController());
      CareModeHomeActivity_MembersInjector.injectVisitController(instance, ControllersModule_VisitControllerFactory.visitController());
      return instance;
    }

    /**
     * Same shape as the black-list helper above: a new no-argument adapter, then the visit
     * controller.
     */
    private CareModeOldBlackListActivity injectCareModeOldBlackListActivity2(
        CareModeOldBlackListActivity instance) {
      CareModeOldBlackListActivity_MembersInjector.injectAdapter(instance, new CareModeOldBlackListAdapter());
      CareModeOldBlackListActivity_MembersInjector.injectVisitController(instance, ControllersModule_VisitControllerFactory.visitController());
      return instance;
    }

    /**
     * Uses the same controller trio and order as QueryFragment, but the function adapter here is a
     * CareModeQueryItemAdapter built from this activity.
     */
    private CareModeQueryActivity injectCareModeQueryActivity2(CareModeQueryActivity instance) {
      CareModeQueryActivity_MembersInjector.injectParamsController(instance, ControllersModule_ParamControllerFactory.paramController());
      CareModeQueryActivity_MembersInjector.injectAccountController(instance, ControllersModule_AccountControllerFactory.accountController());
      CareModeQueryActivity_MembersInjector.injectDataController(instance, ControllersModule_DataControllerFactory.dataController());
      CareModeQueryActivity_MembersInjector.injectFunctionAdapter(instance, careModeQueryItemAdapter());
      return instance;
    }

    /**
     * The CallbackPicAdapter receives this activity, and then the visit controller is set.
     */
    private CareModeUserCallbackActivity injectCareModeUserCallbackActivity2(
        CareModeUserCallbackActivity instance) {
      CareModeUserCallbackActivity_MembersInjector.injectAdapter(instance, callbackPicAdapter());
      CareModeUserCallbackActivity_MembersInjector.injectVisitController(instance, ControllersModule_VisitControllerFactory.visitController());
      return instance;
    }

    private HomeActivity injectHomeActivity2(HomeActivity instance) {
      HomeActivity_MembersInjector.injectAccountController(instance, ControllersModule_AccountControllerFactory.accountController());
      HomeActivity_MembersInjector.injectVisitController(instance, ControllersModule_VisitControllerFactory.visitController());
      return instance;
    }

    /**
     * The data controller goes into a field named tempDataController here, while the same
     * dataController() factory fills QueryFragment's dataController field.
     */
    private CareModePicVisitActivity injectCareModePicVisitActivity2(CareModePicVisitActivity instance) {
      CareModePicVisitActivity_MembersInjector.injectAccountController(instance, ControllersModule_AccountControllerFactory.accountController());
      CareModePicVisitActivity_MembersInjector.injectTempDataController(instance, ControllersModule_DataControllerFactory.dataController());
      CareModePicVisitActivity_MembersInjector.injectVisitController(instance, ControllersModule_VisitControllerFactory.visitController());
      return instance;
    }

    private CareModeSetTimeActivity injectCareModeSetTimeActivity2(CareModeSetTimeActivity instance) {
      CareModeSetTimeActivity_MembersInjector.injectVisitController(instance, ControllersModule_VisitControllerFactory.visitController());
      return instance;
    }

    /**
     * Sets the account, visit and data controllers in that order, with the data controller again
     * going into the tempDataController field.
     */
    private CareModeVideoVisitActivity injectCareModeVideoVisitActivity2(
        CareModeVideoVisitActivity instance) {
      CareModeVideoVisitActivity_MembersInjector.injectAccountController(instance, ControllersModule_AccountControllerFactory.accountController());
      CareModeVideoVisitActivity_MembersInjector.injectVisitController(instance, ControllersModule_VisitControllerFactory.visitController());
      CareModeVideoVisitActivity_MembersInjector.injectTempDataController(instance, ControllersModule_DataControllerFactory.dataController());
      return instance;
    }

    /**
     * This helper and the two after it each set only the visit controller; these activities
     * receive nothing else.
     */
    private CareModeVideoVisitRecordActivity injectCareModeVideoVisitRecordActivity2(
        CareModeVideoVisitRecordActivity instance) {
      CareModeVideoVisitRecordActivity_MembersInjector.injectVisitController(instance, ControllersModule_VisitControllerFactory.visitController());
      return instance;
    }

    private CareModeVisitCancelActivity injectCareModeVisitCancelActivity2(
        CareModeVisitCancelActivity instance) {
      CareModeVisitCancelActivity_MembersInjector.injectVisitController(instance, ControllersModule_VisitControllerFactory.visitController());
      return instance;
    }

    private SetTimeActivity injectSetTimeActivity2(SetTimeActivity instance) {
      SetTimeActivity_MembersInjector.injectVisitController(instance, ControllersModule_VisitControllerFactory.visitController());
      return instance;
    }

    /**
     * ActivityCImpl.this is simply this scope, so both adapter methods pass the stored activity
     * field and create a new adapter on every call.
     */
    private CareModeQueryItemAdapter careModeQueryItemAdapter() {
      return new CareModeQueryItemAdapter(ActivityCImpl.this.activity);
    }

    private CallbackPicAdapter callbackPicAdapter() {
      return new CallbackPicAdapter(ActivityCImpl.this.activity);
    }
  }

  /**
   * Scope that survives configuration changes of one activity. It owns the lazily created
   * lifecycle and is the parent of activity and view-model scopes.
   */
  private static final class ActivityRetainedCImpl extends DoctorApplication_HiltComponents.ActivityRetainedC {
    private final DaggerDoctorApplication_HiltComponents_SingletonC singletonC;

    /**
     * Field initializers run before the constructor body, so this self reference is already set
     * when initialize() hands it to SwitchingProvider.
     */
    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    /**
     * Assigned once in initialize() and only read through getActivityRetainedLifecycle().
     */
    private Provider<ActivityRetainedLifecycle> lifecycleProvider;

    private ActivityRetainedCImpl(DaggerDoctorApplication_HiltComponents_SingletonC singletonC) {
      this.singletonC = singletonC;
      // Must run after singletonC is assigned, because the provider it builds captures that
      // field's value.
      initialize();

    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // DoubleCheck wraps the switching provider, so the first get() creates the lifecycle and
      // every later get() returns that same object, even across threads. Id 0 selects the
      // lifecycle branch in SwitchingProvider.get().
      this.lifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonC, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // Every activity scope built from here shares this retained scope, and so also shares its
      // single lifecycle object.
      return new ActivityCBuilder(singletonC, activityRetainedCImpl);
    }

    /**
     * Returns the cached lifecycle, so two calls return the same reference because of the
     * DoubleCheck wrapper.
     */
    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return lifecycleProvider.get();
    }

    /**
     * Provider that decides what to create from an integer id, which lets one class serve several
     * bindings; only id 0 is handled here.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final DaggerDoctorApplication_HiltComponents_SingletonC singletonC;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      /**
       * Fixed at construction; initialize() passes 0, the only value get() accepts.
       */
      private final int id;

      SwitchingProvider(DaggerDoctorApplication_HiltComponents_SingletonC singletonC,
          ActivityRetainedCImpl activityRetainedCImpl, int id) {
        this.singletonC = singletonC;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Id 0 creates a new ActivityRetainedLifecycle each time this unwrapped provider is
        // called, so caching comes only from the DoubleCheck around it. Any other id fails with an
        // AssertionError that carries the id.
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          return (T) ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Service scope with no inject methods. The service passed in by the builder is not kept, so
   * nothing is injected into services.
   */
  private static final class ServiceCImpl extends DoctorApplication_HiltComponents.ServiceC {
    private final DaggerDoctorApplication_HiltComponents_SingletonC singletonC;

    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(DaggerDoctorApplication_HiltComponents_SingletonC singletonC,
        Service serviceParam) {
      this.singletonC = singletonC;


    }
  }

  /**
   * View-model scope. The saved-state handle is accepted but not stored, because no view model is
   * bound.
   */
  private static final class ViewModelCImpl extends DoctorApplication_HiltComponents.ViewModelC {
    private final DaggerDoctorApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ViewModelCImpl viewModelCImpl = this;

    private ViewModelCImpl(DaggerDoctorApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;


    }

    /**
     * An empty map means a lookup by any view-model key finds no provider in this scope.
     */
    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      return Collections.<String, Provider<ViewModel>>emptyMap();
    }
  }
}
