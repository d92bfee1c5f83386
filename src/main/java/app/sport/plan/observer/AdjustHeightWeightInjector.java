/*
 * Injection entry point that receives an AdjustHeightWeightFragment so its dependencies can be
 * filled in.
 */
package app.sport.plan.observer;

// 体重、身高调整页面的依赖注入接口
public interface AdjustHeightWeightInjector {
    void injectAdjustHeightWeightFragment(AdjustHeightWeightFragment adjustHeightWeightFragment);
}
