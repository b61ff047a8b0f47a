/*
 * Declares the Dagger component tree for the doctor application and the modules that link each
 * component to its children. SingletonC is the root. It installs builder modules that declare
 * ActivityRetainedC and ServiceC as its subcomponents. ActivityRetainedC in turn reaches ActivityC
 * and ViewModelC, ActivityC reaches FragmentC and ViewC, and FragmentC reaches ViewWithFragmentC.
 * Each child sees every binding of its ancestors, so ControllersModule bindings on the root are
 * visible all the way down. The entry-point interfaces let Hilt's component managers fetch a child
 * builder from the parent component instance.
 */
package com.th.supcom.hlwyy.tjh.doctor;

import com.th.supcom.hlwyy.tjh.doctor.activity.CareModeBlackListActivity_GeneratedInjector;
import com.th.supcom.hlwyy.tjh.doctor.activity.CareModeHomeActivity_GeneratedInjector;
import com.th.supcom.hlwyy.tjh.doctor.activity.CareModeOldBlackListActivity_GeneratedInjector;
import com.th.supcom.hlwyy.tjh.doctor.activity.CareModeQueryActivity_GeneratedInjector;
import com.th.supcom.hlwyy.tjh.doctor.activity.CareModeUserCallbackActivity_GeneratedInjector;
import com.th.supcom.hlwyy.tjh.doctor.activity.HomeActivity_GeneratedInjector;
import com.th.supcom.hlwyy.tjh.doctor.activity.fragment.CareModeFinishedPicTxtVisitFragment_GeneratedInjector;
import com.th.supcom.hlwyy.tjh.doctor.activity.fragment.CareModeHomeFragment_GeneratedInjector;
import com.th.supcom.hlwyy.tjh.doctor.activity.fragment.CareModeMineFragment_GeneratedInjector;
import com.th.supcom.hlwyy.tjh.doctor.activity.fragment.CareModeMsgFragment_GeneratedInjector;
import com.th.supcom.hlwyy.tjh.doctor.activity.fragment.CareModeUnFinishPicTxtVisitFragment_GeneratedInjector;
import com.th.supcom.hlwyy.tjh.doctor.activity.fragment.CareModeUnReadMsgPicTxtVisitFragment_GeneratedInjector;
import com.th.supcom.hlwyy.tjh.doctor.activity.fragment.FinishedPicTxtVisitFragment_GeneratedInjector;
import com.th.supcom.hlwyy.tjh.doctor.activity.fragment.HomeFragment_GeneratedInjector;
import com.th.supcom.hlwyy.tjh.doctor.activity.fragment.MineFragment_GeneratedInjector;
import com.th.supcom.hlwyy.tjh.doctor.activity.fragment.MsgFragment_GeneratedInjector;
import com.th.supcom.hlwyy.tjh.doctor.activity.fragment.QueryFragment_GeneratedInjector;
import com.th.supcom.hlwyy.tjh.doctor.activity.fragment.UnFinishPicTxtVisitFragment_GeneratedInjector;
import com.th.supcom.hlwyy.tjh.doctor.activity.fragment.UnReadMsgPicTxtVisitFragment_GeneratedInjector;
import com.th.supcom.hlwyy.tjh.doctor.activity.visit.CareModePicVisitActivity_GeneratedInjector;
import com.th.supcom.hlwyy.tjh.doctor.activity.visit.CareModeSetTimeActivity_GeneratedInjector;
import com.th.supcom.hlwyy.tjh.doctor.activity.visit.CareModeVideoVisitActivity_GeneratedInjector;
import com.th.supcom.hlwyy.tjh.doctor.activity.visit.CareModeVideoVisitRecordActivity_GeneratedInjector;
import com.th.supcom.hlwyy.tjh.doctor.activity.visit.CareModeVisitCancelActivity_GeneratedInjector;
import com.th.supcom.hlwyy.tjh.doctor.activity.visit.PicVisitActivity_GeneratedInjector;
import com.th.supcom.hlwyy.tjh.doctor.activity.visit.SetTimeActivity_GeneratedInjector;
import com.th.supcom.hlwyy.tjh.doctor.di.ControllersModule;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

public final class DoctorApplication_HiltComponents {
  /**
   * The private constructor means the class is never instantiated; it serves only as a namespace
   * for the nested component and module types.
   */
  private DoctorApplication_HiltComponents() {
  }

