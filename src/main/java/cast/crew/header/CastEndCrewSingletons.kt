/*
 * Supplies three prebuilt composable lambdas for a cast-and-crew screen: a top-bar back icon and
 * two grid headers, one for the cast section and one for the filmography section. Each getter
 * returns a private value built once by f_2.c from a numeric key, false and an anonymous function
 * object. Each invoke casts its untyped arguments and hands them to a private draw method. That
 * method first tests a bitmask in its last Int argument together with composer.j(), and may return
 * after composer.L(). Otherwise the two header methods open a column node, emit a spacer and a
 * text child, and close the node with composer.w(), all inside the optional w_2.U and w_2.T pair.
 */
package cast.crew.header

import androidx.compose.foundation.layout.E_2
import androidx.compose.foundation.layout.H0_2
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.z_2
import androidx.compose.foundation.lazy.grid.w_2
import androidx.compose.material3.IconKt
import androidx.compose.material3.TextKt
import androidx.compose.runtime.g2_2
import androidx.compose.runtime.i_2
import androidx.compose.runtime.m_2
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.e_2
import androidx.compose.ui.l_2
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.font.A_2
import i0.a_2
import K0.g_2
import t0.f_2
import app.theme.AppTheme
import app.theme.ColorPalette
import tv.oneplusone.core.ui.utils.SemanticsModifiersKt
import unnamed.X

/**
 * Holds no mutable state: the three lambdas are created when the object is first initialised, and
 * every caller shares the same instances.
 */
object CastEndCrewSingletons {
    /**
     * Returns the same instance on each call; it must be invoked with an m_2 and a Number, because
     * invoke casts both with as and fails on any other type.
     */
    fun getTopBarBackIcon(): Function2<*, *, *> = topBarBackIconLambda

    /**
     * Expects its arguments in the order w_2, m_2, Number, and the filmography getter below uses
     * the same order.
     */
    fun getCastSection(): Function3<*, *, *, *> = castSectionLambda

    fun getFilmographySection(): Function3<*, *, *, *> = filmographySectionLambda

    // Back arrow icon shown in the top app bar
    private val topBarBackIconLambda = f_2.c(
        1187791537,
        false,
        object : Function2<Any?, Any?, Any?> {
            // The Int is taken from a Number with toInt(), so a Double argument is truncated
            // rather than rejected, for example 2.9 becomes 2.
            override operator fun invoke(o1: Any?, o2: Any?): Any? {
                drawBackIcon(o1 as m_2, (o2 as Number).toInt())
                return Unit
            }

            private fun drawBackIcon(
                composer: m_2,
                i: Int,
            ) {
                // The early return is possible only when the low two bits of i are exactly binary
                // 10 and composer.j() is true. For example, i = 2 gives 2 and 3 = 2 and may
                // return, while i = 3 and i = 0 always draw the icon.
                if ((i and 3) == 2 && composer.j()) {
                    composer.L()
                    return
                }
                // The U call here and the T call at the end are guarded by the same w_2.L() test,
                // so they run as a pair and should be edited together. The number passed to U
                // matches the key given to f_2.c above.
                if (androidx.compose.runtime.w_2.L()) {
                    androidx.compose.runtime.w_2.U(
                        1187791537,
                        i,
                        -1,
                        "tv.oneplusone.crew.presentation.content.ComposableSingletons\$CastEndCrewContentKt.lambda-1.<anonymous> (CastEndCrewContent.kt:59)"
                    )
                }
                // The icon receives, in this order, the value from a_2.a(X.c), a description
                // obtained through g_2.b from CrewStrings.backIconDescription, l_2.a carrying the
                // test tag top-app-bar-back-icon, and 0L, followed by composer, 0 and 8.
                IconKt.b(
                    a_2.a(X.c),
                    g_2.b(tv.oneplusone.crew.presentation.CrewStrings.backIconDescription, composer, 0),
                    SemanticsModifiersKt.withTestTag(
                        l_2.a,
                        "top-app-bar-back-icon"
                    ),
                    0L,
                    composer,
                    0,
                    8
                )
                if (androidx.compose.runtime.w_2.L()) {
                    androidx.compose.runtime.w_2.T()
                }
            }
        }
    )

