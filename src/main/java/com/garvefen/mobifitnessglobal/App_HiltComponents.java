package com.garvefen.mobifitnessglobal;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.garvefen.devicemanager.ui.main.ActivateDeviceActivity_GeneratedInjector;
import com.garvefen.devicemanager.ui.main.ManagerBleActivity_GeneratedInjector;
import com.garvefen.devicemanager.ui.main.fitnessDevice.MyFitnessDeviceActivity_GeneratedInjector;
import com.garvefen.mobifitnessglobal.spalsh.WelcomeActivity_GeneratedInjector;
import com.garvefen.mobifitnessglobal.web.H5GameWebActivity_GeneratedInjector;
import com.garvefen.result.sportdata.SportDataActivity_GeneratedInjector;
import com.garvefen.result.ui.ResultActivity_GeneratedInjector;
import com.garvefen.user.ui.login.NewSignFragment_GeneratedInjector;
import com.garvefen.user.ui.login.PasswordFragment_GeneratedInjector;
import com.garvefen.user.ui.login.ProfileFragment_GeneratedInjector;
import com.garvefen.user.ui.login.SignFragment_GeneratedInjector;
import com.jalmezo.base.ui.deeplink.DeepLinkActivity;
import com.jalmezo.base.ui.deeplink.DeepLinkActivity_GeneratedInjector;
import com.jalmezo.sport.ui.competition.BuddyFragment;
import com.jalmezo.sport.ui.competition.BuddyFragment_GeneratedInjector;
import com.jalmezo.sport.ui.competition.CompetitionListFragment;
import com.jalmezo.sport.ui.competition.CompetitionListFragment_GeneratedInjector;
import com.jalmezo.sport.ui.competition.CompetitionRoomActivity;
import com.jalmezo.sport.ui.competition.CompetitionRoomActivity_GeneratedInjector;
import com.jalmezo.sport.ui.competition.CreateRoomActivity;
import com.jalmezo.sport.ui.competition.CreateRoomActivity_GeneratedInjector;
import com.jalmezo.sport.ui.competition.FriendsListActivity;
import com.jalmezo.sport.ui.competition.FriendsListActivity_GeneratedInjector;
import com.jalmezo.sport.ui.competition.PersonalInformationDialog;
import com.jalmezo.sport.ui.competition.PersonalInformationDialog_GeneratedInjector;
import com.jalmezo.sport.ui.competition.ShadowPlayerFragment;
import com.jalmezo.sport.ui.competition.ShadowPlayerFragment_GeneratedInjector;
import com.jalmezo.sport.ui.course.CourseDetailsActivity;
import com.jalmezo.sport.ui.course.CourseDetailsActivity_GeneratedInjector;
import com.jalmezo.sport.ui.course.CourseFragment;
import com.jalmezo.sport.ui.course.CourseFragment_GeneratedInjector;
import com.jalmezo.sport.ui.course.CourseVideoActivity;
import com.jalmezo.sport.ui.course.CourseVideoActivity_GeneratedInjector;
import com.jalmezo.sport.ui.ease.EaseMainFragment;
import com.jalmezo.sport.ui.ease.EaseMainFragment_GeneratedInjector;
import com.jalmezo.sport.ui.game.GameDetailActivity;
import com.jalmezo.sport.ui.game.GameDetailActivity_GeneratedInjector;
import com.jalmezo.sport.ui.game.GameListFragment;
import com.jalmezo.sport.ui.game.GameListFragment_GeneratedInjector;
import com.jalmezo.sport.ui.game.SportGamePlayActivity;
import com.jalmezo.sport.ui.game.SportGamePlayActivity_GeneratedInjector;
import com.jalmezo.sport.ui.main.BaseCompetitionFragment;
import com.jalmezo.sport.ui.main.BaseCompetitionFragment_GeneratedInjector;
import com.jalmezo.sport.ui.main.BaseSportModeFragment;
import com.jalmezo.sport.ui.main.BaseSportModeFragment_GeneratedInjector;
import com.jalmezo.sport.ui.main.MainFragment;
import com.jalmezo.sport.ui.main.MainFragment_GeneratedInjector;
import com.jalmezo.sport.ui.main.SportActivity;
import com.jalmezo.sport.ui.main.SportActivity_GeneratedInjector;
import com.jalmezo.sport.ui.main.bike.competition.BikeCompetitionFragment;
import com.jalmezo.sport.ui.main.bike.competition.BikeCompetitionFragment_GeneratedInjector;
import com.jalmezo.sport.ui.main.bike.ease.BikeEaseFragment;
import com.jalmezo.sport.ui.main.bike.ease.BikeEaseFragment_GeneratedInjector;
import com.jalmezo.sport.ui.main.bike.smart.BikeSmartFragment;
import com.jalmezo.sport.ui.main.bike.smart.BikeSmartFragment_GeneratedInjector;
import com.jalmezo.sport.ui.main.bike.workout.BikeWorkoutFragment;
import com.jalmezo.sport.ui.main.bike.workout.BikeWorkoutFragment_GeneratedInjector;
import com.jalmezo.sport.ui.main.elliptical.competition.EllipticalCompetitionFragment;
import com.jalmezo.sport.ui.main.elliptical.competition.EllipticalCompetitionFragment_GeneratedInjector;
import com.jalmezo.sport.ui.main.elliptical.ease.EllipticalEaseFragment;
import com.jalmezo.sport.ui.main.elliptical.ease.EllipticalEaseFragment_GeneratedInjector;
import com.jalmezo.sport.ui.main.elliptical.smart.EllipticalSmartFragment;
import com.jalmezo.sport.ui.main.elliptical.smart.EllipticalSmartFragment_GeneratedInjector;
import com.jalmezo.sport.ui.main.elliptical.workout.EllipticalWorkoutFragment;
import com.jalmezo.sport.ui.main.elliptical.workout.EllipticalWorkoutFragment_GeneratedInjector;
import com.jalmezo.sport.ui.main.rowing.competition.RowingCompetitionFragment;
import com.jalmezo.sport.ui.main.rowing.competition.RowingCompetitionFragment_GeneratedInjector;
import com.jalmezo.sport.ui.main.rowing.ease.RowingEaseFragment;
import com.jalmezo.sport.ui.main.rowing.ease.RowingEaseFragment_GeneratedInjector;
import com.jalmezo.sport.ui.main.rowing.liveaction.RowingLiveActionFragment;
import com.jalmezo.sport.ui.main.rowing.liveaction.RowingLiveActionFragment_GeneratedInjector;
import com.jalmezo.sport.ui.main.rowing.professional.ProfessionalPerspectiveFragment;
import com.jalmezo.sport.ui.main.rowing.professional.ProfessionalPerspectiveFragment_GeneratedInjector;
import com.jalmezo.sport.ui.main.rowing.workout.RowingWorkoutFragment;
import com.jalmezo.sport.ui.main.rowing.workout.RowingWorkoutFragment_GeneratedInjector;
import com.jalmezo.sport.ui.main.treadmill.competition.TreadmillCompetitionFragment;
import com.jalmezo.sport.ui.main.treadmill.competition.TreadmillCompetitionFragment_GeneratedInjector;
import com.jalmezo.sport.ui.main.treadmill.ease.TreadmillEaseFragment;
import com.jalmezo.sport.ui.main.treadmill.ease.TreadmillEaseFragment_GeneratedInjector;
import com.jalmezo.sport.ui.main.treadmill.workout.TreadmillWorkoutFragment;
import com.jalmezo.sport.ui.main.treadmill.workout.TreadmillWorkoutFragment_GeneratedInjector;
import app.sport.plan.observer.AdjustHeightWeightFragment;
import com.jalmezo.sport.ui.plan.AdjustHeightWeightFragment_GeneratedInjector;
import com.jalmezo.sport.ui.plan.AdjustPlanFragment;
import com.jalmezo.sport.ui.plan.AdjustPlanFragment_GeneratedInjector;
import com.jalmezo.sport.ui.plan.CreatePlanFragment;
import com.jalmezo.sport.ui.plan.CreatePlanFragment_GeneratedInjector;
import com.jalmezo.sport.ui.plan.HistoryPlanFragment;
import com.jalmezo.sport.ui.plan.HistoryPlanFragment_GeneratedInjector;
import com.jalmezo.sport.ui.plan.MineWeightActivity;
import com.jalmezo.sport.ui.plan.MineWeightActivity_GeneratedInjector;
import com.jalmezo.sport.ui.plan.PlanDetailActivity;
import com.jalmezo.sport.ui.plan.PlanDetailActivity_GeneratedInjector;
import com.jalmezo.sport.ui.plan.PlanFragment;
import com.jalmezo.sport.ui.plan.PlanFragment_GeneratedInjector;
import com.jalmezo.sport.ui.plan.StepFragment;
import com.jalmezo.sport.ui.plan.StepFragment_GeneratedInjector;
import com.jalmezo.sport.ui.plan.WeightRecordActivity;
import com.jalmezo.sport.ui.plan.WeightRecordActivity_GeneratedInjector;
import com.jalmezo.sport.ui.galnenia.GalneNiaListFragment;
import com.jalmezo.sport.ui.galnenia.GalneNiaListFragment_GeneratedInjector;
import com.jalmezo.sport.ui.galnenia.GalneNiaLiveActionFragment;
import com.jalmezo.sport.ui.galnenia.GalneNiaLiveActionFragment_GeneratedInjector;
import com.jalmezo.sport.ui.user.FollowerListActivity;
import com.jalmezo.sport.ui.user.FollowerListActivity_GeneratedInjector;
import com.jalmezo.sport.ui.user.SearchUserActivity;
import com.jalmezo.sport.ui.user.SearchUserActivity_GeneratedInjector;
import com.jalmezo.sport.ui.user.SettingActivity;
import com.jalmezo.sport.ui.user.SettingActivity_GeneratedInjector;
import com.jalmezo.sport.ui.user.SettingDetailsActivity;
import com.jalmezo.sport.ui.user.SettingDetailsActivity_GeneratedInjector;
import com.jalmezo.sport.ui.user.UserFragment;
import com.jalmezo.sport.ui.user.UserFragment_GeneratedInjector;
import com.jalmezo.sport.ui.workout.CreateWorkoutActivity;
import com.jalmezo.sport.ui.workout.CreateWorkoutActivity_GeneratedInjector;
import com.jalmezo.sport.ui.workout.DumbbellWorkoutDetailActivity;
import com.jalmezo.sport.ui.workout.DumbbellWorkoutDetailActivity_GeneratedInjector;
import com.jalmezo.sport.ui.workout.DumbbellWorkoutReadyActivity;
import com.jalmezo.sport.ui.workout.DumbbellWorkoutReadyActivity_GeneratedInjector;
import com.jalmezo.sport.ui.workout.WorkoutDetailActivity;
import com.jalmezo.sport.ui.workout.WorkoutDetailActivity_GeneratedInjector;
import com.jalmezo.sport.ui.workout.WorkoutHistoryListActivity;
import com.jalmezo.sport.ui.workout.WorkoutHistoryListActivity_GeneratedInjector;
import com.jalmezo.sport.ui.workout.WorkoutListDetailActivity;
import com.jalmezo.sport.ui.workout.WorkoutListDetailActivity_GeneratedInjector;
import com.jalmezo.sport.ui.workout.WorkoutListDumbbellFragment;
import com.jalmezo.sport.ui.workout.WorkoutListDumbbellFragment_GeneratedInjector;
import com.jalmezo.sport.ui.workout.WorkoutListFragment;
import com.jalmezo.sport.ui.workout.WorkoutListFragment_GeneratedInjector;

