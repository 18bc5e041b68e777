package app.ui.appbar

import androidx.compose.foundation.layout.C0_2
import androidx.compose.material3.IconButtonKt
import androidx.compose.material3.IconKt
import androidx.compose.material3.SurfaceKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import app.theme.AppTheme
import j0.d_2
import j0.e_2
import unnamed.`X$d`

/**
 * Shared composable lambdas used by [AppTopAppBar] call sites and its previews.
 * Properties without a public getter are only referenced from within this object.
 */
object AppTopAppBarSingletons {
    /**
     * The first argument keys this lambda's group and is repeated as the first argument of
     * traceEventStart. Change both together, and keep the key distinct from every other key in
     * this object. Between the two trace calls there is no UI call, so this body emits nothing.
     */
    val `lambda-1`: (C0_2, Composer, Int) -> Any? = composableLambdaInstance(890406784, false, object : (C0_2, Composer, Int) -> Unit {
        override fun invoke(scope: C0_2, composer: Composer, changed: Int) {
            // This lambda skips only when changed masked with 0x11 equals 16, meaning bit 0 is
            // clear and bit 4 is set, and the composer allows skipping. The scope argument is
            // never read in the body.
            if ((changed and 0x11) == 16 && composer.skipping) {
                composer.skipToGroupEnd();
            } else {
                if (isTraceInProgress()) {
                    // The arguments are the group key, the changed word and -1 in the place of a
                    // second changed word, since only one is received. The string only labels the
                    // trace section.
                    traceEventStart(
                        890406784,
                        changed,
                        -1,
                        "tv.oneplusone.core.ui.components.appbar.ComposableSingletons\$AppTopAppBarKt.lambda-1.<anonymous> (AppTopAppBar.kt:28)",
                    )
                }

                // isTraceInProgress is queried again rather than cached, so the end call follows
                // the tracing state at this point.
                if (isTraceInProgress()) {
                    traceEventEnd();
                }

            }
        }
    })

    val `lambda-2`: (Composer, Int) -> Any? = composableLambdaInstance(-1434781121, false, object : (Composer, Int) -> Unit {
        // This field is created once per singleton, so every composition stores and gets back the
        // same do-nothing handler.
        private val onDetailsClick: () -> Unit = {}

        override fun invoke(composer: Composer, changed: Int) {
            // The body is skipped only when the low two bits of changed equal 2 and the composer
            // allows skipping. Any other pattern, including one with the lowest bit set, runs the
            // body again.
            if ((changed and 3) == 2 && composer.skipping) {
                composer.skipToGroupEnd();
            } else {
                if (isTraceInProgress()) {
                    traceEventStart(
                        -1434781121,
                        changed,
                        -1,
                        "tv.oneplusone.core.ui.components.appbar.ComposableSingletons\$AppTopAppBarKt.lambda-2.<anonymous> (AppTopAppBar.kt:84)",
                    )
                }

                // Each lambda in this object passes a different integer to V. Keep V before
                // rememberedValue and P after the optional updateRememberedValue, so the
                // remembered slot stays enclosed by that pair.
                composer.V(1161970945)
                var value: Any? = composer.rememberedValue()
                val composerCompanion: Composer.Companion = Composer
                // rememberedValue returns Composer.Empty only when this slot has nothing stored
                // yet. Storing the lambda here means later recompositions reuse the same instance,
                // so AppTopAppBar always receives an identical onClick rather than a new lambda
                // each time.
                if (value === composerCompanion.Empty) {
                    value = onDetailsClick
                    composer.updateRememberedValue(value)
                }

                // This cast is unchecked. It holds only because the branch above is the single
                // writer of this slot, so keep the lookup and the write together.
                val onClick = value as () -> Unit
                composer.P()
                // The trailing 390 and 58 stay the same at every call that passes only a title and
                // an optional onClick. Change them only together with the argument list.
                AppTopAppBar("Деталі пакету", null, onClick, null, null, null, composer, 390, 58)
                if (isTraceInProgress()) {
                    traceEventEnd();
                }

            }
        }
    })

