/*
 * Injection entry point that receives a HistoryPlanFragment so its dependencies can be filled in.
 */
package app.sport.plan.observer;

import com.jalmezo.sport.ui.plan.HistoryPlanFragment;

// 历史训练计划页面的注入接口
public interface HistoryPlanInjector {
    void injectHistoryPlanFragment(HistoryPlanFragment historyPlanFragment);
}
