/*
 * Injection entry point that receives a MineWeightActivity so its dependencies can be filled in.
 */
package app.sport.plan.observer;

import com.jalmezo.sport.ui.plan.MineWeightActivity;

// 个人体重管理页面的依赖注入接口
public interface MineWeightInjector {
    void injectMineWeightActivity(MineWeightActivity mineWeightActivity);
}