    private val `lambda-3`: (Composer, Int) -> Any? = composableLambdaInstance(2145721146, false, object : (Composer, Int) -> Unit {
        override fun invoke(composer: Composer, changed: Int) {
            if ((changed and 3) == 2 && composer.skipping) {
                composer.skipToGroupEnd();
            } else {
                if (isTraceInProgress()) {
                    traceEventStart(
                        2145721146,
                        changed,
                        -1,
                        "tv.oneplusone.core.ui.components.appbar.ComposableSingletons\$AppTopAppBarKt.lambda-3.<anonymous> (AppTopAppBar.kt:83)",
                    )
                }

                // lambda-2 is read when this body runs, not when the property is created. The two
                // declarations can therefore be reordered without reading an uninitialised
                // property. The background colour is fetched from AppTheme on every run rather
                // than captured once.
                SurfaceKt.a(
                    null,
                    null,
                    AppTheme.colors(composer, AppTheme.DEFAULT_INDEX).background,
                    0L,
                    0.0F,
                    0.0F,
                    null,
                    `lambda-2`,
                    composer,
                    12582912,
                    123,
                )
                if (isTraceInProgress()) {
                    traceEventEnd();
                }

            }
        }
    })

    val `lambda-4`: (Composer, Int) -> Any? = composableLambdaInstance(-742410958, false, object : (Composer, Int) -> Unit {
        private val onDetailsClick: () -> Unit = {}

        override fun invoke(composer: Composer, changed: Int) {
            if ((changed and 3) == 2 && composer.skipping) {
                composer.skipToGroupEnd();
            } else {
                if (isTraceInProgress()) {
                    traceEventStart(
                        -742410958,
                        changed,
                        -1,
                        "tv.oneplusone.core.ui.components.appbar.ComposableSingletons\$AppTopAppBarKt.lambda-4.<anonymous> (AppTopAppBar.kt:99)",
                    )
                }

                // The content matches lambda-2, but the group, remember and trace keys are its
                // own. They must stay different from lambda-2's even though the bodies are the
                // same.
                composer.V(-117875581)
                var value: Any? = composer.rememberedValue()
                val composerCompanion: Composer.Companion = Composer
                if (value === composerCompanion.Empty) {
                    value = onDetailsClick
                    composer.updateRememberedValue(value)
                }

                val onClick = value as () -> Unit
                composer.P()
                AppTopAppBar("Деталі пакету", null, onClick, null, null, null, composer, 390, 58)
                if (isTraceInProgress()) {
                    traceEventEnd();
                }

            }
        }
    })

    private val `lambda-5`: (Composer, Int) -> Any? = composableLambdaInstance(-1415990377, false, object : (Composer, Int) -> Unit {
        override fun invoke(composer: Composer, changed: Int) {
            if ((changed and 3) == 2 && composer.skipping) {
                composer.skipToGroupEnd();
            } else {
                if (isTraceInProgress()) {
                    traceEventStart(
                        -1415990377,
                        changed,
                        -1,
                        "tv.oneplusone.core.ui.components.appbar.ComposableSingletons\$AppTopAppBarKt.lambda-5.<anonymous> (AppTopAppBar.kt:98)",
                    )
                }

                // This wraps lambda-4 the same way lambda-3 wraps lambda-2. lambda-4 is read only
                // when this body runs.
                SurfaceKt.a(
                    null,
                    null,
                    AppTheme.colors(composer, AppTheme.DEFAULT_INDEX).background,
                    0L,
                    0.0F,
                    0.0F,
                    null,
                    `lambda-4`,
                    composer,
                    12582912,
                    123,
                )
                if (isTraceInProgress()) {
                    traceEventEnd();
                }

            }
        }
    })

    val `lambda-6`: (Composer, Int) -> Any? = composableLambdaInstance(479422974, false, object : (Composer, Int) -> Unit {
        override fun invoke(composer: Composer, changed: Int) {
            if ((changed and 3) == 2 && composer.skipping) {
                composer.skipToGroupEnd();
            } else {
                if (isTraceInProgress()) {
                    traceEventStart(
                        479422974,
                        changed,
                        -1,
                        "tv.oneplusone.core.ui.components.appbar.ComposableSingletons\$AppTopAppBarKt.lambda-6.<anonymous> (AppTopAppBar.kt:114)",
                    )
                }

                // No onClick is passed here, so this lambda has no remembered handler and no V/P
                // pair, unlike the lambdas around it.
                AppTopAppBar("Головний екран", null, null, null, null, null, composer, 390, 58)
                if (isTraceInProgress()) {
                    traceEventEnd();
                }

            }
        }
    })