import e.b.a.c.g_2;
import e.b.b.a;

import java.util.Map;
import java.util.Set;

/**
 * Holds the Hilt component types as nested classes. The private constructor keeps this outer class
 * from being instantiated.
 */
public final class App_HiltComponents {
  private App_HiltComponents() {
  }

  /**
   * Root, app-wide component. Its abstract methods list what the concrete subclass must supply. It
   * is the parent of the activity-retained and service components, which it creates through the
   * two builders below.
   */
  public abstract static class SingletonC implements App_GeneratedInjector,
      e.b.a.d.a,
      e.b.a.e.c.c_2.a,
      a {
    /**
     * Declared as a set, so modules can contribute this flag or leave it out altogether.
     */
    @Override
    public abstract Set<Boolean> getDisableFragmentGetContextFix();

    /**
     * The return type is the interface that ActivityRetainedCBuilderModule binds
     * ActivityRetainedC.Builder to. Callers get that builder without naming ActivityRetainedC.
     */
    @Override
    public abstract e.b.a.e.a.b_2 retainedComponentBuilder();

    /**
     * Resolved through ServiceCBuilderModule to ServiceC.Builder. A new builder is needed for each
     * service component.
     */
    public abstract e.b.a.e.a.d_2 serviceComponentBuilder();
  }

