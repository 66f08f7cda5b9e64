/*
 * Keeps three composable lambdas as static singletons. Each is built once by
 * composableLambdaInstance under a fixed integer key. The preview lambda draws CategoryCarousel
 * with a remembered callback that ignores the chosen category. The divider and indicator lambdas
 * draw nothing and only emit trace events when tracing is on. The divider and indicator are handed
 * out through INSTANCE's getters, while preview has no getter.
 */
package nz.co.fenrevel.property.feature.search.ui.widget;

import androidx.compose.material.TabPosition;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class ComposableSingletons$CategoryCarouselKt {
    public static final ComposableSingletons$CategoryCarouselKt INSTANCE = new ComposableSingletons$CategoryCarouselKt();

    // Carousel with residential-for-sale selected and a selection callback that does nothing.
    private static Function2<Composer, Integer, Unit> preview = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(178474855, false, new Function2<Composer, Integer, Unit>() {
        @Override
        public Unit invoke(Composer composer, Integer num) {
            invoke(composer, num.intValue());
            return Unit.INSTANCE;
        }

        public final void invoke(Composer composer, int i) {
            // The low two bits of the change flags equal 2 when the caller reports nothing
            // changed, so shouldExecute may return false and the previous output is kept through
            // skipToGroupEnd below.
            if (composer.shouldExecute((i & 3) != 2, i & 1)) {
                // The trace start and end calls are paired on the same branch, so a trace section
                // is never left open.
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(178474855, i, -1, "nz.co.fenrevel.property.feature.search.ui.widget.ComposableSingletons$CategoryCarouselKt.lambda$178474855.<anonymous> (CategoryCarousel.kt:146)");
                }
                // rememberedValue returns the Empty marker on first composition. The callback is
                // then created once and stored, so recompositions pass the same instance to
                // CategoryCarousel.
                Object onCategorySelected = composer.rememberedValue();
                if (onCategorySelected == Composer.Companion.getEmpty()) {
                    onCategorySelected = new Function1<Category, Unit>() {
                        @Override
                        public Unit invoke(Category category) {
                            ignoreSelection(category);
                            return Unit.INSTANCE;
                        }

                        public final void ignoreSelection(Category it) {
                            // A null category throws here. Any other value is accepted and
                            // dropped.
                            Intrinsics.checkNotNullParameter(it, "it");
                        }
                    };
                    composer.updateRememberedValue(onCategorySelected);
                }
                CategoryCarouselKt.CategoryCarousel(Category.RESIDENTIAL_FOR_SALE, (Function1) onCategorySelected, composer, 54);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            } else {
                composer.skipToGroupEnd();
            }
        }
    });

    /**
     * Produces no content. It runs only the optional trace start and end pair, and it skips like
     * the preview when nothing changed.
     */
    private static Function2<Composer, Integer, Unit> emptyDivider = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-673560407, false, new Function2<Composer, Integer, Unit>() {
        @Override
        public Unit invoke(Composer composer, Integer num) {
            invoke(composer, num.intValue());
            return Unit.INSTANCE;
        }

        public final void invoke(Composer composer, int i) {
            if (composer.shouldExecute((i & 3) != 2, i & 1)) {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-673560407, i, -1, "nz.co.fenrevel.property.feature.search.ui.widget.ComposableSingletons$CategoryCarouselKt.lambda$-673560407.<anonymous> (CategoryCarousel.kt:60)");
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            } else {
                composer.skipToGroupEnd();
            }
        }
    });

    /**
     * Takes the tab positions and draws nothing for them. Unlike the other two lambdas it has no
     * skip check, so its body runs on every call.
     */
    private static Function3<List<TabPosition>, Composer, Integer, Unit> emptyIndicator = (Function3<List<TabPosition>, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(661087402, false, new Function3<List<? extends TabPosition>, Composer, Integer, Unit>() {
        @Override
        public Unit invoke(List<? extends TabPosition> list, Composer composer, Integer num) {
            invoke((List<TabPosition>) list, composer, num.intValue());
            return Unit.INSTANCE;
        }

        public final void invoke(List<TabPosition> list, Composer composer, int i) {
            // A null position list throws before any tracing starts.
            Intrinsics.checkNotNullParameter(list, "it");
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(661087402, i, -1, "nz.co.fenrevel.property.feature.search.ui.widget.ComposableSingletons$CategoryCarouselKt.lambda$661087402.<anonymous> (CategoryCarousel.kt:61)");
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    });

    /**
     * Both getters return the same stored instance on every call, so all callers share one lambda
     * object per key.
     */
    public final Function2<Composer, Integer, Unit> getLambda$_673560407$property_search_release() {
        return emptyDivider;
    }

    public final Function3<List<TabPosition>, Composer, Integer, Unit> getLambda$661087402$property_search_release() {
        return emptyIndicator;
    }
}