    private val `lambda-7`: (Composer, Int) -> Any? = composableLambdaInstance(1073297465, false, object : (Composer, Int) -> Unit {
        override fun invoke(composer: Composer, changed: Int) {
            if ((changed and 3) == 2 && composer.skipping) {
                composer.skipToGroupEnd();
            } else {
                if (isTraceInProgress()) {
                    traceEventStart(
                        1073297465,
                        changed,
                        -1,
                        "tv.oneplusone.core.ui.components.appbar.ComposableSingletons\$AppTopAppBarKt.lambda-7.<anonymous> (AppTopAppBar.kt:113)",
                    )
                }

                // This wraps lambda-6 with the same arguments as the other wrappers. Only the
                // content lambda and the keys differ.
                SurfaceKt.a(
                    null,
                    null,
                    AppTheme.colors(composer, AppTheme.DEFAULT_INDEX).background,
                    0L,
                    0.0F,
                    0.0F,
                    null,
                    `lambda-6`,
                    composer,
                    12582912,
                    123,
                )
                if (isTraceInProgress()) {
                    traceEventEnd();
                }

            }
        }
    })

    val `lambda-8`: (Composer, Int) -> Any? = composableLambdaInstance(426271450, false, object : (Composer, Int) -> Unit {
        override fun invoke(composer: Composer, changed: Int) {
            if ((changed and 3) == 2 && composer.skipping) {
                composer.skipToGroupEnd();
            } else {
                if (isTraceInProgress()) {
                    traceEventStart(
                        426271450,
                        changed,
                        -1,
                        "tv.oneplusone.core.ui.components.appbar.ComposableSingletons\$AppTopAppBarKt.lambda-8.<anonymous> (AppTopAppBar.kt:129)",
                    )
                }

                // The content matches lambda-6 with separate group and trace keys. Both must
                // remain unique.
                AppTopAppBar("Головний екран", null, null, null, null, null, composer, 390, 58)
                if (isTraceInProgress()) {
                    traceEventEnd();
                }

            }
        }
    })

    private val `lambda-9`: (Composer, Int) -> Any? = composableLambdaInstance(941703551, false, object : (Composer, Int) -> Unit {
        override fun invoke(composer: Composer, changed: Int) {
            if ((changed and 3) == 2 && composer.skipping) {
                composer.skipToGroupEnd();
            } else {
                if (isTraceInProgress()) {
                    traceEventStart(
                        941703551,
                        changed,
                        -1,
                        "tv.oneplusone.core.ui.components.appbar.ComposableSingletons\$AppTopAppBarKt.lambda-9.<anonymous> (AppTopAppBar.kt:128)",
                    )
                }

                SurfaceKt.a(
                    null,
                    null,
                    AppTheme.colors(composer, AppTheme.DEFAULT_INDEX).background,
                    0L,
                    0.0F,
                    0.0F,
                    null,
                    `lambda-8`,
                    composer,
                    12582912,
                    123,
                )
                if (isTraceInProgress()) {
                    traceEventEnd();
                }

            }
        }
    })

    val `lambda-10`: (Composer, Int) -> Any? = composableLambdaInstance(435199408, false, object : (Composer, Int) -> Unit {
        override fun invoke(composer: Composer, changed: Int) {
            if ((changed and 3) == 2 && composer.skipping) {
                composer.skipToGroupEnd();
            } else {
                if (isTraceInProgress()) {
                    traceEventStart(
                        435199408,
                        changed,
                        -1,
                        "tv.oneplusone.core.ui.components.appbar.ComposableSingletons\$AppTopAppBarKt.lambda-10.<anonymous> (AppTopAppBar.kt:149)",
                    )
                }

                // The second argument is a fixed English string, while the titles elsewhere in
                // this object are Ukrainian. Both d_2.a and the colour lookup are evaluated on
                // every run.
                IconKt.b(
                    d_2.a(`X$d`.a.a()),
                    "Search",
                    null,
                    AppTheme.colors(composer, AppTheme.DEFAULT_INDEX).iconTint,
                    composer,
                    48,
                    4,
                )
                if (isTraceInProgress()) {
                    traceEventEnd();
                }

            }
        }
    })