  /**
   * Each BuilderModule below maps a nested Builder to the interface its parent exposes. If a
   * parameter type changes, the parent's builder method no longer reaches that component.
   */
  public interface ActivityRetainedCBuilderModule {
    e.b.a.e.a.b_2 bind(ActivityRetainedC.Builder builder);
  }

  public interface ActivityCBuilderModule {
    e.b.a.e.a.a bind(ActivityC.Builder builder);
  }

  public interface ServiceCBuilderModule {
    e.b.a.e.a.d_2 bind(ServiceC.Builder builder);
  }

  /**
   * ActivityC's getViewModelComponentBuilder is served through this binding.
   */
  public interface ViewModelCBuilderModule {
    e.b.a.e.a.f_2 bind(ViewModelC.Builder builder);
  }

  public interface ViewCBuilderModule {
    e.b.a.e.a.e_2 bind(ViewC.Builder builder);
  }

  /**
   * ActivityC's fragmentComponentBuilder is served through this binding.
   */
  public interface FragmentCBuilderModule {
    e.b.a.e.a.c_2 bind(FragmentC.Builder builder);
  }

  /**
   * FragmentC's viewWithFragmentComponentBuilder is served through this binding.
   */
  public interface ViewWithFragmentCBuilderModule {
    e.b.a.e.a.g_2 bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Component for a single fragment, built from ActivityC. Each fragment needs both its injector
   * interface in this list and a matching inject method below; with only one of the two, the class
   * cannot be compiled.
   */
  public abstract static class FragmentC implements NewSignFragment_GeneratedInjector,
      PasswordFragment_GeneratedInjector,
      ProfileFragment_GeneratedInjector,
      SignFragment_GeneratedInjector,
      BuddyFragment_GeneratedInjector,
      CompetitionListFragment_GeneratedInjector,
      PersonalInformationDialog_GeneratedInjector,
      ShadowPlayerFragment_GeneratedInjector,
      CourseFragment_GeneratedInjector,
      EaseMainFragment_GeneratedInjector,
      GameListFragment_GeneratedInjector,
      BaseCompetitionFragment_GeneratedInjector,
      BaseSportModeFragment_GeneratedInjector,
      MainFragment_GeneratedInjector,
      BikeCompetitionFragment_GeneratedInjector,
      BikeEaseFragment_GeneratedInjector,
      BikeSmartFragment_GeneratedInjector,
      BikeWorkoutFragment_GeneratedInjector,
      EllipticalCompetitionFragment_GeneratedInjector,
      EllipticalEaseFragment_GeneratedInjector,
      EllipticalSmartFragment_GeneratedInjector,
      EllipticalWorkoutFragment_GeneratedInjector,
      RowingCompetitionFragment_GeneratedInjector,
      RowingEaseFragment_GeneratedInjector,
      RowingLiveActionFragment_GeneratedInjector,
      ProfessionalPerspectiveFragment_GeneratedInjector,
      RowingWorkoutFragment_GeneratedInjector,
      TreadmillCompetitionFragment_GeneratedInjector,
      TreadmillEaseFragment_GeneratedInjector,
      TreadmillWorkoutFragment_GeneratedInjector,
      AdjustHeightWeightFragment_GeneratedInjector,
      AdjustPlanFragment_GeneratedInjector,
      CreatePlanFragment_GeneratedInjector,
      HistoryPlanFragment_GeneratedInjector,
      PlanFragment_GeneratedInjector,
      StepFragment_GeneratedInjector,
      GalneNiaListFragment_GeneratedInjector,
      GalneNiaLiveActionFragment_GeneratedInjector,
      UserFragment_GeneratedInjector,
      WorkoutListDumbbellFragment_GeneratedInjector,
      WorkoutListFragment_GeneratedInjector,
      e.b.a.c.c_2,
      e.b.a.e.b.b_2,
      a {
    // Also declared in ActivityC with the same return type, so fragments and activities reach the
    // same kind of factory.
    @Override
    public abstract e.b.a.e.b.c_2 getHiltInternalFactoryFactory();

    // Each inject method fills the fields of a fragment that already exists; it does not create
    // the fragment. The abstract declarations list what the concrete subclass must supply.
    @Override
    public abstract void injectAdjustHeightWeightFragment(AdjustHeightWeightFragment fragment);

    @Override
    public abstract void injectAdjustPlanFragment(AdjustPlanFragment fragment);

    @Override
    public abstract void injectBaseCompetitionFragment(BaseCompetitionFragment fragment);

    @Override
    public abstract void injectBaseSportModeFragment(BaseSportModeFragment fragment);

    @Override
    public abstract void injectBikeCompetitionFragment(BikeCompetitionFragment fragment);

    @Override
    public abstract void injectBikeEaseFragment(BikeEaseFragment fragment);

    @Override
    public abstract void injectBikeSmartFragment(BikeSmartFragment fragment);

    @Override
    public abstract void injectBikeWorkoutFragment(BikeWorkoutFragment fragment);

    @Override
    public abstract void injectBuddyFragment(BuddyFragment fragment);

    @Override
    public abstract void injectCompetitionListFragment(CompetitionListFragment fragment);

    @Override
    public abstract void injectCourseFragment(CourseFragment fragment);

    @Override
    public abstract void injectCreatePlanFragment(CreatePlanFragment fragment);

    @Override
    public abstract void injectEaseMainFragment(EaseMainFragment fragment);

    @Override
    public abstract void injectEllipticalCompetitionFragment(EllipticalCompetitionFragment fragment);

    @Override
    public abstract void injectEllipticalEaseFragment(EllipticalEaseFragment fragment);

    @Override
    public abstract void injectEllipticalSmartFragment(EllipticalSmartFragment fragment);

    @Override
    public abstract void injectEllipticalWorkoutFragment(EllipticalWorkoutFragment fragment);

    @Override
    public abstract void injectGameListFragment(GameListFragment fragment);

    @Override
    public abstract void injectHistoryPlanFragment(HistoryPlanFragment fragment);

    @Override
    public abstract void injectMainFragment(MainFragment fragment);

    // Injected through the fragment component like the fragments around it, so it receives the
    // same fragment-level bindings.
    @Override
    public abstract void injectPersonalInformationDialog(PersonalInformationDialog fragment);

    @Override
    public abstract void injectPlanFragment(PlanFragment fragment);

    @Override
    public abstract void injectProfessionalPerspectiveFragment(ProfessionalPerspectiveFragment fragment);

    @Override
    public abstract void injectGalneNiaListFragment(GalneNiaListFragment fragment);

    @Override
    public abstract void injectGalneNiaLiveActionFragment(GalneNiaLiveActionFragment fragment);

    @Override
    public abstract void injectRowingCompetitionFragment(RowingCompetitionFragment fragment);

    @Override
    public abstract void injectRowingEaseFragment(RowingEaseFragment fragment);

    @Override
    public abstract void injectRowingLiveActionFragment(RowingLiveActionFragment fragment);

    @Override
    public abstract void injectRowingWorkoutFragment(RowingWorkoutFragment fragment);

    @Override
    public abstract void injectShadowPlayerFragment(ShadowPlayerFragment fragment);

    @Override
    public abstract void injectStepFragment(StepFragment fragment);

    @Override
    public abstract void injectTreadmillCompetitionFragment(TreadmillCompetitionFragment fragment);

    @Override
    public abstract void injectTreadmillEaseFragment(TreadmillEaseFragment fragment);

    @Override
    public abstract void injectTreadmillWorkoutFragment(TreadmillWorkoutFragment fragment);

    @Override
    public abstract void injectUserFragment(UserFragment fragment);

    @Override
    public abstract void injectWorkoutListDumbbellFragment(WorkoutListDumbbellFragment fragment);

    @Override
    public abstract void injectWorkoutListFragment(WorkoutListFragment fragment);

    // Declared here rather than in ActivityC, so views built this way are children of a fragment's
    // component and can reach its bindings.
    public abstract e.b.a.e.a.g_2 viewWithFragmentComponentBuilder();

    // fragment(...) supplies the instance this component is created for. Call it before build().
    public interface Builder extends e.b.a.e.a.c_2 {
      @Override
      e.b.a.c.c_2 build();

      @Override
      e.b.a.e.a.c_2 fragment(Fragment fragment);
    }
  }

