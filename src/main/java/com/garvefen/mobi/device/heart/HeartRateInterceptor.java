/*
 * Defines one step of a heart-rate pipeline: intercept either returns a reading itself or calls
 * chain.proceed() to ask the steps after it. Companion.invoke wraps a lambda as such a step.
 */
package com.garvefen.mobi.device.heart;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;

public interface HeartRateInterceptor {
    public static final Companion COMPANION = Companion.$$INSTANCE;

    interface Chain {
        int proceed() throws IOException;
    }

    final class Companion {
        public static final Companion $$INSTANCE = new Companion();

        private Companion() {
        }

        /**
         * The returned step calls block once per intercept with the given chain and unboxes its
         * Integer result.
         */
        public final HeartRateInterceptor invoke(final Function1<? super Chain, Integer> block) {
            Intrinsics.checkNotNullParameter(block, "block");
            return new HeartRateInterceptor() {
                @Override
                public int intercept(Chain chain) {
                    Intrinsics.checkNotNullParameter(chain, "chain");
                    return block.invoke(chain).intValue();
                }
            };
        }
    }

    int intercept(Chain chain) throws IOException;
}