    val `lambda-11`: (Composer, Int) -> Any? = composableLambdaInstance(-804887449, false, object : (Composer, Int) -> Unit {
        override fun invoke(composer: Composer, changed: Int) {
            if ((changed and 3) == 2 && composer.skipping) {
                composer.skipToGroupEnd();
            } else {
                if (isTraceInProgress()) {
                    traceEventStart(
                        -804887449,
                        changed,
                        -1,
                        "tv.oneplusone.core.ui.components.appbar.ComposableSingletons\$AppTopAppBarKt.lambda-11.<anonymous> (AppTopAppBar.kt:156)",
                    )
                }

                IconKt.b(
                    e_2.a(`X$d`.a.a()),
                    "Settings",
                    null,
                    AppTheme.colors(composer, AppTheme.DEFAULT_INDEX).iconTint,
                    composer,
                    48,
                    4,
                )
                if (isTraceInProgress()) {
                    traceEventEnd();
                }

            }
        }
    })

    /**
     * This lambda receives the scope but never reads it. Both handlers are empty lambdas held as
     * fields of this single instance.
     */
    val `lambda-12`: (C0_2, Composer, Int) -> Any? = composableLambdaInstance(-1982869869, false, object : (C0_2, Composer, Int) -> Unit {
        private val onNavigateClick: () -> Unit = {}
        private val onActionClick: () -> Unit = {}

        override fun invoke(scope: C0_2, composer: Composer, changed: Int) {
            if ((changed and 0x11) == 16 && composer.skipping) {
                composer.skipToGroupEnd();
            } else {
                if (isTraceInProgress()) {
                    traceEventStart(
                        -1982869869,
                        changed,
                        -1,
                        "tv.oneplusone.core.ui.components.appbar.ComposableSingletons\$AppTopAppBarKt.lambda-12.<anonymous> (AppTopAppBar.kt:148)",
                    )
                }

                composer.V(483081896)
                var value: Any? = composer.rememberedValue()
                val composerCompanion: Composer.Companion = Composer
                if (value === composerCompanion.Empty) {
                    value = onNavigateClick
                    composer.updateRememberedValue(value)
                }

                // onClick is a var because it is reassigned for the second call. Each handler
                // comes from its own slot with its own V key, so the two IconButtonKt.a calls
                // never share one instance.
                var onClick = value as () -> Unit
                composer.P()
                IconButtonKt.a(
                    onClick,
                    null,
                    false,
                    null,
                    null,
                    `lambda-10`,
                    composer,
                    196614,
                    30,
                )
                composer.V(483092682)
                var actionValue: Any? = composer.rememberedValue()
                // composerCompanion from the first lookup is reused here. Empty is the same
                // sentinel for both slots, so no second Composer reference is needed.
                if (actionValue === composerCompanion.Empty) {
                    actionValue = onActionClick
                    composer.updateRememberedValue(actionValue)
                }

                // Reassigning onClick does not affect the first IconButtonKt.a call, which already
                // received the earlier value.
                onClick = actionValue as () -> Unit
                composer.P()
                IconButtonKt.a(
                    onClick,
                    null,
                    false,
                    null,
                    null,
                    `lambda-11`,
                    composer,
                    196614,
                    30,
                )
                if (isTraceInProgress()) {
                    traceEventEnd();
                }

            }
        }
    })

    val `lambda-13`: (Composer, Int) -> Any? = composableLambdaInstance(-50857711, false, object : (Composer, Int) -> Unit {
        private val onSettingsClick: () -> Unit = {}

        override fun invoke(composer: Composer, changed: Int) {
            if ((changed and 3) == 2 && composer.skipping) {
                composer.skipToGroupEnd();
            } else {
                if (isTraceInProgress()) {
                    traceEventStart(
                        -50857711,
                        changed,
                        -1,
                        "tv.oneplusone.core.ui.components.appbar.ComposableSingletons\$AppTopAppBarKt.lambda-13.<anonymous> (AppTopAppBar.kt:144)",
                    )
                }

                composer.V(1990630567)
                var value: Any? = composer.rememberedValue()
                val composerCompanion: Composer.Companion = Composer
                if (value === composerCompanion.Empty) {
                    value = onSettingsClick
                    composer.updateRememberedValue(value)
                }

                val onClick = value as () -> Unit
                composer.P()
                // lambda-12 goes in as the fourth argument, and the trailing numbers are 3462 and
                // 50 rather than the 390 and 58 used where that argument is null. Update them
                // together if the argument list changes.
                AppTopAppBar(
                    "Налаштування",
                    null,
                    onClick,
                    `lambda-12`,
                    null,
                    null,
                    composer,
                    3462,
                    50,
                )
                if (isTraceInProgress()) {
                    traceEventEnd();
                }

            }
        }
    })