  /**
   * Component for a single activity, built from ActivityRetainedC. It is the parent of FragmentC
   * and ViewC, and it hands out the ViewModelC builder. Adding an activity needs its injector
   * interface in this list.
   */
  public abstract static class ActivityC implements ActivateDeviceActivity_GeneratedInjector,
      ManagerBleActivity_GeneratedInjector,
      MyFitnessDeviceActivity_GeneratedInjector,
      MainActivity_GeneratedInjector,
      WelcomeActivity_GeneratedInjector,
      H5GameWebActivity_GeneratedInjector,
      SportDataActivity_GeneratedInjector,
      ResultActivity_GeneratedInjector,
      DeepLinkActivity_GeneratedInjector,
      CompetitionRoomActivity_GeneratedInjector,
      CreateRoomActivity_GeneratedInjector,
      FriendsListActivity_GeneratedInjector,
      CourseDetailsActivity_GeneratedInjector,
      CourseVideoActivity_GeneratedInjector,
      GameDetailActivity_GeneratedInjector,
      SportGamePlayActivity_GeneratedInjector,
      SportActivity_GeneratedInjector,
      MineWeightActivity_GeneratedInjector,
      PlanDetailActivity_GeneratedInjector,
      WeightRecordActivity_GeneratedInjector,
      FollowerListActivity_GeneratedInjector,
      SearchUserActivity_GeneratedInjector,
      SettingActivity_GeneratedInjector,
      SettingDetailsActivity_GeneratedInjector,
      CreateWorkoutActivity_GeneratedInjector,
      DumbbellWorkoutDetailActivity_GeneratedInjector,
      DumbbellWorkoutReadyActivity_GeneratedInjector,
      WorkoutDetailActivity_GeneratedInjector,
      WorkoutHistoryListActivity_GeneratedInjector,
      WorkoutListDetailActivity_GeneratedInjector,
      e.b.a.c.a,
      e.b.a.e.b.a,
      e.b.a.e.c.f_2.a,
      a {
    /**
     * Each fragment of this activity gets its own FragmentC from this builder, which becomes the
     * parent of that fragment's bindings.
     */
    @Override
    public abstract e.b.a.e.a.c_2 fragmentComponentBuilder();

    @Override
    public abstract e.b.a.e.b.c_2 getHiltInternalFactoryFactory();

    /**
     * Used to build a ViewModelC for each view model requested within this activity.
     */
    public abstract e.b.a.e.a.f_2 getViewModelComponentBuilder();

    /**
     * Names the view models that are built through ViewModelC rather than through another factory.
     */
    public abstract Set<String> getViewModelKeys();

    /**
     * Like the fragment inject methods, each of these fills the fields of an activity that is
     * already running.
     */
    @Override
    public abstract void injectCompetitionRoomActivity(CompetitionRoomActivity activity);

    @Override
    public abstract void injectCourseDetailsActivity(CourseDetailsActivity activity);

    @Override
    public abstract void injectCourseVideoActivity(CourseVideoActivity activity);

    @Override
    public abstract void injectCreateRoomActivity(CreateRoomActivity activity);

    @Override
    public abstract void injectCreateWorkoutActivity(CreateWorkoutActivity activity);

    @Override
    public abstract void injectDeepLinkActivity(DeepLinkActivity activity);

    @Override
    public abstract void injectDumbbellWorkoutDetailActivity(DumbbellWorkoutDetailActivity activity);

    @Override
    public abstract void injectDumbbellWorkoutReadyActivity(DumbbellWorkoutReadyActivity activity);

    @Override
    public abstract void injectFollowerListActivity(FollowerListActivity activity);

    @Override
    public abstract void injectFriendsListActivity(FriendsListActivity activity);

    @Override
    public abstract void injectGameDetailActivity(GameDetailActivity activity);

    @Override
    public abstract void injectMineWeightActivity(MineWeightActivity activity);

    @Override
    public abstract void injectPlanDetailActivity(PlanDetailActivity activity);

    @Override
    public abstract void injectSearchUserActivity(SearchUserActivity activity);

    @Override
    public abstract void injectSettingActivity(SettingActivity activity);

    @Override
    public abstract void injectSettingDetailsActivity(SettingDetailsActivity activity);

    @Override
    public abstract void injectSportActivity(SportActivity activity);

    @Override
    public abstract void injectSportGamePlayActivity(SportGamePlayActivity activity);

    @Override
    public abstract void injectWeightRecordActivity(WeightRecordActivity activity);

    @Override
    public abstract void injectWorkoutDetailActivity(WorkoutDetailActivity activity);

    @Override
    public abstract void injectWorkoutHistoryListActivity(WorkoutHistoryListActivity activity);

    @Override
    public abstract void injectWorkoutListDetailActivity(WorkoutListDetailActivity activity);

    /**
     * Views built from here get activity-level bindings but no fragment bindings.
     * ViewWithFragmentC covers views that need fragment bindings.
     */
    public abstract e.b.a.e.a.e_2 viewComponentBuilder();

    /**
     * activity(...) seeds the component with its activity. Call it before build().
     */
    public interface Builder extends e.b.a.e.a.a {
      @Override
      e.b.a.e.a.a activity(Activity activity);

      @Override
      e.b.a.c.a build();
    }
  }

