/*
 * Injection entry point, reached by casting the generated component, that fills a
 * TreadmillEaseFragment's dependencies.
 */
package app.sport.treadmill.ease;

import com.jalmezo.sport.ui.main.treadmill.ease.TreadmillEaseFragment;

// Ease 跑步机计划页面的注入接口
public interface EaseFragmentInjector {
    void injectTreadmillEaseFragment(TreadmillEaseFragment treadmillEaseFragment);
}
