/*
 * Holds a single shared instance of each composable lambda used to draw the tracked home preview
 * cards, so every composition reuses the same function object. A four-argument lambda draws the
 * shimmering image placeholder shown while an async image loads, and a getter exposes it. The
 * other lambdas come in pairs: an outer lambda draws a TGSurface and passes it the matching inner
 * lambda as content. The inner lambdas draw a preview card with sample data, the same card with a
 * no-op click handler, or the loading card. Every lambda runs only when Compose's change flags
 * call for it, and it skips its group otherwise.
 */
package nz.co.fenrevel.propertytrackhome.ui;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Dp;

import coil.compose.AsyncImagePainter;
import coil.compose.SubcomposeAsyncImageScope;

import com.newrelic.agent.android.instrumentation.Instrumented;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

import nz.co.fenrevel.propertytrackhome.data.model.TrackedHomePreview;
import nz.co.fenrevel.propertytrackhome.ui.components.TrackedHomeLoadingCardKt;
import nz.norbenex.compose.TGSurfaceKt;

import org.jetbrains.annotations.NotNull;

@Instrumented
public final class ComposableSingletons$TrackedHomePreviewCardKt {
    /**
     * Single shared holder; the lambda fields are static, so they are built once when the class
     * initialises.
     */
    @NotNull
    public static final ComposableSingletons$TrackedHomePreviewCardKt INSTANCE = new ComposableSingletons$TrackedHomePreviewCardKt();