  /**
   * A new component is created for each view model requested, using the builder from ActivityC.
   * The map is looked up by a string key for each view model.
   */
  public abstract static class ViewModelC implements e.b.a.c.f_2,
      e.b.a.e.b.e_2.a,
      a {
    @Override
    public abstract Map<String, h.a.a<ViewModel>> getHiltViewModelMap();

    public interface Builder extends e.b.a.e.a.f_2 {
      @Override
      e.b.a.c.f_2 build();

      /**
       * Supplies the view model's SavedStateHandle to the component. Set it before build().
       */
      @Override
      e.b.a.e.a.f_2 savedStateHandle(SavedStateHandle savedStateHandle);
    }
  }

  /**
   * Sits between SingletonC and ActivityC and lives longer than any single activity instance. Each
   * ActivityC is built from the builder this component returns.
   */
  public abstract static class ActivityRetainedC implements e.b.a.c.b_2,
      e.b.a.e.c.a.a_2,
      e.b.a.e.c.c_2.c_3,
      a {
    /**
     * The only route to ActivityC; no other component declares this builder.
     */
    @Override
    public abstract e.b.a.e.a.a activityComponentBuilder();

    @Override
    public abstract e.b.a.a getActivityRetainedLifecycle();

    public interface Builder extends e.b.a.e.a.b_2 {
      @Override
      e.b.a.c.b_2 build();
    }
  }