    // Grid item: spacer followed by a centered heading
    private val castSectionLambda = f_2.c(
        -575191342,
        false,
        object : Function3<Any?, Any?, Any?, Any?> {
            override operator fun invoke(o1: Any?, o2: Any?, o3: Any?): Any? {
                drawCastSection(o1 as w_2, o2 as m_2, (o3 as Number).toInt())
                return Unit
            }

            private fun drawCastSection(
                item: w_2,
                composer: m_2,
                i: Int,
            ) {
                // The mask 0x11 keeps bits 4 and 0, so the early return is possible only when bit
                // 4 is set and bit 0 is clear. For example, i = 16 or i = 48 gives 16 (48 and 17 =
                // 16), while i = 17 or i = 0 always continues.
                if ((i and 0x11) == 16 && composer.j()) {
                    composer.L()
                    return
                }
                if (androidx.compose.runtime.w_2.L()) {
                    androidx.compose.runtime.w_2.U(
                        -575191342,
                        i,
                        -1,
                        "tv.oneplusone.crew.presentation.content.ComposableSingletons\$CastEndCrewContentKt.lambda-2.<anonymous> (CastEndCrewContent.kt:92)"
                    )
                }
                // l_2.a is the starting point of two modifier chains: the column modifier here and
                // the spacer modifier below, so the spacer chain does not inherit the column's.
                val modifierCompanion = l_2.a
                val modifier = SizeKt.h(
                    modifierCompanion,
                    0.0f,
                    1,
                    null
                )
                // z_2.a combines g_2.a.h() with this alignment and the flag 48; the filmography
                // header passes e_2.a.k() and 0 instead, so a change to one header does not carry
                // over to the other.
                val alignment = e_2.a.g()
                val measurePolicy = z_2.a(
                    androidx.compose.foundation.layout.g_2.a.h(),
                    alignment,
                    composer,
                    48
                )
                // This hash is computed before composer.I() is called, and it is the value later
                // compared against composer1.D().
                val hashCode = i_2.b(composer, 0).hashCode()
                val compositionLocals = composer.s()
                val modifier1 = ComposedModifierKt.e(composer, modifier)
                val companion = ComposeUiNode.H
                val constructor = companion.a()
                // When composer.k() returns null, i_2.d() is called before the node is opened.
                if (composer.k() == null) {
                    i_2.d()
                }
                // Opens the bracket that composer.w() closes after the text, so the spacer and the
                // heading emitted in between fall inside it; any new child belongs before w().
                composer.I()
                if (composer.f()) {
                    composer.n(constructor)
                } else {
                    composer.t()
                }
                // The three g2_2.e calls, the hash update and the final modifier call all go
                // through composer1, while the children afterwards are emitted on the original
                // composer.
                val composer1 = g2_2.b(composer)
                g2_2.e(
                    composer1,
                    measurePolicy,
                    companion.c()
                )
                g2_2.e(
                    composer1,
                    compositionLocals,
                    companion.e()
                )
                val setCompositeKeyHash =
                    companion.b()
                // u and h run only when composer1.f() is true or the stored D() value differs from
                // hashCode. For example, with hashCode 42, D() equal to 42 and f() false, neither
                // call is made.
                if (composer1.f() || composer1.D() != hashCode) {
                    composer1.u(hashCode)
                    composer1.h(hashCode, setCompositeKeyHash)
                }
                // The modifier is set last, after the measure policy, the composition locals and
                // the hash.
                g2_2.e(
                    composer1,
                    modifier1,
                    companion.d()
                )
                val columnScope = E_2.a
                // Emitted before the text, which gives the spacer-then-heading order: H0_2.a
                // receives l_2.a passed through SizeKt.i with X0.i_2.j(16), plus the flag 6.
                H0_2.a(
                    SizeKt.i(
                        modifierCompanion,
                        X0.i_2.j(16)
                    ),
                    composer,
                    6
                )
                // Passes ColorPalette.headingColor(), A_2.b.i() and V0.i_2.h(V0.i_2.b.a()), where
                // the filmography title passes AppTheme.colors(...).titleColor() and null in the
                // latter two positions. Both use the sectionTitle style from AppTheme.typography.
                TextKt.b(
                    g_2.b(
                        tv.oneplusone.crew.presentation.CrewStrings.castSectionTitle,
                        composer,
                        0
                    ),
                    null,
                    ColorPalette.headingColor(),
                    0L,
                    null,
                    A_2.b.i(),
                    null,
                    0L,
                    null,
                    V0.i_2.h(V0.i_2.b.a()),
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    AppTheme.typography(
                        composer,
                        AppTheme.DEFAULT_INDEX
                    ).sectionTitle(),
                    composer,
                    196608,
                    0,
                    64986
                )
                // Pairs with composer.I() and runs before the closing w_2.T() check.
                composer.w()
                if (androidx.compose.runtime.w_2.L()) {
                    androidx.compose.runtime.w_2.T()
                }
            }
        }
    )

