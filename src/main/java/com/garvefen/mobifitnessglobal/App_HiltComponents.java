/*
 * Declares the Dagger component tree Hilt uses for the app. SingletonC is the root,
 * ActivityRetainedC and ServiceC sit below it, ActivityC and ViewModelC sit below
 * ActivityRetainedC, FragmentC and ViewC sit below ActivityC, and ViewWithFragmentC sits below
 * FragmentC. A parent reaches a child only through a builder module that lists the child as a
 * subcomponent and binds the child's Builder to Hilt's builder interface. ViewModel keys are bound
 * in the retained component and the matching providers in ViewModelC, so both lists must name the
 * same ViewModels.
 */
package com.garvefen.mobifitnessglobal;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.garvefen.mobifitnessglobal.spalsh.WelcomeActivity_GeneratedInjector;
import com.garvefen.user.ui.login.NewSignFragment_GeneratedInjector;
import com.garvefen.user.ui.login.PasswordFragment_GeneratedInjector;
import com.garvefen.user.ui.login.ProfileFragment_GeneratedInjector;
import com.garvefen.user.ui.login.SignFragment_GeneratedInjector;
import com.garvefen.user.ui.login.LoginViewModel_HiltModules;
import com.garvefen.user.ui.login.NewLoginViewModel_HiltModules;
import app.ui.deeplink.DeepLinkInjector;
import app.inject.screens.FollowerListComponent;
import app.inject.screens.SearchUserActivityInjector;
import app.inject.screens.SettingActivityInjector;
import app.inject.screens.SettingDetailsActivityInjector;
import app.inject.screens.UserFragmentComponent;
import app.sport.game.SportGamePlayComponent;
import com.garvefen.devicemanager.ui.main.ActivateDeviceActivity_GeneratedInjector;
import com.garvefen.devicemanager.ui.main.BleInfoActivity_GeneratedInjector;
import com.garvefen.devicemanager.ui.main.ManagerBleActivity_GeneratedInjector;
import com.garvefen.devicemanager.ui.main.fitnessDevice.MyFitnessDeviceActivity_GeneratedInjector;
import com.garvefen.devicemanager.vm.DeviceViewModel_HiltModules;
import com.garvefen.mobifitnessglobal.web.H5GameViewModel_HiltModules;
import com.garvefen.mobifitnessglobal.web.H5GameWebActivity_GeneratedInjector;
import com.garvefen.result.sportdata.SportDataActivity_GeneratedInjector;
import com.garvefen.result.sportdata.SportDataViewModel_HiltModules;
import com.garvefen.result.ui.vm.ResultViewModel_HiltModules;
import com.jalmezo.sport.di.UserServiceModule;
import com.jalmezo.sport.ui.vm.UserViewModel_HiltModules;

import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.internal.GeneratedComponent;

import java.util.Map;
import java.util.Set;
import dagger.Binds;
import dagger.BindsInstance;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.components.SingletonComponent;
import javax.inject.Singleton;
import com.garvefen.database.db.di.ApiModule;
import com.garvefen.mobifitnessglobal.di.module.ApplicationModule;
import com.garvefen.mobifitnessglobal.spalsh.WelcomeViewModel_HiltModules;
import com.garvefen.user.di.module.UserModule;
import com.garvefen.message.data.MessageModel_HiltModules;
import com.garvefen.message.di.MessageModule;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.ActivityRetainedLifecycle;
import javax.inject.Provider;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;

public final class App_HiltComponents {
  /**
   * Holds the component types only; the private constructor keeps the class from being
   * instantiated.
   */
  private App_HiltComponents() {
  }

  @Singleton
  @Component(modules = {ApplicationContextModule.class, ActivityRetainedCBuilderModule.class,
      ServiceCBuilderModule.class, HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
      ApplicationModule.class, UserModule.class, ApiModule.class, MessageModule.class,
      com.garvefen.devicemanager.di.module.ApplicationModule.class,
      com.garvefen.result.di.module.ApplicationModule.class, UserServiceModule.class,
      com.jalmezo.sport.di.SportServiceModule.class,
      com.jalmezo.sport.di.SportDatabaseModule.class,
      com.jalmezo.sport.di.PlanServiceModule.class,
      com.jalmezo.sport.di.CompetitionServiceModule.class,
      com.jalmezo.sport.di.CourseServiceModule.class,
      com.jalmezo.sport.di.DumbbellServiceModule.class})
  public abstract static class SingletonC implements App_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
    // Exposes the Boolean set bound through the FragmentGetContextFix module, so
    // FragmentGetContextFix can read it from this entry point without field injection.
    @Override
    @FragmentGetContextFix.DisableFragmentGetContextFix
    public abstract Set<Boolean> getDisableFragmentGetContextFix();

