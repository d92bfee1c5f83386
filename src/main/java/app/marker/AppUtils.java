/*
 * Gathers static wrappers that the Java code calls in place of Hilt internals, Kotlin
 * standard-library and coroutine functions, okio factories, blankj's Utils and AutoDispose. It
 * also does a little arithmetic of its own: rounding and truncation, a radix check, dp and sp
 * conversion, hand layout and a perspective mapping. Many methods differ only in name and forward
 * the same arguments to the same call, so any of those names gives the same result. No state is
 * kept between calls. The two methods that take a mask decode Kotlin's default-argument bits
 * before calling the coroutine functions.
 */
package app.marker;

import android.app.Application;
import android.content.Context;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.Utils;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.AutoDisposeConverter;
import com.uber.autodispose.ScopeProvider;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.internal.ProgressionUtilKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.math.MathKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import okio.BufferedSink;
import okio.BufferedSource;
import okio.Okio;
import okio.Sink;
import okio.Source;

/**
 * Static helpers the Java screens share: the Hilt base-class hooks (get-context fix, default
 * view-model factories, state checks), Kotlin standard-library calls made from Java, okio
 * streams and the dp/sp and layout helpers of the custom views. Each hands on to the library that
 * does the work.
 */
public final class AppUtils {

    /**
     * The private constructor leaves the statics as the only way in.
     */
    private AppUtils() {
    }

    // ------------------------- Hilt -------------------------

    public static void checkState(boolean expression, String errorMessage) {
        // Hands the check to Hilt's Preconditions, which throws IllegalStateException carrying
        // errorMessage when expression is false and otherwise returns.
        Preconditions.checkState(expression, errorMessage);
    }

    /**
     * Whether Hilt's fragment get-context fix is turned off for this context's component.
     */
    public static boolean isFragmentGetContextFixDisabled(Context context) {
        return FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }

    /**
     * This method and each of the eight context methods after it return exactly what
     * isFragmentGetContextFixDisabled returns for the same context, so any of them can replace
     * another.
     */
    public static boolean isGetContextFixDisabled(Context context) {
        return FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }

    public static boolean isContextFixDisabled(Context context) {
        return FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }

    public static boolean isContextReady(Context context) {
        return FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }

    public static boolean keepDetachedContext(Context context) {
        return FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }

    public static boolean shouldKeepContext(Context context) {
        return FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }

    public static boolean hasBaseContext(Context context) {
        return FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }

    public static boolean isHiltWrapperContext(Context context) {
        return FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }

    public static boolean isActivityContext(Context context) {
        return FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }

    public static boolean hasActivityContext(Context context) {
        return FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }

    /**
     * Hilt's view-model factory for an activity, wrapping the activity's default factory.
     */
    public static ViewModelProvider.Factory getActivityFactory(ComponentActivity activity, ViewModelProvider.Factory delegateFactory) {
        return DefaultViewModelFactories.getActivityFactory(activity, delegateFactory);
    }

    /**
     * These activity methods, down to the ComponentActivity overload of wrapViewModelFactory, all
     * return DefaultViewModelFactories.getActivityFactory for the same arguments.
     */
    public static ViewModelProvider.Factory createViewModelFactory(ComponentActivity activity, ViewModelProvider.Factory delegateFactory) {
        return DefaultViewModelFactories.getActivityFactory(activity, delegateFactory);
    }

    public static ViewModelProvider.Factory createActivityViewModelFactory(ComponentActivity activity, ViewModelProvider.Factory delegateFactory) {
        return DefaultViewModelFactories.getActivityFactory(activity, delegateFactory);
    }

    public static ViewModelProvider.Factory activityViewModelFactory(ComponentActivity activity, ViewModelProvider.Factory delegateFactory) {
        return DefaultViewModelFactories.getActivityFactory(activity, delegateFactory);
    }

    public static ViewModelProvider.Factory wrapActivityViewModelFactory(ComponentActivity activity, ViewModelProvider.Factory delegateFactory) {
        return DefaultViewModelFactories.getActivityFactory(activity, delegateFactory);
    }

    public static ViewModelProvider.Factory getViewModelFactory(ComponentActivity activity, ViewModelProvider.Factory delegateFactory) {
        return DefaultViewModelFactories.getActivityFactory(activity, delegateFactory);
    }

    public static ViewModelProvider.Factory wrapViewModelFactory(ComponentActivity activity, ViewModelProvider.Factory delegateFactory) {
        return DefaultViewModelFactories.getActivityFactory(activity, delegateFactory);
    }

    /**
     * Hilt's view-model factory for a fragment, wrapping the fragment's default factory.
     */
    public static ViewModelProvider.Factory getFragmentFactory(Fragment fragment, ViewModelProvider.Factory delegateFactory) {
        return DefaultViewModelFactories.getFragmentFactory(fragment, delegateFactory);
    }