    private val `lambda-14`: (Composer, Int) -> Any? = composableLambdaInstance(464574390, false, object : (Composer, Int) -> Unit {
        override fun invoke(composer: Composer, changed: Int) {
            if ((changed and 3) == 2 && composer.skipping) {
                composer.skipToGroupEnd();
            } else {
                if (isTraceInProgress()) {
                    traceEventStart(
                        464574390,
                        changed,
                        -1,
                        "tv.oneplusone.core.ui.components.appbar.ComposableSingletons\$AppTopAppBarKt.lambda-14.<anonymous> (AppTopAppBar.kt:143)",
                    )
                }

                // This wraps lambda-13, which in turn passes lambda-12. Nothing here is read until
                // this body runs.
                SurfaceKt.a(
                    null,
                    null,
                    AppTheme.colors(composer, AppTheme.DEFAULT_INDEX).background,
                    0L,
                    0.0F,
                    0.0F,
                    null,
                    `lambda-13`,
                    composer,
                    12582912,
                    123,
                )
                if (isTraceInProgress()) {
                    traceEventEnd();
                }

            }
        }
    })

    val `lambda-15`: (Composer, Int) -> Any? = composableLambdaInstance(621915752, false, object : (Composer, Int) -> Unit {
        override fun invoke(composer: Composer, changed: Int) {
            if ((changed and 3) == 2 && composer.skipping) {
                composer.skipToGroupEnd();
            } else {
                if (isTraceInProgress()) {
                    traceEventStart(
                        621915752,
                        changed,
                        -1,
                        "tv.oneplusone.core.ui.components.appbar.ComposableSingletons\$AppTopAppBarKt.lambda-15.<anonymous> (AppTopAppBar.kt:180)",
                    )
                }

                IconKt.b(
                    d_2.a(`X$d`.a.a()),
                    "Search",
                    null,
                    AppTheme.colors(composer, AppTheme.DEFAULT_INDEX).iconTint,
                    composer,
                    48,
                    4,
                )
                if (isTraceInProgress()) {
                    traceEventEnd();
                }

            }
        }
    })

    val `lambda-16`: (Composer, Int) -> Any? = composableLambdaInstance(200180241, false, object : (Composer, Int) -> Unit {
        override fun invoke(composer: Composer, changed: Int) {
            if ((changed and 3) == 2 && composer.skipping) {
                composer.skipToGroupEnd();
            } else {
                if (isTraceInProgress()) {
                    traceEventStart(
                        200180241,
                        changed,
                        -1,
                        "tv.oneplusone.core.ui.components.appbar.ComposableSingletons\$AppTopAppBarKt.lambda-16.<anonymous> (AppTopAppBar.kt:187)",
                    )
                }

                IconKt.b(
                    e_2.a(`X$d`.a.a()),
                    "Settings",
                    null,
                    AppTheme.colors(composer, AppTheme.DEFAULT_INDEX).iconTint,
                    composer,
                    48,
                    4,
                )
                if (isTraceInProgress()) {
                    traceEventEnd();
                }

            }
        }
    })