    // Entry point the retained-component manager uses to create an ActivityRetainedC; the builder
    // is the one bound in ActivityRetainedCBuilderModule.
    @Override
    public abstract ActivityRetainedComponentBuilder retainedComponentBuilder();

    // Entry point ServiceComponentManager uses to build a ServiceC for an injected service.
    public abstract ServiceComponentBuilder serviceComponentBuilder();
  }

  /**
   * Registers ActivityRetainedC as a child of the root and lets callers request Hilt's builder
   * interface instead of the subcomponent's own Builder type.
   */
  @Module(subcomponents = ActivityRetainedC.class)
  public interface ActivityRetainedCBuilderModule {
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC rather than in the root, so an ActivityC can only be built from
   * an existing retained component.
   */
  @Module(subcomponents = ActivityC.class)
  public interface ActivityCBuilderModule {
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Installed in the root, which makes ServiceC a direct child of SingletonC.
   */
  @Module(subcomponents = ServiceC.class)
  public interface ServiceCBuilderModule {
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC, so each ViewModelC sees the retained component's bindings,
   * including the ViewModel keys, but none from its sibling ActivityC.
   */
  @Module(subcomponents = ViewModelC.class)
  public interface ViewModelCBuilderModule {
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Installed in ActivityC, so the resulting ViewC sees activity bindings but no fragment
   * bindings.
   */
  @Module(subcomponents = ViewC.class)
  public interface ViewCBuilderModule {
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installed in ActivityC, so each FragmentC is built from the activity component that hosts it.
   */
  @Module(subcomponents = FragmentC.class)
  public interface FragmentCBuilderModule {
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Installed in FragmentC, giving views inside a fragment that fragment's bindings in addition to
   * the activity's.
   */
  @Module(subcomponents = ViewWithFragmentC.class)
  public interface ViewWithFragmentCBuilderModule {
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  @FragmentScoped
  @Subcomponent(modules = ViewWithFragmentCBuilderModule.class)
  public abstract static class FragmentC implements NewSignFragment_GeneratedInjector,
      PasswordFragment_GeneratedInjector,
      ProfileFragment_GeneratedInjector,
      SignFragment_GeneratedInjector,
      UserFragmentComponent,
      app.sport.competition2.MainFragmentInjector,
      app.sport.ease.wave.EaseMainInjector,
      app.sport.competition2.SportModeFragmentInjector,
      app.sport.competition2.CompetitionFragmentInjector,
      app.bike.ease.inject.BikeEaseInjector,
      app.bike.smart.inject.BikeSmartInjector,
      app.bike.workout.inject.BikeWorkoutInjector,
      app.bike.competition.inject.BikeCompetitionInjector,
      app.sport.treadmill.ease.EaseFragmentInjector,
      treadmill.workout.WorkoutFragmentInjector,
      app.sport.treadmill.competition.TreadmillCompetitionInjector,
      app.sport.elliptical.ease.EllipticalEaseComponent,
      app.sport.elliptical.smart.EllipticalSmartComponent,
      app.sport.elliptical.competition.EllipticalCompetitionComponent,
      app.sport.elliptical.workout.di.EllipticalWorkoutComponent,
      app.sport.rowing.ease.di.RowingEaseComponent,
      sport.rowing.workout.RowingWorkoutInjector,
      app.sport.rowing.competition.di.RowingCompetitionComponent,
      app.sport.rowing.liveaction.di.RowingLiveActionComponent,
      app.sport.rowing.professional.di.ProfessionalPerspectiveComponent,
      app.sport.plan.observer.PlanComponent,
      app.sport.plan.observer.CreatePlanFragmentInjector,
      app.sport.plan.observer.AdjustPlanFragmentInjector,
      app.sport.plan.observer.HistoryPlanInjector,
      app.sport.plan.observer.StepFragmentInjector,
      app.sport.plan.observer.AdjustHeightWeightInjector,
      app.sport.workout.WorkoutListFragmentInjector,
      app.sport.competition.CompetitionListInjector,
      app.sport.competition.BuddyFragmentInjector,
      app.sport.competition.ShadowPlayerFragmentInjector,
      app.sport.competition.PersonalInformationDialogInjector,
      app.galnenia.ui.GalneNiaListInjector,
      app.galnenia.ui.GalneNiaLiveActionInjector,
      app.sport.course.observers.CourseFragmentInjector,
      app.sport.game.GameListInjector,
      app.sport.workout.WorkoutListDumbbellInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    // Supplies the factory DefaultViewModelFactories uses to create ViewModels requested from a
    // fragment.
    @Override
    public abstract DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory();

    // Entry point ViewComponentManager uses to build a ViewWithFragmentC for a view attached to
    // this fragment.
    public abstract ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder();

    // Builder handed out by ActivityC's fragmentComponentBuilder; the Fragment is a required bound
    // instance, so fragment must be called before build or build throws.
    @Subcomponent.Builder
    public interface Builder extends FragmentComponentBuilder {
      @Override
      FragmentComponent build();

      /**
       * Binds the given Fragment into this component's graph so fragment-scoped code can inject
       * it.
       */
      @Override
      FragmentComponentBuilder fragment(@BindsInstance Fragment fragment);
    }
  }

  @ActivityScoped
  @Subcomponent(modules = {FragmentCBuilderModule.class, ViewCBuilderModule.class, HiltWrapper_ActivityModule.class,
      HiltWrapper_DefaultViewModelFactories_ActivityModule.class})
  public abstract static class ActivityC implements MainActivity_GeneratedInjector,
      WelcomeActivity_GeneratedInjector,
      DeepLinkInjector,
      ManagerBleActivity_GeneratedInjector,
      ActivateDeviceActivity_GeneratedInjector,
      BleInfoActivity_GeneratedInjector,
      MyFitnessDeviceActivity_GeneratedInjector,
      SportDataActivity_GeneratedInjector,
      H5GameWebActivity_GeneratedInjector,
      SportGamePlayComponent,
      SettingActivityInjector,
      SettingDetailsActivityInjector,
      FollowerListComponent,
      SearchUserActivityInjector,
      app.sport.competition2.SportActivityInjector,
      app.sport.plan.observer.PlanDetailComponent,
      app.sport.plan.observer.MineWeightInjector,
      app.sport.plan.observer.WeightRecordActivityInjector,
      app.sport.workout.WorkoutListDetailComponent,
      app.sport.workout.WorkoutDetailComponent,
      app.sport.workout.CreateWorkoutComponent,
      app.sport.competition.CreateRoomInjector,
      app.sport.competition.CompetitionRoomInjector,
      app.sport.competition.FriendsListInjector,
      app.sport.course.observers.CourseDetailsInjector,
      app.sport.course.observers.CourseVideoInjector,
      app.sport.game.GameDetailInjector,
      com.garvefen.result.ui.ResultActivity_GeneratedInjector,
      app.sport.workout.DumbbellWorkoutReadyInjector,
      app.sport.workout.DumbbellWorkoutDetailInjector,
      app.sport.workout.WorkoutHistoryComponent,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    // Entry point FragmentComponentManager uses to start a FragmentC for a fragment inside this
    // activity.
    @Override
    public abstract FragmentComponentBuilder fragmentComponentBuilder();

    // Supplies the factory DefaultViewModelFactories uses for ViewModels requested from the
    // activity.
    @Override
    public abstract DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory();

    // Builder for a ViewModelC; the activity can reach it because ViewModelCBuilderModule is
    // installed in the parent ActivityRetainedC.
    public abstract ViewModelComponentBuilder getViewModelComponentBuilder();

    // Set of ViewModel class names contributed by the KeyModule entries of ActivityRetainedC; the
    // factory checks a requested ViewModel against it to decide whether to create that ViewModel
    // through the Hilt map.
    @HiltViewModelMap.KeySet
    public abstract Set<String> getViewModelKeys();


    // Entry point ViewComponentManager uses to build a ViewC for a view attached directly to the
    // activity.
    public abstract ViewComponentBuilder viewComponentBuilder();

    // Builder obtained from the retained component; the Activity is a required bound instance and
    // must be set before build.
    @Subcomponent.Builder
    public interface Builder extends ActivityComponentBuilder {
      /**
       * Binds the given Activity so activity-scoped bindings can depend on it.
       */
      @Override
      ActivityComponentBuilder activity(@BindsInstance Activity activity);

      @Override
      ActivityComponent build();
    }
  }

  @ViewModelScoped
  @Subcomponent(modules = {HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
      WelcomeViewModel_HiltModules.BindsModule.class, MessageModel_HiltModules.BindsModule.class,
      LoginViewModel_HiltModules.BindsModule.class, NewLoginViewModel_HiltModules.BindsModule.class,
      DeviceViewModel_HiltModules.BindsModule.class, ResultViewModel_HiltModules.BindsModule.class,
      SportDataViewModel_HiltModules.BindsModule.class, H5GameViewModel_HiltModules.BindsModule.class,
      UserViewModel_HiltModules.BindsModule.class,
      com.jalmezo.sport.ui.vm.SportViewModel_HiltModules.BindsModule.class,
      com.jalmezo.sport.ui.vm.WorkoutViewModel_HiltModules.BindsModule.class,
      com.jalmezo.sport.ui.vm.PlanViewModel_HiltModules.BindsModule.class,
      com.jalmezo.sport.ui.vm.CompetitionViewModel_HiltModules.BindsModule.class,
      com.jalmezo.sport.ui.vm.PersonalViewModel_HiltModules.BindsModule.class,
      com.jalmezo.sport.ui.vm.CourseViewModel_HiltModules.BindsModule.class,
      com.jalmezo.sport.ui.vm.GalneNiaViewModel_HiltModules.BindsModule.class,
      com.jalmezo.sport.ui.vm.WorkoutListDumbbellViewModel_HiltModules.BindsModule.class,
      com.jalmezo.sport.ui.vm.WorkoutDumbbellReadyViewModel_HiltModules.BindsModule.class})
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    // Map from ViewModel class name to provider, filled by the BindsModule entries; the factory
    // picks the provider whose key matches the requested class.
    @Override
    @HiltViewModelMap
    public abstract Map<String, Provider<ViewModel>> getHiltViewModelMap();

    @Subcomponent.Builder
    public interface Builder extends ViewModelComponentBuilder {
      @Override
      ViewModelComponent build();

      /**
       * Binds the SavedStateHandle of the ViewModel being created so its constructor can inject
       * it; it must be set before build.
       */
      @Override
      ViewModelComponentBuilder savedStateHandle(@BindsInstance SavedStateHandle savedStateHandle);
    }
  }

  /**
   * Component that outlives an activity's configuration changes; ActivityC and ViewModelC are both
   * built from it, which is why the ViewModel keys are bound here. Its KeyModule list names the
   * same ViewModels, in the same order, as ViewModelC's BindsModule list.
   */
  @ActivityRetainedScoped
  @Subcomponent(modules = {ActivityCBuilderModule.class, ViewModelCBuilderModule.class,
      HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
      WelcomeViewModel_HiltModules.KeyModule.class, MessageModel_HiltModules.KeyModule.class,
      LoginViewModel_HiltModules.KeyModule.class, NewLoginViewModel_HiltModules.KeyModule.class,
      DeviceViewModel_HiltModules.KeyModule.class, ResultViewModel_HiltModules.KeyModule.class,
      SportDataViewModel_HiltModules.KeyModule.class, H5GameViewModel_HiltModules.KeyModule.class,
      UserViewModel_HiltModules.KeyModule.class,
      com.jalmezo.sport.ui.vm.SportViewModel_HiltModules.KeyModule.class,
      com.jalmezo.sport.ui.vm.WorkoutViewModel_HiltModules.KeyModule.class,
      com.jalmezo.sport.ui.vm.PlanViewModel_HiltModules.KeyModule.class,
      com.jalmezo.sport.ui.vm.CompetitionViewModel_HiltModules.KeyModule.class,
      com.jalmezo.sport.ui.vm.PersonalViewModel_HiltModules.KeyModule.class,
      com.jalmezo.sport.ui.vm.CourseViewModel_HiltModules.KeyModule.class,
      com.jalmezo.sport.ui.vm.GalneNiaViewModel_HiltModules.KeyModule.class,
      com.jalmezo.sport.ui.vm.WorkoutListDumbbellViewModel_HiltModules.KeyModule.class,
      com.jalmezo.sport.ui.vm.WorkoutDumbbellReadyViewModel_HiltModules.KeyModule.class})
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // Entry point ActivityComponentManager uses to build the ActivityC for an activity.
    @Override
    public abstract ActivityComponentBuilder activityComponentBuilder();

    // Exposes the ActivityRetainedLifecycle, through which code can register listeners for when
    // this retained scope is cleared.
    @Override
    public abstract ActivityRetainedLifecycle getActivityRetainedLifecycle();

    @Subcomponent.Builder
    public interface Builder extends ActivityRetainedComponentBuilder {
      /**
       * Declares no bound instance, so build can be called directly.
       */
      @Override
      ActivityRetainedComponent build();
    }
  }

  @ServiceScoped
  @Subcomponent
  public abstract static class ServiceC implements ServiceComponent,
      GeneratedComponent {
    @Subcomponent.Builder
    public interface Builder extends ServiceComponentBuilder {
      ServiceComponent build();

      /**
       * Binds the Service being injected; it must be set before build.
       */
      ServiceComponentBuilder service(@BindsInstance Service service);
    }
  }

  /**
   * Component for a view attached to an activity outside any fragment; it is a child of ActivityC.
   */
  @ViewScoped
  @Subcomponent
  public abstract static class ViewC implements ViewComponent,
      GeneratedComponent {
    @Subcomponent.Builder
    public interface Builder extends ViewComponentBuilder {
      ViewComponent build();

      /**
       * Binds the View; it must be set before build.
       */
      ViewComponentBuilder view(@BindsInstance View view);
    }
  }

  @ViewScoped
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    @Subcomponent.Builder
    public interface Builder extends ViewWithFragmentComponentBuilder {
      ViewWithFragmentComponent build();

      /**
       * Binds the View that lives inside a fragment; it must be set before build.
       */
      ViewWithFragmentComponentBuilder view(@BindsInstance View view);
    }
  }
}