    /**
     * The fragment methods that follow forward to getFragmentFactory just as the activity aliases
     * forward to getActivityFactory.
     */
    public static ViewModelProvider.Factory createFragmentViewModelFactory(Fragment fragment, ViewModelProvider.Factory delegateFactory) {
        return DefaultViewModelFactories.getFragmentFactory(fragment, delegateFactory);
    }

    public static ViewModelProvider.Factory fragmentViewModelFactory(Fragment fragment, ViewModelProvider.Factory delegateFactory) {
        return DefaultViewModelFactories.getFragmentFactory(fragment, delegateFactory);
    }

    public static ViewModelProvider.Factory wrapFragmentViewModelFactory(Fragment fragment, ViewModelProvider.Factory delegateFactory) {
        return DefaultViewModelFactories.getFragmentFactory(fragment, delegateFactory);
    }

    /**
     * The overload is picked by the argument's static type: a Fragment lands here and a
     * ComponentActivity lands in the version above. A bare null literal matches both, so it does
     * not compile without a cast.
     */
    public static ViewModelProvider.Factory wrapViewModelFactory(Fragment fragment, ViewModelProvider.Factory delegateFactory) {
        return DefaultViewModelFactories.getFragmentFactory(fragment, delegateFactory);
    }

    // ------------------------- Kotlin standard library -------------------------

    public static int roundToInt(double value) {
        // Kotlin's roundToInt rounds ties toward positive infinity, so 2.5 gives 3 and -2.5 gives
        // -2. Values beyond the Int range clamp to its ends, and NaN throws
        // IllegalArgumentException.
        return MathKt.roundToInt(value);
    }

    public static int roundToInt(float value) {
        return MathKt.roundToInt(value);
    }

    /**
     * Rounds exactly as roundToInt(double) does.
     */
    public static int toIntValue(double value) {
        return MathKt.roundToInt(value);
    }

    /**
     * Rounds half to even and keeps the type, as kotlin.math.round does.
     */
    public static double round(double value) {
        // Math.rint sends ties to the even neighbour, so 2.5 gives 2.0 and 3.5 gives 4.0, unlike
        // roundToInt. NaN and infinities come back unchanged.
        return Math.rint(value);
    }

    public static float round(float value) {
        // The float is widened to double without loss, so narrowing the result back gives the
        // float rint value.
        return (float) Math.rint(value);
    }

    /**
     * Drops the fraction, as Double.toInt() does.
     */
    public static int toInt(double value) {
        // The Java cast truncates toward zero, so 2.7 gives 2 and -2.7 gives -2. NaN gives 0, and
        // out-of-range values clamp to Integer.MIN_VALUE or MAX_VALUE.
        return (int) value;
    }

    /**
     * Truncates exactly as toInt does, with no rounding.
     */
    public static int rpmToInt(double rpm) {
        return (int) rpm;
    }

    /**
     * Truncates exactly as toInt does, with no rounding.
     */
    public static int formatNumber(double value) {
        return (int) value;
    }

    public static int collectionSizeOrDefault(Iterable<?> iterable, int defaultSize) {
        // Only a Collection reports a real size. Any other Iterable, and also null (instanceof
        // fails), yields defaultSize as a presizing hint.
        return iterable instanceof Collection ? ((Collection<?>) iterable).size() : defaultSize;
    }

    public static int sizeOrDefault(Iterable<?> iterable, int defaultSize) {
        return collectionSizeOrDefault(iterable, defaultSize);
    }

    public static <T> List<T> toList(T[] array) {
        return ArraysKt.toList(array);
    }

    @SafeVarargs
    public static <T> List<T> listOf(T... elements) {
        // The varargs array becomes a read-only list, and an empty call gives an empty list.
        return CollectionsKt.listOf(elements);
    }

    public static <K, V> Map<K, V> mapOf(Pair<? extends K, ? extends V> pair) {
        return MapsKt.mapOf(pair);
    }

    public static <T> void sortWith(List<T> list, Comparator<? super T> comparator) {
        // Sorts list in place, so list must be mutable.
        CollectionsKt.sortWith(list, comparator);
    }

    public static <T extends Comparable<?>> int compareValues(T a, T b) {
        // Kotlin orders null before any non-null value and treats two nulls as equal. Otherwise it
        // uses compareTo.
        return ComparisonsKt.compareValues(a, b);
    }

    public static <T> Lazy<T> lazy(Function0<? extends T> initializer) {
        // Kotlin's default lazy is synchronized: initializer runs at most once, even when several
        // threads read the value first.
        return LazyKt.lazy(initializer);
    }

    public static int lastIndex(int[] array) {
        // Gives size minus one, so an empty array gives -1.
        return ArraysKt.getLastIndex(array);
    }

    public static int getLastIndex(int[] array) {
        return ArraysKt.getLastIndex(array);
    }

    /**
     * Returns the last value a progression from start toward end with this step actually reaches.
     * For 0 to 10 with step 3 that is 10 - (10 mod 3) = 9. A zero step throws
     * IllegalArgumentException.
     */
    public static int getProgressionLastElement(int start, int end, int step) {
        return ProgressionUtilKt.getProgressionLastElement(start, end, step);
    }