    val `lambda-17`: (C0_2, Composer, Int) -> Any? = composableLambdaInstance(881628005, false, object : (C0_2, Composer, Int) -> Unit {
        private val onNavigateClick: () -> Unit = {}
        private val onActionClick: () -> Unit = {}

        override fun invoke(scope: C0_2, composer: Composer, changed: Int) {
            // This uses the same skip rule as lambda-12, including the 0x11 mask for a lambda that
            // also takes the scope argument.
            if ((changed and 0x11) == 16 && composer.skipping) {
                composer.skipToGroupEnd();
            } else {
                if (isTraceInProgress()) {
                    traceEventStart(
                        881628005,
                        changed,
                        -1,
                        "tv.oneplusone.core.ui.components.appbar.ComposableSingletons\$AppTopAppBarKt.lambda-17.<anonymous> (AppTopAppBar.kt:179)",
                    )
                }

                composer.V(-569052915)
                var value: Any? = composer.rememberedValue()
                val composerCompanion: Composer.Companion = Composer
                if (value === composerCompanion.Empty) {
                    value = onNavigateClick
                    composer.updateRememberedValue(value)
                }

                var onClick = value as () -> Unit
                composer.P()
                // This mirrors lambda-12 with its own V keys and content lambdas lambda-15 and
                // lambda-16. Keep those keys distinct from lambda-12's.
                IconButtonKt.a(
                    onClick,
                    null,
                    false,
                    null,
                    null,
                    `lambda-15`,
                    composer,
                    196614,
                    30,
                )
                composer.V(-569042129)
                var actionValue: Any? = composer.rememberedValue()
                if (actionValue === composerCompanion.Empty) {
                    actionValue = onActionClick
                    composer.updateRememberedValue(actionValue)
                }

                onClick = actionValue as () -> Unit
                composer.P()
                IconButtonKt.a(
                    onClick,
                    null,
                    false,
                    null,
                    null,
                    `lambda-16`,
                    composer,
                    196614,
                    30,
                )
                if (isTraceInProgress()) {
                    traceEventEnd();
                }

            }
        }
    })

    val `lambda-18`: (Composer, Int) -> Any? = composableLambdaInstance(-51296345, false, object : (Composer, Int) -> Unit {
        private val onSettingsClick: () -> Unit = {}

        override fun invoke(composer: Composer, changed: Int) {
            if ((changed and 3) == 2 && composer.skipping) {
                composer.skipToGroupEnd();
            } else {
                if (isTraceInProgress()) {
                    traceEventStart(
                        -51296345,
                        changed,
                        -1,
                        "tv.oneplusone.core.ui.components.appbar.ComposableSingletons\$AppTopAppBarKt.lambda-18.<anonymous> (AppTopAppBar.kt:175)",
                    )
                }

                composer.V(938495756)
                var value: Any? = composer.rememberedValue()
                val composerCompanion: Composer.Companion = Composer
                if (value === composerCompanion.Empty) {
                    value = onSettingsClick
                    composer.updateRememberedValue(value)
                }

                val onClick = value as () -> Unit
                composer.P()
                // This has the same arguments as lambda-13 but passes lambda-17 as the fourth one,
                // so the trailing 3462 and 50 are the same here.
                AppTopAppBar(
                    "Налаштування",
                    null,
                    onClick,
                    `lambda-17`,
                    null,
                    null,
                    composer,
                    3462,
                    50,
                )
                if (isTraceInProgress()) {
                    traceEventEnd();
                }

            }
        }
    })

    private val `lambda-19`: (Composer, Int) -> Any? = composableLambdaInstance(1050855458, false, object : (Composer, Int) -> Unit {
        override fun invoke(composer: Composer, changed: Int) {
            if ((changed and 3) == 2 && composer.skipping) {
                composer.skipToGroupEnd();
            } else {
                if (isTraceInProgress()) {
                    traceEventStart(
                        1050855458,
                        changed,
                        -1,
                        "tv.oneplusone.core.ui.components.appbar.ComposableSingletons\$AppTopAppBarKt.lambda-19.<anonymous> (AppTopAppBar.kt:174)",
                    )
                }

                SurfaceKt.a(
                    null,
                    null,
                    AppTheme.colors(composer, AppTheme.DEFAULT_INDEX).background,
                    0L,
                    0.0F,
                    0.0F,
                    null,
                    `lambda-18`,
                    composer,
                    12582912,
                    123,
                )
                if (isTraceInProgress()) {
                    traceEventEnd();
                }

            }
        }
    })