    // Grid item: tagged header of the filmography section
    private val filmographySectionLambda = f_2.c(
        -1071774565,
        false,
        object : Function3<Any?, Any?, Any?, Any?> {
            // Mirrors the cast section: w_2 first, m_2 second, and a Number converted with toInt()
            // third.
            override operator fun invoke(o1: Any?, o2: Any?, o3: Any?): Any? {
                drawFilmographySection(
                    o1 as w_2,
                    o2 as m_2,
                    (o3 as Number).toInt()
                )
                return Unit
            }

            private fun drawFilmographySection(
                item: w_2,
                composer: m_2,
                i: Int,
            ) {
                // Same 0x11 test as the cast section, so i = 16 may return early and i = 17 never
                // does.
                if ((i and 0x11) == 16 && composer.j()) {
                    composer.L()
                    return
                }
                if (androidx.compose.runtime.w_2.L()) {
                    androidx.compose.runtime.w_2.U(
                        -1071774565,
                        i,
                        -1,
                        "tv.oneplusone.crew.presentation.content.ComposableSingletons\$CastEndCrewContentKt.lambda-3.<anonymous> (CastEndCrewContent.kt:108)"
                    )
                }
                val modifierCompanion = l_2.a
                // Here l_2.a is tagged crew-filmography-section before it goes through SizeKt.h,
                // whereas the cast header applies SizeKt.h to the untagged l_2.a.
                val modifier = SizeKt.h(
                    SemanticsModifiersKt.withTestTag(
                        modifierCompanion,
                        "crew-filmography-section"
                    ),
                    0.0f,
                    1,
                    null
                )
                // Passes e_2.a.k() and 0 where the cast section passes e_2.a.g() and 48.
                val measurePolicy = z_2.a(
                    androidx.compose.foundation.layout.g_2.a.h(),
                    e_2.a.k(),
                    composer,
                    0
                )
                val hashCode = i_2.b(composer, 0).hashCode()
                val compositionLocals = composer.s()
                val modifier1 = ComposedModifierKt.e(composer, modifier)
                val companion = ComposeUiNode.H
                val constructor = companion.a()
                if (composer.k() == null) {
                    i_2.d()
                }
                composer.I()
                if (composer.f()) {
                    composer.n(constructor)
                } else {
                    composer.t()
                }
                val composer1 = g2_2.b(composer)
                g2_2.e(
                    composer1,
                    measurePolicy,
                    companion.c()
                )
                g2_2.e(
                    composer1,
                    compositionLocals,
                    companion.e()
                )
                val setCompositeKeyHash =
                    companion.b()
                // Same guard as in the cast header: the hash is rewritten only when f() is true or
                // D() no longer equals the value computed earlier.
                if (composer1.f() || composer1.D() != hashCode) {
                    composer1.u(hashCode)
                    composer1.h(hashCode, setCompositeKeyHash)
                }
                g2_2.e(
                    composer1,
                    modifier1,
                    companion.d()
                )
                val columnScope = E_2.a
                // Uses the same X0.i_2.j(16) value and flag 6 as the cast header's spacer.
                H0_2.a(
                    SizeKt.i(
                        modifierCompanion,
                        X0.i_2.j(16)
                    ),
                    composer,
                    6
                )
                // The title is tagged crew-filmography-title and goes through SizeKt.k with
                // X0.i_2.j(24), 0.0f, 2 and null. Several slots filled in the cast heading are
                // null here, and the trailing values are 0, 0 and 65528.
                TextKt.b(
                    g_2.b(
                        tv.oneplusone.crew.presentation.CrewStrings.filmographyTitle,
                        composer,
                        0
                    ),
                    SizeKt.k(
                        SemanticsModifiersKt.withTestTag(
                            modifierCompanion,
                            "crew-filmography-title"
                        ),
                        X0.i_2.j(24),
                        0.0f,
                        2,
                        null
                    ),
                    AppTheme.colors(
                        composer,
                        AppTheme.DEFAULT_INDEX
                    ).titleColor(),
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    AppTheme.typography(
                        composer,
                        AppTheme.DEFAULT_INDEX
                    ).sectionTitle(),
                    composer,
                    0,
                    0,
                    65528
                )
                // As in the cast header, the bracket is closed after both children and before the
                // trailing w_2.T() check.
                composer.w()
                if (androidx.compose.runtime.w_2.L()) {
                    androidx.compose.runtime.w_2.T()
                }
            }
        }
    )
}
