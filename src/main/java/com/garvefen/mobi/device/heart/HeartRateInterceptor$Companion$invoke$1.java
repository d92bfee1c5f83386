/*
 * Adapts a Kotlin one-argument function into a HeartRateInterceptor: intercept hands the chain to
 * the function and returns its boxed result as an int.
 */
package com.garvefen.mobi.device.heart;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class HeartRateInterceptor$Companion$invoke$1 implements HeartRateInterceptor {
    public final Function1<HeartRateInterceptor.Chain, Integer> $block;

    @SuppressWarnings("unchecked")
    public HeartRateInterceptor$Companion$invoke$1(Function1<? super HeartRateInterceptor.Chain, Integer> function1) {
        this.$block = (Function1<HeartRateInterceptor.Chain, Integer>) function1;
    }

    @Override
    public int intercept(HeartRateInterceptor.Chain chain) {
        Intrinsics.checkNotNullParameter(chain, "chain");
        // If the function returns null, unboxing with intValue throws a NullPointerException.
        return this.$block.invoke(chain).intValue();
    }
}