    val `lambda-20`: (Composer, Int) -> Any? = composableLambdaInstance(1316866508, false, object : (Composer, Int) -> Unit {
        private val onLongClick: () -> Unit = {}

        override fun invoke(composer: Composer, changed: Int) {
            if ((changed and 3) == 2 && composer.skipping) {
                composer.skipToGroupEnd();
            } else {
                if (isTraceInProgress()) {
                    traceEventStart(
                        1316866508,
                        changed,
                        -1,
                        "tv.oneplusone.core.ui.components.appbar.ComposableSingletons\$AppTopAppBarKt.lambda-20.<anonymous> (AppTopAppBar.kt:206)",
                    )
                }

                composer.V(1252490467)
                var value: Any? = composer.rememberedValue()
                val composerCompanion: Composer.Companion = Composer
                if (value === composerCompanion.Empty) {
                    value = onLongClick
                    composer.updateRememberedValue(value)
                }

                val onClick = value as () -> Unit
                composer.P()
                // The text of this title says it may take a lot of space, so this call gives
                // AppTopAppBar a title far longer than the others in this object.
                AppTopAppBar(
                    "Дуже-дуже довгий заголовок, який може зайняти багато місця",
                    null,
                    onClick,
                    null,
                    null,
                    null,
                    composer,
                    390,
                    58,
                )
                if (isTraceInProgress()) {
                    traceEventEnd();
                }

            }
        }
    })

    private val `lambda-21`: (Composer, Int) -> Any? = composableLambdaInstance(-1833431631, false, object : (Composer, Int) -> Unit {
        override fun invoke(composer: Composer, changed: Int) {
            if ((changed and 3) == 2 && composer.skipping) {
                composer.skipToGroupEnd();
            } else {
                if (isTraceInProgress()) {
                    traceEventStart(
                        -1833431631,
                        changed,
                        -1,
                        "tv.oneplusone.core.ui.components.appbar.ComposableSingletons\$AppTopAppBarKt.lambda-21.<anonymous> (AppTopAppBar.kt:205)",
                    )
                }

                SurfaceKt.a(
                    null,
                    null,
                    AppTheme.colors(composer, AppTheme.DEFAULT_INDEX).background,
                    0L,
                    0.0F,
                    0.0F,
                    null,
                    `lambda-20`,
                    composer,
                    12582912,
                    123,
                )
                if (isTraceInProgress()) {
                    traceEventEnd();
                }

            }
        }
    })

    val `lambda-22`: (Composer, Int) -> Any? = composableLambdaInstance(94876620, false, object : (Composer, Int) -> Unit {
        private val onLongClick: () -> Unit = {}

        override fun invoke(composer: Composer, changed: Int) {
            if ((changed and 3) == 2 && composer.skipping) {
                composer.skipToGroupEnd();
            } else {
                if (isTraceInProgress()) {
                    traceEventStart(
                        94876620,
                        changed,
                        -1,
                        "tv.oneplusone.core.ui.components.appbar.ComposableSingletons\$AppTopAppBarKt.lambda-22.<anonymous> (AppTopAppBar.kt:221)",
                    )
                }

                composer.V(-27354331)
                var value: Any? = composer.rememberedValue()
                val composerCompanion: Composer.Companion = Composer
                if (value === composerCompanion.Empty) {
                    value = onLongClick
                    composer.updateRememberedValue(value)
                }

                val onClick = value as () -> Unit
                composer.P()
                // The title and handler are the same as in lambda-20, while the group, remember
                // and trace keys are separate. Both bodies must stay keyed apart.
                AppTopAppBar(
                    "Дуже-дуже довгий заголовок, який може зайняти багато місця",
                    null,
                    onClick,
                    null,
                    null,
                    null,
                    composer,
                    390,
                    58,
                )
                if (isTraceInProgress()) {
                    traceEventEnd();
                }

            }
        }
    })

    private val `lambda-23`: (Composer, Int) -> Any? = composableLambdaInstance(824514311, false, object : (Composer, Int) -> Unit {
        override fun invoke(composer: Composer, changed: Int) {
            if ((changed and 3) == 2 && composer.skipping) {
                composer.skipToGroupEnd();
            } else {
                if (isTraceInProgress()) {
                    traceEventStart(
                        824514311,
                        changed,
                        -1,
                        "tv.oneplusone.core.ui.components.appbar.ComposableSingletons\$AppTopAppBarKt.lambda-23.<anonymous> (AppTopAppBar.kt:220)",
                    )
                }

                // This wraps lambda-22 just as lambda-21 wraps lambda-20. lambda-22 is read only
                // when this body runs.
                SurfaceKt.a(
                    null,
                    null,
                    AppTheme.colors(composer, AppTheme.DEFAULT_INDEX).background,
                    0L,
                    0.0F,
                    0.0F,
                    null,
                    `lambda-22`,
                    composer,
                    12582912,
                    123,
                )
                if (isTraceInProgress()) {
                    traceEventEnd();
                }

            }
        }
    })
}