    /**
     * Throws unless radix is a valid digit radix (2 to 36); returns it.
     */
    public static int checkRadix(int radix) {
        // Character.MIN_RADIX is 2 and MAX_RADIX is 36, so 16 is returned unchanged while 1 or 37
        // throws.
        if (radix < Character.MIN_RADIX || radix > Character.MAX_RADIX) {
            throw new IllegalArgumentException("radix " + radix + " was not in valid range " + Character.MIN_RADIX + ".." + Character.MAX_RADIX);
        }
        return radix;
    }

    /**
     * Job.cancel with Kotlin's default-argument mask: bit 1 means no cause was given.
     */
    public static void cancel(Job job, CancellationException cause, int mask, Object marker) {
        // With bit 1 set, the cause argument is ignored and the job is cancelled with no cause,
        // even if one was passed.
        job.cancel((mask & 1) != 0 ? null : cause);
    }

    /**
     * CoroutineScope.launch with Kotlin's default-argument mask: bit 1 means the empty context,
     * bit 2 the default start.
     */
    public static Job launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start,
                             Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ?> block,
                             int mask, Object marker) {
        // Mask 3 launches with the empty context and the default start. Mask 2 keeps the given
        // context but uses the default start.
        CoroutineContext launchContext = (mask & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context;
        CoroutineStart launchStart = (mask & 2) != 0 ? CoroutineStart.DEFAULT : start;
        return BuildersKt.launch(scope, launchContext, launchStart, block);
    }

    // ------------------------- okio -------------------------

    public static Source fileSource(File file) throws FileNotFoundException {
        // Okio opens the file here and throws FileNotFoundException when it cannot. The caller
        // must close the returned source.
        return Okio.source(file);
    }

    public static Source source(InputStream input) {
        return Okio.source(input);
    }

    public static Sink sink(OutputStream output) {
        return Okio.sink(output);
    }

    public static BufferedSource bufferedSource(Source source) {
        // Closing the buffered source also closes the source it wraps.
        return Okio.buffer(source);
    }

    public static BufferedSink buffer(Sink sink) {
        return Okio.buffer(sink);
    }

    // ------------------------- app and views -------------------------

    public static Application getApp() {
        // Returns the Application that blankj's Utils holds for the process.
        return Utils.getApp();
    }

    public static <T> AutoDisposeConverter<T> autoDisposable(ScopeProvider provider) {
        // The converter is applied with as() on an Rx stream, which is then disposed when the
        // provider's scope ends.
        return AutoDispose.autoDisposable(provider);
    }

    /**
     * dp to whole pixels with the view's display density (Anko's dip).
     */
    public static int dpToPx(View view, float dp) {
        return dip(view.getContext(), dp);
    }

    public static int dpToPx(View view, int dp) {
        return dip(view.getContext(), dp);
    }

    public static int dpToPx(Context context, int dp) {
        return dip(context, dp);
    }

    public static int intDpToPx(View view, int dp) {
        return dip(view.getContext(), dp);
    }

    public static int floatDpToPx(View view, float dp) {
        return dip(view.getContext(), dp);
    }

    public static int dip(Context context, int dp) {
        // The int dp is widened to float and converted by the float overload.
        return dip(context, (float) dp);
    }

    public static int dip(Context context, float dp) {
        // The product is truncated, not rounded: 1.5 dp at density 2.75 is 4.125, which gives 4
        // px.
        return (int) (dp * context.getResources().getDisplayMetrics().density);
    }

    /**
     * sp to whole pixels with the view's font scale (Anko's sp).
     */
    public static int toTextSize(View view, int sp) {
        // Truncates like dip but scales by scaledDensity, which includes the user's font scale: 14
        // sp at 3.0 gives 42 px.
        return (int) (sp * view.getResources().getDisplayMetrics().scaledDensity);
    }

    /**
     * Places view at (left, top) with the given size, all in dp, for parents that lay their
     * children out by hand.
     */
    public static void layoutView(View view, int left, int top, int width, int height) {
        Context context = view.getContext();
        // Right and bottom are converted from dp sums, not built as left px plus width px, so
        // neighbouring views share edges. At density 1.5, left 1 and width 1 give left dip(1) = 1
        // and right dip(2) = 3.
        view.layout(dip(context, left), dip(context, top), dip(context, left + width), dip(context, top + height));
    }

    /**
     * Where x (a fraction of the width) lands at depth fraction of a track that narrows toward the
     * centre to 1/scale of its width at the horizon.
     */
    public static float perspectiveX(float x, float fraction, float scale) {
        // At fraction 0 the rate is 1, keeping the full width. At fraction 1 it is 1/scale. With
        // scale 2 and fraction 1, the rate is 0.5, so x = 1 maps to 0.5 + 0.5 × 0.5 = 0.75, and x
        // = 0.5 always stays at the centre.
        float scaleRate = 1.0f - (1.0f - 1.0f / scale) * fraction;
        return 0.5f + (x - 0.5f) * scaleRate;
    }
}