  /**
   * Innermost component in the tree, a child of FragmentC through ViewWithFragmentCBuilderModule.
   * It installs no modules of its own, so it resolves only bindings inherited from the fragment,
   * activity, retained and singleton levels.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Fragment-level child of ActivityC. Each listed fragment injector interface is mixed in here,
   * so a fragment that is added to or removed from injection needs a matching change in this list.
   * The ViewComponentManager entry point is how the fragment's view managers obtain the
   * ViewWithFragmentC builder bound below.
   */
  @Subcomponent(
      modules = {
          ViewWithFragmentCBuilderModule.class
      }
  )
  public abstract static class FragmentC implements CareModeFinishedPicTxtVisitFragment_GeneratedInjector,
      CareModeHomeFragment_GeneratedInjector,
      CareModeMineFragment_GeneratedInjector,
      CareModeMsgFragment_GeneratedInjector,
      CareModeUnFinishPicTxtVisitFragment_GeneratedInjector,
      CareModeUnReadMsgPicTxtVisitFragment_GeneratedInjector,
      FinishedPicTxtVisitFragment_GeneratedInjector,
      HomeFragment_GeneratedInjector,
      MineFragment_GeneratedInjector,
      MsgFragment_GeneratedInjector,
      QueryFragment_GeneratedInjector,
      UnFinishPicTxtVisitFragment_GeneratedInjector,
      UnReadMsgPicTxtVisitFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * View-level child of ActivityC, reached through ViewCBuilderModule. Because it is not under
   * FragmentC, views built from this component cannot see fragment-level bindings.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Child of ActivityRetainedC rather than ActivityC, so view-model bindings can use
   * retained-level and singleton bindings but not activity or fragment ones. Its view-model module
   * plus the ViewModelFactoriesEntryPoint is how HiltViewModelFactory reads the view-model
   * providers from this component.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Activity-level child of ActivityRetainedC. The FragmentC and ViewC builder modules installed
   * here make this the parent of both fragment and plain view components. The
   * FragmentComponentBuilderEntryPoint and ViewComponentBuilderEntryPoint expose those builders to
   * the managers, and the two view-model entry points supply the default view-model factory for
   * activities.
   */
  @Subcomponent(
      modules = {
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class
      }
  )
  public abstract static class ActivityC implements CareModeBlackListActivity_GeneratedInjector,
      CareModeHomeActivity_GeneratedInjector,
      CareModeOldBlackListActivity_GeneratedInjector,
      CareModeQueryActivity_GeneratedInjector,
      CareModeUserCallbackActivity_GeneratedInjector,
      HomeActivity_GeneratedInjector,
      CareModePicVisitActivity_GeneratedInjector,
      CareModeSetTimeActivity_GeneratedInjector,
      CareModeVideoVisitActivity_GeneratedInjector,
      CareModeVideoVisitRecordActivity_GeneratedInjector,
      CareModeVisitCancelActivity_GeneratedInjector,
      PicVisitActivity_GeneratedInjector,
      SetTimeActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Sits between the root and each activity, and installs the builder modules for both ActivityC
   * and ViewModelC so that these share it as their parent. The lifecycle module and lifecycle
   * entry point expose the retained lifecycle object to the component manager through this
   * component.
   */
  @Subcomponent(
      modules = {
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class
      }
  )
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Service-level child of the root, declared through ServiceCBuilderModule. It installs no
   * modules, so services see only singleton bindings such as those from ControllersModule and the
   * application context.
   */
  @Subcomponent
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  @Component(
      modules = {
          ApplicationContextModule.class,
          ControllersModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements DoctorApplication_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  /**
   * Installing this module on FragmentC declares ViewWithFragmentC as that component's
   * subcomponent. The builder for ViewWithFragmentC is bound under the builder type that the
   * fragment-side code requests.
   */
  @Module(
      subcomponents = ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    /**
     * Aliases the concrete builder to the interface type, so callers request
     * ViewWithFragmentComponentBuilder and receive ViewWithFragmentC.Builder without a provider
     * method.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Installed on ActivityC, which makes FragmentC a child of the activity component.
   */
  @Module(
      subcomponents = FragmentC.class
  )
  interface FragmentCBuilderModule {
    /**
     * Lets FragmentComponentBuilderEntryPoint return this component's FragmentC builder through
     * the FragmentComponentBuilder interface.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Installed on ActivityC alongside FragmentCBuilderModule, so ViewC and FragmentC are siblings
   * under each activity component.
   */
  @Module(
      subcomponents = ViewC.class
  )
  interface ViewCBuilderModule {
    /**
     * Maps the ViewC builder to ViewComponentBuilder for the view manager's entry point.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installed on ActivityRetainedC, so each ViewModelC is created from the retained component and
   * not from a single activity instance.
   */
  @Module(
      subcomponents = ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    /**
     * Binds the ViewModelC builder as ViewModelComponentBuilder, the type HiltViewModelFactory
     * asks for when it creates view models.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Installed on ActivityRetainedC, which makes each ActivityC a child of the retained component
   * for its activity.
   */
  @Module(
      subcomponents = ActivityC.class
  )
  interface ActivityCBuilderModule {
    /**
     * Exposes the ActivityC builder through ActivityComponentBuilderEntryPoint on
     * ActivityRetainedC.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Installed on the root component, declaring ActivityRetainedC as its child.
   */
  @Module(
      subcomponents = ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    /**
     * Binding read by
     * HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint on
     * SingletonC to start a retained component.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Installed on the root component, declaring ServiceC as its second direct child.
   */
  @Module(
      subcomponents = ServiceC.class
  )
  interface ServiceCBuilderModule {
    /**
     * Serves ServiceComponentBuilderEntryPoint on SingletonC, which is how a service obtains its
     * ServiceC builder from the application component.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }
}
