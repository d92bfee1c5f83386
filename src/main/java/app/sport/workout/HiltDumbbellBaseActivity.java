/*
 * Gives view-binding toolbar activities Hilt injection. The constructor registers a
 * DumbbellDetailContextListener, which injects through generatedComponent once a context is
 * available. generatedComponent creates the ActivityComponentManager once under componentLock. The
 * injected flag makes the injection run only once, and the default ViewModel factory is wrapped by
 * AppUtils.getActivityFactory.
 */
package app.sport.workout;

import androidx.lifecycle.ViewModelProvider;

import app.base.ui.BaseToolbarActivity;
import app.marker.AppUtils;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltDumbbellBaseActivity<VB extends androidx.viewbinding.ViewBinding> extends BaseToolbarActivity<VB> implements GeneratedComponentManager {

    /**
     * volatile: 对componentManager 的写入操作会立即刷新到主内存，读取操作则会从主内存中获取数据。
     * 使用volatile关键字可以确保多线程环境下对componentManager的可见性和有序性
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set to true by DumbbellDetailContextListener before it injects, which blocks a second
     * injection.
     */
    public boolean injected = false;

    public HiltDumbbellBaseActivity() {
        // Every subclass gets this listener, whose cast requires the instance to be a
        // DumbbellWorkoutDetailActivity.
        addOnContextAvailableListener(new DumbbellDetailContextListener(this));
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                // 双重检查, 避免重复创建，保证线程安全。
                if (componentManager == null) {
                    ActivityComponentManager activityComponentManager = new ActivityComponentManager(this);
                    componentManager = activityComponentManager;
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Get the viewModels factory and pass it in as the defaultFactory.
        ViewModelProvider.Factory factory = super.getDefaultViewModelProviderFactory();

        ViewModelProvider.Factory factory1 = AppUtils.getActivityFactory(this, factory);
        return factory1;
    }
}