    // Shimmering placeholder shown while the home image loads
    @NotNull
    private static Function4<SubcomposeAsyncImageScope, AsyncImagePainter.State.Loading, Composer, Integer, Unit> loadingImagePlaceholder = (Function4<SubcomposeAsyncImageScope, AsyncImagePainter.State.Loading, Composer, Integer, Unit>) (Function4) ComposableLambdaKt.composableLambdaInstance(1934919644,
            false,
            (Function4<SubcomposeAsyncImageScope, AsyncImagePainter.State.Loading, Composer, Integer, Unit>) ($this$SubcomposeAsyncImage, loadingState, composer, changedBoxed) -> {
        // The Compose change flags arrive boxed as an Integer and are unboxed once here for the
        // bit tests below.
        int changed = (int) changedBoxed;
        // Both checks throw at once if Compose passes a null scope or loading state, naming the
        // parameter in the message.
        Intrinsics.checkNotNullParameter($this$SubcomposeAsyncImage, "$this$SubcomposeAsyncImage");
        Intrinsics.checkNotNullParameter(loadingState, "it");
        // With the flag bits 0x81, the body must run unless bit 7 is set and bit 0 is clear. For
        // changed = 128, 128 & 0x81 = 128, so the test is false and the composer may skip; for
        // changed = 129 it is true, so the body runs.
        if (composer.shouldExecute((changed & 0x81) != 128, changed & 1)) {
            // Tracing is entered only when a trace is active, and the check is repeated before
            // traceEventEnd so that the start and end calls stay paired.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1934919644, changed, -1,
                        "nz.co.fenrevel.propertytrackhome.ui.ComposableSingletons$TrackedHomePreviewCardKt.lambda$1934919644.<anonymous> (TrackedHomePreviewCard.kt:102)");
            }
            // Draws a 90 dp square box with 8 dp rounded corners, filled with the animated value
            // from shimmer. It is read through the current composer, so it recomposes as the
            // shimmer changes.
            BoxKt.Box(SizeKt.size_3ABfNKs(BackgroundKt.background$default(Modifier.Companion_2,
                    TrackedHomeLoadingCardKt.shimmer(composer, 0),
                    RoundedCornerShapeKt.RoundedCornerShape_0680j_4(Dp.constructor_impl(8)), 0.0F, 4, null),
                    Dp.constructor_impl(90)), composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Skipping still has to consume this lambda's group, or the composer would lose its
            // place in the slot table.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    });

    /**
     * Inner content for the plain preview: a card padded 16 dp with sample data and no click
     * handler.
     */
    @NotNull
    private static Function2<Composer, Integer, Unit> previewCardContent = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(97159694,
            false, (Function2<Composer, Integer, Unit>) (composer, changed) -> {
        // The body must run unless the low two bits equal 2. For changed = 2 the test is false and
        // the body may be skipped; for 0 or 3 it is true and the card is drawn.
        if (composer.shouldExecute(((int) changed & 3) != 2, (int) changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(97159694, (int) changed, -1,
                        "nz.co.fenrevel.propertytrackhome.ui.ComposableSingletons$TrackedHomePreviewCardKt.lambda$97159694.<anonymous> (TrackedHomePreviewCard.kt:227)");
            }
            // Passes null for the click handler and 0L for the colour-like argument, so the card
            // falls back to its own defaults for both.
            TrackedHomePreviewCardKt.TrackedHomePreviewCard_ww6aTOc(PaddingKt.padding_3ABfNKs(Modifier.Companion_2,
                    Dp.constructor_impl(16)),
                    new TrackedHomePreview("", "Wellington", "2 Bla Road", "Estimate: $1,450,000", "2", "2"), null, 0L,
                    composer, 6, 12);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    });

    /**
     * Outer wrapper that places previewCardContent inside a TGSurface, leaving every other surface
     * argument at its default.
     */
    @NotNull
    private static Function2<Composer, Integer, Unit> previewCard = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(930215845,
            false, (Function2<Composer, Integer, Unit>) (composer, changed) -> {
        if (composer.shouldExecute(((int) changed & 3) != 2, (int) changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(930215845, (int) changed, -1,
                        "nz.co.fenrevel.propertytrackhome.ui.ComposableSingletons$TrackedHomePreviewCardKt.lambda$930215845.<anonymous> (TrackedHomePreviewCard.kt:226)");
            }
            // The content field is read when this lambda runs, not when it is built, so the field
            // declaration order does not matter here.
            TGSurfaceKt.TGSurface_F_jzlyU(null, null, 0L, 0L, null, 0.0F,
                    ComposableSingletons$TrackedHomePreviewCardKt.previewCardContent, composer, 1572864, 63);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    });

    /**
     * Inner content for the clickable preview: the same sample card as previewCardContent, but
     * given a click handler.
     */
    @NotNull
    private static Function2<Composer, Integer, Unit> clickablePreviewCardContent = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-970938311,
            false, (Function2<Composer, Integer, Unit>) (composer, changed) -> {
        if (composer.shouldExecute(((int) changed & 3) != 2, (int) changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-970938311, (int) changed, -1,
                        "nz.co.fenrevel.propertytrackhome.ui.ComposableSingletons$TrackedHomePreviewCardKt.lambda$-970938311.<anonymous> (TrackedHomePreviewCard.kt:247)");
            }
            // Modifier and sample data match previewCardContent, so the two previews differ only
            // in the click handler.
            Modifier modifier = PaddingKt.padding_3ABfNKs(Modifier.Companion_2, Dp.constructor_impl(16));
            TrackedHomePreview preview = new TrackedHomePreview("", "Wellington", "2 Bla Road", "Estimate: $1,450,000",
                    "2", "2");
            // Remembered no-op click handler
            Object onClick = composer.rememberedValue();
            // On the first composition the remembered slot is empty, so a no-op handler is made
            // and stored.
            if (onClick == Composer.Companion_2.getEmpty()) {
                onClick = (Function0<Unit>) () -> Unit.INSTANCE;
                // Storing the handler means later recompositions get back the same instance. The
                // card then sees an unchanged onClick argument and does not redraw just for a new
                // lambda.
                composer.updateRememberedValue(onClick);
            }
            // The remembered Object is cast back to Function0 here, which holds because only
            // Function0 values are ever stored in this slot.
            TrackedHomePreviewCardKt.TrackedHomePreviewCard_ww6aTOc(modifier, preview, (Function0) onClick, 0L, composer, 390,
                    8);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    });

    /**
     * Outer wrapper that places clickablePreviewCardContent inside a TGSurface with default
     * surface settings.
     */
    @NotNull
    private static Function2<Composer, Integer, Unit> clickablePreviewCard = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-127365424,
            false, (Function2<Composer, Integer, Unit>) (composer, changed) -> {
        if (composer.shouldExecute(((int) changed & 3) != 2, (int) changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-127365424, (int) changed, -1,
                        "nz.co.fenrevel.propertytrackhome.ui.ComposableSingletons$TrackedHomePreviewCardKt.lambda$-127365424.<anonymous> (TrackedHomePreviewCard.kt:246)");
            }
            TGSurfaceKt.TGSurface_F_jzlyU(null, null, 0L, 0L, null, 0.0F,
                    ComposableSingletons$TrackedHomePreviewCardKt.clickablePreviewCardContent, composer, 1572864, 63);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    });

    /**
     * Inner content that shows the loading variant of the card, padded 16 dp, with no data.
     */
    @NotNull
    private static Function2<Composer, Integer, Unit> loadingCardContent = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-620804890,
            false, (Function2<Composer, Integer, Unit>) (composer, changed) -> {
        if (composer.shouldExecute(((int) changed & 3) != 2, (int) changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-620804890, (int) changed, -1,
                        "nz.co.fenrevel.propertytrackhome.ui.ComposableSingletons$TrackedHomePreviewCardKt.lambda$-620804890.<anonymous> (TrackedHomePreviewCard.kt:268)");
            }
            TrackedHomePreviewCardKt.TrackedHomePreviewLoadingCard(PaddingKt.padding_3ABfNKs(Modifier.Companion_2,
                    Dp.constructor_impl(16)), composer, 6, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    });

    /**
     * Outer wrapper that places loadingCardContent inside a TGSurface with default surface
     * settings.
     */
    @NotNull
    private static Function2<Composer, Integer, Unit> loadingCard = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-177950865,
            false, (Function2<Composer, Integer, Unit>) (composer, changed) -> {
        if (composer.shouldExecute(((int) changed & 3) != 2, (int) changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-177950865, (int) changed, -1,
                        "nz.co.fenrevel.propertytrackhome.ui.ComposableSingletons$TrackedHomePreviewCardKt.lambda$-177950865.<anonymous> (TrackedHomePreviewCard.kt:267)");
            }
            TGSurfaceKt.TGSurface_F_jzlyU(null, null, 0L, 0L, null, 0.0F,
                    ComposableSingletons$TrackedHomePreviewCardKt.loadingCardContent, composer, 1572864, 63);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    });

    /**
     * Returns the shared shimmer placeholder, which fits the loading slot of SubcomposeAsyncImage
     * because it takes that scope and a Loading state.
     */
    @NotNull
    public final Function4<SubcomposeAsyncImageScope, AsyncImagePainter.State.Loading, Composer, Integer, Unit> getLambda$1934919644$property_track_home_release() {
        return loadingImagePlaceholder;
    }
}