  /**
   * Declares no inject methods of its own, so services get no field-injection entry points from
   * this class.
   */
  public abstract static class ServiceC implements e.b.a.c.d_2,
      a {
    public interface Builder extends e.b.a.e.a.d_2 {
      e.b.a.c.d_2 build();

      /**
       * service(...) seeds the component with its service. Call it before build().
       */
      e.b.a.e.a.d_2 service(Service service);
    }
  }

  /**
   * The view(...) call supplies the view to inject. Only activity-level bindings apply, because
   * the parent is ActivityC.
   */
  public abstract static class ViewC implements e.b.a.c.e_2,
      a {
    public interface Builder extends e.b.a.e.a.e_2 {
      e.b.a.c.e_2 build();

      e.b.a.e.a.e_2 view(View view);
    }
  }

  /**
   * Here g_2 is the imported e.b.a.c.g_2, not the builder interface e.b.a.e.a.g_2 of the same
   * short name. Keep the two apart when editing.
   */
  public abstract static class ViewWithFragmentC implements g_2,
      a {
    public interface Builder extends e.b.a.e.a.g_2 {
      g_2 build();

      /**
       * view(...) seeds the component with its view. Call it before build(). The parent is the
       * FragmentC that supplied this builder.
       */
      e.b.a.e.a.g_2 view(View view);
    }
  }
}
